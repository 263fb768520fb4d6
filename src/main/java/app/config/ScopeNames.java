/*
 * Static sparse map, filled at class load, holding only key 0 mapped to "_all".
 */
package app.config;

import android.util.SparseArray;

public abstract class ScopeNames {
    public static final SparseArray scopes;

    static {
        SparseArray sparseArray = new SparseArray(1);
        scopes = sparseArray;
        sparseArray.put(0, "_all");
    }
}
