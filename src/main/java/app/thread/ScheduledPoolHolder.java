/*
 * Holds one static SharedPool, built with 21 at class initialization.
 */
package app.thread;

import ui.SharedPool;

public abstract class ScheduledPoolHolder {

    public final static SharedPool pool;

    static {
        pool = new SharedPool(21);
    }

}
