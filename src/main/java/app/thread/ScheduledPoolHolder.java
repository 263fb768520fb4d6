package app.thread;

import ui.DialogBuilder;

public abstract class ScheduledPoolHolder {

    public final static DialogBuilder pool;

    static {
        // Built once, on first use of this class, and shared by all callers.
        pool = new DialogBuilder(21);
    }

}
