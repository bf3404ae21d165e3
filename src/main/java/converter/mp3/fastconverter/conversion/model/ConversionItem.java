/*
 * Describes one conversion job and its result as an observable data-binding model: source path,
 * output path and format, trim range, bitrates, filters, concat files, size and status.
 * Constructors fill it from a media cursor row, a path plus time range, or full settings, deriving
 * a title from media metadata or the path when none is given. Conversion reads these settings to
 * build its process, setStatus and generateFilePath update the output side, and uid gives identity
 * and ordering.
 */
package converter.mp3.fastconverter.conversion.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.github.valvatix.fastconverter.models.ConcatFile;
import com.github.valvatix.fastconverter.models.VideoFilterItem;

import converter.mp3.fastconverter.BR;
import converter.mp3.fastconverter.utils.FilePathUtils;
import converter.mp3.fastconverter.utils.MediaContentUtils;
import converter.mp3.fastconverter.utils.TimeUtils;

import java.util.List;
import java.util.Objects;

public class ConversionItem extends BaseObservable implements Comparable<ConversionItem> {
    /**
     * Status codes held in mStatus; items start at DEFAULT, and only SUCCESS makes setStatus read
     * the output file size.
     */
    public static final int DEFAULT = -1;
    public static final int SUCCESS = 0;
    public static final int ERROR = 1;
    public static final int IN_QUEUE = 2;
    public static final int CONVERTING = 3;
    public static final String DEFAULT_FORMAT = "mp3";
    public static final int DEFAULT_ID = 0;
    /**
     * Identifier compared in equals and hashCode and the only key of compareTo; stays 0 until
     * setUid is called.
     */
    private long uid;
    private String mTitle;
    private String mOriginalFilePath;
    private String mFilePath;
    private String mFormat = DEFAULT_FORMAT;
    /**
     * Trim range; getDurationRepresent passes end minus start to TimeUtils.millisToTime, so both
     * are milliseconds.
     */
    private int mStartTime;
    private int mEndTime;
    /**
     * 0 means unknown, and getSizeRepresent then returns null.
     */
    private long mFileSize;
    private String mInputFormat;
    private int mStatus = DEFAULT;
    private int mDateAdded;
    /**
     * May be set to null by constructors or the setter; getExtraCommands still returns an empty
     * string then.
     */
    private String mExtraCommands = "";
    private int mBitrate;
    private int mAudioBitrate;
    private int mCompression;
    private boolean mIsAudioDisabled;
    private List<VideoFilterItem> mVideoFilters;
    private List<ConcatFile> mConcatFiles;
    /**
     * Cover image passed to the conversion builder; may stay null.
     */
    @Nullable
    private String mImagePath;

    public ConversionItem() {

    }

    /**
     * Reads a media query row by position: title, source path, size and date added in columns 0 to
     * 3; the input format is the path's extension and the start time stays 0.
     */
    public ConversionItem(Cursor cursor, int endTime) {
        mTitle = cursor.getString(0);
        mOriginalFilePath = cursor.getString(1);
        mFileSize = cursor.getLong(2);
        mInputFormat = FilePathUtils.getFilePathInfo(mOriginalFilePath).getExtension();
        mEndTime = endTime;
        mDateAdded = cursor.getInt(3);
    }

    /**
     * Uses the media title of the source when present, else a title derived from its path; the
     * format stays mp3.
     */
    public ConversionItem(
            @NonNull String originalFilePath,
            int startTime,
            int endTime) {
        mOriginalFilePath = originalFilePath;
        mStartTime = startTime;
        mEndTime = endTime;
        String title = MediaContentUtils.getFileTitle(originalFilePath);
        mTitle = stringIsNullOrEmpty(title) ?
                FilePathUtils.getCorrectTitleFromPath(mOriginalFilePath) : title;
    }

