package task;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import monitor.LooperEntry;
import monitor.LooperSession;

/**
 * Kind 9: the looper monitor's watchdog. Run when a main-looper message is still going after the
 * session's interval, it records that message as blocking (state 2) and checks again one interval
 * later.
 */
public final class SessionTask implements Runnable {
    private static Handler watchdog;

    public final int kind;
    public final LooperSession session;

    public SessionTask(int kind, LooperSession session) {
        this.kind = kind;
        this.session = session;
    }

    public static synchronized Handler watchdog() {
        if (watchdog == null) {
            HandlerThread thread = new HandlerThread("looper-watchdog");
            thread.setDaemon(true);
            thread.start();
            watchdog = new Handler(thread.getLooper());
        }
        return watchdog;
    }

    @Override
    public void run() {
        if (session.state != 1) {
            return;
        }
        LooperEntry entry = new LooperEntry();
        entry.scene = session.scene;
        entry.duration = SystemClock.uptimeMillis() - session.startUptime;
        entry.state = 2;
        session.buffer.add(entry);
        watchdog().postDelayed(this, session.interval);
    }
}
