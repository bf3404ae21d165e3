/*
 * Builds the Retrofit-backed LastFmService that the Dagger graph shares as a singleton. A Gson
 * instance with custom adapters for TrackInfo and AlbumInfo turns responses into those types. The
 * RxJava 2 call adapter lets the service's methods return Rx types, and Retrofit then generates
 * the implementation from the LastFmService interface.
 */
package converter.mp3.fastconverter.dagger.app.modules;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import converter.mp3.fastconverter.utils.lastfm.LastFmService;
import converter.mp3.fastconverter.utils.lastfm.album.AlbumInfo;
import converter.mp3.fastconverter.utils.lastfm.album.AlbumInfoTypeAdapter;
import converter.mp3.fastconverter.utils.lastfm.track.TrackInfo;
import converter.mp3.fastconverter.utils.lastfm.track.TrackInfoTypeAdapter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class LastFmServiceModule {
    /**
     * Relative paths in LastFmService annotations resolve against this root, and Retrofit requires
     * the base URL to end with a slash.
     */
    private static final String BASE_LAST_FM_URL = "http://ws.audioscrobbler.com/";

    @Provides
    @Singleton
    public LastFmService provideLastFmService(){
        final Gson gson = new GsonBuilder()
                .registerTypeAdapter(TrackInfo.class, new TrackInfoTypeAdapter())
                .registerTypeAdapter(AlbumInfo.class, new AlbumInfoTypeAdapter()).create();

        final Retrofit retrofit = new Retrofit
                .Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(BASE_LAST_FM_URL)
                .build();

        return retrofit.create(LastFmService.class);
    }
}
