package app.analytics;

/**
 * Declares nothing of its own; all behavior comes from oaid.OaidHolder.
 */
public abstract class AbstractInfoProvider extends oaid.OaidHolder {
}
