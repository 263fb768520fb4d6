package adapi

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.garvevia.base.base.ActivityCallbacks
import com.zentania.fsldj.StateCallback

/**
 * Hands every activity and fragment whose class is in [classes] to [callback] once it opens: an
 * activity when it is created, a fragment when its view is created.
 */
class ActivityLifecycleWatcher(
    private val classes: Collection<*>,
    private val callback: StateCallback
) : ActivityCallbacks() {

    private val fragmentWatcher = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
            if (f.javaClass in classes) callback.invoke(f)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is FragmentActivity) {
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentWatcher, true)
        }
        if (activity.javaClass in classes) callback.invoke(activity)
    }
}
