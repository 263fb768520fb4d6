package login;

/**
 * Injector marker for the login activity; its component manager's result is cast to this type.
 */
public interface LoginActivityComponent {
}
