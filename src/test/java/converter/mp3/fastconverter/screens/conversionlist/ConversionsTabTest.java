/*
 * Drives the conversions tab of the running app end to end, through the real conversion
 * controller, database and dependency container. Tests queue conversions straight into the
 * controller, then poll the on-screen RecyclerView rows until their title, status, progress
 * container and size show the expected state. Rows are always found by title among the views
 * currently attached, so a title absent from the screen reads as a missing row. Swipes, popup menu
 * clicks and chooser intents are driven through Robolectric shadows and one reflective read. The
 * stored rows are read back from the database on a worker thread.
 */
package converter.mp3.fastconverter.screens.conversionlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import converter.mp3.fastconverter.AppRunner;
import converter.mp3.fastconverter.LocalApp;
import converter.mp3.fastconverter.MediaFiles;
import converter.mp3.fastconverter.R;
import converter.mp3.fastconverter.conversion.interfaces.IConversionController;
import converter.mp3.fastconverter.conversion.model.ConversionItem;
import converter.mp3.fastconverter.database.AppDatabase;
import converter.mp3.fastconverter.mainView.FragmentMainNavigation;
import converter.mp3.fastconverter.mainView.MainActivity;
import converter.mp3.fastconverter.screens.conversionlist.view.ConversionListFragment;
import converter.mp3.fastconverter.services.IConversionsCounterService;
import converter.mp3.fastconverter.ui.dialogs.rateus.RateUsDialog;
import converter.mp3.fastconverter.utils.FilePathUtils;
import converter.mp3.fastconverter.utils.rates.RateUsChecker;
import converter.mp3.fastconverter.utils.settings.Settings;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Tab 1: the conversions with their status, the actions on a done conversion, the rate-us dialog. */
@RunWith(RobolectricTestRunner.class)
public class ConversionsTabTest {

    @Rule
    public LocalApp app = new LocalApp();

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void aQueuedConversionWaitsThenShowsProgressThenItsSize_andSwipingARunningOneCancelsIt() throws Exception {
        // Three long conversions fill the pool of three, so a fourth one waits behind them.
        File tone = MediaFiles.tone(new File(temp.getRoot(), "long.wav"), 360, null);
        // Launching first makes the dependency container available to the later container lookups.
        MainActivity activity = launch();
        RecyclerView list = conversionsTab(activity);
        IConversionController controller = koin(IConversionController.class);
        for (String title : Arrays.asList("first", "second", "third")) {
            // Each item covers the full 360 seconds, so these conversions are still running when
            // the fourth is added.
            controller.addItem(item(tone, 360, "m4a", title));
        }
        assertTrue("the first three conversions run", AppRunner.runUntil(() -> running(list) != null, 30_000));
        controller.addItem(item(tone, 360, "m4a", "fourth"));
        // The fourth must read as waiting while another row still shows percent progress, not just
        // waiting for a moment before the others finish.
        boolean waiting = AppRunner.runUntil(() -> status(list, "fourth").equals(activity.getString(R.string.waiting))
                && running(list) != null, 10_000);
        assertTrue("the fourth conversion shows as waiting behind three running ones: " + rows(list), waiting);

        // Swiping a running conversion away deletes its row and cancels it; the waiting one takes
        // its place in the pool.
        String cancelled = running(list);
        // The output path is taken before the swipe, so the check below can show that no file with
        // this name appears later.
        File cancelledOutput = new File(outputDir(), cancelled + ".m4a");
        swipe(list, cancelled);
        assertTrue("the swiped row leaves the list", AppRunner.runUntil(() -> row(list, cancelled) == null, 10_000));
        assertTrue("the fourth conversion reports its progress", AppRunner.runUntil(
                () -> status(list, "fourth").matches("[1-9][0-9]?%"), 60_000));

        File fourthOutput = new File(outputDir(), "fourth.m4a");
        // Done means the file exists, the progress container is hidden and the size text matches
        // the app's own formatting of the file length.
        assertTrue("the fourth conversion is done and shows its size", AppRunner.runUntil(() -> fourthOutput.exists()
                && !progressShown(list, "fourth")
                && text(row(list, "fourth"), R.id.tv_size).equals(FilePathUtils.getFileSizeReprezentation(fourthOutput.length())),
                120_000));
        // The probed duration is cut at the decimal point, so for example "360.02" becomes "360"
        // and must equal the full input length.
        assertEquals("360", MediaFiles.probe(fourthOutput, "format=duration").replaceAll("\\..*", ""));

        // The cancelled conversion left no output, no row and no count behind once the others ended.
        List<String> others = new ArrayList<>(Arrays.asList("first", "second", "third"));
        others.remove(cancelled);
        // The assertions below only hold once the two surviving first-round conversions have
        // written their outputs.
        AppRunner.runUntil(() -> others.stream().allMatch(title -> new File(outputDir(), title + ".m4a").exists()), 60_000);
        // A condition that never holds makes this call wait out its whole timeout. It serves as a
        // pause, giving a late write from the cancelled job a chance to appear.
        AppRunner.runUntil(() -> false, 3_000);
        assertFalse("a cancelled conversion writes no output", cancelledOutput.exists());
        // Three conversions remain: the first three minus the cancelled one, plus the fourth. The
        // counter service must agree with that count.
        assertEquals(3, storedConversions().size());
        assertEquals(Integer.valueOf(3), koin(IConversionsCounterService.class).getCurrent().getValue());
    }

