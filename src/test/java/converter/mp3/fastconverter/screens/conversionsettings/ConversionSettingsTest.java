/*
 * Runs the conversion settings screen end to end under Robolectric. Each test places a generated
 * file, opens the screen through the shared base class, changes one setting with clicks or direct
 * listener calls, presses Convert, and checks both the stored ConversionItem and the output probed
 * with ffprobe. phoneVideo builds the usual input with the ffmpeg command line, and setSeconds
 * drives the bottom time editor that the cut section opens. The daily limit test fills the free
 * counter first, then expects the offers screen and an empty conversions table.
 */
package converter.mp3.fastconverter.screens.conversionsettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;

import converter.mp3.fastconverter.AppRunner;
import converter.mp3.fastconverter.LocalApp;
import converter.mp3.fastconverter.MediaFiles;
import converter.mp3.fastconverter.R;
import converter.mp3.fastconverter.conversion.model.ConversionItem;
import converter.mp3.fastconverter.screens.bottomtimeeditor.view.BottomTimeEditorFragment;
import converter.mp3.fastconverter.screens.conversionsettings.model.VideoCompression;
import converter.mp3.fastconverter.screens.conversionsettings.view.ConversionSettingsFragment;
import converter.mp3.fastconverter.screens.mastertoolsoffers.view.MasterToolsOffersFragment;
import converter.mp3.fastconverter.services.IConversionsCounterService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * The conversion settings screen: output format, cut through the bottom time editor,
 * compression, remove audio, the output's name, and Convert against the daily free limit.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversionSettingsTest extends ConversionSettingsScreen {

    @Rule
    public LocalApp app = new LocalApp();

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void convertsToMp3AndToAnotherFormat() throws Exception {
        // H.264 with B-frames and one key frame, stream-copied by an uncut mp4 to mp4 conversion.
        File video = start(MediaFiles.video(tmp.newFile("clip.mp4"), 3));

        ConversionSettingsFragment screen = open(video, "clip");
        pickFormat(screen, "mp3");
        ConversionItem mp3 = convert(screen);
        assertEquals("mp3", mp3.getFormat());
        assertEquals("mp3", MediaFiles.probe(new File(mp3.getFilePath()), "stream=codec_name"));

        // A second open pushes a fresh settings screen for the mp4 run, because Convert has moved
        // on to the conversions tab.
        screen = open(video, "clip");
        pickFormat(screen, "mp4");
        ConversionItem mp4 = convert(screen);
        File output = new File(mp4.getFilePath());
        // Both paths end in .mp4, so the test also checks that the output path differs from the
        // input.
        assertTrue(mp4.getFilePath(), mp4.getFilePath().endsWith(".mp4") && !output.equals(video));
        assertEquals("video\naudio", MediaFiles.probe(output, "stream=codec_type"));
        // Only the first probed stream's frame count is compared; the codec_type check above shows
        // that this stream is the video.
        assertEquals("75", MediaFiles.probe(output, "stream=nb_frames").split("\n")[0]);
    }

    @Test
    public void aCutSetInTheTimeEditorAndACompressionLevelReachTheItemAndTheOutput() throws Exception {
        File video = start(phoneVideo(tmp.newFile("walk.mp4"), 4, "320x240"));
        ConversionSettingsFragment screen = open(video, "walk");
        expand(screen, R.id.cut_holder, R.id.expanded_cut);
        screen.requireView().findViewById(R.id.tv_start_time).performClick();
        // setSeconds waits for the editor that the tap opened, turns its seconds wheel to 1 and
        // saves.
        setSeconds(1);
        AppRunner.runUntil(() -> false, 1_100); // the editor ignores a second tap within a second
        screen.requireView().findViewById(R.id.tv_end_time).performClick();
        setSeconds(3);
        // The labels show minutes, seconds and tenths, so 1 s reads 00:01.0.
        assertEquals("00:01.0", text(screen, R.id.tv_start_time));
        assertEquals("00:03.0", text(screen, R.id.tv_end_time));

        expand(screen, R.id.compress_holder, R.id.expanded_compress);
        screen.requireView().findViewById(R.id.rb_medium_compress).performClick();
        ConversionItem item = convert(screen);

        // The item keeps times in milliseconds: cuts at 1 s and 3 s are stored as 1000 and 3000.
        assertEquals(1000, item.getStartTime());
        assertEquals(3000, item.getEndTime());
        assertEquals(VideoCompression.MEDIUM_COMPRESSION.getValue(), item.getCompression());
        assertTrue("video bitrate " + item.getBitrate(), item.getBitrate() > 0);
        File output = new File(item.getFilePath());
        // The cut from 1 s to 3 s leaves a 2 s output, checked within 0.15 s.
        assertEquals(2.0, Double.parseDouble(MediaFiles.probe(output, "format=duration")), 0.15);
        // phoneVideo's first input is the video, so the first stream's bit rate is the video's in
        // both files; medium compression must bring it below half of the input's.
        double in = Double.parseDouble(MediaFiles.probe(video, "stream=bit_rate").split("\n")[0]);
        double out = Double.parseDouble(MediaFiles.probe(output, "stream=bit_rate").split("\n")[0]);
        assertTrue("video bitrate in " + in + ", out " + out, out < in / 2);
    }

    @Test
    public void removeAudioGivesAnOutputWithNoAudioStream() throws Exception {
        File video = start(phoneVideo(tmp.newFile("quiet.mp4"), 2, "320x240"));
        ConversionSettingsFragment screen = open(video, "quiet");
        screen.requireView().findViewById(R.id.remove_audio).performClick();
        // A short pause lets the toggle reach its value label before the label is checked.
        AppRunner.runUntil(() -> false, 200);
        assertEquals(screen.getString(R.string.text_on), text(screen, R.id.tv_remove_audio_value));
        ConversionItem item = convert(screen);
        assertTrue(item.isAudioDisabled());
        // The probe lists a single stream type, video.
        assertEquals("video", MediaFiles.probe(new File(item.getFilePath()), "stream=codec_type"));
    }

    @Test
    public void theTitleGivenNamesTheOutput() throws Exception {
        File song = start(MediaFiles.tone(tmp.newFile("take1.mp3"), 2, null));
        ConversionSettingsFragment screen = open(song, "take1");
        pickFormat(screen, "m4a");
        expand(screen, R.id.edit_holder, R.id.expanded_edit);
        EditText title = screen.requireView().findViewById(R.id.et_id3_title);
        // The typed title replaces the one passed to open and is expected to name both the file
        // and its title tag.
        title.setText("Evening Walk");
        ConversionItem item = convert(screen);
        assertEquals("Evening Walk.m4a", new File(item.getFilePath()).getName());
        assertEquals("Evening Walk", MediaFiles.probe(new File(item.getFilePath()), "format_tags=title"));
    }

    @Test
    public void atTheDailyLimitConvertOpensTheOffersInsteadOfQueueing() throws Exception {
        File video = start(phoneVideo(tmp.newFile("clip.mp4"), 2, "320x240"));
        IConversionsCounterService counter = KoinJavaComponent.get(IConversionsCounterService.class);
        // Raises the counter up to getMax, idling the main looper after each step so that any
        // update it posts lands before the next one.
        for (int i = 0; i < counter.getMax(); i++) {
            counter.increase();
            shadowOf(Looper.getMainLooper()).idle();
        }
        ConversionSettingsFragment screen = open(video, "clip");
        screen.requireView().findViewById(R.id.btn_convert).performClick();
        assertTrue("offers", AppRunner.runUntil(() -> top() instanceof MasterToolsOffersFragment, 5_000));
        // The offers screen's argument is expected to be auto when the limit opens it rather than
        // a tap.
        assertEquals("auto", top().requireArguments().getString("mega.video.converter.extra.HOW"));
        // The 1 s wait gives any queued conversion time to reach the table before the table is
        // checked to be empty.
        AppRunner.runUntil(() -> false, 1_000);
        assertTrue(conversions().isEmpty());
    }

    // ------------------------------------------------------------------ helpers

    /**
     * A video as a phone records it: H.264 without B-frames, a key frame each second, over a
     * sine tone; noise makes its bitrate high, as a camera's is.
     */
    static File phoneVideo(File file, int seconds, String size) throws Exception {
        // testsrc at 25 fps with temporal noise (allf=t changes it every frame) keeps the bit rate
        // high. -bf 0 removes B-frames, -g 25 puts a key frame every 25 frames, which is one a
        // second at this rate, and -shortest ends at the shorter of the two inputs.
        Process ffmpeg = new ProcessBuilder("ffmpeg", "-nostdin", "-y", "-v", "error",
                "-f", "lavfi", "-i", "testsrc=size=" + size + ":rate=25:duration=" + seconds + ",noise=alls=40:allf=t",
                "-f", "lavfi", "-i", "sine=frequency=440:duration=" + seconds, "-shortest",
                "-c:v", "libx264", "-bf", "0", "-g", "25", "-pix_fmt", "yuv420p", file.getAbsolutePath())
                .redirectErrorStream(true).start();
        // The merged output is drained before waitFor so that ffmpeg cannot stall on a full pipe;
        // on a non-zero exit it becomes the assertion message.
        String out = new String(ffmpeg.getInputStream().readAllBytes());
        assertEquals(out, 0, ffmpeg.waitFor());
        return file;
    }

    /** Turns the seconds wheel of the open time editor, as a swipe does, and saves. */
    private void setSeconds(int seconds) {
        BottomTimeEditorFragment[] editor = {null};
        assertTrue("time editor", AppRunner.runUntil(() -> {
            // Scans all of the activity's fragments for a resumed editor; if there were several,
            // the last one found would be kept.
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof BottomTimeEditorFragment && f.isResumed()) {
                    editor[0] = (BottomTimeEditorFragment) f;
                }
            }
            return editor[0] != null;
        }, 5_000));
        NumberPicker picker = editor[0].requireView().findViewById(R.id.secondDigit);
        // The old value is kept for the listener call below.
        int old = picker.getValue();
        picker.setValue(seconds);
        // NumberPicker.setValue does not call the change listener, so the listener is called
        // through the shadow with the old and new values, as a swipe would call it.
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, seconds);
        editor[0].requireView().findViewById(R.id.saveButton).performClick();
        // Waits for the editor to detach, so the next tap on a time opens a new one.
        assertTrue("editor closed", AppRunner.runUntil(() -> !editor[0].isAdded(), 5_000));
    }
}