    public ConversionItem(
            @NonNull String originalFilePath,
            @NonNull String format,
            int startTime,
            int endTime) {
        mOriginalFilePath = originalFilePath;
        // Lowercases the format here, so "MP4" is stored as "mp4"; the wider constructors store it
        // as given.
        mFormat = format.toLowerCase();
        mStartTime = startTime;
        mEndTime = endTime;
        String title = MediaContentUtils.getFileTitle(originalFilePath);
        mTitle = stringIsNullOrEmpty(title) ?
                FilePathUtils.getCorrectTitleFromPath(mOriginalFilePath) : title;
    }

    @SuppressWarnings("unused")
    public ConversionItem(
            @NonNull String originalFilePath,
            @NonNull String format,
            int startTime,
            int endTime,
            @Nullable String imagePath,
            @Nullable String extraCommands) {
        mOriginalFilePath = originalFilePath;
        mImagePath = imagePath;
        mStartTime = startTime;
        mEndTime = endTime;
        mFormat = format;
        String title = MediaContentUtils.getFileTitle(originalFilePath);
        mTitle = stringIsNullOrEmpty(title) ?
                FilePathUtils.getCorrectTitleFromPath(mOriginalFilePath) : title;
        mExtraCommands = extraCommands;
    }

    @SuppressWarnings("unused")
    public ConversionItem(
            @NonNull String originalFilePath,
            @NonNull String format,
            int startTime,
            int endTime,
            @Nullable String title,
            @Nullable String imagePath,
            @Nullable String extraCommands,
            boolean isAudioDisabled,
            int videoBitrate,
            int audioBitrate,
            int compression,
            @Nullable List<VideoFilterItem> filters,
            @Nullable List<ConcatFile> files) {
        mOriginalFilePath = originalFilePath;
        mImagePath = imagePath;
        mStartTime = startTime;
        mEndTime = endTime;
        mFormat = format;
        // An explicit title wins, then the media title, then a title built from the path.
        if (stringIsNullOrEmpty(title)) {
            title = MediaContentUtils.getFileTitle(originalFilePath);
        }
        mTitle = stringIsNullOrEmpty(title) ?
                FilePathUtils.getCorrectTitleFromPath(mOriginalFilePath) : title;
        mExtraCommands = extraCommands;
        mIsAudioDisabled = isAudioDisabled;
        mBitrate = videoBitrate;
        mAudioBitrate = audioBitrate;
        mCompression = compression;
        mVideoFilters = filters;
        mConcatFiles = files;
    }

    public ConversionItem(
            @NonNull String originalFilePath,
            @Nullable String title,
            @Nullable String format,
            int endTime,
            long fileSize,
            int dateAdded) {
        mOriginalFilePath = originalFilePath;
        // The input format prefers a three-letter extension in the title over the MIME subtype;
        // see getFormatFromMimeType.
        mTitle = stringIsNullOrEmpty(title) ?
                FilePathUtils.getCorrectTitleFromPath(mOriginalFilePath) : title;
        mFileSize = fileSize;
        mInputFormat = getFormatFromMimeType(format, title);
        mEndTime = endTime;
        mDateAdded = dateAdded;
    }

    @SuppressWarnings({"unused"})
    public ConversionItem(
            @NonNull String originalFilePath,
            @Nullable String imagePath,
            @Nullable String title,
            @Nullable String format,
            int endTime,
            long fileSize,
            int dateAdded) {
        mOriginalFilePath = originalFilePath;
        // A non-empty imagePath is used as the title and as the text searched for the input
        // extension; mImagePath itself is not set by this constructor.
        if (!stringIsNullOrEmpty(imagePath)) {
            title = imagePath;
        } else if (stringIsNullOrEmpty(title)) {
            title = FilePathUtils.getCorrectTitleFromPath(mOriginalFilePath);
        }
        mTitle = title;
        mFileSize = fileSize;
        mInputFormat = getFormatFromMimeType(format, imagePath);
        mEndTime = endTime;
        mDateAdded = dateAdded;
    }

