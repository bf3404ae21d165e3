/*
 * Launches the app through SharedFileIntents, or a plain-text send, and checks where it lands. A
 * file arriving by send or view is copied into the app's cache and opened in
 * ConversionSettingsFragment. The conversion action opens the named path as it is, and a text
 * share ends on the main navigation. settingsScreen launches the app and waits for the settings
 * fragment, openedCopy checks the cached copy, and convert presses Convert and polls the database
 * until the newest item succeeds. The helpers share the activity field that the last launch set.
 */
package converter.mp3.fastconverter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import converter.mp3.fastconverter.conversion.model.ConversionItem;
import converter.mp3.fastconverter.database.AppDatabase;
import converter.mp3.fastconverter.mainView.FragmentMainNavigation;
import converter.mp3.fastconverter.mainView.MainActivity;
import converter.mp3.fastconverter.screens.conversionsettings.view.ConversionSettingsFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** A file that another app shares, views or hands over opens in the conversion settings. */
@RunWith(RobolectricTestRunner.class)
public class SharedFileTest {

    @Rule
    public LocalApp app = new LocalApp();

    /**
     * A single background thread that every conversions() call reuses for its database reads,
     * across all tests of the class.
     */
    private static final ExecutorService DB = Executors.newSingleThreadExecutor();

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Set by each launch and read by top(), so top() can be used only after a launch.
     */
    private FragmentActivity activity;

    @Test
    public void anAudioSentAsAMediaContentUriOpensACachedCopyAndConverts() throws Exception {
        // The first file returned is the one placed in device storage; that is the path the media
        // store query below looks up.
        File song = AppRunner.registerHostMedia(MediaFiles.tone(tmp.newFile("song.mp3"), 2, null)).get(0);
        Intent send = SharedFileIntents.of("send", song);
        // Replacing the file Uri with the media store's content Uri means the app receives no file
        // path for this share.
        send.putExtra(Intent.EXTRA_STREAM, mediaUri(song)); // as the gallery or a player shares it
        File opened = openedCopy(send, song);
        ConversionItem item = convert();
        // The conversion's source is the cached copy, not the shared original.
        assertEquals(opened.getAbsolutePath(), item.getOriginalFilePath());
        // ffprobe prints one codec_type line per stream, so an output equal to just "audio" means
        // a single, audio-only stream.
        assertEquals("audio", MediaFiles.probe(new File(item.getFilePath()), "stream=codec_type"));
    }

    @Test
    public void aViewedVideoOpensACachedCopyAndConverts() throws Exception {
        File clip = MediaFiles.video(tmp.newFile("clip.mp4"), 2);
        File opened = openedCopy(SharedFileIntents.of("view", clip), clip);
        ConversionItem item = convert();
        assertEquals(opened.getAbsolutePath(), item.getOriginalFilePath());
        // The video output's streams are not probed here; a non-empty file is enough.
        assertTrue(new File(item.getFilePath()).length() > 0);
    }

    @Test
    public void theConversionActionOpensThePathItNamesAndConverts() throws Exception {
        File song = MediaFiles.tone(tmp.newFile("take.mp3"), 2, null);
        // The conversion action gets no cached copy: the argument is the original absolute path.
        Fragment screen = settingsScreen(SharedFileIntents.of("conversion", song));
        assertEquals(song.getAbsolutePath(), screen.requireArguments().getString(FILE_PATH));
        assertTrue(screen.requireArguments().getBoolean(FROM_SHARE));
        ConversionItem item = convert();
        assertEquals(song.getAbsolutePath(), item.getOriginalFilePath());
        assertEquals("audio", MediaFiles.probe(new File(item.getFilePath()), "stream=codec_type"));
    }