    @Test
    public void aDoneConversionOpensSharesSavesToMusicAndDeletes() throws Exception {
        File tone = MediaFiles.tone(new File(temp.getRoot(), "short.wav"), 2, null);
        AppRunner.registerHostMedia();
        // Without this mapping the shadow MIME map has no type for ".mp3", and the intents could
        // not carry "audio/mpeg".
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp3", "audio/mpeg");
        MainActivity activity = launch();
        RecyclerView list = conversionsTab(activity);
        koin(IConversionController.class).addItem(item(tone, 2, "mp3", "song"));
        File output = new File(outputDir(), "song.mp3");
        assertTrue("the conversion shows as done", AppRunner.runUntil(
                () -> output.exists() && row(list, "song") != null && !progressShown(list, "song"), 30_000));

        // Open: a chooser over a VIEW of the output through the app's FileProvider.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the start's permission requests
        }
        // Tapping the card starts the open action; earlier activity starts have been drained, so
        // the next started activity is the chooser.
        row(list, "song").findViewById(R.id.card_view).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The message carries the latest toast and the storage paths, to explain a missing
        // chooser.
        assertNotNull("open starts a chooser: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
                + " " + RuntimeEnvironment.getApplication().getExternalFilesDir(null) + " " + Environment.getExternalStorageDirectory(), chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("audio/mpeg", view.getType());
        // The viewer can read the content URI only if this read-grant flag is set on the intent.
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertProviderServes(view.getData(), output);

        // Share: a chooser over a SEND of the same output.
        menuItem(list, "song", R.id.menu_share);
        chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("audio/mpeg", send.getType());
        assertProviderServes(send.getParcelableExtra(Intent.EXTRA_STREAM), output);

        // Save: an audio file goes to music (never the gallery), copied into the media store.
        PopupMenu menu = openMenu(list, "song");
        // The gallery item must be hidden for an audio output; clicking the music item also
        // asserts that it is visible.
        assertFalse(menu.getMenu().findItem(R.id.menu_save_to_gallery).isVisible());
        clickMenu(menu, R.id.menu_save_to_music);
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "song.mp3");
        assertTrue("the output is copied into the music collection", saved.exists());
        // Equal lengths show the whole output was copied, not just a file created.
        assertEquals(output.length(), saved.length());

        // Delete: the row and the output file go.
        menuItem(list, "song", R.id.menu_delete);
        assertTrue("the row leaves the list", AppRunner.runUntil(() -> row(list, "song") == null, 10_000));
        assertFalse(output.exists());
        assertTrue(storedConversions().isEmpty());

