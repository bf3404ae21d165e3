/*
 * Builds the intent another app would send to SplashScreenActivity for a file, in one of three
 * forms chosen by the action word.
 */
package converter.mp3.fastconverter;

import android.content.Intent;
import android.net.Uri;

import converter.mp3.fastconverter.mainView.SplashScreenActivity;

import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** Intents that another app sends to open a file in this one. */
public final class SharedFileIntents {

    private SharedFileIntents() {
    }

    public static Intent of(String action, File file) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity.class);
        String name = file.getName();
        // The type comes from the lower-cased extension: a listed audio extension gives audio/…,
        // anything else video/…, so song.MP3 gives audio/mp3 and clip.mp4 gives video/mp4; a name
        // without a dot uses the whole name.
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        String type = (extension.matches("mp3|wav|m4a|aac|ogg|flac") ? "audio/" : "video/") + extension;
        // send puts the file Uri in EXTRA_STREAM, view sets it as the data, and conversion passes
        // only the absolute path; any other word throws.
        switch (action) {
            case "send":
                intent.setAction(Intent.ACTION_SEND);
                intent.setType(type);
                intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
                break;
            case "view":
                intent.setAction(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.fromFile(file), type);
                break;
            case "conversion":
                intent.setAction("mega.video.converter.action.CONVERSION");
                intent.putExtra("mega.video.converter.extra.EXTRA_CONVERT_FILE_PATH", file.getAbsolutePath());
                break;
            default:
                throw new IllegalArgumentException("action is send, view or conversion: " + action);
        }
        return intent;
    }
}
