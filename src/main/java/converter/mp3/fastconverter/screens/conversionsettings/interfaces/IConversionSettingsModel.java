/*
 * Declares the model contract for the conversion settings screen. It is set up with a source path,
 * its duration, a save path and an audio-track check flag. It then reads and edits the ID3 tags,
 * cover image, save path and audio-disable state, and starts a conversion from cut, compression,
 * filter and concat choices. As an OnSeekListener it also receives seek events.
 */
package converter.mp3.fastconverter.screens.conversionsettings.interfaces;

import android.net.Uri;

import com.arthenica.ffmpegkit.MediaInformation;
import com.github.valvatix.fastconverter.models.ConcatFile;
import com.github.valvatix.fastconverter.models.VideoFilterItem;

import converter.mp3.fastconverter.screens.conversionsettings.model.VideoCompression;
import converter.mp3.fastconverter.screens.mediafileslist.interfaces.IConversionSettingsModelCallback;
import converter.mp3.playerwithtimeline.interfaces.OnSeekListener;

import io.reactivex.Single;

import java.util.List;

public interface IConversionSettingsModel extends OnSeekListener {
	/**
	 * Takes the four inputs that getVideoPath, getVideoDuration and getSavePath later return, plus
	 * the flag for checking for an audio track.
	 */
	void initModel(String videoPath, int videoDuration, String savePath, boolean checkAudioTrack);

	void setCallback(IConversionSettingsModelCallback conversionSettingsModel);

	boolean isMetadataRetrieveStarted();

	String getVideoPath();

	int getVideoDuration();

	String getSavePath();

	boolean getCanConvertToAudio();

	void setSavePath(String savePath);

	boolean getIsVideoCut();

	String getID3Title();

	void setID3Title(String text);

	String getID3Artist();

	void setID3Artist(String text);

	String getImagePath();

	/**
	 * Works on a picked image Uri asynchronously; the RxJava Single emits exactly one String or an
	 * error.
	 */
	Single<String> getLocalImageData(Uri result);

	void setImagePath(String path);

	String getID3Album();

	void setID3Album(String text);

	boolean getIsAudio();

	void setIsAudioDisabled(boolean isDisabled);

	boolean getIsAudioDisabled();

	int getRange();

	/**
	 * The cut frames are boxed Integers, so a caller can pass null for either bound.
	 */
	void startConversion(String outputFile,
	                     Integer videoCutStartFrame,
	                     Integer videoCutEndFrame,
	                     VideoCompression compression,
	                     List<VideoFilterItem> videoFilterItems,
	                     List<ConcatFile> filesList);

	void destroy();

	void setPlayerPosition(int position);

	MediaInformation getMediaInformation();

	int getStartTime();

	int getEndTime();
}