        // A done conversion whose output was removed outside the app leaves the list when the tab
        // shows again.
        koin(IConversionController.class).addItem(item(tone, 2, "mp3", "gone"));
        File gone = new File(outputDir(), "gone.mp3");
        assertTrue(AppRunner.runUntil(() -> gone.exists() && row(list, "gone") != null && !progressShown(list, "gone"), 30_000));
        assertTrue(gone.delete());
        // Switching away and back makes the tab show again, which is when rows whose output file
        // is gone are dropped.
        navigation(activity).selectTab(FragmentMainNavigation.MEDIA_FILES_TAB_POSITION);
        navigation(activity).selectTab(FragmentMainNavigation.CONVERSION_LIST_TAB_POSITION);
        assertTrue("the row of the removed output leaves the list", AppRunner.runUntil(() -> row(list, "gone") == null, 10_000));
        assertTrue(storedConversions().isEmpty());
    }

    @Test
    public void theRateUsDialogShowsWhenDueAndLaterPostponesIt() {
        Settings settings = koin(Settings.class);
        // A session count of one sets up the settings so the dialog is due as soon as the tab
        // opens.
        settings.setSessionConversionCount(1);
        MainActivity activity = launch();
        conversionsTab(activity);
        assertTrue("the rate-us dialog shows on the conversions tab", AppRunner.runUntil(() -> rateUsDialog(activity) != null, 10_000));

        long before = System.currentTimeMillis();
        rateUsDialog(activity).requireView().findViewById(R.id.btn_cancel).performClick();
        AppRunner.runUntil(() -> rateUsDialog(activity) == null, 5_000);
        assertNull("later closes the dialog", rateUsDialog(activity));
        // The postpone date is measured from a time taken just before the click. The test expects
        // two days, 2*24*3600000 = 172800000 ms, within 60000 ms either way.
        long postponed = settings.getShowLateDate().getTime() - before;
        assertTrue("later postpones it by two days: " + postponed,
                postponed >= 2 * 24 * 3600_000L - 60_000 && postponed <= 2 * 24 * 3600_000L + 60_000);
        assertFalse(koin(RateUsChecker.class).isNeedToShowRateDialog());

        // Coming back to the tab does not bring it back before that date.
        FragmentMainNavigation navigation = navigation(activity);
        navigation.selectTab(FragmentMainNavigation.MEDIA_FILES_TAB_POSITION);
        navigation.selectTab(FragmentMainNavigation.CONVERSION_LIST_TAB_POSITION);
        // A one-second pause gives a dialog time to show, so the null check below is meaningful.
        AppRunner.runUntil(() -> false, 1_000);
        assertNull(rateUsDialog(activity));
    }

    // ------------------------------------------------------------------------------------------

    private static <T> T koin(Class<T> type) {
        // Returns the instance the app's dependency container holds, so tests act on the same
        // controller, settings and database as the screens.
        return KoinJavaComponent.get(type);
    }

    private static MainActivity launch() {
        // Starts the app from its launcher intent and waits up to 30 seconds for the resumed
        // activity, which must be the main one.
        Activity activity = AppRunner.launch(AppRunner.launcherIntent(), MainActivity.class, 30_000);
        assertTrue(activity instanceof MainActivity);
        return (MainActivity) activity;
    }

    private static FragmentMainNavigation navigation(MainActivity activity) {
        return (FragmentMainNavigation) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Selects the conversions tab as a tap on it does and returns its list. */
    private static RecyclerView conversionsTab(MainActivity activity) {
        FragmentMainNavigation navigation = navigation(activity);
        navigation.selectTab(FragmentMainNavigation.CONVERSION_LIST_TAB_POSITION);
        // The condition holds at once, so this only lets pending main-thread work run before the
        // child fragments are searched.
        AppRunner.runUntil(() -> true, 0);
        for (Fragment fragment : navigation.getChildFragmentManager().getFragments()) {
            if (fragment instanceof ConversionListFragment) {
                return fragment.requireView().findViewById(R.id.rv_conversion);
            }
        }
        throw new AssertionError("no conversions tab");
    }

    /** A conversion of the whole file, as the conversion settings screen queues it. */
    private static ConversionItem item(File input, int seconds, String format, String title) {
        // Start 0 and end seconds*1000 ms cover the whole input. For example, 360 seconds gives an
        // end of 360000.
        return new ConversionItem(input.getAbsolutePath(), format, 0, seconds * 1000, title, null, "", false,
                0, 0, 0, null, new ArrayList<>());
    }

    private static File outputDir() {
        // Outputs are looked for in the app's external movies directory.
        return RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_MOVIES);
    }

    private static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            // Only attached child views are searched, so a row scrolled off screen reads as
            // absent.
            if (title.equals(text(child, R.id.tv_title))) {
                return child;
            }
        }
        return null;
    }

    /** The title of a row on screen that shows a conversion in progress (not the fourth). */
    private static String running(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            String title = text(list.getChildAt(i), R.id.tv_title);
            // Status only returns text while the progress container is visible, so a row that is
            // done or waiting never counts as running.
            if (!title.equals("fourth") && status(list, title).matches("[0-9]+%")) {
                return title;
            }
        }
        return null;
    }

    private static String rows(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            out.append('[').append(text(child, R.id.tv_title)).append(' ').append(text(child, R.id.tv_status)).append(' ')
                    .append(child.findViewById(R.id.progress_info_container).getVisibility()).append(' ')
                    .append(text(child, R.id.tv_size)).append(']');
        }
        // The adapter's item count is appended, or -1 without an adapter, to show rows that exist
        // but are not attached.
        return out.append(" adapter ").append(list.getAdapter() == null ? -1 : list.getAdapter().getItemCount()).toString();
    }

    private static String text(View row, int id) {
        // A missing row reads as empty text, so callers can compare strings without null checks.
        if (row == null) {
            return "";
        }
        CharSequence text = ((TextView) row.findViewById(id)).getText();
        return text == null ? "" : text.toString();
    }

    private static String status(RecyclerView list, String title) {
        View row = row(list, title);
        // The status text counts only while the progress container shows, so a stale status on a
        // finished row reads as "".
        return row != null && progressShown(list, title) ? text(row, R.id.tv_status) : "";
    }

    private static boolean progressShown(RecyclerView list, String title) {
        View row = row(list, title);
        return row != null && row.findViewById(R.id.progress_info_container).getVisibility() == View.VISIBLE;
    }

    /** Swipes the row away as ItemTouchHelper reports a finished swipe to its callback. */
    private static void swipe(RecyclerView list, String title) throws Exception {
        ItemTouchHelper helper = null;
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            // The helper is found among the list's item decorations, where an attached
            // ItemTouchHelper adds itself.
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                helper = (ItemTouchHelper) list.getItemDecorationAt(i);
            }
        }
        assertNotNull("the list's rows can be swiped", helper);
        // The callback is read from a private field by reflection, because the swipe is reported
        // to it directly instead of simulating a drag.
        Field field = ItemTouchHelper.class.getDeclaredField("mCallback");
        field.setAccessible(true);
        ItemTouchHelper.Callback callback = (ItemTouchHelper.Callback) field.get(helper);
        RecyclerView.ViewHolder holder = list.getChildViewHolder(row(list, title));
        // Zero movement flags would mean the row cannot be swiped at all, so calling onSwiped
        // regardless would test nothing real.
        assertTrue("a conversion row can be swiped", callback.getMovementFlags(list, holder) != 0);
        callback.onSwiped(holder, ItemTouchHelper.START);
    }

    private static PopupMenu openMenu(RecyclerView list, String title) {
        row(list, title).findViewById(R.id.image_menu).performClick();
        // Tapping the row's menu icon builds a PopupMenu, and the shadow keeps the latest one
        // shown.
        return ShadowPopupMenu.getLatestPopupMenu();
    }

    private static void clickMenu(PopupMenu menu, int id) {
        assertTrue(menu.getMenu().findItem(id).isVisible());
        // The click goes straight to the menu's listener, and the item must be visible first, as
        // it would be for a real tap.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(id));
    }

    private static void menuItem(RecyclerView list, String title, int id) {
        clickMenu(openMenu(list, title), id);
    }

    private static void assertProviderServes(Uri uri, File file) throws Exception {
        assertEquals("content", uri.getScheme());
        // The URI must come from the app's FileProvider authority, and reading it back must give
        // exactly the file's length in bytes.
        assertEquals("mega.video.converter.provider", uri.getAuthority());
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(uri)) {
            assertEquals(file.length(), in.readAllBytes().length);
        }
    }

    /** The conversions the database holds (read off the main thread, as Room requires). */
    private static List<ConversionItem> storedConversions() throws Exception {
        // get() blocks the test thread until the worker thread's query returns, and rethrows its
        // failure wrapped in an ExecutionException.
        java.util.concurrent.FutureTask<List<ConversionItem>> read = new java.util.concurrent.FutureTask<>(
                () -> koin(AppDatabase.class).mConversionItemDAO().getAll());
        new Thread(read).start();
        return read.get();
    }

    private static RateUsDialog rateUsDialog(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // isAdded excludes a dialog that has been dismissed but is still listed during its
            // removal.
            if (fragment instanceof RateUsDialog && fragment.isAdded()) {
                return (RateUsDialog) fragment;
            }
        }
        return null;
    }
}
