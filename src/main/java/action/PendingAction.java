package action;

/** An action kept for later and run by DeferredProvider type 6. */
public interface PendingAction {
    void perform();
}
