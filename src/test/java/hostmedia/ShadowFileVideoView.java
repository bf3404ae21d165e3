// Host stand-in: Robolectric's VideoView plays nothing and reports a duration of 0. This shadow,
// registered for every run in robolectric.properties, keeps Robolectric's playback states and
// reports the duration of the video set by path or Uri, read from the file with Debian's ffprobe
// (MediaFile), as a phone's player does once prepared.
package hostmedia;

import android.net.Uri;
import android.widget.VideoView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowVideoView;

@Implements(VideoView.class)
public class ShadowFileVideoView extends ShadowVideoView {

    @RealObject
    private VideoView video;

    @Override
    @Implementation
    protected void setVideoPath(String path) {
        super.setVideoPath(path);
        // A bare path parses to a Uri with no scheme, which MediaFile reads in place.
        readDuration(Uri.parse(path));
    }

    @Override
    @Implementation
    protected void setVideoURI(Uri uri) {
        super.setVideoURI(uri);
        readDuration(uri);
    }

    private void readDuration(Uri uri) {
        try {
            MediaFile file = MediaFile.of(video.getContext(), uri);
            setDuration(file.durationMs());
            // Deletes the temporary copy made for a content Uri.
            file.close();
        } catch (IllegalArgumentException e) {
            // A source that cannot be read reports 0, as Robolectric's own VideoView does.
            setDuration(0);
        }
    }
}
