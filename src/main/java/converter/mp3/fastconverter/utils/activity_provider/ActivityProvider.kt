/*
 * Holds a settable, nullable reference to a FragmentActivity for code that needs one.
 */
package converter.mp3.fastconverter.utils.activity_provider

import androidx.fragment.app.FragmentActivity

interface ActivityProvider {
    var activity: FragmentActivity?
}
