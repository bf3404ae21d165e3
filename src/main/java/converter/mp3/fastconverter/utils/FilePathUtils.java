package converter.mp3.fastconverter.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import converter.mp3.fastconverter.conversion.model.FilePathInfo;

import java.io.File;
import java.util.Locale;

/**
 * Names, sizes and free output paths worked out from file paths. A path may also be a content uri,
 * whose last segment then counts as the file name.
 */
public final class FilePathUtils {

    /**
     * Indexed by how many times the size was divided by 1024; anything larger than TB stays in TB.
     */
    private static final String[] SIZE_UNITS = {"B", "KB", "MB", "GB", "TB"};

    private FilePathUtils() {
    }

    /**
     * Splits the last path segment at its last dot: "/a/Song.MP3" gives "Song" and "mp3". The
     * extension is null when the name has no dot.
     */
    public static FilePathInfo getFilePathInfo(String path) {
        String name = getLastSegment(path);
        int dot = name.lastIndexOf('.');
        // A dot at index 0 also keeps a name such as ".nomedia" whole, with no extension.
        if (dot <= 0) {
            return new FilePathInfo(name, null);
        }
        // English locale rules keep "I" from lower-casing to a dotless i on a Turkish device.
        return new FilePathInfo(name.substring(0, dot), name.substring(dot + 1).toLowerCase(Locale.ENGLISH));
    }

    /**
     * The file name without its extension, used as a conversion title.
     */
    public static String getCorrectTitleFromPath(String path) {
        return getFilePathInfo(path).getFileName();
    }

    /**
     * The title tag proposed for a file: its name without the extension; null for a null path.
     */
    public static String getId3TitleFromPath(String path) {
        if (path == null) {
            return null;
        }
        return getCorrectTitleFromPath(path);
    }

    /**
     * Size in bytes, or 0 when the file does not exist.
     */
    public static long getFileSize(String path) {
        if (path == null) {
            return 0;
        }
        // File.length() gives 0 for a file that does not exist, so no check is needed first.
        return new File(path).length();
    }

    /**
     * A path in basePath for title.format that no file takes yet: "title.mp3", then "title (1).mp3",
     * "title (2).mp3" and so on, counting from index. A slash in the title becomes "_".
     */
    public static String getFileExistingPath(String basePath, String format, String title, int index) {
        // A slash would otherwise split the title into a folder and a file name.
        String name = title.replace('/', '_');
        if (index > 0) {
            name = name + " (" + index + ")";
        }
        File file = new File(basePath, name + "." + format);
        if (file.exists()) {
            // Each taken name tries the next index; with "title.mp3" and "title (1).mp3" present,
            // index 0 ends at "title (2).mp3".
            return getFileExistingPath(basePath, format, title, index + 1);
        }
        return file.getAbsolutePath();
    }

    /**
     * Bytes shown with one decimal in the largest fitting unit, e.g. 1536 gives "1.5 KB".
     */
    public static String getFileSizeReprezentation(long bytes) {
        // Below 1 KB the count is shown whole, e.g. 512 gives "512 B".
        if (bytes < 1024) {
            return bytes + " " + SIZE_UNITS[0];
        }
        double size = bytes;
        int unit = 0;
        // 3145728 bytes are divided twice and shown as "3.0 MB".
        while (size >= 1024 && unit < SIZE_UNITS.length - 1) {
            size /= 1024;
            unit++;
        }
        // The English locale keeps the decimal separator a dot whatever the device language.
        return String.format(Locale.ENGLISH, "%.1f %s", size, SIZE_UNITS[unit]);
    }

    /**
     * True when a plain path names an existing file, or a content uri can be opened for reading.
     */
    public static boolean isFilePathExist(Context context, String path) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        // A content uri cannot be checked through File, so the provider is asked to open it; any
        // failure, including a missing permission, counts as absent.
        if (path.startsWith(ContentResolver.SCHEME_CONTENT)) {
            try (ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(Uri.parse(path), "r")) {
                return descriptor != null;
            } catch (Exception e) {
                return false;
            }
        }
        return new File(path).exists();
    }

    /**
     * The file system path behind a uri: the path of a file uri, or the data column the media
     * store keeps for a content uri; null when there is none.
     */
    public static String getRealPath(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                // getColumnIndex gives -1 when the provider returns no data column.
                if (column >= 0) {
                    return cursor.getString(column);
                }
            }
        }
        return null;
    }

    /**
     * A null path gives an empty name with no extension.
     */
    private static String getLastSegment(String path) {
        if (path == null) {
            return "";
        }
        // Without a slash lastIndexOf gives -1, so the whole path is the name.
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
