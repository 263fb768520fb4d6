package action;

/** A no-argument action that a binding runs when its view is clicked. */
public interface ActionListener {
  void onAction();
}
