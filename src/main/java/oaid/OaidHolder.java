package oaid;

/**
 * The name AbstractInfoProvider gives deviceid.OaidHolder.
 */
public class OaidHolder extends deviceid.OaidHolder {
}
