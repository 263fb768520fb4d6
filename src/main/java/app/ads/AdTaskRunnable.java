/*
 * Runnable with two kinds, chosen by constructor. Kind 0 loads a native ad through
 * NativeAdLoaderHelper: loadExpress for express requests, otherwise the static loadUnified. It
 * then passes the application context and this class name to AdTaskExecutor.recordTestValue. Kind
 * 1 wraps a PreparedTask and runs it. If the task throws, run logs the thread name, the stack
 * captured when this runnable was built and the exception through DefaultLogger at level 1,
 * instead of letting it escape.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import logging.DefaultLogger;
import logging.Logger;
import slot.AdRequest;
import threading.PreparedTask;

public final class AdTaskRunnable implements Runnable {
    public final int kind;
    /**
     * The three Object fields change meaning with kind. For 0 they hold the loader, the context
     * and the request; for 1 they hold the captured stack string, the task and the thread name.
     */
    public final Object origin;
    public final Object target;
    public final Object payload;

    public AdTaskRunnable(NativeAdLoaderHelper loader, Context context, AdRequest req) {
        this.kind = 0;
        this.origin = loader;
        this.target = context;
        this.payload = req;
    }

    public AdTaskRunnable(PreparedTask preparedTask, String threadName) {
        this.kind = 1;
        this.target = preparedTask;
        this.payload = threadName;
        // Keep the creator's stack trace so a failure can be traced back to where the task came from
        Throwable throwable = new RuntimeException("origin stacktrace");
        this.origin = Log.getStackTraceString(throwable);
    }

    public final void run() {
        switch (this.kind) {
            case 0: {
                Context context = (Context) this.target;
                Context appContext = context.getApplicationContext();
                NativeAdLoaderHelper loader = (NativeAdLoaderHelper) this.origin;
                AdRequest req = (AdRequest) this.payload;
                boolean expressAd = req.isExpress();
                Context ctx = appContext.getApplicationContext();
                if (expressAd) {
                    loader.loadExpress(req, ctx);
                } else {
                    NativeAdLoaderHelper.loadUnified(req, ctx);
                }
                String cls = AdTaskRunnable.class.getName();
                AdTaskExecutor.recordTestValue(context.getApplicationContext(), cls);
                break;
            }
            default: {
                PreparedTask task = (PreparedTask) this.target;
                try {
                    task.run();
                } catch (Throwable t) {
                    Logger logger = DefaultLogger.getInstance();
                    String threadName = (String) this.payload;
                    String stack = (String) this.origin;
                    StringBuilder sb = new StringBuilder();
                    sb.append("Thread:");
                    sb.append(threadName);
                    sb.append(" exception\n");
                    sb.append(stack);
                    String msg = sb.toString();
                    int level = 1;
                    // No format arguments are passed because the message is already fully built.
                    Object[] emptyArgs = new Object[0];
                    ((DefaultLogger) logger).log(level, msg, t, emptyArgs);
                }
                break;
            }
        }
    }
}
