package converter.mp3.fastconverter.base

import com.brightcove.player.view.BaseVideoView

/**
 * A fragment showing a video player; subclasses set baseVideoView once the player view exists.
 */
abstract class BasePlayerFragment : BaseFragment() {

    protected var baseVideoView: BaseVideoView? = null

    override fun onPause() {
        // playback does not go on behind another screen
        baseVideoView?.pause()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player view goes with the fragment's view. Dropping it here keeps the old player
        // from being held until the next view is made.
        baseVideoView = null
    }
}