    @Test
    public void aSendOfAnotherTypeStartsTheAppAsUsual() throws Exception {
        // A text share aimed at the splash screen with a stream attached; the text type must make
        // the app start as usual despite the stream.
        Intent send = new Intent(Intent.ACTION_SEND).setClass(RuntimeEnvironment.getApplication(),
                converter.mp3.fastconverter.mainView.SplashScreenActivity.class);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, "hello");
        send.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(tmp.newFile("note.txt")));
        activity = (FragmentActivity) AppRunner.launch(send, MainActivity.class, 30_000);
        // The condition is never true, so the app always runs a full second, letting any late
        // navigation show before the checks.
        AppRunner.runUntil(() -> false, 1_000);
        assertTrue(activity instanceof MainActivity);
        assertTrue(top() instanceof FragmentMainNavigation);
        // An empty back stack means no other screen was pushed, so the main navigation is the only
        // screen.
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    // ------------------------------------------------------------------ helpers

    private static final String FILE_PATH = "converter.mp3.fastconverter.extra.FILE_PATH";
    /**
     * Keys under which the settings fragment's arguments carry the file path and the share flag.
     */
    private static final String FROM_SHARE = "mega.video.converter.extra.CONVERSION_FROM_SHARE";

    /** The media store's Uri of a file placed in the device's storage. */
    private static Uri mediaUri(File placed) {
        // Queries the audio table by the _data column and appends the row's _id to the collection
        // Uri, so row 7 gives …/audio/media/7.
        Uri audio = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        try (Cursor rows = RuntimeEnvironment.getApplication().getContentResolver()
                .query(audio, new String[]{"_id"}, "_data = ?", new String[]{placed.getAbsolutePath()}, null)) {
            // Fails the test when no row has that path, that is, when the file was not indexed.
            assertTrue(rows.moveToFirst());
            return ContentUris.withAppendedId(audio, rows.getLong(0));
        }
    }

    /** Starts the app with the intent; the settings screen shows a copy of the file in the cache. */
    private File openedCopy(Intent intent, File original) throws Exception {
        Fragment screen = settingsScreen(intent);
        File opened = new File(screen.requireArguments().getString(FILE_PATH));
        // The copy must sit directly in the app's cache directory and match the original byte for
        // byte.
        assertEquals(RuntimeEnvironment.getApplication().getCacheDir(), opened.getParentFile());
        assertArrayEquals(Files.readAllBytes(original.toPath()), Files.readAllBytes(opened.toPath()));
        assertTrue(screen.requireArguments().getBoolean(FROM_SHARE));
        return opened;
    }

    private Fragment settingsScreen(Intent intent) {
        activity = (FragmentActivity) AppRunner.launch(intent, MainActivity.class, 30_000);
        assertTrue("settings screen", AppRunner.runUntil(
                () -> top() instanceof ConversionSettingsFragment && top().isResumed(), 10_000));
        return top();
    }

    private Fragment top() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Presses Convert on the settings screen and waits for the finished item. */
    private ConversionItem convert() {
        // With a never-true condition this always waits the full 1.5 seconds before pressing
        // Convert.
        AppRunner.runUntil(() -> false, 1_500); // the file's streams are probed first
        top().requireView().findViewById(R.id.btn_convert).performClick();
        // After Convert the app returns to the main navigation with the tab at index 1 selected.
        assertTrue("conversions tab", AppRunner.runUntil(() -> top() instanceof FragmentMainNavigation
                && ((FragmentMainNavigation) top()).getSelectedTabPosition() == 1, 10_000));
        ConversionItem[] done = {null};
        assertTrue("conversion done", AppRunner.runUntil(() -> {
            List<ConversionItem> all = conversions();
            // The item with the highest uid is taken as the newest; polling stops only once that
            // item reports SUCCESS, and done[0] carries it out of the lambda.
            done[0] = all.isEmpty() ? null : all.stream().max(Comparator.comparingLong(ConversionItem::getUid)).get();
            return done[0] != null && done[0].getStatus() == ConversionItem.SUCCESS;
        }, 60_000));
        return done[0];
    }

    /** The conversions table, read off the main thread as Room requires. */
    private static List<ConversionItem> conversions() {
        try {
            return DB.submit(() -> ((AppDatabase) KoinJavaComponent.get(AppDatabase.class))
                    .mConversionItemDAO().getAll()).get();
        } catch (Exception e) {
            // A failed or interrupted read is rethrown unchecked, so it fails the test from inside
            // the polling lambda.
            throw new IllegalStateException(e);
        }
    }
}
