// Host stand-in: Robolectric's MediaMetadataRetriever knows nothing of the files it is given. This
// shadow, registered for every run in robolectric.properties, answers as a phone's retriever does,
// from the file itself (MediaFile): title, duration and mime type with Debian's ffprobe, a frame at
// a time with ffmpeg; the data source is a path, a content Uri with a context, or a descriptor.
package hostmedia;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.FileDescriptor;

@Implements(MediaMetadataRetriever.class)
public class ShadowFileMediaMetadataRetriever {

    /**
     * Null before any data source is set and after release.
     */
    private MediaFile source;

    @Implementation
    protected void setDataSource(String path) {
        // If MediaFile.of throws, replace is never reached and the previous source stays.
        replace(MediaFile.of(path));
    }

    @Implementation
    protected void setDataSource(Context context, Uri uri) {
        replace(MediaFile.of(context, uri));
    }

    @Implementation
    protected void setDataSource(FileDescriptor descriptor) {
        // Offset 0 with no length limit; MediaFile clamps it to the descriptor's size.
        setDataSource(descriptor, 0, Long.MAX_VALUE);
    }

    @Implementation
    protected void setDataSource(FileDescriptor descriptor, long offset, long length) {
        replace(MediaFile.of(descriptor, offset, length));
    }

    @Implementation
    protected String extractMetadata(int keyCode) {
        return source == null ? null : source.metadata(keyCode);
    }

    @Implementation
    protected Bitmap getFrameAtTime(long timeUs, int option) {
        return source == null ? null : source.frame(timeUs, option, 0, 0);
    }

    /**
     * getScaledFrameAtTime exists only from API 27.
     */
    @Implementation(minSdk = 27)
    protected Bitmap getScaledFrameAtTime(long timeUs, int option, int dstWidth, int dstHeight) {
        return source == null ? null : source.frame(timeUs, option, dstWidth, dstHeight);
    }

    @Implementation
    protected void release() {
        replace(null);
    }

    private void replace(MediaFile file) {
        // The old source is closed, so its temporary copy is deleted before it is replaced.
        if (source != null) {
            source.close();
        }
        source = file;
    }
}
