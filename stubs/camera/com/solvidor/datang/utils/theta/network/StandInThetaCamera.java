/*
 * Stand-in for the Ricoh THETA 360° camera that the VR album's camera screen (TakeVrPhotoActivity,
 * TakeVrPhotoResultActivity) drives over the camera's own Wi-Fi access point through
 * com.solvidor.datang.utils.theta.network.HttpConnector: the Open Spherical Camera HTTP API at
 * R.string.theta_ip_address (192.168.1.1). The device can't be had here. This is a small server on
 * 127.0.0.1 that answers the requests HttpConnector sends, and does their work:
 * - GET /osc/info: the camera's model, serial number and firmware version;
 * - POST /osc/commands/execute camera.getLivePreview: an MJPEG stream (multipart/x-mixed-replace) of
 *   what the lens sees, a frame every 100 ms until the phone hangs up;
 * - POST /osc/commands/execute camera.takePicture: stores what the lens sees as the next JPEG file
 *   (100RICOH/R00100NN.JPG) and answers the command as in progress with its id;
 * - POST /osc/commands/status {id}: the command done, with the file's address (fileUrl);
 * - GET the fileUrl: the stored JPEG; with ?type=thumb a smaller copy (at most 160 px wide).
 * Any other command is answered as a THETA answers a command it doesn't know (HTTP 400, state
 * "error", code unknownCommand). What the lens sees is the JPEG the caller gives it (setView).
 * It keeps every request it got for the caller to read.
 *
 * HttpConnector and the camera screen find it through the system property theta.host (setProperties()).
 */
