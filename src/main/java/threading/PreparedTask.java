package threading;

/** A unit of work handed to a named worker thread. */
public interface PreparedTask {
    void run();
}
