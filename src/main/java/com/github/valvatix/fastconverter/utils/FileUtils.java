package com.github.valvatix.fastconverter.utils;

import java.io.File;

/**
 * File helpers for the conversion process.
 */
public class FileUtils {

    /**
     * A path in dirPath for fileName.extension that no file takes yet: "name.mp3", then
     * "name (1).mp3", "name (2).mp3" and so on, counting from index.
     */
    public static String getFileExistingPath(String dirPath, String extension, String fileName, int index) {
        // Index 0 gives the bare name. For example, "song" with index 2 gives "song (2)", so the
        // file is "song (2).mp3".
        String name = index > 0 ? fileName + " (" + index + ")" : fileName;
        File file = new File(dirPath, name + "." + extension);
        if (file.exists()) {
            // Each name that is already taken adds one recursive call before a free name is found.
            return getFileExistingPath(dirPath, extension, fileName, index + 1);
        }
        return file.getAbsolutePath();
    }
}
