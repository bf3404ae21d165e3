/*
 * Two Robolectric tests drive the main activity against media registered with the host media
 * store. The first lists four files, and checks title order and then date order from the sort
 * spinner, along with the order saved in Settings. It then filters by search text and a type
 * toggle, refreshes with a synthetic pull, and opens a row in conversion settings. Finally it
 * reopens the list in pick mode, where the choice is posted on EventBus and the same settings
 * fragment returns to the top. The second feeds a media-store Uri back to the floating button's
 * document request. Helpers find the tab among the navigation fragment's children, read titles by
 * binding fresh holders, and lay lists out so rows exist to click.
 */
package converter.mp3.fastconverter.screens.mediafileslist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import converter.mp3.fastconverter.AppRunner;
import converter.mp3.fastconverter.LocalApp;
import converter.mp3.fastconverter.MediaFiles;
import converter.mp3.fastconverter.R;
import converter.mp3.fastconverter.conversion.model.ConversionItem;
import converter.mp3.fastconverter.mainView.FragmentMainNavigation;
import converter.mp3.fastconverter.mainView.MainActivity;
import converter.mp3.fastconverter.messages.SelectAdditionalConcatItemMessage;
import converter.mp3.fastconverter.screens.conversionsettings.view.ConversionSettingsFragment;
import converter.mp3.fastconverter.screens.mediafileslist.view.MediaFilesListFragment;
import converter.mp3.fastconverter.utils.settings.Settings;

