package converter.mp3.fastconverter.screens.conversionsettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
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
import converter.mp3.fastconverter.screens.conversionsettings.view.ConversionSettingsFragment;
import converter.mp3.fastconverter.utils.ActivityUtils;

import org.junit.After;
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
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class ConversionSettingsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void tearDown() {
        AppRunner.stopApp();
    }

    @Test
    public void convertsToMp3AndToAnotherFormat() throws Exception {
        File video = AppRunner.registerHostMedia(MediaFiles.video(tmp.newFile("clip.mp4"), 3)).get(0);
        FragmentActivity activity = (FragmentActivity) AppRunner.launch(AppRunner.launcherIntent(), MainActivity.class, 30_000);

        ConversionSettingsFragment screen = open(activity, video, "clip");
        pickFormat(screen, "mp3");
        ConversionItem mp3 = convert(activity, screen);
        assertEquals("mp3", MediaFiles.probe(new File(mp3.getFilePath()), "stream=codec_name"));
        System.out.println(AppRunner.describe(activity));

        screen = open(activity, video, "clip");
        pickFormat(screen, "mkv");
        ConversionItem mkv = convert(activity, screen);
        System.out.println("MKV " + mkv.getFilePath() + " " + mkv.getFormat() + " mp3 " + mp3.getFilePath());
        assertTrue(mkv.getFilePath().endsWith(".mkv"));
        assertEquals("video\naudio", MediaFiles.probe(new File(mkv.getFilePath()), "stream=codec_type"));
    }

    // ------------------------------------------------------------------ helpers

    /** As MediaFilesListFragment.openConversionFragment does for a picked row. */
    static ConversionSettingsFragment open(FragmentActivity activity, File file, String title) throws Exception {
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

    /** Opens the output format section and checks the format's row, as a user does. */
    static void pickFormat(ConversionSettingsFragment screen, String format) {
        expand(screen, R.id.select_format_holder, R.id.expanded_select_format);
        RecyclerView formats = screen.requireView().findViewById(R.id.rv_format_list);
        View[] row = {null};
        assertTrue("row " + format, AppRunner.runUntil(() -> {
            for (int i = 0; i < formats.getChildCount(); i++) {
                TextView item = formats.getChildAt(i).findViewById(R.id.rb_item);
                if (item.getText().toString().equalsIgnoreCase(format)) {
                    row[0] = item;
                    return true;
                }
            }
            return false;
        }, 5_000));
        row[0].performClick();
        AppRunner.runUntil(() -> false, 300);
        TextView selected = screen.requireView().findViewById(R.id.tv_selected_format);
        assertEquals(format, selected.getText().toString().toLowerCase());
    }

    /** Opens a section by a click on its header, as a user does, unless it is open. */
    static void expand(Fragment screen, int header, int body) {
        ExpandableRelativeLayout section = screen.requireView().findViewById(body);
        if (!section.isExpanded()) {
            screen.requireView().findViewById(header).performClick();
        }
        assertTrue("section open", AppRunner.runUntil(section::isExpanded, 2_000));
    }

    /** Presses Convert and waits for the conversions tab and the finished item. */
    static ConversionItem convert(FragmentActivity activity, ConversionSettingsFragment screen) throws Exception {
        int before = conversions().size();
        screen.requireView().findViewById(R.id.btn_convert).performClick();
        assertTrue("conversions tab", AppRunner.runUntil(() -> {
            Fragment top = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            return top instanceof FragmentMainNavigation && ((FragmentMainNavigation) top).getSelectedTabPosition() == 1;
        }, 10_000));
        ConversionItem[] done = {null};
        assertTrue("conversion done", AppRunner.runUntil(() -> {
            try {
                List<ConversionItem> all = conversions();
                ConversionItem last = all.stream().max(Comparator.comparingLong(ConversionItem::getUid)).orElse(null);
                done[0] = all.size() > before ? last : null;
                return done[0] != null && done[0].getStatus() == ConversionItem.SUCCESS;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }, 60_000));
        return done[0];
    }

    static ConversionSettingsFragment openFromMediaTab(FragmentActivity activity, String title) {
        RecyclerView list = activity.findViewById(R.id.rv_mediafiles);
        boolean ok = AppRunner.runUntil(() -> row(list, title) != null, 20_000);
        System.out.println("rows=" + list.getChildCount() + " adapter=" + (list.getAdapter() == null ? null : list.getAdapter().getItemCount()) + " w=" + list.getWidth() + " h=" + list.getHeight() + " shown=" + list.isShown());
        System.out.println(AppRunner.describe(activity));
        assertTrue("media rows", ok);
        row(list, title).performClick();
        ConversionSettingsFragment[] found = {null};
        assertTrue("settings screen", AppRunner.runUntil(() -> {
            Fragment top = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            if (top instanceof ConversionSettingsFragment && top.isResumed()) {
                found[0] = (ConversionSettingsFragment) top;
                return true;
            }
            return false;
        }, 10_000));
        return found[0];
    }

    static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            TextView text = child.findViewById(R.id.tv_title);
            if (text != null && text.getText().toString().contains(title)) {
                return child;
            }
        }
        return null;
    }

    static List<ConversionItem> conversions() throws Exception {
        Callable<List<ConversionItem>> all = () -> ((AppDatabase) KoinJavaComponent.get(AppDatabase.class)).mConversionItemDAO().getAll();
        return Executors.newSingleThreadExecutor().submit(all).get();
    }
}
