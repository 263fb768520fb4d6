/*
 * Runs the Kuaishou adapter's loads and queries on one lazily created worker thread, and samples
 * task names into shared preferences.
 */
package app.ads2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** The Kuaishou adapter's single worker thread (the twin of app.ads.AdTaskExecutor). */
public abstract class ThreadUtils {
    /**
     * Created on first use; volatile so the double-checked lock in executor() sees a fully built
     * pool.
     */
    public static volatile ThreadPoolExecutor executor;
    public static final Random random = new Random();

    private static ThreadPoolExecutor executor() {
        if (executor == null) {
            synchronized (ThreadUtils.class) {
                if (executor == null) {
                    // One core and one maximum thread with an unbounded queue, so tasks run one at
                    // a time in submission order and none is rejected for capacity.
                    executor = new ThreadPoolExecutor(1, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
                }
            }
        }
        return executor;
    }

    public static Future submit(Callable callable) {
        return executor().submit(callable);
    }

    public static void execute(Runnable r) {
        executor().execute(r);
    }

    /** With 5 % probability writes className to "cb_test" under "ks"; a null context records nothing. */
    public static void saveTaskState(Context context, String className) {
        if (context == null) {
            return;
        }
        // nextInt(100) gives 0 to 99, and only 0 to 4 pass: 5 of 100.
        if (random.nextInt(100) < 5) {
            // Preference failures are printed and swallowed so the caller goes on.
            try {
                SharedPreferences sp = context.getSharedPreferences("cb_test", Context.MODE_PRIVATE);
                sp.edit().putString("ks", className).apply();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
