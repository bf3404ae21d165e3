/*
 * Converts a list of VideoFilterItem to a JSON string with Gson and back again, so the list can be
 * stored in a single text column.
 */
package converter.mp3.fastconverter.database;

import com.github.valvatix.fastconverter.models.VideoFilterItem;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class VideoFilterListConverter {

    public String fromVideoFilterList(List<VideoFilterItem> filterList) {
        // Null and empty lists both become null, so an empty list reads back as null rather than
        // empty.
        if (filterList == null || filterList.isEmpty()) {
            return null;
        }
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the List<VideoFilterItem> type, so Gson rebuilds
        // VideoFilterItem elements.
        Type type = new TypeToken<List<VideoFilterItem>>() {}.getType();
        return gson.toJson(filterList, type);
    }

    public List<VideoFilterItem> toVideoFilterList(String filterListString) {
        // A null string returns null without calling Gson.
        if (filterListString == null) return null;
        Gson gson = new Gson();
        Type type = new TypeToken<List<VideoFilterItem>>() {}.getType();
        return gson.fromJson(filterListString, type);
    }
}
