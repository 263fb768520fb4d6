package callback;

/** A no-argument click that a binding calls from its view's OnClickListener. */
public interface ClickCallback {
  void onClick();
}
