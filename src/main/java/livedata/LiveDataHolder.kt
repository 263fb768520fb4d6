package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The signed-in member (a com.garvevia.commonbase.bean.MemberUserInfo), or null while nobody is
 * signed in. Typed Any? for ActionFunction, which maps it to the logged-in and VIP flags.
 */
object LiveDataHolder {
    private val member = MutableLiveData<Any?>(null)

    @JvmStatic
    fun get(): LiveData<Any?> = member
}
