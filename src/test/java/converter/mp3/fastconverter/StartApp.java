package converter.mp3.fastconverter;

import android.app.Activity;
import android.content.Intent;

import converter.mp3.fastconverter.mainView.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The README's start command: launches the app as a phone's launcher would (or, with
 * -Dapp.file=PATH, as another app sharing that file: -Dapp.action=send|view|conversion), prints what
 * is on screen and saves target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @After
    public void tearDown() {
        AppRunner.stopApp();
    }

    @Test
    public void start() throws Exception {
        Intent intent = AppRunner.launcherIntent();
        String path = System.getProperty("app.file", "");
        if (!path.isEmpty()) {
            intent = SharedFileIntents.of(System.getProperty("app.action", "send"), new File(path));
        }
        Activity activity = AppRunner.launch(intent, MainActivity.class, 30_000);
        AppRunner.runUntil(() -> false, 1_000);
        System.out.println(AppRunner.describe(activity));
        File png = AppRunner.screenshot(activity, new File("target/screen.png"));
        System.out.println("screenshot: " + png.getAbsolutePath());
    }
}
