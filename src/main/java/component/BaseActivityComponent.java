package component;

/**
 * Injector marker for the base activities; the activity component implements it.
 */
public interface BaseActivityComponent {
}
