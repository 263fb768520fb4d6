// Stand-in for Glide's experiments builder as the app's R8 build renamed it (g_2): the real
// GlideExperiments.Builder keeps its map private. Only the member the project reads: the map a.
package com.bumptech.glide;

import java.util.HashMap;
import java.util.Map;

public final class g_2 {
    public final Map<Object, Object> a = new HashMap<>();
}
