package sdk

import androidx.lifecycle.MutableLiveData

/**
 * Whether the DJX drama SDK started: unset while start-up runs, then true or false. DjxStartListener
 * posts it; the home and theater tabs observe it.
 */
object DjxState {
    @JvmField
    val started = MutableLiveData<Boolean>()
}
