/*
 * Static helpers for the main activity: swapping the fragment shown in its single container,
 * styling window bars, showing or hiding the toolbar and banner, and reading or clearing the
 * fragment back stack. Most helpers first check the activity's type and do nothing unless it is an
 * AppCompatActivity or a MainActivity. A fragment's tag doubles as the name of its back stack
 * entry, which is how the back stack helpers find the fragment again.
 */
package converter.mp3.fastconverter.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import converter.mp3.fastconverter.R;
import converter.mp3.fastconverter.mainView.MainActivity;

import java.util.List;

/**
 * It`s a container class for useful static methods.
 */

public abstract class ActivityUtils {

    /**
     * Keys for intent or argument extras; sender and reader must use the same constant, since a
     * changed string value stops the data from reaching the reader.
     */
    public static final String EXTRA_FILE_PATH
            = "converter.mp3.fastconverter.extra.FILE_PATH";
    public static final String EXTRA_DURATION
            = "converter.mp3.fastconverter.extra.DURATION";
    public static final String EXTRA_TITLE
            = "converter.mp3.fastconverter.extra.TITLE";

    public static final String EXTRA_CONVERSION_FROM_SHARE
            = "mega.video.converter.extra.CONVERSION_FROM_SHARE";
    public static final String EXTRA_SUBSCRIPTION_HOW
            = "mega.video.converter.extra.HOW";

    public static final String EXTRA_VIDEO_FILTER_TYPE
            = "mega.video.converter.extra.VIDEO_FILTER_TYPE";

    /**
     * Replaces whatever R.id.fragment_container holds with fragment under tag; with addBackStack
     * the same tag names the back stack entry, which getFragmentOnTop and clearFragmentBackstack
     * later use to look the fragment up.
     */
    public static void setCurrentFragment(FragmentActivity activity,
                                          Fragment fragment, boolean addBackStack, String tag, boolean withAnimation) {
        // Only MainActivity may change fragments; for any other activity the call returns without
        // effect.
        if (!canChangeFragment(activity)) {
            return;
        }
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        if (withAnimation) {
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        }
        transaction.replace(R.id.fragment_container, fragment, tag);
        if (addBackStack) {
            transaction.addToBackStack(tag);
        }
        // commitAllowingStateLoss lets the replace go ahead even after the activity saved its
        // state, at the cost that the change can be lost if the activity is recreated from that
        // state.
        transaction.commitAllowingStateLoss();
    }

    private static boolean canChangeFragment(Activity activity) {
        return activity instanceof MainActivity;
    }

    /**
     * colorId is loaded as a drawable resource for the window background; the system bars are made
     * transparent so that background shows through them, and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is
     * needed for the bar colors to be applied.
     */
    public static void setStatusBarColor(Activity activity, int colorId) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.setBackgroundDrawable(AppCompatResources.getDrawable(activity.getApplicationContext(), colorId));
    }

    /**
     * A null title leaves the current title in place; on MainActivity the banner is offered even
     * when there is no support action bar.
     */
    public static void setToolbarInfo(FragmentActivity activity, String title, boolean displayHome) {
        if (activity instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (actionBar != null) {
                setActionBarTitle(actionBar, title);
                actionBar.setDisplayHomeAsUpEnabled(displayHome);
            }
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).showBannerIfNeed();
            }
        }
    }

    public static void showToolbar(FragmentActivity activity) {
        if (activity instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (actionBar != null) {
                actionBar.show();
            }
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).showBannerIfNeed();
            }

        }
    }

    /**
     * Hides the toolbar and, on MainActivity, the banner with it, the reverse of showToolbar.
     */
    public static void hideToolbar(FragmentActivity activity) {
        if (activity instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).hideBanner();
            }
        }
    }

    /**
     * These search helpers forward to MainActivity and do nothing for any other activity.
     */
    public static void hideSearchButtonWithContainer(FragmentActivity activity) {
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).hideSearchButtonWithContainer();
        }
    }

    public static void showSearchButton(FragmentActivity activity) {
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).showSearchButton();
        }
    }

    public static void resetSearchSettings(FragmentActivity activity) {
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).resetSearchSettings();
        }
    }

    private static void setActionBarTitle(ActionBar actionBar, String title) {
        if (title != null) {
            actionBar.setTitle(title);
        }
    }

    /**
     * True when no back stack entries exist, including when fragments were added without
     * addToBackStack.
     */
    public static boolean isBackStackEmpty(FragmentActivity activity) {
        return activity.getSupportFragmentManager().getBackStackEntryCount() == 0;
    }

    /**
     * Pops every entry from the first one onward, which leaves the back stack empty. Any
     * exception, such as reading entry 0 of an empty stack, is printed and swallowed, so the
     * caller gets no error.
     */
    public static void clearFragmentBackstack(FragmentActivity activity) {
        FragmentManager manager = activity.getSupportFragmentManager();

        try {
            FragmentManager.BackStackEntry firstEntry = manager.getBackStackEntryAt(0);
            Fragment fragment = manager.findFragmentByTag(firstEntry.getName());

            // When no fragment carries the first entry's name as its tag, nothing is removed or
            // popped.
            if (fragment == null)
                return;

            View view = fragment.getView();
            if (view != null) {
                // Every child of the container holding that view is removed at once, not only this
                // fragment's view, so the screen is cleared before the pop runs.
                ViewGroup parentView = (ViewGroup) view.getParent();
                if (parentView != null)
                    parentView.removeAllViews();
            }

            try {
                manager.popBackStack(firstEntry.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                // executePendingTransactions runs the pop right away, so the back stack is already
                // empty when this method returns.
                manager.executePendingTransactions();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void backPressed(FragmentActivity activity) {
        activity.onBackPressed();
    }

    /**
     * Looks up the fragment whose tag equals the name of entry 0, the first entry added; it
     * returns null when the stack is empty, when no fragment has that tag, or when the lookup
     * throws.
     */
    public static Fragment getFragmentOnTop(FragmentActivity activity) {
        FragmentManager manager = activity.getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 0) {
            try {
                FragmentManager.BackStackEntry firstEntry = manager.getBackStackEntryAt(0);
                return manager.findFragmentByTag(firstEntry.getName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Returns the list the FragmentManager reports, covering fragments whether or not they are on
     * the back stack.
     */
    public static List<Fragment> getFragments(FragmentActivity activity) {
        FragmentManager manager = activity.getSupportFragmentManager();
        return manager.getFragments();
    }
}
