/*
 * Runnable that loads through ExpressAdLoader: loadExpressAd for express requests, otherwise
 * loadUnifiedAd, both with the application context. Afterwards the original context and this class
 * name go to AdTaskExecutor.recordTestValue.
 */
package app.ads;

import android.content.Context;

import slot.AdRequest;

public final class ExpressLoadTask implements Runnable {
    public final ExpressAdLoader loader;
    public final Context context;
    public final AdRequest request;

    public ExpressLoadTask(ExpressAdLoader loader, Context context, AdRequest request) {
        this.loader = loader;
        this.context = context;
        this.request = request;
    }

    public final void run() {
        ExpressAdLoader loader = this.loader;
        AdRequest request = this.request;
        boolean useExpress = request.isExpress();
        Context ctx = this.context;
        Context ctxRef = ctx.getApplicationContext();
        if (useExpress) {
            loader.loadExpressAd(request, ctxRef);
        } else {
            loader.loadUnifiedAd(request, ctxRef);
        }

        String cls = ExpressLoadTask.class.getName();
        AdTaskExecutor.recordTestValue(ctx, cls);
    }
}
