/*
 * Immutable value holder for one clip: its path, a main-file flag, its position, its width and
 * height, and its length in milliseconds. Every field is final and set once in the constructor,
 * then only read through getters. No argument is checked, so null paths or negative sizes are
 * stored as given.
 */
package com.github.valvatix.fastconverter.models;

public class ConcatFile {

    private final String filePath;
    private final boolean isMainFile;
    private final int position;
    private final int width;
    private final int height;
    private final long durationInMs;

    public ConcatFile(String filePath, boolean isMainFile, int position, int width, int height, long durationInMs) {
        this.filePath = filePath;
        this.isMainFile = isMainFile;
        this.position = position;
        this.width = width;
        this.height = height;
        this.durationInMs = durationInMs;
    }

    public String getFilePath() {
        return filePath;
    }

    public boolean getIsMainFile() {
        return isMainFile;
    }

    public int getPosition() {
        return position;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public long getDurationInMs() {
        return durationInMs;
    }
}
