package converter.mp3.fastconverter.screens.conversionsettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mpatric.mp3agic.ID3v2;
import com.mpatric.mp3agic.Mp3File;

import converter.mp3.fastconverter.AppRunner;
import converter.mp3.fastconverter.MediaFiles;
import converter.mp3.fastconverter.R;
import converter.mp3.fastconverter.conversion.model.ConversionItem;
import converter.mp3.fastconverter.database.AppDatabase;
import converter.mp3.fastconverter.mainView.FragmentMainNavigation;
import converter.mp3.fastconverter.mainView.MainActivity;
import converter.mp3.fastconverter.screens.conversionsettings.view.ConversionSettingsFragment;
import converter.mp3.fastconverter.utils.ActivityUtils;

import localserver.CountryServer;
import localserver.LastFmServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The concat, video filter and edit info sections of the conversion settings screen (issue 9).
 */
@RunWith(RobolectricTestRunner.class)
public class ConcatFilterEditInfoTest {

    private static final ExecutorService DB = Executors.newSingleThreadExecutor();

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private CountryServer country;
    private LastFmServer lastFm;
    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        country = CountryServer.start();
        lastFm = LastFmServer.start();
    }

    @After
    public void tearDown() {
        AppRunner.stopApp();
        lastFm.stop();
        country.stop();
    }

    @Test
    public void aTitleLikeACatalogueTrackGetsItsTagsAndCoverWrittenIntoTheMp3() throws Exception {
        File song = start(MediaFiles.tone(tmp.newFile("song.mp3"), 2, null));
        ConversionSettingsFragment screen = open(song, "The Quiet Hours - Morning Light (Official Video)");
        ConversionSettingsTest.expand(screen, R.id.edit_holder, R.id.expanded_edit);
        EditText artist = screen.requireView().findViewById(R.id.et_id3_artist);
        EditText album = screen.requireView().findViewById(R.id.et_id3_album);
        assertTrue("album filled", AppRunner.runUntil(() -> album.getText().toString().equals("Early Rising"), 15_000));
        assertEquals("Morning Light", text(screen, R.id.et_id3_title));
        assertEquals("The Quiet Hours", artist.getText().toString());

        ConversionItem item = convert(screen);
        ID3v2 tag = new Mp3File(item.getFilePath()).getId3v2Tag();
        assertEquals("Morning Light", tag.getTitle());
        assertEquals("The Quiet Hours", tag.getArtist());
        assertEquals("Early Rising", tag.getAlbum());
        assertNotNull("cover", tag.getAlbumImage());
        assertTrue(tag.getAlbumImage().length > 100);
    }

    @Test
    public void aTitleWithNoMatchLeavesTheFieldsAsTheyWere() throws Exception {
        File song = start(MediaFiles.tone(tmp.newFile("song.mp3"), 2, null));
        ConversionSettingsFragment screen = open(song, "Night Bus - Nowhere Song");
        ConversionSettingsTest.expand(screen, R.id.edit_holder, R.id.expanded_edit);
        AppRunner.runUntil(() -> false, 3_000);
        assertEquals("Night Bus - Nowhere Song", text(screen, R.id.et_id3_title));
        assertEquals("", text(screen, R.id.et_id3_artist));
        assertEquals("", text(screen, R.id.et_id3_album));
    }

    // ------------------------------------------------------------------ helpers

    private File start(File media) throws Exception {
        File placed = AppRunner.registerHostMedia(media).get(0);
        activity = (FragmentActivity) AppRunner.launch(AppRunner.launcherIntent(), MainActivity.class, 30_000);
        return placed;
    }

    private Fragment top() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static String text(Fragment screen, int id) {
        return ((android.widget.TextView) screen.requireView().findViewById(id)).getText().toString();
    }

    /** As MediaFilesListFragment.openConversionFragment does for a picked row. */
    private ConversionSettingsFragment open(File file, String title) throws Exception {
        Bundle args = new Bundle();
        args.putString("converter.mp3.fastconverter.extra.FILE_PATH", file.getAbsolutePath());
        args.putInt("converter.mp3.fastconverter.extra.DURATION",
                (int) (Double.parseDouble(MediaFiles.probe(file, "format=duration")) * 1000));
        args.putString("converter.mp3.fastconverter.extra.TITLE", title);
        ConversionSettingsFragment fragment = new ConversionSettingsFragment();
        fragment.setArguments(args);
        ActivityUtils.setCurrentFragment(activity, fragment, true, ConversionSettingsFragment.class.getName(), true);
        assertTrue("settings screen", AppRunner.runUntil(fragment::isResumed, 10_000));
        return fragment;
    }

    /** Presses Convert and waits for the conversions tab and the finished item. */
    private ConversionItem convert(ConversionSettingsFragment screen) {
        int before = conversions().size();
        screen.requireView().findViewById(R.id.btn_convert).performClick();
        assertTrue("conversions tab", AppRunner.runUntil(() -> top() instanceof FragmentMainNavigation
                && ((FragmentMainNavigation) top()).getSelectedTabPosition() == 1, 10_000));
        ConversionItem[] done = {null};
        assertTrue("conversion done", AppRunner.runUntil(() -> {
            List<ConversionItem> all = conversions();
            done[0] = all.size() > before
                    ? all.stream().max(Comparator.comparingLong(ConversionItem::getUid)).get() : null;
            return done[0] != null && done[0].getStatus() == ConversionItem.SUCCESS;
        }, 60_000));
        return done[0];
    }

    private static List<ConversionItem> conversions() {
        Callable<List<ConversionItem>> all =
                () -> ((AppDatabase) KoinJavaComponent.get(AppDatabase.class)).mConversionItemDAO().getAll();
        try {
            return DB.submit(all).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
