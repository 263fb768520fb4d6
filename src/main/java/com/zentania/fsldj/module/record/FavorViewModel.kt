/*
 * Holds the favorite dramas as LiveData of a mutable list, which FavorRemoveCallback edits in
 * place.
 */
package com.zentania.fsldj.module.record

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zentania.fsldj.data.bean.DramaWrap
import com.zentania.fsldj.module.base.LoadingViewModel

class FavorViewModel(application: Application) : LoadingViewModel(application) {

    val favorList = MutableLiveData<MutableList<DramaWrap>>()
}
