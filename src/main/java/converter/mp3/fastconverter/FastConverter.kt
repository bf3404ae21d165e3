/*
 * Starts dependency injection when the process starts, keeps the conversion controller in a public
 * field, and tracks which activity is in front. onCreate starts Koin with the application context
 * and both modules before any get() call. It then fetches the controller and the ActivityProvider,
 * and registers lifecycle callbacks that point the provider at the last resumed FragmentActivity.
 */
package converter.mp3.fastconverter

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import converter.mp3.fastconverter.conversion.interfaces.IConversionController
import converter.mp3.fastconverter.di.applicationModule
import converter.mp3.fastconverter.di.screensModule
import converter.mp3.fastconverter.utils.activity_provider.ActivityProvider
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class FastConverter : Application() {

    @JvmField
    var sController: IConversionController? = null

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@FastConverter)
            modules(applicationModule, screensModule)
        }
        // Resolves from the container started just above, so it must come after startKoin.
        sController = get()
        // The ads, the billing flow and the review flow read the current activity from here.
        val activityProvider: ActivityProvider = get()
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {
                // Other activity types are not stored, and the previous value stays in place.
                if (activity is FragmentActivity) activityProvider.activity = activity
            }
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                // Identity check: if an older activity is destroyed after a newer one resumed, the
                // newer one stays stored.
                if (activityProvider.activity === activity) activityProvider.activity = null
            }
        })
    }
}
