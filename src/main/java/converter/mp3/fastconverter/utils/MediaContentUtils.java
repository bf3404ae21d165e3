/*
 * Reads media-store rows for videos, audio and files that have a duration, and turns each row into
 * a ConversionItem delivered through RxJava streams that run on a new thread for each
 * subscription. The video and audio observables emit items one at a time; the list single collects
 * file rows whose path exists and gives each one a looked-up duration. A sort code of 0 orders by
 * title and any other value orders by newest first. The helper methods read the title, duration or
 * MIME type from a path with a retriever they create and release themselves; they try a plain file
 * path first and then a content Uri.
 */
package converter.mp3.fastconverter.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.annotation.NonNull;

import com.github.valvatix.fastconverter.fileinfo.FileInfoProcess;

import converter.mp3.fastconverter.conversion.model.ConversionItem;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lombok.SneakyThrows;

@SuppressWarnings("ALL")
public abstract class MediaContentUtils {

    // 0 sorts by title ascending, any other value by date added descending
    @Retention(RetentionPolicy.CLASS)
    public @interface Sort {
    }

    /**
     * Column offsets into PROJECTION_FILES as read by position in getMediaStoreListObservable and
     * ConversionItem.
     */
    public static final int        CURSOR_TITLE_POSITION = 0;
    public static final int        CURSOR_PATH_POSITION  = 1;
    public static final int        CURSOR_SIZE_POSITION  = 2;
    /**
     * Each of these four constants must stay equal to its column's index in PROJECTION_FILES,
     * because rows from that projection are read by position rather than by name.
     */
    public static final int        CURSOR_DATE_ADDED     = 3;

    public static final MediaMetadataRetriever retriever = new MediaMetadataRetriever();

    // Select duration >= 0
    private static final String SELECTION_MIME_TYPE = MediaStore.Files.FileColumns.DURATION + " >= ?";

    /**
     * Zero seconds converts to 0 milliseconds, so the string bound into the selection is "0". A
     * row whose duration is SQL NULL fails the comparison and is left out.
     */
    private static final String[] SELECTION_ARGS = new String[]{
            String.valueOf(TimeUnit.MILLISECONDS.convert(0, TimeUnit.SECONDS))
    };

    /**
     * NOCASE collation orders titles alphabetically whatever their case, so "apple" sorts before
     * "Banana".
     */
    private static final String TITLE_ASC = MediaStore.Files.FileColumns.TITLE + " COLLATE NOCASE ASC";

    private static final String DATE_DESC = MediaStore.Files.FileColumns.DATE_ADDED + " DESC";

    /**
     * The video query looks up these columns by name with getColumnIndexOrThrow, so their order
     * here does not matter.
     */
    private static final String[] PROJECTION = {MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.TITLE,
                                                MediaStore.Files.FileColumns.DISPLAY_NAME, MediaStore.Files.FileColumns.SIZE,
                                                MediaStore.Files.FileColumns.DURATION, MediaStore.Files.FileColumns.MIME_TYPE,
                                                MediaStore.Files.FileColumns.DATE_ADDED};

    /**
     * Unlike the other projections, this one is read by position, so reordering it would shift the
     * path, size and date that getMediaStoreListObservable and ConversionItem read.
     */
    private static final String[] PROJECTION_FILES = {MediaStore.Files.FileColumns.TITLE, MediaStore.Files.FileColumns.DATA,
                                                      MediaStore.Files.FileColumns.SIZE, MediaStore.Files.FileColumns.DATE_ADDED};