package com.solvidor.datang.utils.theta.network;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class StandInThetaCamera implements AutoCloseable {

    private static final String BOUNDARY = "---osclivepreview---";
    private static final String FILE_FOLDER = "/files/100RICOH/";
    private static final int THUMB_WIDTH = 160;

    private final HttpServer httpServer;
    private final ExecutorService executor;
    private final String model;
    private final String serialNumber;
    private final String firmwareVersion;
    private final List<String> requests = new ArrayList<>();

    /** The files stored: path -> JPEG, in the order they were taken. */
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    /** takePicture command id -> the path of the file it stored. */
    private final Map<String, String> commands = new LinkedHashMap<>();
    private volatile byte[] view;
    private int taken;

    public StandInThetaCamera(String model, String serialNumber, String firmwareVersion) throws IOException {
        this.model = model;
        this.serialNumber = serialNumber;
        this.firmwareVersion = firmwareVersion;
        httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        httpServer.createContext("/", this::handle);
        // the live preview holds its exchange open; the other requests get threads of their own
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "StandInThetaCamera");
            t.setDaemon(true);
            return t;
        });
        httpServer.setExecutor(executor);
    }

    public StandInThetaCamera start() {
        httpServer.start();
        return this;
    }

    @Override
    public void close() {
        System.clearProperty("theta.host");
        httpServer.stop(0);
        executor.shutdownNow();
    }

    public String host() {
        return "127.0.0.1:" + httpServer.getAddress().getPort();
    }

    /** Points HttpConnector and the camera screen at this camera (theta.host). */
    public void setProperties() {
        System.setProperty("theta.host", host());
    }

    /** What the lens sees (a JPEG): streamed as the live preview and stored by takePicture. */
    public void setView(byte[] jpeg) {
        view = jpeg;
    }

    /** The stored file at the given address (a fileUrl this camera answered), or null. */
    public synchronized byte[] file(String fileUrl) {
        int at = fileUrl.indexOf(FILE_FOLDER);
        return at < 0 ? null : files.get(fileUrl.substring(at));
    }

    /** Every request so far: "GET <path>[?query]" or "POST <path> <command name or id>". */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getRawQuery();
            if ("POST".equals(exchange.getRequestMethod())) {
                JSONObject body = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                if ("/osc/commands/execute".equals(path)) {
                    String name = body.optString("name");
                    record("POST " + path + " " + name);
                    execute(exchange, name);
                } else if ("/osc/commands/status".equals(path)) {
                    String id = body.optString("id");
                    record("POST " + path + " " + id);
                    status(exchange, id);
                } else {
                    record("POST " + path);
                    send(exchange, 404, "text/plain", new byte[0]);
                }
            } else {
                record("GET " + path + (query == null ? "" : "?" + query));
                if ("/osc/info".equals(path)) {
                    JSONObject info = new JSONObject();
                    info.put("manufacturer", "RICOH");
                    info.put("model", model);
                    info.put("serialNumber", serialNumber);
                    info.put("firmwareVersion", firmwareVersion);
                    sendJson(exchange, 200, info);
                } else if (path.startsWith(FILE_FOLDER)) {
                    byte[] jpeg;
                    synchronized (this) {
                        jpeg = files.get(path);
                    }
                    if (jpeg == null) {
                        send(exchange, 404, "text/plain", new byte[0]);
                    } else {
                        send(exchange, 200, "image/jpeg", "type=thumb".equals(query) ? thumb(jpeg) : jpeg);
                    }
                } else {
                    send(exchange, 404, "text/plain", new byte[0]);
                }
            }
        } catch (JSONException e) {
            send(exchange, 400, "text/plain", new byte[0]);
        } finally {
            exchange.close();
        }
    }

    private void execute(HttpExchange exchange, String name) throws IOException, JSONException {
        if ("camera.getLivePreview".equals(name)) {
            livePreview(exchange);
        } else if ("camera.takePicture".equals(name)) {
            byte[] jpeg = view;
            if (jpeg == null) {
                sendJson(exchange, 400, error(name, "unexpected", "Nothing in view."));
                return;
            }
            String id;
            synchronized (this) {
                taken++;
                String filePath = FILE_FOLDER + String.format("R%07d.JPG", 10000 + taken);
                files.put(filePath, jpeg);
                id = String.valueOf(taken);
                commands.put(id, filePath);
            }
            JSONObject output = new JSONObject();
            output.put("name", name);
            output.put("state", "inProgress");
            output.put("id", id);
            output.put("progress", new JSONObject().put("completion", 0.0));
            sendJson(exchange, 200, output);
        } else {
            sendJson(exchange, 400, error(name, "unknownCommand", "Command executed is unknown."));
        }
    }

    private void status(HttpExchange exchange, String id) throws IOException, JSONException {
        String filePath;
        synchronized (this) {
            filePath = commands.get(id);
        }
        if (filePath == null) {
            sendJson(exchange, 400, error("camera.takePicture", "invalidParameterValue", "Unknown command id."));
            return;
        }
        JSONObject output = new JSONObject();
        output.put("name", "camera.takePicture");
        output.put("state", "done");
        output.put("results", new JSONObject().put("fileUrl", "http://" + host() + filePath));
        sendJson(exchange, 200, output);
    }

    private void livePreview(HttpExchange exchange) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "multipart/x-mixed-replace; boundary=\"" + BOUNDARY + "\"");
        exchange.sendResponseHeaders(200, 0);
        OutputStream out = exchange.getResponseBody();
        try {
            while (true) {
                byte[] frame = view;
                if (frame != null) {
                    out.write(("--" + BOUNDARY + "\r\nContent-Type: image/jpeg\r\nContent-Length: " + frame.length + "\r\n\r\n")
                            .getBytes(StandardCharsets.US_ASCII));
                    out.write(frame);
                    out.write("\r\n".getBytes(StandardCharsets.US_ASCII));
                    out.flush();
                }
                Thread.sleep(100);
            }
        } catch (IOException | InterruptedException e) {
            // the phone hung up, or the camera is switched off
        }
    }

    /** The JPEG scaled down to at most THUMB_WIDTH px wide. */
    private static byte[] thumb(byte[] jpeg) throws IOException {
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(jpeg));
        if (image == null) {
            return jpeg;
        }
        int width = Math.min(THUMB_WIDTH, image.getWidth());
        int height = Math.max(1, image.getHeight() * width / image.getWidth());
        BufferedImage small = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = small.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(image, 0, 0, width, height, null);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(small, "jpg", out);
        return out.toByteArray();
    }

    private static JSONObject error(String name, String code, String message) throws JSONException {
        JSONObject output = new JSONObject();
        output.put("name", name);
        output.put("state", "error");
        output.put("error", new JSONObject().put("code", code).put("message", message));
        return output;
    }

    private static void sendJson(HttpExchange exchange, int code, JSONObject body) throws IOException {
        send(exchange, code, "application/json;charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(body);
            }
        }
    }

    private void record(String request) {
        synchronized (requests) {
            requests.add(request);
        }
    }
}
