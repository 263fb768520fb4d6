/*
 * Times each main-looper message for the monitor. A ">>>>> Dispatching" line opens a measurement
 * and arms the watchdog task. The matching "<<<<< Finished" line disarms it and stores a
 * LooperEntry, so the watchdog runs only when a message outlasts session.interval.
 */
package monitor;

import android.os.Process;
import android.os.SystemClock;
import android.util.Printer;

import com.apm.insight.nativecrash.NativeImpl;

import sysinfo.SysInfo;
import task.SessionTask;

/**
 * Turns the main looper's begin and end lines into LooperEntry records in the session's buffer,
 * and arms the session's watchdog task while a message runs.
 */
public final class SessionListener implements Printer {
    public final LooperSession session;

    public SessionListener(LooperSession session) {
        this.session = session;
    }

    @Override
    public void println(String line) {
        if (line == null) {
            return;
        }
        if (line.startsWith(">>>>> Dispatching")) {
            session.state = 1;
            session.scene = line;
            session.startTime = System.currentTimeMillis();
            session.startUptime = SystemClock.uptimeMillis();
            session.threadId = Process.myTid();
            session.cpuStart = cpuTime();
            if (session.task != null) {
                SessionTask.watchdog().postDelayed(session.task, session.interval);
            }
        } else if (line.startsWith("<<<<< Finished") && session.state == 1) {
            // A Finished line without an open Dispatching line (state not 1) is ignored, for
            // example when the listener joined mid-message.
            if (session.task != null) {
                SessionTask.watchdog().removeCallbacks(session.task);
            }
            LooperEntry entry = new LooperEntry();
            entry.scene = session.scene;
            // Wall time comes from uptime: a message started at 1000 and finished at 1250 gives
            // 250 ms.
            entry.duration = SystemClock.uptimeMillis() - session.startUptime;
            entry.cpuDuration = cpuTime() - session.cpuStart;
            entry.state = 0;
            session.buffer.add(entry);
            session.count++;
            session.state = 0;
        }
    }

    private long cpuTime() {
        try {
            // CPU time is jiffyMillis times NativeImpl.n for the thread recorded at dispatch. Any
            // throwable counts as 0.
            return SysInfo.jiffyMillis() * NativeImpl.n(session.threadId);
        } catch (Throwable t) {
            return 0L;
        }
    }
}
