/*
 * Holds the settings screen's bindable state: the save directory, the personalised-ads flag and
 * whether the ads section is visible. Each value is read from Settings once, at construction.
 * Every setter notifies data binding through its generated BR id. Only the personalised-ads setter
 * also writes back to Settings, and it skips values that have not changed. A click on the ads
 * container toggles that flag.
 */
package converter.mp3.fastconverter.screens.settings.view

import androidx.databinding.Bindable

import converter.mp3.fastconverter.BR
import converter.mp3.fastconverter.base.BaseViewModel
import converter.mp3.fastconverter.screens.settings.interfaces.ISettingsView
import converter.mp3.fastconverter.screens.settings.interfaces.ISettingsViewModel
import converter.mp3.fastconverter.utils.settings.Settings

import java.lang.ref.WeakReference

class SettingsViewModel(private val settings: Settings) : BaseViewModel(), ISettingsViewModel {
    private var mSaveDirectory: String? = null
    private var mPersonalizedAds = false
    private var mAdsSettingsVisible = false
    private var mView: WeakReference<ISettingsView>? = null


    init {
        restoreDataFromSettings()
    }

    private fun restoreDataFromSettings() {
        // A null output path leaves the directory unset rather than storing null.
        settings.outputPath?.let { setSaveDirectory(it) }
        // mPersonalizedAds starts false, so restoring false hits the early return in
        // setPersonalizedAds. Restoring true writes the same value straight back to Settings.
        setPersonalizedAds(settings.isShowPersonalisedAds)
        setAdsSettingsVisible(settings.isPersonalisedAdsSettingsVisible)
    }

    /* region MVVM model property and bindings */
    @Bindable
    fun getSaveDirectory(): String? {
        return mSaveDirectory
    }

    fun setSaveDirectory(path: String) {
        mSaveDirectory = path
        notifyPropertyChanged(BR.saveDirectory)
    }

    @Bindable
    fun getPersonalizedAds(): Boolean {
        return mPersonalizedAds
    }

    fun setPersonalizedAds(value: Boolean) {
        // An equal value returns here, so no binding notification and no Settings write take
        // place.
        if (value == mPersonalizedAds) return
        mPersonalizedAds = value
        notifyPropertyChanged(BR.personalizedAds)
        settings.isShowPersonalisedAds = mPersonalizedAds
    }

    @Bindable
    fun getAdsSettingsVisible(): Boolean {
        return mAdsSettingsVisible
    }

    fun setAdsSettingsVisible(visible: Boolean) {
        mAdsSettingsVisible = visible
        notifyPropertyChanged(BR.adsSettingsVisible)
    }

    fun onPersonalizedAdsContainerClick() {
        setPersonalizedAds(!mPersonalizedAds)
    }

    //endregion
    //region Base methods
    override fun bindView(view: SettingsFragment) {
        mView = WeakReference(view)
    }

    override fun onDownloadPathClick() {
    }
}
