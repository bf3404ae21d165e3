package converter.mp3.fastconverter.utils.lastfm.track

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

class TrackInfoTypeAdapter : JsonDeserializer<TrackInfo?> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): TrackInfo? {

        /*
        Example
            body -> "results" -> "trackmatches" -> "track" -> "name"
                                                          -> "artist"
                                                          -> "image" (list of images)
                                                              -> "size" -> "extralarge"
                                                              -> "#text" -> url to image
         */

        val json = json as JsonObject

        // A body without results or trackmatches throws here, unlike the null returned for an
        // empty track array.
        val trackJsonArray = json.getAsJsonObject("results")
            .get("trackmatches").asJsonObject
            .getAsJsonArray("track")

        // Stop if array is empty, return null
        if (trackJsonArray.size() == 0) {
            return null
        }

        // Take the first match
        val trackJsonObject = trackJsonArray.first().asJsonObject

        // A missing name or artist becomes "" so TrackInfo always gets non-null strings.
        val name: String = trackJsonObject.get("name")?.asString ?: ""

        val artist = trackJsonObject.get("artist")?.asString ?: ""

        val largeImageUrl = getLargeImageUrl(trackJsonObject)

        return TrackInfo(
            name,
            artist,
            largeImageUrl
        )
    }

    /*
    Returns the url of the extralarge image, falling back to the last image url,
    or an empty string if none is found
     */
    private fun getLargeImageUrl(trackJsonObject: JsonObject): String {
        val imageJsonArray = trackJsonObject.getAsJsonArray("image") ?: return ""

        if (!imageJsonArray.any()) { // not any
            return ""
        }

        // Falls back to the last image's "#text" when there is no non-empty extralarge image. For
        // example, [{small,"s.png"},{large,"l.png"}] gives "l.png". The last "#text" may itself be
        // "".
        return imageJsonArray
            .filter { it.isJsonObject }
            .filterNotNull()
            .firstOrNull { it.asJsonObject.get("size")?.asString == "extralarge" }
            ?.let { it.asJsonObject.get("#text").asString }
            ?.takeIf { it.isNotEmpty() }
            ?: imageJsonArray
                .filter { it.isJsonObject }
                .mapNotNull { it.asJsonObject.get("#text") }
                .mapNotNull { it.asString }
                .lastOrNull()
            ?: ""
    }

}
