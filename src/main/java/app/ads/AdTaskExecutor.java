/*
 * Runs ad work off the caller's thread on one shared pool, and posts work to the main thread
 * through a Handler bound to the main Looper. submitTask and executeTask both build the pool on
 * first use and then hand work to it. Callables and runnables from either path therefore run one
 * at a time, in submission order. recordTestValue sometimes stores a string in private
 * preferences.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 广告相关的异步任务：单线程的工作线程池与主线程 Handler。
 */
public abstract class AdTaskExecutor {
    /**
     * Created lazily by whichever submit call runs first; the submit calls are synchronized, so
     * only one pool is made.
     */
    public static volatile ThreadPoolExecutor executor;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized Future submitTask(Callable callable) {
        if (executor == null) {
            // Core and maximum size are both 1 and the queue is unbounded, so tasks never run in
            // parallel and are never turned away for lack of room.
            executor = new ThreadPoolExecutor(1, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        }
        return executor.submit(callable);
    }

    public static synchronized void executeTask(Runnable r) {
        if (executor == null) {
            executor = new ThreadPoolExecutor(1, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        }
        executor.execute(r);
    }

    public static void postToMainThread(Runnable r) {
        mainHandler.post(r);
    }

    public static final Random random = new Random();

    /**
     * 以 5% 的概率把 str 写入 "cb_test" 中的 "gdt"。
     */
    public static void recordTestValue(Context context, String str) {
        // A null context returns before any random draw is made.
        if (context == null) {
            return;
        }

        if (random.nextInt(100) < 5) {
            // Errors from opening or writing the preferences are printed, not thrown.
            try {
                SharedPreferences sp = context.getSharedPreferences("cb_test", Context.MODE_PRIVATE);
                sp.edit().putString("gdt", str).apply();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
