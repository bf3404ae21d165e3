/*
 * Stores the activity in a WeakReference so the provider does not keep it alive; reads yield null
 * before any set or after collection.
 */
package converter.mp3.fastconverter.utils.activity_provider

import androidx.fragment.app.FragmentActivity

import java.lang.ref.WeakReference

class ActivityProviderImpl : ActivityProvider {
    private var mActivity: WeakReference<FragmentActivity?>? = null

    override var activity: FragmentActivity?
    get() {
        return mActivity?.get()
    }
    set(activity) {
        mActivity = WeakReference(activity)
    }
}
