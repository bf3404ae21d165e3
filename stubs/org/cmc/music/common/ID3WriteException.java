// Stand-in for MyID3's org.cmc.music.common.ID3WriteException, written from the app's callers:
// thrown by MyID3.update when the tag cannot be written.
package org.cmc.music.common;

public class ID3WriteException extends Exception {
    public ID3WriteException(Throwable cause) {
        super(cause);
    }
}
