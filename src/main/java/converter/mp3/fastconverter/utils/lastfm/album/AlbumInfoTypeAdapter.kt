/*
 * Turns a track info JSON body into AlbumInfo by walking from track to album and reading its
 * title. It returns null when the body, track or album is absent or not an object.
 */
package converter.mp3.fastconverter.utils.lastfm.album

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

class AlbumInfoTypeAdapter : JsonDeserializer<AlbumInfo?> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): AlbumInfo? {
        if (json !is JsonObject) {
            return null
        }

        val track = json.getAsJsonObject("track")
        if (track == null || track.isJsonNull) {
            return null
        }

        val album = track.getAsJsonObject("album")
        if (album == null || album.isJsonNull) {
            return null
        }

        // A missing title gives an empty string, not null.
        val title: String = album.get("title")?.asString ?: ""

        return AlbumInfo(title)
    }

}
