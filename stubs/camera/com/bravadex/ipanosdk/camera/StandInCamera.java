/*
 * Stand-in for the panorama camera that com.bravadex.ipanosdk drives over its Wi-Fi access point:
 * the iPano2 (socket 192.168.12.1:8848, HTTP /panosix.jpg and /pano.jpg on 192.168.12.1) and the
 * iPano3, a Novatek camera (HTTP http://192.168.1.254/?custom=1&cmd=..., photos under
 * /Novatek/Photo/, the calibration files /calibration_2cam.xml and /CAMERA.XML). The device can't
 * be had here. This is a small server on 127.0.0.1 that answers the commands the SDK sends, with the
 * replies StartSocketTask, ScanManager, Ipano3Api and Ipano3Manager parse, and serves the photos and
 * files its caller gives it. It keeps every request it got for the caller to read.
 *
 * The SDK finds it through the system properties that config/Config.java reads (setProperties()):
 * ipano.host and ipano.port (iPano2 socket), ipano.url (iPano2 HTTP root), ipano3.url (iPano3
 * HTTP root). The HTTP side also takes requests in proxy form ("GET http://192.168.1.254/... "),
 * so it can serve as http.proxyHost/http.proxyPort for code that still names the camera's address.
 */
package com.bravadex.ipanosdk.camera;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class StandInCamera implements AutoCloseable {

    /** The iPano2 sends its three replies apart, so that each of the SDK's reads gets one. */
    private static final long REPLY_GAP_MILLIS = 200;

    private final ServerSocket socketServer;
    private final HttpServer httpServer;
    private final List<String> requests = new ArrayList<>();

    // iPano2
    private volatile byte[] panoSix;
    private volatile byte[] pano;
    private volatile int cfovParam = 0;

    // iPano3
    /** The SD card: file name -> content, in the order the files were shot. */
    private final Map<String, byte[]> photos = new LinkedHashMap<>();
    private byte[] photoA;
    private byte[] photoB;
    private int photoGapSeconds;
    private volatile byte[] calibration2cam;
    private volatile byte[] cameraXml;
    private volatile int battery = 100;
    private volatile int mode = 0;
    private volatile int ev = 12;

    public StandInCamera() throws IOException {
        InetAddress local = InetAddress.getByName("127.0.0.1");
        socketServer = new ServerSocket(0, 50, local);
        httpServer = HttpServer.create(new InetSocketAddress(local, 0), 0);
        httpServer.createContext("/", this::handleHttp);
    }

    public StandInCamera start() {
        httpServer.start();
        Thread acceptor = new Thread(this::acceptSockets, "StandInCamera-socket");
        acceptor.setDaemon(true);
        acceptor.start();
        return this;
    }

    @Override
    public void close() {
        httpServer.stop(0);
        try {
            socketServer.close();
        } catch (IOException ignored) {
        }
    }

    public int socketPort() {
        return socketServer.getLocalPort();
    }

    public String httpUrl() {
        return "http://127.0.0.1:" + httpServer.getAddress().getPort();
    }

    /**
     * Points the SDK at this camera. Config reads the properties once, when it is first used, so
     * this must run before that.
     */
    public void setProperties() {
        System.setProperty("ipano.host", "127.0.0.1");
        System.setProperty("ipano.port", String.valueOf(socketPort()));
        System.setProperty("ipano.url", httpUrl());
        System.setProperty("ipano3.url", httpUrl());
    }

    /** Every request so far: "SOCKET <line>" for the iPano2 socket, "GET <path>?<query>" for HTTP. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    // ---- iPano2 ----

    /** The six-face strip the iPano2 serves as /panosix.jpg after a scan. */
    public void setPanoSix(byte[] jpeg) {
        panoSix = jpeg;
    }

    /** The panorama the iPano2 serves as /pano.jpg. */
    public void setPano(byte[] jpeg) {
        pano = jpeg;
    }

    /** The number the iPano2 puts after "Scan ok_" (ScanManager's compass parameter). */
    public void setCfovParam(int param) {
        cfovParam = param;
    }

    // ---- iPano3 ----

    /**
     * The two lenses' photos that the next capture (cmd 1001) stores on the SD card: A named by
     * the capture time, B gapSeconds later, as "yyyyMMdd_HHmmssA.JPG" / "...B.JPG".
     */
    public synchronized void setPhotos(byte[] a, byte[] b, int gapSeconds) {
        photoA = a;
        photoB = b;
        photoGapSeconds = gapSeconds;
    }

    /** The files served as /calibration_2cam.xml and /CAMERA.XML. */
    public void setCalibration(byte[] calibration2camXml, byte[] cameraXmlFile) {
        calibration2cam = calibration2camXml;
        cameraXml = cameraXmlFile;
    }

    /** The level cmd 3019 reports. */
    public void setBattery(int level) {
        battery = level;
    }

    /** The mode last set by cmd 3001. */
    public int mode() {
        return mode;
    }

    /** The EV value last set by cmd 2005 (the SDK sends 12 - ev). */
    public int ev() {
        return ev;
    }

    /** The names of the files on the SD card. */
    public synchronized List<String> photoNames() {
        return new ArrayList<>(photos.keySet());
    }

    // ---- iPano2 socket ----

    private void acceptSockets() {
        while (!socketServer.isClosed()) {
            try {
                Socket socket = socketServer.accept();
                Thread t = new Thread(() -> serveSocket(socket), "StandInCamera-scan");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /**
     * On START the camera answers "START OK", scans and answers "Scan ok_<param>", stitches and
     * answers "STITCH OK"; then it waits for the phone to hang up.
     */
    private void serveSocket(Socket socket) {
        try (Socket s = socket) {
            InputStream in = s.getInputStream();
            OutputStream out = s.getOutputStream();
            String line = readLine(in);
            record("SOCKET " + line);
            if ("START".equals(line)) {
                for (String reply : new String[]{"START OK", "Scan ok_" + cfovParam, "STITCH OK"}) {
                    Thread.sleep(REPLY_GAP_MILLIS);
                    out.write(reply.getBytes(StandardCharsets.US_ASCII));
                    out.flush();
                }
                while (in.read() != -1) {
                    // until the phone closes
                }
            }
        } catch (IOException | InterruptedException ignored) {
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        int c;
        while ((c = in.read()) != -1 && c != '\n') {
            if (c != '\r') {
                sb.append((char) c);
            }
        }
        return sb.toString();
    }

    // ---- HTTP ----

    private void handleHttp(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getRawQuery();
            record(exchange.getRequestMethod() + " " + path + (query == null ? "" : "?" + query));
            Map<String, String> params = parseQuery(query);

            if ("/".equals(path) && "1".equals(params.get("custom")) && params.containsKey("cmd")) {
                send(exchange, 200, command(params.get("cmd"), params.get("par")));
            } else if ("/panosix.jpg".equals(path)) {
                sendFile(exchange, panoSix);
            } else if ("/pano.jpg".equals(path)) {
                sendFile(exchange, pano);
            } else if ("/calibration_2cam.xml".equals(path)) {
                sendFile(exchange, calibration2cam);
            } else if ("/CAMERA.XML".equals(path)) {
                sendFile(exchange, cameraXml);
            } else if (path.startsWith("/Novatek/Photo/")) {
                byte[] photo;
                synchronized (this) {
                    photo = photos.get(path.substring("/Novatek/Photo/".length()));
                }
                if (photo != null) {
                    send(exchange, 200, photo);
                } else {
                    // The Novatek answers a file it doesn't have with a short reply, not an error
                    // status; the SDK takes any download of 200 bytes or less as "no such photo".
                    send(exchange, 200, reply("", -5, ""));
                }
            } else {
                send(exchange, 404, new byte[0]);
            }
        } finally {
            exchange.close();
        }
    }

    /** The Novatek commands the SDK sends, answered in the camera's XML. */
    private byte[] command(String cmd, String par) {
        switch (cmd) {
            case "3001": // mode change
                mode = Integer.parseInt(par);
                return reply(cmd, 0, "");
            case "2005": // EV
                ev = Integer.parseInt(par);
                return reply(cmd, 0, "");
            case "3019": // battery
                return reply(cmd, 0, "<Value>" + battery + "</Value>\n");
            case "4004": // delete all
                synchronized (this) {
                    photos.clear();
                }
                return reply(cmd, 0, "");
            case "1001": // capture
                return capture(cmd);
            case "3015": // file list
                return fileList();
            default:
                return reply(cmd, -256, "");
        }
    }

    private synchronized byte[] capture(String cmd) {
        if (photoA == null || photoB == null) {
            return reply(cmd, -1, "");
        }
        long now = System.currentTimeMillis();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US);
        String nameA = format.format(new Date(now)) + "A.JPG";
        String nameB = format.format(new Date(now + photoGapSeconds * 1000L)) + "B.JPG";
        photos.put(nameA, photoA);
        photos.put(nameB, photoB);
        return reply(cmd, 0, "<File>\n<NAME>" + nameA + "</NAME>\n<FPATH>A:\\Novatek\\Photo\\" + nameA
                + "</FPATH>\n</File>\n<FREEPICNUM>999</FREEPICNUM>\n");
    }

    private synchronized byte[] fileList() {
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n<LIST>\n");
        for (Map.Entry<String, byte[]> e : photos.entrySet()) {
            sb.append("<ALLFile><File>\n<NAME>").append(e.getKey()).append("</NAME>\n<FPATH>A:\\Novatek\\Photo\\")
                    .append(e.getKey()).append("</FPATH>\n<SIZE>").append(e.getValue().length)
                    .append("</SIZE>\n</File></ALLFile>\n");
        }
        sb.append("</LIST>\n");
        return sb.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] reply(String cmd, int status, String more) {
        return ("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n<Function>\n<Cmd>" + cmd + "</Cmd>\n<Status>"
                + status + "</Status>\n" + more + "</Function>\n").getBytes(StandardCharsets.UTF_8);
    }

    private static void sendFile(HttpExchange exchange, byte[] body) throws IOException {
        if (body == null) {
            send(exchange, 404, new byte[0]);
        } else {
            send(exchange, 200, body);
        }
    }

    private static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(body);
            }
        }
    }

    private static Map<String, String> parseQuery(String query) {
        Map<String, String> params = new LinkedHashMap<>();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq < 0) {
                    params.put(pair, "");
                } else {
                    params.put(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
        }
        return params;
    }

    private void record(String request) {
        synchronized (requests) {
            requests.add(request);
        }
    }
}
