/*
 * Exercises the conversion pipeline end to end. Test media are made with the system's ffmpeg.
 * ConversionItems are built the way the settings screen builds them, handed to the app's
 * Koin-provided IConversionController, and checked through their Room rows, ffprobe readings of
 * the outputs, and the daily conversions counter. The first two tests launch MainActivity and then
 * queue items. The third writes rows through ConversionRxUtils first, so the app finds them at
 * launch, and later cancels a running job. Status is polled with AppRunner.runUntil, and database
 * reads go to a background scheduler.
 */
package converter.mp3.fastconverter.conversion;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.database.Cursor;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.arthenica.ffmpegkit.Session;
import com.arthenica.ffmpegkit.SessionState;
import com.github.valvatix.fastconverter.conversion.FFmpegExtraCmdHelper;
import com.github.valvatix.fastconverter.fileinfo.FileInfoProcess;
import com.github.valvatix.fastconverter.models.ConcatFile;
import com.github.valvatix.fastconverter.models.VideoFilter;
import com.github.valvatix.fastconverter.models.VideoFilterItem;
import com.mpatric.mp3agic.ID3v2;
import com.mpatric.mp3agic.Mp3File;

import converter.mp3.fastconverter.AppRunner;
import converter.mp3.fastconverter.LocalApp;
import converter.mp3.fastconverter.MediaFiles;
import converter.mp3.fastconverter.conversion.interfaces.IConversionController;
import converter.mp3.fastconverter.conversion.model.ConversionItem;
import converter.mp3.fastconverter.conversion.utils.ConversionRxUtils;
import converter.mp3.fastconverter.database.AppDatabase;
import converter.mp3.fastconverter.mainView.MainActivity;
import converter.mp3.fastconverter.screens.conversionlist.interfaces.IConversionListModel;
import converter.mp3.fastconverter.screens.conversionsettings.model.VideoCompression;
import converter.mp3.fastconverter.services.IConversionsCounterService;
import converter.mp3.fastconverter.utils.bitrate.BitrateUtils;

import io.reactivex.Single;

