/*
 * Runs identifier resolution off the main thread, passing the context given as the first task
 * argument and the source filter's value, cast to a String, to IdentifierResolver.resolve.
 */
package oaid;

import android.content.Context;

import app.analytics.BackgroundTask;
import app.analytics.EventFilter;
import app.analytics.IdentifierResolver;

public final class OaidTask extends BackgroundTask {
    public final EventFilter source;

    public OaidTask(EventFilter source) {
        super(0);
        this.source = source;
    }

    @Override
    public final Object doInBackground(Object[] objs) {
        Context context = (Context) objs[0];
        String deviceIdentifier = (String) source.filters;
        return IdentifierResolver.resolve(context, deviceIdentifier);
    }
}
