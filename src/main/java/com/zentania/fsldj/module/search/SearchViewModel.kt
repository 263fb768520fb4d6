/*
 * Holds the search page's state as LiveData: the keyword that performSearch reads, and the two
 * lists that the SDK callbacks post and the fragment observes.
 */
package com.zentania.fsldj.module.search

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.djx.model.DJXDrama
import com.zentania.fsldj.module.base.LoadingViewModel

class SearchViewModel(app: Application) : LoadingViewModel(app) {

    val searchKeyword = MutableLiveData("")
    val hotDramas = MutableLiveData<List<DJXDrama>>()
    val searchResults = MutableLiveData<List<DJXDrama>>()
}