    private static final String[] PROJECTION_AUDIO = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE,
                                                      MediaStore.Audio.Media.DISPLAY_NAME, MediaStore.Audio.Media.SIZE,
                                                      MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.MIME_TYPE,
                                                      MediaStore.Audio.Media.DATE_ADDED};

    /**
     * The observable is cold: each subscription runs the query again on a fresh thread and emits
     * one item per matching video row in the requested order.
     */
    public static Observable<ConversionItem> getMediaStoreVideoObservable(@NonNull Context context, @Sort int sort) {
        return Observable.<ConversionItem>create(emitter -> {
                    String sortOrder;
                    Uri baseUri;

                    if (sort == 0) {
                        sortOrder = TITLE_ASC;
                    } else {
                        sortOrder = DATE_DESC;
                    }
                    // From Android Q on, the external volume's content Uri is built explicitly;
                    // older versions use the fixed external Uri.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        baseUri = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);
                    } else {
                        baseUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    }

                    Cursor cursor = context.getContentResolver().query(
                            baseUri,
                            PROJECTION,
                            SELECTION_MIME_TYPE,
                            SELECTION_ARGS,
                            sortOrder
                    );

                    if (cursor != null) {
                        // A missing column makes getColumnIndexOrThrow throw, and
                        // Observable.create passes the exception to onError instead of emitting
                        // any items.
                        int idCol = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID);
                        int displayNameCol = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME);
                        int titleCol = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE);
                        int durationCol = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION);
                        int sizeCol = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE);
                        int mime = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE);
                        int date = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED);

                        while (cursor.moveToNext()) {
                            long id = cursor.getLong(idCol);
                            String displayName = cursor.getString(displayNameCol);
                            String title = cursor.getString(titleCol);
                            String mimeData = cursor.getString(mime);
                            // Duration is in milliseconds. Both duration and size are read as int.
                            int duration = cursor.getInt(durationCol);
                            int size = cursor.getInt(sizeCol);
                            Uri contentUri = ContentUris.withAppendedId(
                                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
                            int dateAdded = cursor.getInt(date);

                            emitter.onNext(
                                    new ConversionItem(
                                            contentUri.toString(),
                                            displayName,
                                            title,
                                            mimeData,
                                            duration,
                                            size,
                                            dateAdded
                                    )
                            );
                        }
                        cursor.close();
                    }

                    // A null cursor still reaches this call, so subscribers see an empty stream
                    // that completes normally.
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.newThread());
    }

    /**
     * Works the same way as getMediaStoreVideoObservable, but against the audio table and its
     * projection, and item paths are audio content Uris.
     */
    public static Observable<ConversionItem> getMediaStoreAudioObservable(@NonNull Context context, @Sort int sort) {
        return Observable.<ConversionItem>create(emitter -> {
                    String sortOrder;
                    Uri baseUri;

                    if (sort == 0) {
                        sortOrder = TITLE_ASC;
                    } else {
                        sortOrder = DATE_DESC;
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        baseUri = MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);
                    } else {
                        baseUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    }

                    Cursor cursor = context.getContentResolver().query(
                            baseUri,
                            PROJECTION_AUDIO,
                            SELECTION_MIME_TYPE,
                            SELECTION_ARGS,
                            sortOrder
                    );

                    if (cursor != null) {
                        int idCol = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID);
                        int displayNameCol = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME);
                        int titleCol = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE);
                        int durationCol = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION);
                        int sizeCol = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE);
                        int mime = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.MIME_TYPE);
                        int date = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_ADDED);

                        while (cursor.moveToNext()) {
                            long id = cursor.getLong(idCol);
                            String displayName = cursor.getString(displayNameCol);
                            String title = cursor.getString(titleCol);
                            String mimeData = cursor.getString(mime);
                            int duration = cursor.getInt(durationCol);
                            int size = cursor.getInt(sizeCol);
                            Uri contentUri = ContentUris.withAppendedId(
                                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id);

                            int dateAdded = cursor.getInt(date);

                            emitter.onNext(
                                    new ConversionItem(
                                            contentUri.toString(),
                                            displayName,
                                            title,
                                            mimeData,
                                            duration,
                                            size,
                                            dateAdded
                                    )
                            );
                        }
                        cursor.close();
                    }

                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.newThread());
    }

    /**
     * Emits one list after the whole cursor has been read, not separate items. Only rows whose
     * DATA path exists are kept, and each kept row costs a duration lookup that may open the file.
     */
    public static Single<List<ConversionItem>> getMediaStoreListObservable(@NonNull Context context, @Sort int sort) {
        return Single.<List<ConversionItem>>create(emitter -> {
            String sortOrder;
            if (sort == 0) {
                sortOrder = TITLE_ASC;
            } else {
                sortOrder = DATE_DESC;
            }
            List<ConversionItem> itemList = new ArrayList<>();
            // The Files table covers every media type, so only the duration filter limits which
            // rows come back.
            Uri baseUri = MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL);
            Cursor cursor = context.getContentResolver().query(
                    baseUri,
                    PROJECTION_FILES,
                    SELECTION_MIME_TYPE,
                    SELECTION_ARGS,
                    sortOrder
            );
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String path = cursor.getString(CURSOR_PATH_POSITION);
                    if (FilePathUtils.isFilePathExist(context, (path))) {
                        // ConversionItem reads title, size and date by position from the current
                        // row, and the duration is added separately.
                        itemList.add(new ConversionItem(cursor, getFileDuration(context, path)));
                    }
                }
                cursor.close();
            }
            // The list is empty when the cursor was null or when no path existed.
            emitter.onSuccess(itemList);
        }).subscribeOn(Schedulers.newThread());
    }

    public static Single<String> getImagePath(Context context, Uri contentUri) {
        // In RxJava 2, a null result from the callable reaches subscribers as an error, not as a
        // value.
        return Single.fromCallable(() -> FilePathUtils.getRealPath(context, contentUri))
                .subscribeOn(Schedulers.newThread());
    }

    @SneakyThrows
    public static String getFileTitle(String filePath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
        } catch (RuntimeException e) {
            // The retriever is released on every exit so that its native resources are not held
            // after a failed open.
            retriever.release();
            return null;
        }

        String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);
        retriever.release();
        return value;
    }

    /**
     * If opening the string as a file path fails, it is parsed as a Uri and opened through the
     * context. With a null context that second attempt is skipped and null is returned.
     */
    @SneakyThrows
    public static String getFileTitle(Context context, String filePath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
        } catch (RuntimeException e) {
            if (context == null) {
                retriever.release();
                return null;
            }
            try {
                retriever.setDataSource(context, Uri.parse(filePath));
            } catch (RuntimeException e1) {
                retriever.release();
                return null;
            }
        }
        String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);
        retriever.release();
        return value;
    }

    /**
     * Returns milliseconds, or 0 when neither lookup gives a duration; callers cannot tell a
     * missing duration from a zero-length file.
     */
    @SneakyThrows
    public static int getFileDuration(Context context, String filePath) {
        // Zero means the first lookup found nothing and the retriever is tried next.
        int time = (int) FileInfoProcess.getFileDuration(context, filePath);
        if (time != 0) return time;

        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
        } catch (RuntimeException e) {
            try {
                retriever.setDataSource(context, Uri.parse(filePath));
            } catch (RuntimeException e1) {
                retriever.release();
                return 0;
            }
        }

        String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        if (value != null) {
            // The tag is a decimal string of milliseconds, so "183500" becomes 183500.
            time = Integer.parseInt(value);
        }
        retriever.release();

        return time;
    }

    /**
     * Follows the same file-then-Uri order as getFileDuration and returns null when both opens
     * fail or the tag is absent. There is no null-context check before the Uri attempt.
     */
    @SneakyThrows
    public static String getFileMimeType(Context context, String filePath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
        } catch (RuntimeException e) {
            try {
                retriever.setDataSource(context, Uri.parse(filePath));
            } catch (RuntimeException e1) {
                retriever.release();
                return null;
            }
        }
        String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
        retriever.release();
        return value;
    }
}
