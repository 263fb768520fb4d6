/*
 * Exposes one public static map, created empty with initial capacity zero.
 */
package app.config;

import java.util.HashMap;

public abstract class SharedMaps {
    public static final HashMap values = new HashMap(0);
}
