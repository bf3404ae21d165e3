/*
 * Shared steps for the conversion settings tests. start places a file and launches the main
 * activity; open pushes the settings fragment with the arguments the media list gives and waits
 * for the file's probe; pickFormat and expand act through clicks; convert presses Convert and
 * waits for the result. start (or a test setting activity itself) must come before open, top and
 * convert, because they read the activity field. Each wait goes through AppRunner.runUntil with a
 * timeout and fails the test through an assertion. convert reads the conversions table on a single
 * background thread and takes the row with the highest uid once the row count has grown.
 */
package converter.mp3.fastconverter.screens.conversionsettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;

import converter.mp3.fastconverter.AppRunner;
import converter.mp3.fastconverter.MediaFiles;
import converter.mp3.fastconverter.R;
import converter.mp3.fastconverter.conversion.model.ConversionItem;
import converter.mp3.fastconverter.database.AppDatabase;
import converter.mp3.fastconverter.mainView.FragmentMainNavigation;
import converter.mp3.fastconverter.mainView.MainActivity;
import converter.mp3.fastconverter.screens.conversionsettings.adapters.ConcatListAdapter;
import converter.mp3.fastconverter.screens.conversionsettings.model.ConcatListItem;
import converter.mp3.fastconverter.screens.conversionsettings.view.ConversionSettingsFragment;
import converter.mp3.fastconverter.utils.ActivityUtils;

import org.koin.java.KoinJavaComponent;

import java.io.File;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Opens the conversion settings screen and converts from it as a user does; shared by its tests. */
abstract class ConversionSettingsScreen {

    /**
     * The single thread keeps the Room reads off the test's main thread. Because the executor is
     * static, it is shared by every test in the JVM, and its tasks run one at a time.
     */
    private static final ExecutorService DB = Executors.newSingleThreadExecutor();

    /**
     * Set by start or directly by a test; it stays null until then, and top and convert fail
     * without it.
     */
    FragmentActivity activity;

    File start(File media) throws Exception {
        // Only the first registered file is returned, since a single file is passed in.
        File placed = AppRunner.registerHostMedia(media).get(0);
        activity = (FragmentActivity) AppRunner.launch(AppRunner.launcherIntent(), MainActivity.class, 30_000);
        return placed;
    }

    Fragment top() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    static String text(Fragment screen, int id) {
        return ((TextView) screen.requireView().findViewById(id)).getText().toString();
    }

    /** As MediaFilesListFragment.openConversionFragment does for a picked row. */
    ConversionSettingsFragment open(File file, String title) throws Exception {
        Bundle args = new Bundle();
        args.putString("converter.mp3.fastconverter.extra.FILE_PATH", file.getAbsolutePath());
        // ffprobe gives the duration in seconds as a decimal, and it is stored in milliseconds,
        // truncated: 2.04 s becomes 2040.
        args.putInt("converter.mp3.fastconverter.extra.DURATION",
                (int) (Double.parseDouble(MediaFiles.probe(file, "format=duration")) * 1000));
        args.putString("converter.mp3.fastconverter.extra.TITLE", title);
        ConversionSettingsFragment fragment = new ConversionSettingsFragment();
        fragment.setArguments(args);
        ActivityUtils.setCurrentFragment(activity, fragment, true, ConversionSettingsFragment.class.getName(), true);
        assertTrue("settings screen", AppRunner.runUntil(fragment::isResumed, 10_000));
        // open returns only after probing has finished, so callers can act on a screen that has
        // settled.
        awaitProbe(fragment);
        return fragment;
    }

    /**
     * Waits until the screen has the file's media information: it then rebuilds the format list
     * and selects the default again, so a format is picked after that, as a user sees it.
     */
    static void awaitProbe(ConversionSettingsFragment screen) {
        RecyclerView concat = screen.requireView().findViewById(R.id.rv_concat_list);
        assertTrue("file probed", AppRunner.runUntil(() -> {
            ConcatListAdapter adapter = (ConcatListAdapter) concat.getAdapter();
            // At least two items are required before the first entry of the list without the
            // button is read.
            if (adapter.getItemCount() < 2) {
                return false;
            }
            ConcatListItem main = adapter.getCurrentListWithoutButton().get(0);
            // Probing counts as finished when the main entry can convert to audio or to video;
            // while both are false its media information is not known yet.
            return main.getCanConvertToAudio() || main.getCanConvertToVideo();
        }, 10_000));
    }

    /** Opens the output format section and checks the format's row, as a user does. */
    static void pickFormat(Fragment screen, String format) {
        expand(screen, R.id.select_format_holder, R.id.expanded_select_format);
        RecyclerView formats = screen.requireView().findViewById(R.id.rv_format_list);
        // A one-slot array lets the lambda pass the found view out, since a captured local must be
        // effectively final.
        View[] row = {null};
        assertTrue("row " + format, AppRunner.runUntil(() -> {
            for (int i = 0; i < formats.getChildCount(); i++) {
                TextView item = formats.getChildAt(i).findViewById(R.id.rb_item);
                // Matching ignores case; the check at the end lowercases the shown label, so the
                // format must be passed in lower case.
                if (item.getText().toString().equalsIgnoreCase(format)) {
                    row[0] = item;
                    return true;
                }
            }
            return false;
        }, 5_000));
        row[0].performClick();
        // A short pause lets the click's selection reach tv_selected_format before the label is
        // compared.
        AppRunner.runUntil(() -> false, 300);
        assertEquals(format, text(screen, R.id.tv_selected_format).toLowerCase());
    }

    /** Opens a section by a click on its header, as a user does, unless it is open. */
    static void expand(Fragment screen, int header, int body) {
        ExpandableRelativeLayout section = screen.requireView().findViewById(body);
        // A click on the header of an open section would close it, so the header is clicked only
        // when the section is closed.
        if (!section.isExpanded()) {
            screen.requireView().findViewById(header).performClick();
        }
        assertTrue("section open", AppRunner.runUntil(section::isExpanded, 2_000));
    }

    /** Presses Convert and waits for the conversions tab and the finished item. */
    ConversionItem convert(ConversionSettingsFragment screen) throws Exception {
        // The row count taken before the click lets the poll below tell a new item from earlier
        // ones.
        int before = conversions().size();
        screen.requireView().findViewById(R.id.btn_convert).performClick();
        // Tab 1 of the main navigation is where Convert is expected to land.
        assertTrue("conversions tab", AppRunner.runUntil(() -> top() instanceof FragmentMainNavigation
                && ((FragmentMainNavigation) top()).getSelectedTabPosition() == 1, 10_000));
        ConversionItem[] done = {null};
        assertTrue("conversion done", AppRunner.runUntil(() -> {
            List<ConversionItem> all = conversions();
            done[0] = all.size() > before
                    ? all.stream().max(Comparator.comparingLong(ConversionItem::getUid)).get() : null;
            // Only SUCCESS ends the wait, so a failed conversion runs into the 60 s timeout.
            return done[0] != null && done[0].getStatus() == ConversionItem.SUCCESS;
        }, 60_000));
        return done[0];
    }

    /** The conversions table, read off the main thread as Room requires. */
    static List<ConversionItem> conversions() {
        Callable<List<ConversionItem>> all =
                () -> ((AppDatabase) KoinJavaComponent.get(AppDatabase.class)).mConversionItemDAO().getAll();
        try {
            // get blocks until the read finishes. Any failure, interruption included, is rethrown
            // unchecked so that the polling lambdas need no throws clause.
            return DB.submit(all).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
