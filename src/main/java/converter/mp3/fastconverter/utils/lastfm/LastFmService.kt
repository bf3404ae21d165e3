/*
 * Declares Retrofit calls to last.fm and offers title helpers. One call searches for tracks and
 * the other fetches track info. getService builds the client with Gson deserializers for TrackInfo
 * and AlbumInfo, so each response body is turned into one of those values. prepareTitleForSearch
 * strips noise from a title, and isMusicVideo checks a title for music-video markers.
 */
package converter.mp3.fastconverter.utils.lastfm

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import converter.mp3.fastconverter.utils.lastfm.album.AlbumInfo
import converter.mp3.fastconverter.utils.lastfm.album.AlbumInfoTypeAdapter
import converter.mp3.fastconverter.utils.lastfm.track.TrackInfo
import converter.mp3.fastconverter.utils.lastfm.track.TrackInfoTypeAdapter
import io.reactivex.Observable
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

interface LastFmService {

    // Searches last.fm for the given track title and returns the first match
    @GET("2.0/?method=track.search&limit=$LIMIT&format=$FORMAT&api_key=$API_KEY")
    fun getTrackSearchInfo(@Query("track") track: String): Observable<TrackInfo>

    /**
     * Sends both track and artist; AlbumInfoTypeAdapter then reads track, album and title from the
     * response.
     */
    @GET("2.0/?method=track.getInfo&format=$FORMAT&api_key=$API_KEY")
    fun getAlbumInfo(
        @Query("track") track: String,
        @Query("artist") artist: String
    ): Observable<AlbumInfo>

    companion object {

        // find() matches anywhere in the title. The inline (?i) only takes effect from where it
        // appears, so the feat, ft and VEVO alternatives stay case-sensitive. A lone hyphen or
        // dash in the title is enough to match.
        private const val IS_MUSIC_PATTERN_STRING = "feat[.\\s]|ft[.\\s]|\\sVEVO\\s|(?i)official video|(?i)lyrics|(?i)explicite|-|—|–"
        private const val BASE_LAST_FM_URL = "http://ws.audioscrobbler.com/"
        private const val API_KEY = "YOUR_LASTFM_API_KEY"

        private const val FORMAT = "json"
        // Passed as the limit parameter, so the search asks for a single match.
        private const val LIMIT = "1"

        /**
         * The system property "lastfm.base.url" replaces the Last.fm base URL, e.g. for a local
         * server.
         */
        val service: LastFmService
            // Each access calls getService, which builds a fresh Gson and Retrofit client.
            @JvmName("service") get() = getService()

        fun getService(): LastFmService {

            val gsonBuilder: Gson = GsonBuilder().apply {
                registerTypeAdapter(TrackInfo::class.java, TrackInfoTypeAdapter())
                registerTypeAdapter(AlbumInfo::class.java, AlbumInfoTypeAdapter())
            }.create()

            val retrofit = Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gsonBuilder))
                .baseUrl(System.getProperty("lastfm.base.url", BASE_LAST_FM_URL))
                .build()

            return retrofit.create(LastFmService::class.java)
        }

        /*
        Removes bracketed parts, quotes and extra words from the title
        and normalizes dashes and spaces before searching last.FM
         */
        fun prepareTitleForSearch(title: String): String {
            // Example: "Artist — Song (Official Video) [HD]" loses its bracketed parts and has the
            // dash turned into "-". The runs of spaces then collapse, and the trim leaves "Artist
            // - Song".
            var cleanedName = title
                .replace(" VEVO[\\s|\\n]".toRegex(), "")
                .replace("\\(.*?\\)".toRegex(), "")
                .replace("\\[.*?]".toRegex(), "")
                .replace("\"", "")
                .replace("—", "-")
                .replace("–", "-")
                .replace("(?i)lyrics".toRegex(), "")
                .replace("(?i)official video".toRegex(), "")
                .replace("( +)".toRegex(), " ")
                .trim { it <= ' ' }

            return cleanedName
        }

        /*
        Returns true if the title contains markers of a music video
         */
        fun isMusicVideo(title: String): Boolean = IS_MUSIC_PATTERN_STRING.toPattern().matcher(title).find()
    }
}
