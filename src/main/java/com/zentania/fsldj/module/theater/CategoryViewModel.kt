/*
 * Holds the untyped category list that CategoryLoadCallback clears and refills.
 */
package com.zentania.fsldj.module.theater

import android.app.Application
import com.zentania.fsldj.module.base.LoadingViewModel

class CategoryViewModel(val app: Application) : LoadingViewModel(app) {

    val categories = ArrayList<Any>()

}
