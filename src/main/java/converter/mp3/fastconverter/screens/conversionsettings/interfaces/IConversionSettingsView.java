/*
 * Declares what the conversion settings logic needs from its screen: a Context, navigation to the
 * media list, image picker, filter and offers screens, player control and position queries,
 * progress animation, section collapsing and error display by an int id.
 */
package converter.mp3.fastconverter.screens.conversionsettings.interfaces;

import android.content.Context;
import android.view.View;

import com.github.valvatix.fastconverter.models.VideoFilter;

public interface IConversionSettingsView {
    Context getContext();

    void collapseVideoFilters();

    void openMediaFilesListFragment();

    void onConversionStarted();

    void onFragmentError(int id);

    void onMetadataRetrieveDone();

    void showPickImageActivity();

    void seekTo(int currentPosition);

    boolean isPlaying();

    void pauseVideo();

    int getPlayerCurrentPosition();

    void openVideoFilterFragment(String title, VideoFilter value, float initValue, Integer min, Integer max);

    void animateProgressTo(int progress);

    boolean toggleExpandableLayout(View view);

    void openOffersFragment();

    void collapseEditInfo();
}
