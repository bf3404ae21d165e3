// Stand-in for MyID3's org.cmc.music.metadata.MusicMetadata, written from the app's callers: the
// changes MyID3.update writes. A null picture list leaves the file's pictures as they are.
package org.cmc.music.metadata;

import java.util.Vector;

public class MusicMetadata {
    public Vector<ImageData> pictureList;

    public void setPictureList(Vector<ImageData> pictureList) {
        this.pictureList = pictureList;
    }
}
