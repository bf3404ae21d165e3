package converter.mp3.fastconverter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import converter.mp3.fastconverter.mainView.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The README's start command: launches the app as a phone's launcher would (or, with
 * -Dapp.file=PATH, as another app sharing that file: -Dapp.action=send|view|conversion), with the
 * files of -Dapp.media=PATH,PATH in the device's storage and the local web API stand-ins running;
 * prints what is on screen and saves target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Rule
    public LocalApp app = new LocalApp();

    /**
     * Starts the app once and prints the resulting screen. It asserts nothing.
     */
    @Test
    public void start() throws Exception {
        // The first native graphics call loads the graphics runtime; made here, on this thread, a
        // first use on a background thread (Glide's decode, a preview frame) cannot abort the JVM.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        String media = System.getProperty("app.media", "");
        List<File> files = new ArrayList<>();
        // An unset property splits to a single empty string, which is skipped, so nothing is
        // registered.
        for (String file : media.split(",")) {
            if (!file.isEmpty()) {
                files.add(new File(file));
            }
        }
        AppRunner.registerHostMedia(files.toArray(new File[0]));
        Intent intent = AppRunner.launcherIntent();
        String path = System.getProperty("app.file", "");
        if (!path.isEmpty()) {
            // The action defaults to send when only -Dapp.file is given.
            intent = SharedFileIntents.of(System.getProperty("app.action", "send"), new File(path));
        }
        Activity activity = AppRunner.launch(intent, MainActivity.class, 30_000);
        // The condition is never true, so the screen gets a full second to settle before it is
        // described.
        AppRunner.runUntil(() -> false, 1_000);
        System.out.println(AppRunner.describe(activity));
        // The path is relative to the working directory of the test run.
        File png = AppRunner.screenshot(activity, new File("target/screen.png"));
        System.out.println("screenshot: " + png.getAbsolutePath());
    }
}
