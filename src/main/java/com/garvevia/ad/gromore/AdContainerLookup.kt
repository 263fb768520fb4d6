/*
 * Finds the view group for a feed ad and posts a FeedAdLoader onto it, so the loader runs on that
 * view's message queue. A passed container wins; otherwise the code looks up native_ad_view in an
 * Activity or in a Fragment's view. Any other owner type throws.
 */
package com.garvevia.ad.gromore

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.garvevia.base.R

/**
 * The result is post's Boolean, or null when no group was found, because findViewById returned
 * null.
 */
internal suspend fun LifecycleOwner.lookupAdContainer(
  container: ViewGroup?, 
  adCodeId: String, 
  manager: GromoreAdManager
) = (
    container ?: when (this) {
      is Activity -> findViewById<ViewGroup>(R.id.native_ad_view)
      is Fragment -> requireView().findViewById<ViewGroup>(R.id.native_ad_view)
      else -> when {
        this is Activity -> findViewById<View>(android.R.id.content).findViewById<ViewGroup>(R.id.native_ad_view)
        else -> error("${toString()} 无法获取根布局")
      }
    }
    )?.let { group ->
    group.post(FeedAdLoader(this, adCodeId, group, manager))
  }
