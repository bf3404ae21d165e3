// Stand-in for MyID3's org.cmc.music.metadata.MusicMetadataSet, written from the app's callers:
// an mp3 file as read by MyID3.read (through mp3agic), with its tags.
package org.cmc.music.metadata;

import com.mpatric.mp3agic.Mp3File;

public class MusicMetadataSet {
    public final Mp3File mp3File;

    public MusicMetadataSet(Mp3File mp3File) {
        this.mp3File = mp3File;
    }

    public MusicMetadata getSimplified() {
        // Returns empty metadata every time, unlike MyID3, which fills it from the file's tags.
        return new MusicMetadata();
    }
}
