/*
 * Keeps a data source and builds a pipeline whose handler is an IndexedCallback constructed with
 * 14 and this holder.
 */
package app.analytics;

public final class DelegateHolder {
    public final sources.DataSource source;
    public final flow.Pipeline pipeline;

    public DelegateHolder(sources.DataSource source) {
        this.source = source;
        callbacks.IndexedCallback handler = new callbacks.IndexedCallback(14, this);
        pipeline = new flow.Pipeline(handler);
    }
}
