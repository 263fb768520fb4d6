/*
 * Holds the watch history as LiveData of a read-only list. It also exposes the Application as app,
 * which HistoryClearCallback uses for its tip.
 */
package com.zentania.fsldj.module.record

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zentania.fsldj.data.bean.DramaWrap
import com.zentania.fsldj.module.base.LoadingViewModel

class HistoryViewModel(val app: Application) : LoadingViewModel(app) {

    val historyList = MutableLiveData<List<DramaWrap>>()
}
