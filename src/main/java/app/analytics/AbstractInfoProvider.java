package app.analytics;

/**
 * Declares nothing of its own; all behavior comes from deviceid.OaidHolder.
 */
public abstract class AbstractInfoProvider extends deviceid.OaidHolder {
}
