/*
 * Stand-in for the app's backend (the hosts api.example etc. with the erpWeb/, houseWeb/, mobileWeb/ …
 * roots), which can't be had here. A small HTTP server on 127.0.0.1 that the start command and the
 * tests run: it decrypts the app's encrypted JSON bodies (ParamsInterceptor sends them through
 * AESHelper as application/encrypt-json), keeps every request it got for the caller to read, and
 * answers each path with the data its caller gave it (answer(...), or a file <path>.json/.html below
 * the data folder), else an empty success envelope.
 */
package com.solvidor.datang.server;

import com.solvidor.datang.utils.AESHelper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StubServer {

    /** The envelope of an answer that nobody gave: success, no data. */
    public static final String EMPTY_SUCCESS = "{\"errCode\":200,\"errMsg\":\"\",\"data\":null}";

    /** One request as the server got it; body is decrypted where the app encrypted it. */
    public static class Recorded {
        public final String method;
        public final String path;
        public final String query;
        public final String contentType;
        public final String body;

        Recorded(String method, String path, String query, String contentType, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.contentType = contentType;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query) + " " + body;
        }
    }

    private final HttpServer server;
    private final File dataDir;
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<Recorded> requests = new ArrayList<>();

    /** Starts on a free port of 127.0.0.1; dataDir (may be null) holds answers as files. */
    public StubServer(File dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The address the app is pointed at, ending in '/'. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Answers requests whose path ends with pathSuffix (e.g. "erpWeb/login") with json. */
    public void answer(String pathSuffix, String json) {
        answers.put(strip(pathSuffix), json);
    }

    public synchronized List<Recorded> requests() {
        return new ArrayList<>(requests);
    }

    /** The last request whose path ends with pathSuffix, or null. */
    public synchronized Recorded last(String pathSuffix) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path.endsWith(strip(pathSuffix))) {
                return requests.get(i);
            }
        }
        return null;
    }

    public void stop() {
        server.stop(0);
    }

    private static String strip(String path) {
        return path.startsWith("/") ? path.substring(1) : path;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = strip(exchange.getRequestURI().getPath());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        if (type != null && type.startsWith("application/encrypt-json")) {
            body = AESHelper.decode(body);
        }
        synchronized (this) {
            requests.add(new Recorded(exchange.getRequestMethod(), path, exchange.getRequestURI().getRawQuery(), type, body));
        }
        String contentType = "application/json; charset=utf-8";
        String answer = null;
        int matched = -1;
        for (Map.Entry<String, String> e : answers.entrySet()) {
            // the longest suffix that matches wins
            if (path.endsWith(e.getKey()) && e.getKey().length() > matched) {
                answer = e.getValue();
                matched = e.getKey().length();
            }
        }
        if (answer == null && dataDir != null) {
            File json = new File(dataDir, path + ".json");
            File page = new File(dataDir, path);
            if (json.isFile()) {
                answer = new String(Files.readAllBytes(json.toPath()), StandardCharsets.UTF_8);
            } else if (page.isFile()) {
                answer = new String(Files.readAllBytes(page.toPath()), StandardCharsets.UTF_8);
                contentType = path.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream";
            }
        }
        byte[] out = (answer == null ? EMPTY_SUCCESS : answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toByteArray();
    }
}
