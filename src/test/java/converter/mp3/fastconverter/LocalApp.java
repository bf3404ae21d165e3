package converter.mp3.fastconverter;

import localserver.CountryServer;
import localserver.LastFmServer;

import org.junit.rules.ExternalResource;

/**
 * Runs the local stand-ins of the web APIs around a test, so that the app reaches no outside
 * address, and stops the app after it.
 */
public class LocalApp extends ExternalResource {

    private LastFmServer lastFm;
    private CountryServer country;

    @Override
    protected void before() throws Throwable {
        lastFm = LastFmServer.start();
        // With no ranges given, the server uses the ones it ships with, which place 127.x in US.
        country = CountryServer.start();
    }

    @Override
    protected void after() {
        // The app is stopped before both servers.
        AppRunner.stopApp();
        lastFm.stop();
        country.stop();
    }
}
