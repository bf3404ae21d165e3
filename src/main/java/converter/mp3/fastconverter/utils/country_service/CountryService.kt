/*
 * Retrofit client for an IP-based country lookup. Its one GET is turned into an RxJava2
 * Observable, and Gson maps the JSON body into CountryInfo.
 */
package converter.mp3.fastconverter.utils.country_service

import com.google.gson.GsonBuilder
import io.reactivex.Observable
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

interface CountryService {

    /**
     * "." resolves to the base URL itself, so the request goes to the root of whichever base URL
     * is set.
     */
    @GET(".")
    fun getCountryInfo(): Observable<CountryInfo>


    companion object {

        private const val BASE_MY_IP_URL = "https://api.myip.com/"

        /**
         * The system property "country.base.url" replaces the lookup's base URL, e.g. for a local
         * server.
         */
        val service: CountryService
            // Every read of service builds a new Retrofit instance. The JvmName keeps the getter's
            // JVM name from clashing with getService().
            @JvmName("service") get() = getService()

        fun getService(): CountryService {
            val gson = GsonBuilder().create()

            return Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(System.getProperty("country.base.url", BASE_MY_IP_URL))
                .build()
                .create(CountryService::class.java)
        }
    }
}
