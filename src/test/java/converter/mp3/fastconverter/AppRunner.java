/*
 * Drives a Robolectric app from its launcher intent to a chosen activity and reports on it. launch
 * starts the launcher activity, then idles the main looper through runUntil, granting each
 * permission request and building each activity of this app that the current one starts. describe
 * lists the fragments and visible texts, and screenshot renders the window to a PNG.
 * registerHostMedia copies media files into external storage and registers a media provider under
 * the media store's authority.
 */
package converter.mp3.fastconverter;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import mediaprovider.MediaProvider;

import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Starts the app under Robolectric as a phone's launcher would, and runs it: the start command and
 * the tests share it.
 */
public final class AppRunner {

    private AppRunner() {
    }

    public static Intent launcherIntent() {
        Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage reads the manifest's MAIN and LAUNCHER activity; null means
        // none is declared.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            throw new IllegalStateException("The manifest declares no launcher activity");
        }
        return intent;
    }

    /** Runs the main looper, with time passing, until the condition holds or the time is up. */
    public static boolean runUntil(BooleanSupplier done, long timeoutMs) {
        // Wall-clock time bounds the loop, while the looper's clock advances 100 ms per pass, so
        // simulated time can run ahead of real time.
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            // idleFor advances Robolectric's clock and runs the tasks due in that window, so
            // delayed posts also fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) {
                return true;
            }
            // The condition is checked before the deadline, so it gets at least one chance even
            // with a zero timeout.
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is restored for the caller, and the wait reports false as a
                // timeout would.
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /**
     * Starts the activity that the intent names, grants the permissions each activity requests and
     * follows the activities it starts, until one of the given class shows; returns the last one.
     */
    public static Activity launch(Intent intent, Class<? extends Activity> until, long timeoutMs) {
        // The storage permissions are granted up front at the app level, so checks that read them
        // pass without a dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // One-element arrays let the lambda replace the current activity and remember the last
        // answered request, since captured locals must be effectively final.
        Activity[] current = {start(intent)};
        Object[] answered = {null};
        runUntil(() -> {
            Activity activity = current[0];
            if (until.isInstance(activity) && !activity.isFinishing()) {
                return true;
            }
            ShadowActivity shadow = shadowOf(activity);
            ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
            // The last request stays returned on later passes, so comparing by identity answers
            // each request once.
            if (request != null && request != answered[0]) {
                answered[0] = request;
                int[] results = new int[request.requestedPermissions.length];
                // Every requested permission is reported as granted, in the order requested.
                java.util.Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            }
            // getNextStartedActivity takes one queued intent per pass; intents without a component
            // or aimed at another package, such as a store page, are dropped.
            Intent next = shadow.getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && next.getComponent().getPackageName().equals(activity.getPackageName())) {
                // The new activity becomes current; the previous one is not finished here.
                current[0] = start(next);
            }
            return false;
        }, timeoutMs);
        // On timeout this is the last activity reached, which the caller can check against until.
        return current[0];
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) {
        try {
            // The intent must name a component, whose class is loaded by name.
            Class<? extends Activity> type =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup runs create, start, post-create, resume and visible, so the activity is on
            // screen when returned.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The activity, its fragments and the texts on screen, one per line. */
    public static String describe(Activity activity) {
        StringBuilder out = new StringBuilder("activity: ").append(activity.getClass().getName()).append('\n');
        if (activity instanceof FragmentActivity) {
            // Only the support manager's fragments are listed, each followed by its children
            // indented two more spaces.
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                describeFragment(fragment, "  ", out);
            }
        }
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        out.append("texts on screen:\n");
        for (String text : texts) {
            out.append("  ").append(text).append('\n');
        }
        return out.toString();
    }

    private static void describeFragment(Fragment fragment, String indent, StringBuilder out) {
        out.append(indent).append("fragment: ").append(fragment.getClass().getName())
                .append(fragment.isVisible() ? " (shown)" : "").append('\n');
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
            describeFragment(child, indent + "  ", out);
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        // A view that is not VISIBLE is skipped with its whole subtree, so texts under hidden or
        // gone parents are left out.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // Empty texts are skipped, and texts appear in depth-first order of the view tree.
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static File screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        // A window never laid out has zero size, so 1080 by 1920 pixels are used instead.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        return file;
    }

    /**
     * Puts the files into the device's external storage (Music or Movies by type) and registers the
     * media provider stand-in in the host's place.
     */
    public static List<File> registerHostMedia(File... files) throws IOException {
        List<File> placed = new ArrayList<>();
        for (File file : files) {
            // The extension decides the folder, ignoring case: Song.MP3 goes to Music, clip.mp4 to
            // Movies.
            boolean audio = file.getName().matches("(?i).*\\.(mp3|wav|m4a|aac|ogg|flac)");
            File dir = Environment.getExternalStoragePublicDirectory(
                    audio ? Environment.DIRECTORY_MUSIC : Environment.DIRECTORY_MOVIES);
            dir.mkdirs();
            File copy = new File(dir, file.getName());
            // A file of the same name is replaced, so repeated runs do not fail.
            Files.copy(file.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            placed.add(copy);
        }
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        return placed;
    }

    /** Koin's global context outlives one test, while Robolectric builds the Application anew. */
    public static void stopApp() {
        // Starting Koin while a global context is still set fails, so it has to be stopped before
        // the next Application starts it.
        GlobalContext.INSTANCE.stopKoin();
    }
}
