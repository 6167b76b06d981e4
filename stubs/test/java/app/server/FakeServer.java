/*
 * Loads the tab-separated rows of weather.txt and places.txt at construction, skipping lines that
 * start with "#", then serves them from a JDK HttpServer on a free loopback port whose address is
 * kept in url. Every request goes to handle, which merges the body fields from parse with the
 * query fields, so a query value replaces a body value of the same name. It then picks the answer
 * by the last path segment and writes it as JSON built from insertion-ordered maps. Packages given
 * to addFirmware are ranked by compareVersions, so getNewJarInfo offers the highest one and
 * download returns its bytes. Posts to callBack, addTelAndState and addAll are kept in
 * synchronized lists until stop ends the server.
 */
package app.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Test stand-in for the app's HTTP server (the paths under /springbootdownload/) and the map web geocoder, a
 * com.sun.net.httpserver on 127.0.0.1 at {@link #url} (point HGApplication.serverUrl, infoServerUrl and geocoderUrl at it).
 * It answers from what it holds: a city's weather and air from weather.txt, the nearest place of places.txt for
 * a reverse geocode, the newest package in {@link #firmware} for a model against the version posted (downloaded
 * from this server); it keeps the feedback posts and the update reports it is sent.
 */
public class FakeServer {
    static final File DATA = new File("stubs/test/resources/app/server");

    /** A post as received: its form fields and its files by file name. */
    public static class Post {
        public final Map<String, String> fields = new HashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
    }

    public final Map<String, String[]> weather = new LinkedHashMap<>();
    public final List<String[]> places = new ArrayList<>();
    /** Firmware zips by model, then by version, oldest first. */
    public final Map<String, TreeMap<String, byte[]>> firmware = new HashMap<>();
    public final List<Post> feedback = Collections.synchronizedList(new ArrayList<>());
    public final List<Post> reports = Collections.synchronizedList(new ArrayList<>());
    public final String url;
    final HttpServer http;

    public FakeServer() throws IOException {
        for (String line : Files.readAllLines(new File(DATA, "weather.txt").toPath())) {
            if (!line.startsWith("#")) weather.put(line.split("\t")[0], line.split("\t"));
        }
        for (String line : Files.readAllLines(new File(DATA, "places.txt").toPath())) {
            if (!line.startsWith("#")) places.add(line.split("\t"));
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
        url = "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Holds a firmware package for a model. */
    public void addFirmware(String model, String version, byte[] zip) {
        firmware.computeIfAbsent(model, m -> new TreeMap<>(FakeServer::compareVersions)).put(version, zip);
    }

    /** Versions compare by their numbers in turn: "BLE1.10,FW2" is newer than "BLE1.9,FW2". */
    static int compareVersions(String a, String b) {
        String[] x = (a.replaceAll("\\D+", " ") + " 0").trim().split(" +"), y = (b.replaceAll("\\D+", " ") + " 0").trim().split(" +");
        for (int i = 0; i < Math.min(x.length, y.length); i++) {
            int c = new java.math.BigInteger(x[i]).compareTo(new java.math.BigInteger(y[i]));
            if (c != 0) return c;
        }
        return x.length - y.length;
    }

    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Post post = parse(ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestBody().readAllBytes());
        decode(ex.getRequestURI().getRawQuery(), post.fields);
        Map<String, String> f = post.fields;
        Object answer;
        switch (path.substring(path.lastIndexOf('/') + 1)) {
            case "getWeather": {
                String[] w = weather.get(f.get("city_name"));
                if (w == null) {
                    answer = map("status", "1", "message", "unknown city");
                    break;
                }
                List<Object> days = new ArrayList<>();
                for (int i = 6; i < w.length; i++) {
                    String[] d = w[i].split(" ");
                    days.add(map("date", d[0], "text_day", d[1], "high", d[2], "low", d[3], "wc_day", d[4], "wd_day", d[5]));
                }
                answer = map("status", "0", "result", map("location", map("city", w[0], "id", w[1]),
                        "now", map("temp", w[2], "text", w[3], "uptime", w[4]), "forecasts", days));
                break;
            }
            case "getAirByCityName":
                answer = map("showapi_res_error", "unknown city");
                for (String[] w : weather.values()) {
                    if (w[0].startsWith(f.getOrDefault("city_name", "?"))) {
                        answer = map("showapi_res_error", "", "showapi_res_body", map("pm", map("area", f.get("city_name"), "quality", w[5])));
                    }
                }
                break;
            case "getNewJarInfo": {
                TreeMap<String, byte[]> held = firmware.get(f.get("model"));
                String posted = f.get("version");
                if (held == null || compareVersions(held.lastKey(), posted) <= 0) {
                    answer = map("version", posted, "downloadUrl", "");
                } else {
                    answer = map("version", held.lastKey(), "downloadUrl", url + "/springbootdownload/download?model="
                            + URLEncoder.encode(f.get("model"), "UTF-8") + "&version=" + URLEncoder.encode(held.lastKey(), "UTF-8"));
                }
                break;
            }
            case "download": {
                byte[] zip = firmware.getOrDefault(f.get("model"), new TreeMap<>()).get(f.get("version"));
                ex.sendResponseHeaders(zip == null ? 404 : 200, zip == null ? -1 : zip.length);
                if (zip != null) ex.getResponseBody().write(zip);
                ex.close();
                return;
            }
            case "callBack":
                reports.add(post);
                answer = "ok";
                break;
            case "addTelAndState":
            case "addAll":
                feedback.add(post);
                answer = "ok";
                break;
            case "geocoder":
                answer = map("status", "INVALID_PARAMETERS");
                if (f.containsKey("location")) {
                    String[] at = f.get("location").split(","), near = null;
                    double best = Double.MAX_VALUE;
                    for (String[] p : places) {
                        double dLat = Double.parseDouble(p[4]) - Double.parseDouble(at[0]), dLng = Double.parseDouble(p[5]) - Double.parseDouble(at[1]);
                        if (dLat * dLat + dLng * dLng < best) {
                            best = dLat * dLat + dLng * dLng;
                            near = p;
                        }
                    }
                    answer = map("status", "OK", "result", map("location", map("lat", near[4], "lng", near[5]),
                            "formatted_address", near[0] + near[1] + near[2] + near[3],
                            "addressComponent", map("province", near[0], "city", near[1], "district", near[2], "street", near[3])));
                }
                break;
            default:
                ex.sendResponseHeaders(404, -1);
                ex.close();
                return;
        }
        byte[] out = (answer instanceof String ? (String) answer : new Gson().toJson(answer)).getBytes(UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    /** A form body: url-encoded, or multipart with its files. */
    static Post parse(String type, byte[] body) throws IOException {
        Post post = new Post();
        if (type == null || !type.startsWith("multipart/")) {
            decode(new String(body, UTF_8), post.fields);
            return post;
        }
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote(boundary))) {
            int at = part.indexOf("\r\n\r\n");
            if (at < 0) continue;
            byte[] value = part.substring(at + 4, part.length() - 2).getBytes(ISO_8859_1);
            Matcher name = Pattern.compile(" name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?").matcher(part.substring(0, at));
            name.find();
            if (name.group(3) != null) post.files.put(name.group(3), value);
            else post.fields.put(name.group(1), new String(value, UTF_8));
        }
        return post;
    }

    static void decode(String form, Map<String, String> into) throws IOException {
        for (String pair : form == null || form.isEmpty() ? new String[0] : form.split("&")) {
            String[] kv = pair.split("=", 2);
            into.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
    }
}
