// Stand-in for the Unsplash API (api.unsplash.com), which can't be had here: a small HTTP server on
// this machine that answers the app's PhotoRepository from a local folder of photos (jpg, png).
// Each file is one photo: its id is the file name without extension, its size and main
// colour are read from the image, its owner is the folder. It serves the feed
// (GET /photos?page&per_page&order_by), the search, whose words must all occur in the file name
// (GET /search/photos?query&page&per_page), the download tracking (GET /photos/{id}/download,
// counted for order_by=popular) and the files themselves (GET /files/{name}). Point the app at it
// with the system property "neon.unsplash.url" (see unsplash.EasyUnsplash). Run alone:
// java standin.UnsplashServer FOLDER [PORT].
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

/**
 * Serves each request on the loopback address from a fresh listing of the folder, and ignores the
 * Client-ID authorization that the real Unsplash API requires on every call. Only the four routes
 * named above are handled, so GET /photos/{id} and the user and html links it hands out get 404
 * here, where the real API returns a photo or a profile.
 */
public final class UnsplashServer {
    private final File folder;
    private final HttpServer server;
    private final Map<String, Integer> downloads = new ConcurrentHashMap<>();

    private UnsplashServer(File folder, int port) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Serves the folder on a free port of this machine. */
    public static UnsplashServer start(File folder) throws IOException {
        return new UnsplashServer(folder, 0);
    }

    public static void main(String[] args) throws IOException {
        UnsplashServer server = new UnsplashServer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8091);
        System.out.println("Unsplash stand-in at " + server.baseUrl());
    }

    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        try {
            if (path.equals("/photos")) {
                List<File> photos = photos(query.get("order_by"));
                sendJson(exchange, pageOf(photos, query));
            } else if (path.equals("/search/photos")) {
                List<File> photos = search(query.getOrDefault("query", ""), query.get("order_by"));
                JsonArray results = pageOf(photos, query);
                int perPage = perPage(query);
                JsonObject body = new JsonObject();
                body.addProperty("total", photos.size());
                body.addProperty("total_pages", (photos.size() + perPage - 1) / perPage);
                body.add("results", results);
                sendJson(exchange, body);
            } else if (path.startsWith("/photos/") && path.endsWith("/download")) {
                String id = path.substring("/photos/".length(), path.length() - "/download".length());
                File file = find(id);
                if (file == null) {
                    send(exchange, 404, "application/json", "{\"errors\":[\"Couldn't find Photo\"]}".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                downloads.merge(id, 1, Integer::sum);
                JsonObject body = new JsonObject();
                body.addProperty("url", baseUrl() + "files/" + file.getName());
                sendJson(exchange, body);
            } else if (path.startsWith("/files/")) {
                File file = new File(folder, path.substring("/files/".length()));
                if (!file.isFile() || !file.getParentFile().equals(folder)) {
                    send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                send(exchange, 200, "image/" + extension(file), Files.readAllBytes(file.toPath()));
            } else {
                send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException | RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8));
        }
    }

    private List<File> photos(String order) {
        File[] files = folder.listFiles((dir, name) -> isPhoto(name));
        List<File> photos = new ArrayList<>(files == null ? List.of() : Arrays.asList(files));
        Comparator<File> newestFirst = Comparator.comparingLong(File::lastModified).reversed()
                .thenComparing(File::getName);
        if ("oldest".equals(order)) {
            photos.sort(newestFirst.reversed());
        } else if ("popular".equals(order)) {
            photos.sort(Comparator.<File>comparingInt(f -> downloads.getOrDefault(id(f), 0)).reversed()
                    .thenComparing(newestFirst));
        } else {
            photos.sort(newestFirst);
        }
        return photos;
    }

    private List<File> search(String text, String order) {
        String[] words = text.toLowerCase(Locale.ROOT).trim().split("\\s+");
        List<File> found = new ArrayList<>();
        for (File file : photos(order)) {
            String name = file.getName().toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String word : words) {
                all &= name.contains(word);
            }
            if (all && !text.trim().isEmpty()) {
                found.add(file);
            }
        }
        return found;
    }

    private File find(String id) {
        for (File file : photos(null)) {
            if (id(file).equals(id)) {
                return file;
            }
        }
        return null;
    }

    private JsonArray pageOf(List<File> photos, Map<String, String> query) throws IOException {
        int page = Math.max(1, parseInt(query.get("page"), 1));
        int perPage = perPage(query);
        JsonArray array = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(photos.size(), page * perPage); i++) {
            array.add(toJson(photos.get(i)));
        }
        return array;
    }

    private JsonObject toJson(File file) throws IOException {
        BufferedImage image = ImageIO.read(file);
        if (image == null) {
            throw new IOException("Can't read image " + file.getName());
        }
        String id = id(file);
        String url = baseUrl() + "files/" + file.getName();
        JsonObject urls = new JsonObject();
        // Both sizes point at the same unscaled file, and raw, full and thumb are left out, where
        // the real API gives each its own resized URL.
        urls.addProperty("small", url);
        urls.addProperty("regular", url);
        JsonObject userLinks = new JsonObject();
        userLinks.addProperty("self", baseUrl() + "users/" + folder.getName());
        userLinks.addProperty("html", baseUrl() + "@" + folder.getName());
        JsonObject user = new JsonObject();
        user.addProperty("name", folder.getName());
        user.add("links", userLinks);
        JsonObject links = new JsonObject();
        links.addProperty("self", baseUrl() + "photos/" + id);
        links.addProperty("html", baseUrl() + "photos/" + id);
        links.addProperty("download", url);
        links.addProperty("download_location", baseUrl() + "photos/" + id + "/download");
        // The real photo object has many more fields, such as description, likes and created_at;
        // only these few are filled in here.
        JsonObject photo = new JsonObject();
        photo.addProperty("id", id);
        photo.addProperty("width", image.getWidth());
        photo.addProperty("height", image.getHeight());
        photo.addProperty("color", averageColor(image));
        photo.add("urls", urls);
        photo.add("user", user);
        photo.add("links", links);
        return photo;
    }

    private static String averageColor(BufferedImage image) {
        long red = 0, green = 0, blue = 0;
        int stepX = Math.max(1, image.getWidth() / 16), stepY = Math.max(1, image.getHeight() / 16), count = 0;
        for (int y = 0; y < image.getHeight(); y += stepY) {
            for (int x = 0; x < image.getWidth(); x += stepX) {
                int rgb = image.getRGB(x, y);
                red += (rgb >> 16) & 0xff;
                green += (rgb >> 8) & 0xff;
                blue += rgb & 0xff;
                count++;
            }
        }
        return String.format(Locale.ROOT, "#%02X%02X%02X", red / count, green / count, blue / count);
    }

    private static boolean isPhoto(String name) {
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        return extension.equals("jpg") || extension.equals("jpeg") || extension.equals("png");
    }

    private static String id(File file) {
        String name = file.getName();
        return name.substring(0, name.lastIndexOf('.'));
    }

    private static String extension(File file) {
        String extension = file.getName().substring(file.getName().lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        return extension.equals("jpg") ? "jpeg" : extension;
    }

    private static int perPage(Map<String, String> query) {
        return Math.min(30, Math.max(1, parseInt(query.get("per_page"), 10)));
    }

    private static int parseInt(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    private static void sendJson(HttpExchange exchange, Object body) throws IOException {
        send(exchange, 200, "application/json", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
