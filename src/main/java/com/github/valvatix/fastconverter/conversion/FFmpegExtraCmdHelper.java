/*
 * Builds one string of ffmpeg -metadata options for title, artist and album, skipping values that
 * are null or empty.
 */
package com.github.valvatix.fastconverter.conversion;

public class FFmpegExtraCmdHelper {

    private static final String METADATA_TITLE = "title";
    private static final String METADATA_ARTIST = "artist";
    private static final String METADATA_ALBUM = "album";
    private static final String ID3TAG_FORMAT = "-metadata %s=%s";

    /**
     * Tags appear in the order title, artist, album; if all three are missing the result is an
     * empty string.
     */
    public static String getId3TagCmdLine(String title, String artist, String album) {
        StringBuilder result = new StringBuilder();
        if (isValidTagValue(title)) {
            appendID3Tag(result, String.format(ID3TAG_FORMAT, METADATA_TITLE, title));
        }
        if (isValidTagValue(artist)) {
            appendID3Tag(result, String.format(ID3TAG_FORMAT, METADATA_ARTIST, artist));
        }
        if (isValidTagValue(album)) {
            appendID3Tag(result, String.format(ID3TAG_FORMAT, METADATA_ALBUM, album));
        }
        return result.toString();
    }

    private static boolean isValidTagValue(String tagValue) {
        return tagValue != null && !tagValue.isEmpty();
    }

    /**
     * Entries are separated by a space and each ends with a newline, so title X then artist Y
     * gives "-metadata title=X", newline, space, "-metadata artist=Y", newline; values are
     * inserted unquoted.
     */
    private static void appendID3Tag(StringBuilder result, String tag) {
        if (result.length() != 0) {
            result.append(" ");
        }
        result.append(tag);
        result.append("\n");
    }
}
