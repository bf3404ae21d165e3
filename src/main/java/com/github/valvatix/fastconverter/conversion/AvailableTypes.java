/*
 * Lists the supported formats, each flagged as audio or not, and converts between enum values and
 * lower-case format strings.
 */
package com.github.valvatix.fastconverter.conversion;

import java.util.Locale;

public enum AvailableTypes {
    MP3(true),
    M4A(true),
    WAV(true),
    MKV(false),
    MP4(false),
    AVI(false);

    private boolean mIsAudioType;

    AvailableTypes(boolean isAudioType) {
        mIsAudioType = isAudioType;
    }

    public boolean isAudioType() {
        return mIsAudioType;
    }

    public String getFormatName() {
        return this.name().toLowerCase(Locale.ENGLISH);
    }

    /**
     * Trims and lower-cases the input before matching, so " MP3 " gives MP3; an unknown name
     * returns null and a null argument throws.
     */
    public static AvailableTypes getValueIgnoreCase(String string_format) {
        string_format = string_format.trim().toLowerCase(Locale.ENGLISH);
        for (AvailableTypes t : AvailableTypes.values()) {
            if (t.getFormatName().equals(string_format)) return t;
        }
        return null;
    }
}
