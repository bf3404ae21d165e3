/*
 * Converts a list of ConcatFile to a JSON string with Gson and back again, so the list can be
 * stored in a single text column.
 */
package converter.mp3.fastconverter.database;

import com.github.valvatix.fastconverter.models.ConcatFile;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class ConvertFileListConverter {

    public String fromConcatFileList(List<ConcatFile> concatFiles) {
        // Both null and empty lists are stored as null, so an empty list reads back as null.
        if (concatFiles == null || concatFiles.isEmpty()) {
            return null;
        }
        Gson gson = new Gson();
        // TypeToken keeps the generic element type, so Gson writes and reads ConcatFile elements
        // rather than untyped maps.
        Type type = new TypeToken<List<ConcatFile>>() {}.getType();
        return gson.toJson(concatFiles, type);
    }

    public List<ConcatFile> toConcatFileList(String concatFilesString) {
        // A null column value maps back to null, matching what fromConcatFileList writes for null
        // or empty input.
        if (concatFilesString == null) return null;
        Gson gson = new Gson();
        Type type = new TypeToken<List<ConcatFile>>() {}.getType();
        return gson.fromJson(concatFilesString, type);
    }
}