import mediaprovider.MediaProvider;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The conversion engine as the app joins it: items built as ConversionSettingsModel builds them,
 * queued through the app's IConversionController, run by real ffmpeg, stored in Room.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversionEngineTest {

    @Rule
    public LocalApp app = new LocalApp();

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void audioOutputs_bitrateCutId3CoverAndConcat() throws Exception {
        // Tones of 3 s and 2 s; these lengths set the expected output durations below.
        File a = MediaFiles.tone(temp.newFile("a.wav"), 3, null);
        File b = MediaFiles.tone(temp.newFile("b.wav"), 2, null);
        // A 64x64 red PNG used as the embedded cover; its bytes must come back unchanged from the
        // ID3 tag.
        File cover = png(temp.newFile("cover.png"));
        startApp();
        IConversionController controller = KoinJavaComponent.get(IConversionController.class);

        // The STRONG_COMPRESSION audio bitrate is taken from the app's own table, as the settings
        // screen would pass it.
        int audioBitrate = BitrateUtils.Companion.getAudioCompressionBitrateMap().get(VideoCompression.STRONG_COMPRESSION);
        // Cut from 500 to 2500 ms, so the output should last 2 s; the extra command line carries
        // the title, artist and album tags.
        ConversionItem tagged = item(a, "mp3", 500, 2500, "Test Tone", cover.getAbsolutePath(),
                FFmpegExtraCmdHelper.getId3TagCmdLine("Test Tone", "The Artist", "Some Album"),
                false, 0, audioBitrate, VideoCompression.STRONG_COMPRESSION, null, Collections.emptyList());
        // A join of a's 3000 ms and b's 2000 ms, so the output should last about 5 s, checked
        // below within 0.15 s.
        ConversionItem joined = item(a, "mp3", 0, 3000, "Joined", null, "", false, 0, 0,
                VideoCompression.NO_COMPRESSION, null,
                Arrays.asList(new ConcatFile(a.getAbsolutePath(), true, 0, 0, 0, 3000),
                        new ConcatFile(b.getAbsolutePath(), false, 1, 0, 0, 2000)));
        // Both items are queued together; waitForEnd polls for up to 60 s until each is SUCCESS or
        // ERROR.
        controller.addItem(tagged);
        controller.addItem(joined);
        waitForEnd(tagged, joined);

        // The Room row is checked, not the in-memory item, so the final status must have been
        // written to the database.
        assertEquals(ConversionItem.SUCCESS, storedStatus(tagged));
        assertEquals(ConversionItem.SUCCESS, storedStatus(joined));
        File out = new File(tagged.getFilePath());
        // The output name is the item's title plus the target format's extension.
        assertEquals("Test Tone.mp3", out.getName());
        // Zero tolerance: ffprobe must report exactly this bit rate for the audio stream.
        assertEquals(128000, bitrate(out, "audio"), 0);
        assertEquals(2.0, duration(out), 0.1);
        // Each finished output must be passed to the media scanner; Robolectric's shadow records
        // the scanned paths.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(out.getAbsolutePath()));
        Mp3File mp3 = new Mp3File(out);
        ID3v2 tag = mp3.getId3v2Tag();
        assertEquals("Test Tone", tag.getTitle());
        assertEquals("The Artist", tag.getArtist());
        assertEquals("Some Album", tag.getAlbum());
        assertArrayEquals(Files.readAllBytes(cover.toPath()), tag.getAlbumImage());
        // The output replaced its cache file.
        assertEquals(0, RuntimeEnvironment.getApplication().getExternalCacheDir().listFiles(f -> f.getName().endsWith(".mp3")).length);

        assertEquals(5.0, duration(new File(joined.getFilePath())), 0.15);
        // The counter's published value updates on the main thread (idling the main looper below
        // brings it up to date), so it is polled before the exact check.
        AppRunner.runUntil(() -> Integer.valueOf(2).equals(counter().getCurrent().getValue()), 5_000);
        assertEquals(Integer.valueOf(2), counter().getCurrent().getValue());
        assertTrue(counter().isPossibleToConvert());
        // Two conversions ending before the main thread runs again are both counted, and the free
        // limit holds at once.
        counter().increase();
        // Two counted conversions plus these two direct increases make 4; the limit check fails
        // before the published value changes.
        counter().increase();
        assertFalse(counter().isPossibleToConvert());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.valueOf(4), counter().getCurrent().getValue());
    }

    @Test
    public void videoOutputs_runThreeAtOnceAndAFailedRunEndsInError() throws Exception {
        // This class's larger clip, 4 s long, so the three jobs overlap long enough to observe.
        File video = video(temp.newFile("clip.mp4"), 4);
        startApp();
        IConversionController controller = KoinJavaComponent.get(IConversionController.class);

        // The compression bitrates as the settings screen computes them from the media information.
        int videoBitrate = BitrateUtils.Companion.getVideoCompressionBitrateMap(
                FileInfoProcess.getMediaInformation(RuntimeEnvironment.getApplication(), video.getAbsolutePath()))
                .get(VideoCompression.VERY_STRONG_COMPRESSION);
        int audioBitrate = BitrateUtils.Companion.getAudioCompressionBitrateMap().get(VideoCompression.VERY_STRONG_COMPRESSION);
        // The expected value is pinned, so any change to how the app derives the bitrate from the
        // media information fails here.
        assertEquals(506880, videoBitrate);
        // Compressed mp4 with both computed bitrates; the next items are a filtered mkv, a silent
        // avi with audio disabled, and an mkv from an 8-byte file that is not valid media.
        ConversionItem compressed = item(video, "mp4", 0, 4000, "compressed", null, "", false,
                videoBitrate, audioBitrate, VideoCompression.VERY_STRONG_COMPRESSION, Collections.emptyList(), Collections.emptyList());
        ConversionItem filtered = item(video, "mkv", 0, 4000, "filtered", null, "", false, 0, 0,
                VideoCompression.NO_COMPRESSION,
                Arrays.asList(new VideoFilterItem(VideoFilter.BRIGHTNESS, 1.3f), new VideoFilterItem(VideoFilter.BLUR, 0.5f)),
                Collections.emptyList());
        ConversionItem silent = item(video, "avi", 0, 4000, "silent", null, "", true, 0, 0,
                VideoCompression.NO_COMPRESSION, Collections.emptyList(), Collections.emptyList());
        File broken = temp.newFile("broken.mp4");
        Files.write(broken.toPath(), new byte[]{1, 2, 3, 4, 5, 6, 7, 8});
        ConversionItem failing = item(broken, "mkv", 0, 4000, "broken", null, "", false, 0, 0,
                VideoCompression.NO_COMPRESSION, Collections.emptyList(), Collections.emptyList());

        // The first poll needs all three CONVERTING at the same moment, which shows the controller
        // runs three jobs in parallel.
        List<ConversionItem> three = Arrays.asList(compressed, filtered, silent);
        for (ConversionItem item : three) {
            controller.addItem(item);
        }
        assertTrue("the three jobs run at once", AppRunner.runUntil(() -> converting(three) == 3, 20_000));
        // Progress in percent, read from ffmpeg's "time=" lines, as the conversion list shows it.
        int[] progress = {0};
        // The listener keeps the highest percent seen, so a later lower value cannot lower the
        // result.
        controller.addProgressListener(filtered, new DisposableObserver<Integer>() {
            @Override
            public void onNext(Integer value) {
                progress[0] = Math.max(progress[0], value);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
        // The fourth item is added while three still run; the poll below records whether it ever
        // left the queue while all three were converting.
        controller.addItem(failing);
        boolean[] startedEarly = {false};
        AppRunner.runUntil(() -> {
            // Either status means the job left the queue; a broken input may reach ERROR without
            // ever showing CONVERTING.
            boolean fourthStarted = failing.getStatus() == ConversionItem.CONVERTING || failing.getStatus() == ConversionItem.ERROR;
            // A slot frees only once a running job has ended.
            if (fourthStarted && converting(three) == 3) {
                startedEarly[0] = true;
            }
            // The poll ends when all four are SUCCESS or ERROR, or after 60 s.
            return ended(compressed, filtered, silent, failing);
        }, 60_000);
        assertFalse("the fourth job waits in the queue while three run", startedEarly[0]);
        // Progress and the counter can both settle after the statuses change, so both are polled
        // before the asserts.
        AppRunner.runUntil(() -> progress[0] >= 75 && Integer.valueOf(3).equals(counter().getCurrent().getValue()), 5_000);
        assertTrue("progress " + progress[0], progress[0] >= 75);

        assertEquals(ConversionItem.SUCCESS, storedStatus(compressed));
        assertEquals(ConversionItem.SUCCESS, storedStatus(filtered));
        assertEquals(ConversionItem.SUCCESS, storedStatus(silent));
        assertEquals(ConversionItem.ERROR, storedStatus(failing));

        File compressedOut = new File(compressed.getFilePath());
        // Encoders do not hit a target exactly, so video may be 30 % and audio 10 % off the
        // requested rate.
        assertEquals(videoBitrate, bitrate(compressedOut, "video"), videoBitrate * 0.3);
        assertEquals(audioBitrate, bitrate(compressedOut, "audio"), audioBitrate * 0.1);
        assertEquals(4.0, duration(compressedOut), 0.2);

        File filteredOut = new File(filtered.getFilePath());
        assertTrue(filteredOut.getName().endsWith(".mkv"));
        // Brightness 1.3 must raise the mean luma of the frame at 1 s by more than 30 levels on
        // the 0 to 255 scale.
        double before = averageLuma(video);
        double after = averageLuma(filteredOut);
        assertTrue("brighter: " + before + " -> " + after, after > before + 30);

        File silentOut = new File(silent.getFilePath());
        // With audio disabled, ffprobe must list exactly one stream, and that stream must be
        // video.
        assertEquals("video", MediaFiles.probe(silentOut, "stream=codec_type"));
        assertEquals(4.0, duration(silentOut), 0.2);

        // A failed run leaves no output file behind.
        assertFalse(new File(failing.getFilePath()).exists());
        // Three successes reach the free daily limit; the failed run is not counted.
        assertEquals(Integer.valueOf(3), counter().getCurrent().getValue());
        assertFalse(counter().isPossibleToConvert());
    }

    @Test
    public void storedQueueIsRestoredAtStartAndACancelledJobIsNotCounted() throws Exception {
        File a = MediaFiles.tone(temp.newFile("a.wav"), 2, null);
        // Rows left by an earlier run: one waiting (picked from the media list, so a content Uri),
        // one that was converting when the app ended.
        String uri = mediaUri(MediaFiles.tone(temp.newFile("tune.wav"), 2, null));
        // The rows are written with the app's own ConversionRxUtils before launch; each
        // blockingFirst returns the inserted item with the uid that stored() later looks up.
        ConversionRxUtils rx = KoinJavaComponent.get(ConversionRxUtils.class);
        ConversionItem waiting = rx.getInsertItemObservable(new ConversionItem(uri, "mp3", 0, 2000, "waiting",
                null, "", false, 0, 0, VideoCompression.NO_COMPRESSION.ordinal(), null, null)).blockingFirst();
        ConversionItem interrupted = rx.getInsertItemObservable(item(a, "m4a", 0, 2000, "interrupted", null, "", false, 0, 0,
                VideoCompression.NO_COMPRESSION, null, null)).blockingFirst();
        // Marked CONVERTING and written back, as a run cut off by the app's end would leave it.
        interrupted.setStatus(ConversionItem.CONVERTING);
        rx.getUpdateItemObservable(interrupted).blockingFirst();
        // A media file deleted since it was queued: its Uri cannot be read any more.
        ConversionItem vanished = rx.getInsertItemObservable(new ConversionItem(uri.replaceAll("\\d+$", "999999"), "mp3", 0, 2000,
                "vanished", null, "", false, 0, 0, VideoCompression.NO_COMPRESSION.ordinal(), null, null)).blockingFirst();

        startApp();
        // At start the waiting and the interrupted rows must both run to SUCCESS, and the vanished
        // one must end in ERROR.
        AppRunner.runUntil(() -> stored(waiting).getStatus() == ConversionItem.SUCCESS
                && stored(interrupted).getStatus() == ConversionItem.SUCCESS && stored(vanished).getStatus() == ConversionItem.ERROR, 30_000);
        assertEquals(ConversionItem.SUCCESS, stored(interrupted).getStatus());
        assertEquals(ConversionItem.SUCCESS, stored(waiting).getStatus());
        assertEquals(ConversionItem.ERROR, stored(vanished).getStatus());
        assertEquals(2.0, duration(new File(stored(waiting).getFilePath())), 0.1);
        // The m4a output's container is probed; ffprobe names the whole MP4 family with this
        // single string.
        assertEquals("mov,mp4,m4a,3gp,3g2,mj2", MediaFiles.probe(new File(stored(interrupted).getFilePath()), "format=format_name"));
        // Only the two successes count; the vanished item's ERROR does not.
        AppRunner.runUntil(() -> Integer.valueOf(2).equals(counter().getCurrent().getValue()), 5_000);
        assertEquals(Integer.valueOf(2), counter().getCurrent().getValue());

        // Deleting a running job from the conversion list stops it: it is neither stored, counted
        // nor left as an output.
        File video = video(temp.newFile("long.mp4"), 6);
        // Six seconds of 640x480 with a blur filter, so the job is still running when it is
        // deleted.
        ConversionItem job = item(video, "avi", 0, 6000, "cancelled", null, "", false, 0, 0,
                VideoCompression.NO_COMPRESSION, Collections.singletonList(new VideoFilterItem(VideoFilter.BLUR, 0.5f)),
                Collections.emptyList());
        KoinJavaComponent.<IConversionController>get(IConversionController.class).addItem(job);
        assertTrue(AppRunner.runUntil(() -> job.getStatus() == ConversionItem.CONVERTING, 10_000));
        // The last ffmpeg session started is taken as this job's session, so its state can be
        // watched after deletion.
        Session session = FFmpegKitConfig.getLastSession();
        // Deleting through the conversion list model, as the list screen does, must stop the
        // running session.
        KoinJavaComponent.<IConversionListModel>get(IConversionListModel.class).deleteItemByPosition(job, false);
        assertTrue(AppRunner.runUntil(() -> session.getState() != SessionState.RUNNING, 30_000));
        // A further full second with a never-true condition gives any late status change or file
        // write time to show.
        AppRunner.runUntil(() -> false, 1_000);
        assertTrue(job.getStatus() != ConversionItem.SUCCESS);
        assertFalse(new File(job.getFilePath()).exists());
        // The counter stays at 2, so the cancelled job was not counted.
        assertEquals(Integer.valueOf(2), counter().getCurrent().getValue());
    }

    // ---- helpers ----

    private static void startApp() {
        // Waits up to 30 s for MainActivity; the returned activity is not needed.
        AppRunner.launch(AppRunner.launcherIntent(), MainActivity.class, 30_000);
    }

    /** Built as ConversionSettingsModel.startConversion builds it. */
    private static ConversionItem item(File input, String format, int startMs, int endMs, String title, String imagePath,
                                       String extra, boolean audioDisabled, int videoBitrate, int audioBitrate,
                                       VideoCompression compression, List<VideoFilterItem> filters, List<ConcatFile> concat) {
        // The compression level is passed as its enum ordinal, because the ConversionItem
        // constructor takes an int.
        return new ConversionItem(input.getAbsolutePath(), format, startMs, endMs, title, imagePath, extra, audioDisabled,
                videoBitrate, audioBitrate, compression.ordinal(), filters, concat);
    }

    /**
     * Puts the file into the device's storage, where the media provider stand-in lists it, and
     * returns its media Uri, as the media files tab hands it on.
     */
    private static String mediaUri(File file) throws Exception {
        // The copy goes to Music/ under external storage; Files.copy throws if that name is
        // already there, so each name can be placed once per test.
        File placed = new File(Environment.getExternalStorageDirectory(), "Music/" + file.getName());
        placed.getParentFile().mkdirs();
        Files.copy(file.toPath(), placed.toPath());
        // Installs MediaProvider under the media authority, so the query below reaches it and
        // finds the copy by its path.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        try (Cursor row = RuntimeEnvironment.getApplication().getContentResolver().query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[]{"_id"}, "_data=?",
                new String[]{placed.getAbsolutePath()}, null)) {
            assertTrue(row.moveToFirst());
            return ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, row.getLong(0)).toString();
        }
    }

    /**
     * Counts the items that report CONVERTING right now; the parallel checks compare this with 3.
     */
    private static int converting(List<ConversionItem> items) {
        int n = 0;
        for (ConversionItem item : items) {
            if (item.getStatus() == ConversionItem.CONVERTING) n++;
        }
        return n;
    }

    /**
     * True only when every item is SUCCESS or ERROR; an empty argument list counts as ended.
     */
    private static boolean ended(ConversionItem... items) {
        for (ConversionItem item : items) {
            if (item.getStatus() != ConversionItem.SUCCESS && item.getStatus() != ConversionItem.ERROR) return false;
        }
        return true;
    }

    private static void waitForEnd(ConversionItem... items) {
        assertTrue("conversions ended", AppRunner.runUntil(() -> ended(items), 60_000));
    }

    private static IConversionsCounterService counter() {
        return KoinJavaComponent.get(IConversionsCounterService.class);
    }

    /** The row as the database holds it (Room refuses the main thread). */
    private static ConversionItem stored(ConversionItem item) {
        AppDatabase db = KoinJavaComponent.get(AppDatabase.class);
        // The query runs on the io scheduler and blockingGet waits for it, since the caller is the
        // main thread; a missing row fails the test.
        ConversionItem row = Single.fromCallable(() -> db.mConversionItemDAO().getItemById(item.getUid()))
                .subscribeOn(Schedulers.io()).blockingGet();
        assertNotNull(row);
        return row;
    }

    private static int storedStatus(ConversionItem item) {
        return stored(item).getStatus();
    }

    private static double duration(File file) throws Exception {
        // ffprobe prints the container duration in seconds; parseDouble throws if it printed
        // nothing.
        return Double.parseDouble(MediaFiles.probe(file, "format=duration"));
    }

    /** A 640x480 test pattern with a tone (larger than MediaFiles.video, so a job runs long enough to watch). */
    private static File video(File file, int seconds) throws Exception {
        run("ffmpeg", "-nostdin", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=640x480:rate=25:duration=" + seconds,
                "-f", "lavfi", "-i", "sine=frequency=440:duration=" + seconds, "-shortest", "-pix_fmt", "yuv420p",
                file.getAbsolutePath());
        return file;
    }

    /** The bit rate of the file's first stream of the type. */
    private static double bitrate(File file, String type) throws Exception {
        // ffprobe prints each stream's codec_type and bit_rate on consecutive lines, such as audio
        // then 128000, so the split words are read in pairs.
        String[] lines = MediaFiles.probe(file, "stream=codec_type,bit_rate").split("\\s+");
        for (int i = 0; i + 1 < lines.length; i += 2) {
            if (lines[i].equals(type)) return Double.parseDouble(lines[i + 1]);
        }
        throw new AssertionError("no " + type + " stream in " + file + ": " + Arrays.toString(lines));
    }

    private static File png(File file) throws Exception {
        run("ffmpeg", "-nostdin", "-y", "-v", "error", "-f", "lavfi", "-i", "color=c=red:s=64x64", "-frames:v", "1",
                file.getAbsolutePath());
        return file;
    }

    /** Mean luma of the frame at 1 s. */
    private static double averageLuma(File file) throws Exception {
        // Seeks to 1 s, decodes one frame and writes it to stdout as raw 8-bit gray, one byte per
        // pixel.
        Process process = new ProcessBuilder("ffmpeg", "-nostdin", "-v", "error", "-ss", "1", "-i", file.getAbsolutePath(),
                "-frames:v", "1", "-f", "rawvideo", "-pix_fmt", "gray", "-").start();
        // Closing stdin at once means ffmpeg never waits for input.
        process.getOutputStream().close();
        byte[] pixels = process.getInputStream().readAllBytes();
        assertEquals(0, process.waitFor());
        long sum = 0;
        // Masking with 0xff reads each signed byte as 0 to 255, so byte -1 counts as 255.
        for (byte pixel : pixels) sum += pixel & 0xff;
        return (double) sum / pixels.length;
    }

    private static void run(String... command) throws Exception {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        process.getOutputStream().close();
        String out = new String(process.getInputStream().readAllBytes());
        // A non-zero exit fails the test with ffmpeg's combined output as the message.
        assertEquals(out, 0, process.waitFor());
    }
}
