/*
 * Contract through which the rating model drives its dialog.
 */
package converter.mp3.fastconverter.ui.dialogs.rateus

import androidx.fragment.app.FragmentActivity

interface RateUsView {

    fun close()

    fun show(activity: FragmentActivity)

    fun showErrorToast()
}
