/*
 * Pairs a file name with its extension, both fixed at construction with no setters; ConversionItem
 * reads the extension from FilePathUtils.getFilePathInfo results.
 */
package converter.mp3.fastconverter.conversion.model;

public class FilePathInfo {
    private String mExtension;
    private String mFileName;

    public FilePathInfo(String fileName, String extension) {
        mExtension = extension;
        mFileName = fileName;
    }

    public String getExtension() {
        return mExtension;
    }

    public String getFileName() {
        return mFileName;
    }
}
