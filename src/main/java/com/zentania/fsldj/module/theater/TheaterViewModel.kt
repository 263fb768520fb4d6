/*
 * Holds the drama list LiveData that DramaListCallback fills through postValue. Its value is null
 * until the first post.
 */
package com.zentania.fsldj.module.theater

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.djx.model.DJXDrama

class TheaterViewModel(app: Application) : AndroidViewModel(app) {

    val dramas = MutableLiveData<MutableList<DJXDrama>>()

}
