// Stand-in for the host's media provider (Android's MediaStore, authority "media"), which
// Robolectric does not have: it lists the real audio and video files under the emulated external
// storage with the columns the app reads (_id, title, _display_name, _size, duration, mime_type,
// date_added, _data), computed from the files themselves with Debian's ffprobe, answers the app's
// selection and sort order through SQLite, opens the files, and makes the new files the app saves
// into Music or Movies. The start command and the tests register it in the host's place.
package mediaprovider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import org.json.JSONObject;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MediaProvider extends ContentProvider {

    private static final List<String> AUDIO = Arrays.asList("mp3", "wav", "m4a", "aac", "ogg", "flac");
    private static final List<String> VIDEO = Arrays.asList("mp4", "mkv", "avi", "3gp", "webm", "mov");
    private static final String[] COLUMNS = {"_id", "title", "_display_name", "_size", "duration", "mime_type",
            "date_added", "_data"};

    @Override
    public boolean onCreate() {
        return true;
    }

    /** Each file's _id, kept while the process lives, as the host keeps one per file. */
    private static final Map<String, Long> IDS = new HashMap<>();

    private static synchronized long id(File file) {
        return IDS.computeIfAbsent(file.getAbsolutePath(), path -> IDS.size() + 1L);
    }

    /**
     * The media files under the external storage (Robolectric keeps the public folders, Music,
     * Movies..., apart from the storage root), sorted by path.
     */
    private static List<File> files() {
        List<File> found = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory(), found);
        File shared = Environment.getExternalStoragePublicDirectory(null);
        if (shared != null && !shared.equals(Environment.getExternalStorageDirectory())) {
            collect(shared, found);
        }
        found.sort((a, b) -> a.getPath().compareTo(b.getPath()));
        return found;
    }

    private static void collect(File dir, List<File> found) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, found);
            } else if (AUDIO.contains(extension(child)) || VIDEO.contains(extension(child))) {
                found.add(child);
            }
        }
    }

    private static String extension(File file) {
        String name = file.getName();
        return name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
    }

    private static String mimeType(File file) {
        String extension = extension(file);
        return (AUDIO.contains(extension) ? "audio/" : "video/") + ("mp3".equals(extension) ? "mpeg" : extension);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> path = uri.getPathSegments();
        if (path.contains("thumbnails")) {
            return thumbnail(uri, projection, selectionArgs);
        }
        boolean audio = !path.contains("video");
        boolean video = !path.contains("audio");
        Long id = path.isEmpty() ? null : toId(path.get(path.size() - 1));
        SQLiteDatabase db = SQLiteDatabase.create(null);
        try {
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, title TEXT, _display_name TEXT, _size INTEGER,"
                    + " duration INTEGER, mime_type TEXT, date_added INTEGER, _data TEXT)");
            List<File> files = files();
            for (File file : files) {
                boolean isAudio = AUDIO.contains(extension(file));
                if ((isAudio ? audio : video) && (id == null || id == id(file))) {
                    db.insert("files", null, row(id(file), file));
                }
            }
            try (Cursor rows = db.query("files", projection != null ? projection : COLUMNS, selection, selectionArgs,
                    null, null, sortOrder)) {
                MatrixCursor copy = new MatrixCursor(rows.getColumnNames());
                while (rows.moveToNext()) {
                    Object[] values = new Object[rows.getColumnCount()];
                    for (int c = 0; c < values.length; c++) {
                        values[c] = rows.getType(c) == Cursor.FIELD_TYPE_INTEGER ? (Object) rows.getLong(c) : rows.getString(c);
                    }
                    copy.addRow(values);
                }
                return copy;
            }
        } finally {
            db.close();
        }
    }

    /**
     * Glide's question for a video's small picture (video_id = ?): the path of one frame of the
     * video, made once with Debian's ffmpeg into DCIM/.thumbnails as the host keeps them.
     */
    private static Cursor thumbnail(Uri uri, String[] projection, String[] selectionArgs) {
        String[] columns = projection != null ? projection : new String[]{"_data"};
        MatrixCursor rows = new MatrixCursor(columns);
        File video = selectionArgs != null && selectionArgs.length == 1
                ? fileOf(Uri.withAppendedPath(uri, selectionArgs[0])) : null;
        if (video == null || !VIDEO.contains(extension(video))) {
            return rows;
        }
        File thumb = new File(Environment.getExternalStorageDirectory(),
                "DCIM/.thumbnails/" + video.getName() + "_" + video.lastModified() + ".jpg");
        if (!thumb.isFile()) {
            thumb.getParentFile().mkdirs();
            try {
                Process process = new ProcessBuilder("ffmpeg", "-nostdin", "-y", "-v", "error", "-i",
                        video.getAbsolutePath(), "-frames:v", "1", "-vf", "scale=160:-2", thumb.getAbsolutePath())
                        .redirectErrorStream(true).start();
                process.getOutputStream().close();
                process.getInputStream().readAllBytes();
                process.waitFor();
            } catch (Exception e) {
                return rows;
            }
        }
        if (thumb.length() > 0) {
            Object[] row = new Object[columns.length];
            for (int c = 0; c < columns.length; c++) {
                row[c] = "_data".equals(columns[c]) ? thumb.getAbsolutePath() : null;
            }
            rows.addRow(row);
        }
        return rows;
    }

    private static Long toId(String segment) {
        try {
            return Long.parseLong(segment);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static ContentValues row(long id, File file) {
        JSONObject format = probe(file);
        JSONObject tags = format.optJSONObject("tags");
        String name = file.getName();
        String title = tags != null ? tags.optString("title", tags.optString("TITLE", "")) : "";
        ContentValues values = new ContentValues();
        values.put("_id", id);
        values.put("title", title.isEmpty() ? name.substring(0, name.lastIndexOf('.')) : title);
        values.put("_display_name", name);
        values.put("_size", file.length());
        values.put("duration", Math.round(format.optDouble("duration", 0) * 1000));
        values.put("mime_type", mimeType(file));
        values.put("date_added", file.lastModified() / 1000);
        values.put("_data", file.getAbsolutePath());
        return values;
    }

    /** ffprobe's "format" part for the file: duration and tags. */
    private static JSONObject probe(File file) {
        try {
            Process process = new ProcessBuilder("ffprobe", "-v", "quiet", "-print_format", "json", "-show_format",
                    file.getAbsolutePath()).redirectErrorStream(true).start();
            process.getOutputStream().close();
            try (InputStream in = process.getInputStream()) {
                String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                process.waitFor();
                JSONObject format = new JSONObject(json).optJSONObject("format");
                return format != null ? format : new JSONObject();
            }
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    /** The file behind a media Uri (…/media/&lt;id&gt;), or null. */
    public static File fileOf(Uri uri) {
        List<String> path = uri.getPathSegments();
        Long id = path.isEmpty() ? null : toId(path.get(path.size() - 1));
        for (File file : files()) {
            if (id != null && id == id(file)) {
                return file;
            }
        }
        return null;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = fileOf(uri);
        if (file == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        File file = fileOf(uri);
        return file == null ? null : mimeType(file);
    }

    @Override
    /**
     * A new media file (the app's save to gallery or music): an empty file named by its display name
     * in Music (audio collection) or Movies (video collection), which the app then opens for writing;
     * a name already taken gets the next free "name (n).ext".
     */
    public Uri insert(Uri uri, ContentValues values) {
        File dir = Environment.getExternalStoragePublicDirectory(uri.getPathSegments().contains("audio")
                ? Environment.DIRECTORY_MUSIC : Environment.DIRECTORY_MOVIES);
        String name = values.getAsString("_display_name");
        int dot = name.lastIndexOf('.') > 0 ? name.lastIndexOf('.') : name.length();
        File file = new File(dir, name);
        try {
            dir.mkdirs();
            for (int n = 1; !file.createNewFile(); n++) {
                file = new File(dir, name.substring(0, dot) + " (" + n + ")" + name.substring(dot));
            }
        } catch (java.io.IOException e) {
            return null;
        }
        return Uri.withAppendedPath(uri, String.valueOf(id(file)));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        File file = fileOf(uri);
        return file != null && file.delete() ? 1 : 0;
    }

    /** The app only clears its pending flag; the file itself is what the provider lists. */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return fileOf(uri) != null ? 1 : 0;
    }
}
