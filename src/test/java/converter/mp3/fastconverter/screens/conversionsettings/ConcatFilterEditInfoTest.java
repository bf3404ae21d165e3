/*
 * Drives the edit info, concat and video filter sections of the conversion settings screen under
 * Robolectric, then checks the finished output on disk. Most tests place one generated file with
 * start; the concat test registers two files and launches itself. Each then opens the screen with
 * open, expands a section through ConversionSettingsTest.expand, acts on its views, and calls
 * convert to get the newest successful ConversionItem. The output is read back with mp3agic for
 * tags, with MediaFiles.probe for durations, or as frames cut by ffmpeg and averaged by meanLuma.
 * The activity field that start or the test sets is what top and convert read.
 */
package converter.mp3.fastconverter.screens.conversionsettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.valvatix.fastconverter.models.VideoFilter;

import com.mpatric.mp3agic.ID3v2;
import com.mpatric.mp3agic.Mp3File;

import converter.mp3.fastconverter.AppRunner;
import converter.mp3.fastconverter.LocalApp;
import converter.mp3.fastconverter.MediaFiles;
import converter.mp3.fastconverter.R;
import converter.mp3.fastconverter.conversion.model.ConversionItem;
import converter.mp3.fastconverter.mainView.MainActivity;
import converter.mp3.fastconverter.screens.conversionsettings.model.VideoFilterExtensionKt;
import converter.mp3.fastconverter.screens.conversionsettings.view.ConversionSettingsFragment;
import converter.mp3.fastconverter.screens.mediafileslist.view.MediaFilesListFragment;
import converter.mp3.fastconverter.screens.videofilter.view.VideoFilterFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * The concat, video filter and edit info sections of the conversion settings screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ConcatFilterEditInfoTest extends ConversionSettingsScreen {

    @Rule
    public LocalApp app = new LocalApp();

    /**
     * Holds the generated inputs and the extracted PNG frames; JUnit removes the folder after each
     * test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void aTitleLikeACatalogueTrackGetsItsTagsAndCoverWrittenIntoTheMp3() throws Exception {
        File song = start(MediaFiles.tone(tmp.newFile("song.mp3"), 2, null));
        ConversionSettingsFragment screen = open(song, "The Quiet Hours - Morning Light (Official Video)");
        ConversionSettingsTest.expand(screen, R.id.edit_holder, R.id.expanded_edit);
        EditText artist = screen.requireView().findViewById(R.id.et_id3_artist);
        EditText album = screen.requireView().findViewById(R.id.et_id3_album);
        // The album comes in later than the split title and artist, so the test polls for it for
        // up to 15 s before it checks the other two fields.
        assertTrue("album filled", AppRunner.runUntil(() -> album.getText().toString().equals("Early Rising"), 15_000));
        // The title field is expected to lose both the artist prefix and the parenthesised suffix
        // of the given title.
        assertEquals("Morning Light", text(screen, R.id.et_id3_title));
        assertEquals("The Quiet Hours", artist.getText().toString());

        ConversionItem item = convert(screen);
        // Reads the ID3v2 tag back from the output path that the conversion item stores.
        ID3v2 tag = new Mp3File(item.getFilePath()).getId3v2Tag();
        assertEquals("Morning Light", tag.getTitle());
        assertEquals("The Quiet Hours", tag.getArtist());
        assertEquals("Early Rising", tag.getAlbum());
        assertNotNull("cover", tag.getAlbumImage());
        // The length check asks for real image bytes rather than an array that is present but
        // nearly empty.
        assertTrue(tag.getAlbumImage().length > 100);
    }

    @Test
    public void aTitleWithNoMatchLeavesTheFieldsAsTheyWere() throws Exception {
        File song = start(MediaFiles.tone(tmp.newFile("song.mp3"), 2, null));
        ConversionSettingsFragment screen = open(song, "Night Bus - Nowhere Song");
        ConversionSettingsTest.expand(screen, R.id.edit_holder, R.id.expanded_edit);
        // The condition never holds, so this is a fixed 3 s wait; it gives any lookup time to
        // finish, because there is no change to poll for when the fields must stay as they are.
        AppRunner.runUntil(() -> false, 3_000);
        assertEquals("Night Bus - Nowhere Song", text(screen, R.id.et_id3_title));
        // With no match, artist and album stay empty and the title keeps the whole given string.
        assertEquals("", text(screen, R.id.et_id3_artist));
        assertEquals("", text(screen, R.id.et_id3_album));
    }

    @Test
    public void twoFilesJoinedThroughTheScreenGiveOneOutputOfTheirSummedLength() throws Exception {
        File first = ConversionSettingsTest.phoneVideo(tmp.newFile("first.mp4"), 2, "320x240");
        File second = ConversionSettingsTest.phoneVideo(tmp.newFile("second.mp4"), 3, "320x240");
        // Both files are registered before launch so that the media list opened later can offer
        // the second one; placed keeps them in argument order.
        List<File> placed = AppRunner.registerHostMedia(first, second);
        // start is not used because it registers a single file, so the shared activity field is
        // set here instead.
        activity = (FragmentActivity) AppRunner.launch(AppRunner.launcherIntent(), MainActivity.class, 30_000);
        ConversionSettingsFragment screen = open(placed.get(0), "first");

        ConversionSettingsTest.expand(screen, R.id.concat_holder, R.id.expanded_concat);
        RecyclerView concat = screen.requireView().findViewById(R.id.rv_concat_list);
        // The add button exists only once the concat list has bound its rows, so the test polls
        // for it.
        assertTrue("add button", AppRunner.runUntil(() -> concat.findViewById(R.id.b_add_button) != null, 5_000));
        concat.findViewById(R.id.b_add_button).performClick();
        assertTrue("media tab", AppRunner.runUntil(() -> top() instanceof MediaFilesListFragment && top().isResumed(), 5_000));
        // The media list is expected to open in its mode for picking extra items; the test then
        // expects a tapped row to return to this same settings screen, which it checks below.
        assertEquals("selectAdditionalItemsWorkMode", top().requireArguments().getString("mediaFilesListFragmentWorkMode"));
        RecyclerView media = top().requireView().findViewById(R.id.rv_mediafiles);
        assertTrue("media rows", AppRunner.runUntil(() -> row(media, "second") != null, 10_000));
        row(media, "second").performClick();

        // The same screen instance must be back on top and resumed, which shows that the pick
        // returned to it rather than opening a new screen.
        assertTrue("back on the settings", AppRunner.runUntil(() -> top() == screen && screen.isResumed(), 5_000));
        RecyclerView list = screen.requireView().findViewById(R.id.rv_concat_list);
        assertTrue("joined row", AppRunner.runUntil(() -> row(list, "second") != null, 5_000));
        AppRunner.runUntil(() -> false, 1_500); // the added file is probed
        ConversionItem item = convert(screen);
        assertEquals(2, item.getConcatFiles().size());
        // The 2 s and 3 s inputs give a 5 s output; the 0.2 s tolerance allows for rounding of the
        // joined durations.
        assertEquals(5.0, Double.parseDouble(MediaFiles.probe(new File(item.getFilePath()), "format=duration")), 0.2);
    }

    @Test
    public void aFilterSetOnTheFilterScreenReachesTheOutput() throws Exception {
        File video = start(ConversionSettingsTest.phoneVideo(tmp.newFile("park.mp4"), 3, "320x240"));
        ConversionSettingsFragment screen = open(video, "park");
        ConversionSettingsTest.expand(screen, R.id.video_filters_holder, R.id.expanded_video_filters);
        RecyclerView filters = screen.requireView().findViewById(R.id.rv_video_filters);
        // The brightness row is matched by its localized label from the filter's text resource, so
        // the test does not depend on where the row sits in the list.
        String brightness = screen.getString(VideoFilterExtensionKt.getTextResource(VideoFilter.BRIGHTNESS));
        assertTrue("filter rows", AppRunner.runUntil(() -> row(filters, brightness) != null, 5_000));
        row(filters, brightness).performClick();

        assertTrue("filter screen", AppRunner.runUntil(() -> top() instanceof VideoFilterFragment && top().isResumed(), 5_000));
        Fragment filter = top();
        // The filter screen is expected to write its preview frame to preview.jpg in the cache
        // directory; the test takes the file's existence to mean the preview is ready.
        File preview = new File(activity.getCacheDir(), "preview.jpg");
        assertTrue("preview frame", AppRunner.runUntil(preview::exists, 10_000));
        SeekBar bar = filter.requireView().findViewById(R.id.sb_filter);
        bar.setProgress(50);
        // setProgress moves the bar, and the listener taken from the shadow is then called with
        // fromUser true, as a drag by the user would call it.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 50, true);
        // The baseline is the input frame at second 2. The factor 0.8 means at least 20 percent
        // darker: a baseline of 120 needs a preview mean under 96.
        double plain = meanLuma(frame(video, 2));
        // meanLuma returns Double.MAX_VALUE for an image it cannot read, so a preview that is
        // still being written just fails that round of polling.
        assertTrue("darker preview", AppRunner.runUntil(() -> preview.exists() && meanLuma(preview) < plain * 0.8, 10_000));
        filter.requireView().findViewById(R.id.btn_save).performClick();

        assertTrue("back on the settings", AppRunner.runUntil(() -> top() == screen && screen.isResumed(), 5_000));
        ConversionItem item = convert(screen);
        assertEquals(1, item.getVideoFilters().size());
        assertEquals(VideoFilter.BRIGHTNESS, item.getVideoFilters().get(0).getFilter());
        // A seek bar progress of 50 is expected to become a filter value of 0.5.
        assertEquals(0.5f, item.getVideoFilters().get(0).getValue(), 0.001f);
        // Output and input are compared at the same second, 1, so both frames show the same part
        // of the test pattern.
        assertTrue("darker output", meanLuma(frame(new File(item.getFilePath()), 1)) < meanLuma(frame(video, 1)) * 0.8);
    }

    // ------------------------------------------------------------------ helpers

    private static View row(RecyclerView list, String title) {
        // Scans only the rows the RecyclerView currently holds as children and matches on a
        // substring of their tv_title text. It returns null when nothing matches, which callers
        // inside runUntil treat as not bound yet.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.tv_title);
            if (text != null && text.getText().toString().contains(title)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** One frame of the video at the given second, as a PNG. */
    private File frame(File video, int second) throws Exception {
        // tmp.newFile creates a fresh empty file for each call, and -y lets ffmpeg overwrite it.
        File png = tmp.newFile();
        // -ss placed before -i seeks the input, and -frames:v 1 writes exactly one PNG image.
        Process ffmpeg = new ProcessBuilder("ffmpeg", "-nostdin", "-y", "-v", "error", "-ss", String.valueOf(second),
                "-i", video.getAbsolutePath(), "-frames:v", "1", "-f", "image2", "-c:v", "png", png.getAbsolutePath())
                .redirectErrorStream(true).start();
        // stderr is merged into stdout and read to the end before waitFor, so a full pipe cannot
        // block ffmpeg; the text becomes the failure message if the exit code is not 0.
        String out = new String(ffmpeg.getInputStream().readAllBytes());
        assertEquals(out, 0, ffmpeg.waitFor());
        return png;
    }

    /**
     * Averages luma with the BT.601 weights 0.299, 0.587 and 0.114 over red, green and blue
     * unpacked from each ARGB int, giving a value from 0 to 255; pure white gives 255 and black
     * gives 0.
     */
    private static double meanLuma(File image) {
        BufferedImage picture;
        try {
            picture = ImageIO.read(image);
        } catch (java.io.IOException e) {
            return Double.MAX_VALUE; // still being written
        }
        // ImageIO.read returns null when no reader recognizes the bytes. MAX_VALUE makes any
        // darker-than check fail, so the polling simply goes on.
        if (picture == null) {
            return Double.MAX_VALUE;
        }
        double sum = 0;
        for (int y = 0; y < picture.getHeight(); y++) {
            for (int x = 0; x < picture.getWidth(); x++) {
                int rgb = picture.getRGB(x, y);
                sum += 0.299 * ((rgb >> 16) & 0xff) + 0.587 * ((rgb >> 8) & 0xff) + 0.114 * (rgb & 0xff);
            }
        }
        // Divides by the pixel count; a 320x240 frame has 76800 pixels.
        return sum / (picture.getWidth() * picture.getHeight());
    }
}
