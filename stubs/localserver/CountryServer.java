// Stand-in for the IP-country web API (api.myip.com), which cannot be reached from here: a small
// local HTTP server that answers in the same JSON shape ({"ip", "country", "cc"}) with the caller's
// address and the country that an address-range data file gives for it (country-ranges.csv, shipped
// here, or another file of the same form). The app reaches it when the system property
// "country.base.url" points at it (start()).
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class CountryServer {

    public static final String BASE_URL_PROPERTY = "country.base.url";

    private final HttpServer server;
    private final List<String[]> ranges = new ArrayList<>();

    private CountryServer(HttpServer server, String rangesCsv) {
        this.server = server;
        for (String line : rangesCsv.split("\n")) {
            String row = line.trim();
            if (!row.isEmpty() && !row.startsWith("#")) {
                ranges.add(row.split(",", 4));
            }
        }
    }

    /** Starts with the shipped ranges. */
    public static CountryServer start() throws IOException {
        return start(new String(LastFmServer.read("country-ranges.csv"), StandardCharsets.UTF_8));
    }

    /** Starts on a free port of 127.0.0.1 with the given ranges (first,last,cc,country rows). */
    public static CountryServer start(String rangesCsv) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        CountryServer country = new CountryServer(http, rangesCsv);
        http.createContext("/", country::lookup);
        http.start();
        System.setProperty(BASE_URL_PROPERTY, "http://127.0.0.1:" + http.getAddress().getPort() + "/");
        return country;
    }

    public void stop() {
        System.clearProperty(BASE_URL_PROPERTY);
        server.stop(0);
    }

    private void lookup(HttpExchange exchange) throws IOException {
        InetAddress caller = exchange.getRemoteAddress().getAddress();
        try {
            JSONObject answer = new JSONObject().put("ip", caller.getHostAddress());
            long address = toNumber(caller.getAddress());
            for (String[] range : ranges) {
                if (toNumber(InetAddress.getByName(range[0]).getAddress()) <= address
                        && address <= toNumber(InetAddress.getByName(range[1]).getAddress())) {
                    answer.put("country", range[3]).put("cc", range[2]);
                    break;
                }
            }
            LastFmServer.send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
        } catch (JSONException e) {
            LastFmServer.send(exchange, 500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static long toNumber(byte[] address) {
        long number = 0;
        for (byte part : address) {
            number = (number << 8) | (part & 0xff);
        }
        return number;
    }
}
