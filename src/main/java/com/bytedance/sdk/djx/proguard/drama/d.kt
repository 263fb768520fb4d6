/*
 * Return the first or last element of a list that is a d, or null when the list holds none.
 */
package com.bytedance.sdk.djx.proguard.drama

import com.bytedance.sdk.djx.model.d
import com.bytedance.sdk.djx.model.f_2

fun List<f_2>.getFirstDramaDetail(): d? {
    return filterIsInstance<d>().firstOrNull()
}

fun List<f_2>.getLastDramaDetail(): d? {
    return filterIsInstance<d>().lastOrNull()
}
