// Stand-in for MyID3's org.cmc.music.myid3.MyID3, written from the app's callers: reads and
// rewrites an mp3's ID3v2 tag with mp3agic.
package org.cmc.music.myid3;

import com.mpatric.mp3agic.ID3v2;
import com.mpatric.mp3agic.ID3v24Tag;
import com.mpatric.mp3agic.InvalidDataException;
import com.mpatric.mp3agic.Mp3File;
import com.mpatric.mp3agic.NotSupportedException;
import com.mpatric.mp3agic.UnsupportedTagException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.cmc.music.common.ID3WriteException;
import org.cmc.music.metadata.ImageData;
import org.cmc.music.metadata.MusicMetadata;
import org.cmc.music.metadata.MusicMetadataSet;

public class MyID3 {

    public MusicMetadataSet read(File file) throws IOException {
        try {
            return new MusicMetadataSet(new Mp3File(file));
        } catch (UnsupportedTagException | InvalidDataException e) {
            throw new IOException(e);
        }
    }

    /**
     * Writes the changes in metadata into the tag read in set and stores the result at file. Other
     * frames (title, artist, album, ...) are kept. mp3agic cannot save over its source, so the
     * result goes to a temporary file in the same directory that then replaces file.
     */
    public void update(File file, MusicMetadataSet set, MusicMetadata metadata) throws IOException, ID3WriteException {
        Mp3File mp3File = set.mp3File;
        ID3v2 tag = mp3File.hasId3v2Tag() ? mp3File.getId3v2Tag() : new ID3v24Tag();
        if (metadata.pictureList != null) {
            // mp3agic keeps one picture, so only the first one is written.
            tag.clearAlbumImage();
            if (!metadata.pictureList.isEmpty()) {
                ImageData image = metadata.pictureList.get(0);
                tag.setAlbumImage(image.imageData, mimeType(image), (byte) image.pictureType, image.description);
            }
        }
        mp3File.setId3v2Tag(tag);
        File temp = File.createTempFile("myid3", ".mp3", file.getAbsoluteFile().getParentFile());
        try {
            mp3File.save(temp.getPath());
            Files.move(temp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (NotSupportedException e) {
            throw new ID3WriteException(e);
        } finally {
            temp.delete();
        }
    }

    /** An empty MIME type is taken from the image's first bytes (JPEG or PNG). */
    private static String mimeType(ImageData image) {
        byte[] data = image.imageData;
        if (image.mimeType != null && !image.mimeType.isEmpty()) return image.mimeType;
        if (data.length > 1 && (data[0] & 0xff) == 0xff && (data[1] & 0xff) == 0xd8) return "image/jpeg";
        if (data.length > 3 && (data[0] & 0xff) == 0x89 && data[1] == 'P' && data[2] == 'N' && data[3] == 'G') return "image/png";
        return image.mimeType;
    }
}
