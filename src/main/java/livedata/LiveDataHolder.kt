package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garvevia.commonbase.bean.MemberUserInfo

/**
 * The signed-in member, or null while nobody is signed in.
 */
object LiveDataHolder {
    private val member = MutableLiveData<MemberUserInfo?>(null)

    @JvmStatic
    fun get(): LiveData<MemberUserInfo?> = member
}
