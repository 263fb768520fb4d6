/*
 * Holds the fixed drama ids to query and the LiveData that IcpQueryCallback fills with the
 * results; dramas has no value until the first post.
 */
package com.zentania.fsldj.module.icp

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.djx.model.DJXDrama
import com.zentania.fsldj.module.base.LoadingViewModel

class IcpViewModel(app: Application) : LoadingViewModel(app) {
    val dramas: MutableLiveData<List<DJXDrama>> = MutableLiveData()
    /**
     * Includes 28051, the one id IcpQueryCallback gives a filing number.
     */
    val dramaIds: List<Long> = listOf(
        26592L,
        28364L,
        29557L,
        27321L,
        28051L,
        29169L,
        29168L,
        25840L,
        29915L,
        29294L,
        32779L,
        32704L,
        32683L,
        32291L
    )
}