    /**
     * Copies only source path, format, start and end; the title is recomputed, the format
     * lowercased, and uid, status, output path, bitrates, filters and concat files return to their
     * defaults.
     */
    public ConversionItem(ConversionItem item) {
        this(
                item.getOriginalFilePath(),
                item.getFormat(),
                item.getStartTime(),
                item.getEndTime());
    }

    private Boolean stringIsNullOrEmpty(String title) {
        return title == null || title.isEmpty();
    }

    /**
     * Example: title "clip.mp4" gives "mp4"; title "song.flac" has a four-letter extension, so
     * MIME "audio/x-flac" is used and gives "flac"; no title and no slash in the MIME type gives
     * "unknown".
     */
    private String getFormatFromMimeType(
            @Nullable String mimeType,
            @Nullable String title) {
        if (title != null && title.contains(".")) {
            String[] tempArray = title.split("\\.");
            if (tempArray[tempArray.length - 1].length() == 3) {
                return tempArray[tempArray.length - 1];
            }
        }
        if (mimeType != null && mimeType.contains("/")) {
            // split drops a trailing empty part, so "audio/" yields one element and the whole
            // string is returned.
            String[] tempArray = mimeType.split("/");
            return removeUnnecessarySymbols(tempArray.length > 1 ? tempArray[1] : mimeType);
        }
        return "unknown";
    }

    private String removeUnnecessarySymbols(@NonNull String mimeType) {
        // replace removes every "x-" in the value, not just the prefix; "x-wav" becomes "wav".
        return mimeType.startsWith("x-") ? mimeType.replace("x-", "") : mimeType;
    }

    @SuppressWarnings("unused")
    @Nullable
    public String getImagePath() {
        return mImagePath;
    }

    public int getDateAdded() {
        return mDateAdded;
    }

