package monitor;

import looper.RingBuffer;
import task.SessionTask;

/**
 * The main-looper monitor's state: the message in progress (state 1) and the finished ones in
 * buffer.
 */
public final class LooperSession {
    public int state;
    public int count;
    /** Milliseconds a message may run before the watchdog records it as blocking. */
    public int interval;
    public long startTime;
    public long startUptime;
    public int threadId;
    public long cpuStart;
    public boolean started;
    public RingBuffer buffer;
    public SessionListener listener;
    public Object scene;
    public SessionTask task;
}
