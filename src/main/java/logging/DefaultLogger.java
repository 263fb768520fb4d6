package logging;

import android.util.Log;

/**
 * The one logger implementation. Messages go to logcat and, when set, to the listener
 * (for example an app.analytics.LoggerAdapter onto the host's logger). "{}" in a message is
 * replaced by the arguments in order.
 */
public class DefaultLogger implements Logger {
    private static final DefaultLogger INSTANCE = new DefaultLogger();

    public static volatile LogListener listener;

    public static DefaultLogger getInstance() {
        return INSTANCE;
    }

    @Override
    public void log(int level, String msg, Throwable t, Object... args) {
        String text = format(msg, args);
        Log.println(level == LEVEL_ERROR ? Log.ERROR : Log.DEBUG, "AppLog", text + (t == null ? "" : "\n" + Log.getStackTraceString(t)));
        LogListener current = listener;
        if (current != null) {
            current.onLog(new LogRecord(text, t));
        }
    }

    public void debug(int level, Object tag, String msg, Object... args) {
        log(level, msg, null, args);
    }

    public void info(int level, Object tag, String msg) {
        log(level, msg, null);
    }

    public void warn(int level, Object tag, String msg) {
        log(level, msg, null);
    }

    static String format(String msg, Object... args) {
        if (msg == null) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        int argIndex = 0;
        int start = 0;
        int at;
        while ((at = msg.indexOf("{}", start)) >= 0 && args != null && argIndex < args.length) {
            out.append(msg, start, at).append(args[argIndex++]);
            start = at + 2;
        }
        return out.append(msg.substring(start)).toString();
    }
}