    @SuppressWarnings("unused")
    public void setImagePath(@Nullable String mImagePath) {
        this.mImagePath = mImagePath;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    @Bindable
    public int getStatus() {
        return mStatus;
    }

    /**
     * On SUCCESS the size is read from mFilePath, so the output path must be set first.
     */
    public void setStatus(int status) {
        mStatus = status;
        if (status == SUCCESS) {
            setFileSize(FilePathUtils.getFileSize(mFilePath));
        }
    }

    @Bindable
    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    /**
     * Formats the duration including concat files for display.
     */
    @Bindable
    public String getDurationRepresent() {
        return TimeUtils.millisToTime(getDurationMsWithConcatIfExist(), true);
    }

    /**
     * Adds each non-main concat file's duration only when there are at least two concat files;
     * e.g. range 1000 to 61000 with one extra 30000 ms file gives 60000 + 30000 = 90000.
     */
    public long getDurationMsWithConcatIfExist() {
        long duration = mEndTime - mStartTime;

        if (mConcatFiles != null && mConcatFiles.size() > 1) {
            for (ConcatFile item : mConcatFiles) {
                if (!item.getIsMainFile()) {
                    duration += item.getDurationInMs();
                }
            }
        }

        return duration;
    }

    /**
     * Trim range only, without concat files.
     */
    public int getDuration() {
        return mEndTime - mStartTime;
    }

    public String getOriginalFilePath() {
        return mOriginalFilePath;
    }

    public void setOriginalFilePath(String inputFilePath) {
        mOriginalFilePath = inputFilePath;
    }

    public String getFilePath() {
        return mFilePath;
    }

    public void setFilePath(String filePath) {
        mFilePath = filePath;
    }

    public int getStartTime() {
        return mStartTime;
    }

    public void setStartTime(int startTime) {
        mStartTime = startTime;
    }

    public int getEndTime() {
        return mEndTime;
    }

    public void setEndTime(int endTime) {
        mEndTime = endTime;
    }

    @Bindable
    public String getFormat() {
        return mFormat;
    }

    public void setFormat(String outputFormat) {
        mFormat = outputFormat;
    }

    /**
     * Asks FilePathUtils for an output path under basePath built from the title and format, then
     * re-derives the title from that path so the title follows the returned path.
     */
    public void generateFilePath(String basePath) {
        mFilePath = FilePathUtils.getFileExistingPath(basePath, mFormat, mTitle, 0);
        mTitle = FilePathUtils.getCorrectTitleFromPath(mFilePath);
    }

    @Bindable
    public String getSizeRepresent() {
        if (mFileSize == 0) {
            return null;
        }
        return FilePathUtils.getFileSizeReprezentation(mFileSize);
    }

    /**
     * Private so size changes come from setStatus; notifies bindings of sizeRepresent.
     */
    private void setFileSize(long fileSize) {
        mFileSize = fileSize;
        // data binding id of the sizeRepresent property
        notifyPropertyChanged(BR.sizeRepresent);
    }

    public String getExtraCommands() {
        return mExtraCommands == null ? "" : mExtraCommands;
    }

    public void setExtraCommands(String extraCommands) {
        mExtraCommands = extraCommands;
    }

    @Bindable
    public String getInputFormat() {
        return mInputFormat;
    }

    @SuppressWarnings("unused")
    public void setInputFormat(String format) {
        mInputFormat = format;
    }

    public boolean isAudioDisabled() {
        return mIsAudioDisabled;
    }

    public void setIsAudioDisabled(boolean isAudioDisabled) {
        mIsAudioDisabled = isAudioDisabled;
    }

    public int getBitrate() {
        return mBitrate;
    }

    public void setBitrate(int videoBitrate) {
        mBitrate = videoBitrate;
    }

    public int getAudioBitrate() {
        return mAudioBitrate;
    }

    public void setAudioBitrate(int audioBitrate) {
        mAudioBitrate = audioBitrate;
    }

    @SuppressWarnings("unused")
    public int getCompression() {
        return mCompression;
    }

    public void setCompression(int videoCompression) {
        mCompression = videoCompression;
    }

    public List<VideoFilterItem> getVideoFilters() {
        return mVideoFilters;
    }

    public void setVideoFilters(List<VideoFilterItem> videoFilters) {
        mVideoFilters = videoFilters;
    }

    public List<ConcatFile> getConcatFiles() {
        return mConcatFiles;
    }

    public void setConcatFiles(List<ConcatFile> files) {
        mConcatFiles = files;
    }

    @Override
    public boolean equals(Object o) {
        // Equality covers uid, trim range, status, title, source and output paths and format.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ConversionItem item = (ConversionItem) o;

        return uid == item.uid
                && mStartTime == item.mStartTime
                && mEndTime == item.mEndTime
                && mStatus == item.mStatus
                && Objects.equals(mTitle, item.mTitle)
                && Objects.equals(mOriginalFilePath, item.mOriginalFilePath)
                && Objects.equals(mFilePath, item.mFilePath)
                && Objects.equals(mFormat, item.mFormat);
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit uid into 32 bits by XOR of its halves, then mixes each field in with
        // multiplier 31.
        int result = (int) (uid ^ (uid >>> 32));
        result = 31 * result + (mTitle != null ? mTitle.hashCode() : 0);
        result = 31 * result + (mOriginalFilePath != null ? mOriginalFilePath.hashCode() : 0);
        result = 31 * result + (mFilePath != null ? mFilePath.hashCode() : 0);
        result = 31 * result + mStartTime;
        result = 31 * result + mEndTime;
        result = 31 * result + (mInputFormat != null ? mInputFormat.hashCode() : 0);
        result = 31 * result + (mFormat != null ? mFormat.hashCode() : 0);
        result = 31 * result + mStatus;
        return result;
    }

    /**
     * Orders items by ascending uid.
     */
    @Override
    public int compareTo(@NonNull ConversionItem another) {
        return Long.compare(uid, another.uid);
    }
}
