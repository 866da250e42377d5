// Stand-in for the SoundCloud API, for runs and tests here (the real one can't be reached): a small
// server on 127.0.0.1 that answers GET /users/{id}/tracks with that user's tracks from tracks.tsv
// beside this file, 404 for an unknown user, and serves the artwork (PNG files here) its data names.
package soundcloud;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SoundCloudServer {

    /** The data: one track a line, tab-separated; an empty cell leaves that field out. */
    private static final Path DATA = Paths.get("stubs", "server", "soundcloud");

    private static final String[] COLUMNS = {"user", "title", "genre", "id", "playback_count", "artwork_url"};

    private static final Pattern TRACKS = Pattern.compile("/users/([^/]+)/tracks");

    private static final Pattern ARTWORK = Pattern.compile("/artworks/(\\w+)-\\w+\\.png");

    private final HttpServer server;

    private final List<String> lines;

    /** Starts the server on 127.0.0.1 with tracks.tsv; port 0 takes a free one. */
    public SoundCloudServer(int port) throws IOException {
        this(DATA.resolve("tracks.tsv"), port);
    }

    /** Starts the server on 127.0.0.1 with the tracks of the given data file. */
    public SoundCloudServer(Path tracks, int port) throws IOException {
        lines = Files.readAllLines(tracks, StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base address that stands in for http://api.soundcloud.com. */
    public String getBase() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Matcher tracks = TRACKS.matcher(path);
        Matcher artwork = ARTWORK.matcher(path);
        if (tracks.matches()) {
            String json = tracksOf(tracks.group(1));
            if (json != null) {
                send(exchange, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
                return;
            }
        } else if (artwork.matches() && named(artwork.group(1))) {
            send(exchange, 200, "image/png", Files.readAllBytes(DATA.resolve(artwork.group(1) + ".png")));
            return;
        }
        send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
    }

    /** The user's tracks as a JSON array, or null for a user the data does not hold. */
    private String tracksOf(String user) {
        StringBuilder json = new StringBuilder("[");
        boolean known = false;
        for (String line : lines) {
            String[] cells = line.split("\t", -1);
            if (!cells[0].equals(user)) {
                continue;
            }
            json.append(known ? ",{" : "{");
            known = true;
            String separator = "";
            for (int i = 1; i < COLUMNS.length; i++) {
                if (cells[i].isEmpty()) {
                    continue;
                }
                String value = i == 5 ? getBase() + "/artworks/" + cells[i] + "-large.png" : cells[i];
                boolean number = i == 3 || i == 4;
                json.append(separator).append('"').append(COLUMNS[i]).append("\":")
                        .append(number ? value : '"' + value.replace("\\", "\\\\").replace("\"", "\\\"") + '"');
                separator = ",";
            }
            json.append('}');
        }
        return known ? json.append(']').toString() : null;
    }

    private boolean named(String artwork) {
        for (String line : lines) {
            if (line.endsWith("\t" + artwork)) {
                return true;
            }
        }
        return false;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs the server alone: the first argument is the port (default 8080). */
    public static void main(String[] args) throws IOException {
        SoundCloudServer server = new SoundCloudServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("SoundCloud stand-in at " + server.getBase());
    }
}
