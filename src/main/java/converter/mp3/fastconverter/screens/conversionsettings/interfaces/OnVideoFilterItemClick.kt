/*
 * Callback the video filter adapter calls with the clicked view's Context and that row's item.
 */
package converter.mp3.fastconverter.screens.conversionsettings.interfaces

import android.content.Context

import converter.mp3.fastconverter.screens.conversionsettings.model.VideoFilterListItem

interface OnVideoFilterItemClick {
    fun onClick(context: Context, filterList: VideoFilterListItem)
}
