// Stand-in for MyID3's org.cmc.music.metadata.ImageData, written from the app's callers: one
// picture for an ID3 APIC frame.
package org.cmc.music.metadata;

public class ImageData {
    public final byte[] imageData;
    public final String mimeType;
    public final String description;
    public final int pictureType;

    /** pictureType is the ID3 picture type, 3 being the front cover. */
    public ImageData(byte[] imageData, String mimeType, String description, int pictureType) {
        this.imageData = imageData;
        this.mimeType = mimeType;
        this.description = description;
        this.pictureType = pictureType;
    }
}