import mediaprovider.MediaProvider;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The media files tab: the device's video and audio from the media store, sorted,
 * searched, refreshed, and opened in the conversion settings or picked for joining.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaFilesTabTest {

    @Rule
    public LocalApp app = new LocalApp();

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void theTabListsSortsSearchesRefreshesAndOpensTheDevicesMedia() throws Exception {
        List<File> placed = AppRunner.registerHostMedia(
                MediaFiles.video(tmp.newFile("alpha_song.mp4"), 1),
                MediaFiles.video(tmp.newFile("delta_tone.mp4"), 1),
                MediaFiles.tone(tmp.newFile("bravo_song.mp3"), 1, null),
                MediaFiles.tone(tmp.newFile("charlie_tone.mp3"), 1, null));
        // Added in the order charlie, alpha, delta, bravo (newest last).
        long now = System.currentTimeMillis();
        // Ages in hours, in the order of placed: alpha 3, delta 2, bravo 1, charlie 4, so newest
        // first gives bravo, delta, alpha, charlie, as asserted below.
        int[] age = {3, 2, 1, 4};
        for (int i = 0; i < placed.size(); i++) {
            // age[i] is widened by the long literal, so 4 * 3_600_000L is 14,400,000 ms, four
            // hours before now.
            placed.get(i).setLastModified(now - age[i] * 3_600_000L);
        }
        MainActivity activity = (MainActivity) AppRunner.launch(AppRunner.launcherIntent(), MainActivity.class, 30_000);
        MediaFilesListFragment tab = mediaTab(activity);
        RecyclerView list = tab.requireView().findViewById(R.id.rv_mediafiles);

        // Listed, by title first.
        assertTrue(AppRunner.runUntil(() -> list.getAdapter().getItemCount() == 4, 20_000));
        // Title order is plain alphabetical across both kinds, so the mp4 and mp3 files
        // interleave.
        assertEquals(Arrays.asList("alpha_song.mp4", "bravo_song.mp3", "charlie_tone.mp3", "delta_tone.mp4"),
                titles(list));

        // Sorted by date, newest first, as the user picks it in the sort spinner.
        Spinner sort = tab.requireView().findViewById(R.id.spinner_sort);
        // Position 1 is the date order; the selection must reach the tab's listener, so the run
        // below gives the main looper time.
        sort.setSelection(1);
        // The condition is never true, so the wait runs its whole span and any pending re-sort
        // completes.
        AppRunner.runUntil(() -> false, 500);
        assertEquals(Arrays.asList("bravo_song.mp3", "delta_tone.mp4", "alpha_song.mp4", "charlie_tone.mp3"),
                titles(list));
        // The chosen order is persisted in the Settings instance that Koin supplies, not only
        // applied to the list.
        assertEquals(1, ((Settings) KoinJavaComponent.get(Settings.class)).getSortOrder());
        // Restoring title order keeps later steps independent of the date order.
        sort.setSelection(0);
        AppRunner.runUntil(() -> false, 500);
        assertEquals("alpha_song.mp4", titles(list).get(0));

        // Searched through the toolbar's search bar: "song", audio only.
        activity.findViewById(R.id.searchButton).performClick();
        AppRunner.runUntil(() -> false, 200);
        // The search button only opens the bar; its container must be visible before typing.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.search_container).getVisibility());
        ((EditText) activity.findViewById(R.id.search_input)).setText("song");
        // "song" matches alpha_song.mp4 and bravo_song.mp3; after this toggle click only the mp3
        // remains, as the next assertion shows.
        activity.findViewById(R.id.tb_search_video).performClick();
        AppRunner.runUntil(() -> false, 200);
        assertEquals(Arrays.asList("bravo_song.mp3"), titles(list));
        // Leaving search restores the unfiltered list of four.
        activity.findViewById(R.id.search_back_button).performClick();
        AppRunner.runUntil(() -> false, 200);
        assertEquals(4, list.getAdapter().getItemCount());

        // A file placed later shows after a pull to refresh.
        AppRunner.registerHostMedia(MediaFiles.tone(tmp.newFile("echo_tone.mp3"), 1, null));
        // echo_tone.mp3 was registered after launch, so it appears only once this refresh reloads
        // the media store.
        SwipeRefreshLayout pull = tab.requireView().findViewById(R.id.pullToRefresh);
        pull(pull);
        assertTrue(AppRunner.runUntil(() -> list.getAdapter().getItemCount() == 5, 20_000));

        // A row opens the conversion settings for its file.
        RecyclerView.ViewHolder row = rowTitled(list, "charlie_tone.mp3");
        row.itemView.performClick();
        assertTrue(AppRunner.runUntil(() -> top(activity) instanceof ConversionSettingsFragment, 10_000));
        // The file is passed as a content Uri string in the fragment's arguments, not as a path.
        String path = top(activity).requireArguments().getString("converter.mp3.fastconverter.extra.FILE_PATH");
        // placed.get(3) is charlie_tone.mp3, so the Uri must resolve back to that exact file.
        assertEquals(placed.get(3), MediaProvider.fileOf(Uri.parse(path)));

        // Joining: the settings screen's add button opens the list to pick one more file, which is
        // posted back to that screen instead of opening a new one.
        Fragment settings = top(activity);
        // Opening the join section makes its list, with the add row, appear.
        settings.requireView().findViewById(R.id.concat_holder).performClick();
        AppRunner.runUntil(() -> false, 500);
        RecyclerView concat = settings.requireView().findViewById(R.id.rv_concat_list);
        // Without a layout pass the join list has no child views to search for the add button.
        View add = laidOut(concat).findViewById(R.id.b_add_button);
        add.performClick();
        assertTrue(AppRunner.runUntil(() -> top(activity) instanceof MediaFilesListFragment, 10_000));
        MediaFilesListFragment pick = (MediaFilesListFragment) top(activity);
        // In pick mode the floating document-picker button is hidden.
        assertEquals(View.GONE, pick.requireView().findViewById(R.id.fab).getVisibility());
        RecyclerView pickList = pick.requireView().findViewById(R.id.rv_mediafiles);
        assertTrue(AppRunner.runUntil(() -> pickList.getAdapter().getItemCount() == 5, 20_000));
        Posted posted = new Posted();
        // The subscriber is registered before the click so the post is not missed; the finally
        // block unregisters it from the shared default bus even if the wait fails.
        EventBus.getDefault().register(posted);
        try {
            rowTitled(pickList, "bravo_song.mp3").itemView.performClick();
            // Identity, not type: the earlier settings instance comes back rather than a new one.
            assertTrue(AppRunner.runUntil(() -> top(activity) == settings, 10_000));
        } finally {
            EventBus.getDefault().unregister(posted);
        }
        assertEquals(1, posted.items.size());
        assertEquals("bravo_song.mp3", posted.items.get(0).getTitle());
        // The picked item carries the media store's audio content Uri rather than a file path.
        assertTrue(posted.items.get(0).getOriginalFilePath().startsWith("content://media/external/audio/media/"));

        // Back on the main screen, the toolbar has its own title again, no Up arrow, and the search button.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(AppRunner.runUntil(() -> top(activity) instanceof FragmentMainNavigation, 10_000));
        ActionBar bar = activity.getSupportActionBar();
        assertEquals(activity.getString(R.string.app_name), bar.getTitle().toString());
        // Masking with DISPLAY_HOME_AS_UP gives 0 only when the Up arrow is off.
        assertEquals(0, bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
        assertTrue(activity.findViewById(R.id.searchButton).isShown());
    }

    @Test
    public void theFloatingButtonsDocumentPickerOpensThePickedFile() throws Exception {
        List<File> placed = AppRunner.registerHostMedia(MediaFiles.video(tmp.newFile("picked.mp4"), 1));
        MainActivity activity = (MainActivity) AppRunner.launch(AppRunner.launcherIntent(), MainActivity.class, 30_000);
        mediaTab(activity).requireView().findViewById(R.id.fab).performClick();
        AppRunner.runUntil(() -> false, 200);
        // Robolectric records the started intent instead of launching a picker, so the request can
        // be inspected here.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.getAction());
        assertEquals(Arrays.asList("video/*", "audio/*"),
                Arrays.asList(request.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)));
        Uri document;
        // The row id is found by its _data path so the Uri is the one the media store itself
        // assigned.
        try (Cursor row = activity.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_id"}, "_data=?", new String[]{placed.get(0).getAbsolutePath()}, null)) {
            assertTrue(row.moveToFirst());
            document = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row.getLong(0));
        }
        // Delivering RESULT_OK with the Uri as data stands in for the user choosing that document.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(document));
        assertTrue(AppRunner.runUntil(() -> top(activity) instanceof ConversionSettingsFragment, 10_000));
        // The picked Uri is passed on unchanged as the file argument.
        assertEquals(document.toString(),
                top(activity).requireArguments().getString("converter.mp3.fastconverter.extra.FILE_PATH"));
    }

    /** What the list posts on EventBus in the pick-one-more mode. */
    public static class Posted {
        /**
         * Filled on the thread EventBus delivers on; read only after unregistering.
         */
        final List<ConversionItem> items = new ArrayList<>();

        @Subscribe
        public void onMessage(SelectAdditionalConcatItemMessage message) {
            items.add(message.getItem());
        }
    }

    /**
     * Exact 1080 by 1920 specs force a size, so layout creates child views for the rows that fit.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static MediaFilesListFragment mediaTab(FragmentActivity activity) {
        // The container holds the navigation fragment; the tabs live in its child manager, not the
        // activity's.
        Fragment navigation = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        for (Fragment child : navigation.getChildFragmentManager().getFragments()) {
            if (child instanceof MediaFilesListFragment) {
                return (MediaFilesListFragment) child;
            }
        }
        // Fails the test outright rather than returning null.
        throw new AssertionError("no media files tab");
    }

    private static Fragment top(FragmentActivity activity) {
        // The fragment currently in the container is the screen on top.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The rows' titles in the list's order, as the adapter binds them. */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Binding each position covers every row, including ones that would lie outside the
            // laid-out area.
            titles.add(bound(list, i).toString());
        }
        return titles;
    }

    private static CharSequence bound(RecyclerView list, int position) {
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        // A fresh, unattached holder per position leaves the list's own children untouched.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        shadowOf(Looper.getMainLooper()).idle(); // the row's binding runs on the main looper
        return ((TextView) holder.itemView.findViewById(R.id.tv_title)).getText();
    }

    private static RecyclerView.ViewHolder rowTitled(RecyclerView list, String title) {
        laidOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            // contentEquals compares the String with the view's CharSequence by content.
            if (title.contentEquals(((TextView) holder.itemView.findViewById(R.id.tv_title)).getText())) {
                return holder;
            }
        }
        // Only rows present after layout are searched, so a title past the visible area also lands
        // here.
        throw new AssertionError("no row " + title);
    }

    /**
     * A finger dragging the list down from its top. The spinner then animates into place and the
     * refresh starts when that animation ends, which a device's renderer reports to the view and
     * Robolectric's (which runs the animation apart from drawing) does not: the view is told here.
     */
    private static void pull(SwipeRefreshLayout layout) throws Exception {
        long t = android.os.SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        // Touch starts 10 px down, near the top of the list.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves of 80 px, 16 ms apart, drag the finger from y 10 to y 810.
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, 10 + i * 80, 0));
        }
        // Releasing at 810 after 200 ms completes an 800 px drag.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, 810, 0));
        AppRunner.runUntil(() -> false, 500);
        // The release alone puts the layout in the refreshing state; the reload waits for the
        // animation end below.
        assertTrue(layout.isRefreshing());
        // onAnimationEnd is protected on View, so it is reached by reflection with access opened.
        Method ended = View.class.getDeclaredMethod("onAnimationEnd");
        ended.setAccessible(true);
        for (int i = 0; i < layout.getChildCount(); i++) {
            // The spinner is the child beside the list.
            if (!(layout.getChildAt(i) instanceof RecyclerView)) {
                // Every child that is not the list gets the call; the list itself is skipped.
                ended.invoke(layout.getChildAt(i));
            }
        }
    }
}
