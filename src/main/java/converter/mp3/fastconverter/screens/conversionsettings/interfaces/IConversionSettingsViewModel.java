/*
 * Declares the data-bound view model of the conversion settings screen. Data binding generates a
 * property id for each @Bindable getter, so layouts can read the section states, cut range texts,
 * ID3 fields, compression sizes and format lists, and refresh them when those ids are notified. As
 * a SeekBar listener and LifecycleObserver, the view model also receives seek bar and lifecycle
 * events. Layout handlers such as onLayoutExpanded and onViewDataChanged receive the clicked View,
 * and initViewModel takes the same four inputs as the model's initModel.
 */
package converter.mp3.fastconverter.screens.conversionsettings.interfaces;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;

import converter.mp3.fastconverter.base.IViewModel;
import converter.mp3.fastconverter.screens.conversionsettings.adapters.ConcatListAdapter;
import converter.mp3.fastconverter.screens.conversionsettings.adapters.SelectFormatListAdapter;
import converter.mp3.fastconverter.screens.conversionsettings.adapters.VideoFilterListAdapter;
import converter.mp3.fastconverter.screens.conversionsettings.model.ConcatListItem;
import converter.mp3.fastconverter.screens.conversionsettings.model.SelectFormatListItem;
import converter.mp3.fastconverter.screens.conversionsettings.model.VideoCompression;
import converter.mp3.fastconverter.screens.conversionsettings.view.ConversionSettingsFragment;
import converter.mp3.playerwithtimeline.interfaces.OnSeekListener;

import java.util.List;

public interface IConversionSettingsViewModel extends Observable, SeekBar.OnSeekBarChangeListener, LifecycleObserver,
                                                      IViewModel<ConversionSettingsFragment>
{
    @Bindable boolean isEditInfoEnabled();

    @Bindable boolean isCompressExpanded();

    @Bindable boolean isVideoFiltersExpanded();

    @Bindable boolean isVideoFiltersEnabled();

    @Bindable boolean isConcatExpanded();

    @Bindable boolean isCutExpanded();

    @Bindable boolean isEditInformationExpanded();

    @Bindable boolean isSelectFormatExpanded();

    @Bindable boolean isSaveAsExpanded();

    @Bindable boolean isAvailablePreview();

    @Bindable boolean isAudioDisabled();

    @Bindable boolean isAudio();

    @Bindable VideoCompression getVideoCompression();

    /**
     * Returned as an int, while the start, end and duration getters below return display Strings.
     */
    @Bindable int getMaxRange();

    @Bindable String getStartPosition();

    @Bindable String getEndPosition();

    @Bindable String getPartDuration();

    @Bindable int getSeekbarProgress();

    @Bindable String getID3Title();

    @Bindable String getID3Album();

    @Bindable String getID3Artist();

    @Bindable String getImagePath();

    @Bindable String getSavePath();

    @Bindable boolean isMetadataLoadComplete();

    @Bindable boolean isAllMetadataLoaded();

    @Bindable boolean isConvertPossible();

    @Bindable boolean isOutputFormatVideo();

    @Bindable String getSizeNoCompression();

    @Bindable String getSizeMediumCompression();

    @Bindable String getSizeStrongCompression();

    @Bindable String getSizeVeryStrongCompression();

    @Bindable LiveData<List<ConcatListItem>> getConcatList();

    @Bindable LiveData<String> getSelectedFormat();

    @Bindable LiveData<List<SelectFormatListItem>> getFormatList();

    @Bindable boolean isCanAudioDisable();

    @Bindable boolean isAdsLoadingSpinnerVisible();

    LiveData<Boolean> getIsLicensed();

    /**
     * Returns a separate OnSeekListener, apart from the SeekBar callbacks this interface itself
     * inherits.
     */
    OnSeekListener getRangeSeekbarListener();

    String getVideoPath();

    boolean isMetadataRetrieveStarted();

    int getVideoDuration();

    /**
     * Takes the same arguments as IConversionSettingsModel.initModel, in the same order.
     */
    void initViewModel(String filePath, int videoDuration, String savePath, boolean checkAudioTrack);

    void onViewDataChanged(View view);

    void onLayoutExpanded(View view);

    void onRemovePhotoClick(View view);

    void onAddPhotoClick();

    void onPickPhoto(Context context, Uri result);

    void onConvertButtonClick();

    void setID3Title(String text);

    void setID3Artist(String text);

    void setID3Album(String text);

    void setSelectFormatListAdapter(SelectFormatListAdapter adapter);

    void setConcatListAdapter(ConcatListAdapter adapter);

    void setVideoFiltersAdapter(VideoFilterListAdapter adapter);

    void switchAudioDisabled();

    void unbindView();

    void setVideoCompression(VideoCompression compression);
}
