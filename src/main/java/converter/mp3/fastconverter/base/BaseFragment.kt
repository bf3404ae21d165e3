package converter.mp3.fastconverter.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Shared parent for the app's fragments.
 */
abstract class BaseFragment : Fragment() {

    /**
     * The host activity, or null while the fragment is not attached.
     */
    val lifecycleActivity: FragmentActivity?
        get() = activity
}
