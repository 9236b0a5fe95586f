/*
 * Backend stand-in (replaces the server behind Url.BASE_URL, which can't be had): a loopback HTTP
 * server with an in-memory store seeded from /backend/seed.json. Each area class registers its
 * endpoints in registerAreas(); every handler runs with the store locked and answers a Reply.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.welvinix.api.Url;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import javax.imageio.ImageIO;

public class BackendServer {
    /** The path of Url.BASE_URL without its leading slash: "api/v2/". */
    public static final String PREFIX = URI.create(Url.BASE_URL).getPath().substring(1);
    private static final String FILES = "uploads/";

    public interface Handler {
        Reply handle(Request q) throws Exception;
    }

    private final Store store = new Store();
    private final Map<String, Handler> handlers = new HashMap<>();
    private HttpServer http;

    private BackendServer() {
        seed("seed");
        registerAreas();
    }

    /** Adds the rows of /backend/NAME.json (the shared seed, or an area's own) to the store. */
    public void seed(String name) {
        InputStream in = BackendServer.class.getResourceAsStream("/backend/" + name + ".json");
        if (in == null) throw new IllegalStateException("/backend/" + name + ".json is not on the class path");
        store.load(JSON.parseObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()));
    }

    /** The one list of areas: each adds its handlers through handle(path, handler), and its seed. */
    private void registerAreas() {
        UserApi.register(this);
        CommonApi.register(this);

        LiveApi.register(this);

        DetailApi.register(this);

        HomeApi.register(this);

        ShopApi.register(this);

        CenterApi.register(this);

        RoleToolsApi.register(this);

        RoleToolsMoreApi.register(this);

        BuildingApi.register(this);

        OfficeApi.register(this);
    }

    /** Starts on 127.0.0.1; port 0 takes a free port. */
    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer();
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    public void stop() {
        http.stop(0);
    }

    /** "http://127.0.0.1:PORT/api/v2/", the value for the api.base property. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/" + PREFIX;
    }

    public Store store() {
        return store;
    }

    /**
     * Registers a handler. A path that several areas serve (premise/info by tid, for one) chains:
     * a handler that answers null leaves the request to the one registered before it.
     */
    public void handle(String path, Handler handler) {
        Handler before = handlers.get(path);
        handlers.put(path, before == null ? handler : q -> {
            Reply reply = handler.handle(q);
            return reply != null ? reply : before.handle(q);
        });
    }

    /** Whether some area already serves the path. */
    public boolean handles(String path) {
        return handlers.containsKey(path);
    }

    /** The user the request's token belongs to, or null (then answer Reply.notLoggedIn()). */
    public JSONObject user(Request q) {
        String token = q.token();
        JSONObject t = token == null || token.isEmpty() ? null : store.find("tokens", "token", token);
        return t == null ? null : store.byId("users", t.getIntValue("user_id"));
    }

    /** The last SMS code kept for a phone (the stand-in sends no SMS), or null. */
    public String lastSmsCode(String mobile) {
        List<JSONObject> sent = store.findAll("sms", "mobile", mobile);
        return sent.isEmpty() ? null : sent.get(sent.size() - 1).getString("code");
    }

    /** Keeps an uploaded file and answers the URL this server serves it back at. */
    public String keepFile(Request.Part part) {
        JSONObject row = new JSONObject();
        row.put("name", part.filename);
        row.put("content_type", part.contentType);
        row.put("bytes", part.bytes);
        store.insert("files", row);
        try {
            String url = baseUrl() + FILES + row.getIntValue("id") + "/" + URLEncoder.encode(part.filename, "UTF-8");
            row.put("url", url);
            return url;
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Makes a QR code of text, keeps it as a PNG file as uploads are kept and answers its URL. */
    public String keepQrCode(String text) {
        try {
            BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage image = new BufferedImage(code.getWidth(), code.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
            for (int y = 0; y < code.getHeight(); y++) {
                for (int x = 0; x < code.getWidth(); x++) image.setRGB(x, y, code.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return keepFile(new Request.Part("file", "qrcode.png", "image/png", png.toByteArray()));
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        path = path.startsWith("/" + PREFIX) ? path.substring(PREFIX.length() + 1) : "";
        Handler h = handlers.get(path);
        if (h == null && path.startsWith(FILES)) h = this::serveFile;
        if (h == null) System.out.println("[backend] no handler for " + ex.getRequestURI());
        try {
            Request q = new Request(ex, path);
            synchronized (store) {
                Reply reply = h == null ? null : h.handle(q);
                if (reply == null) reply = Reply.notFound();
                send(ex, reply.status, reply.contentType, reply.body());
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Reply serveFile(Request q) {
        String rest = q.path.substring(FILES.length());
        int slash = rest.indexOf('/');
        JSONObject row = null;
        try {
            row = store.byId("files", Integer.parseInt(slash < 0 ? rest : rest.substring(0, slash)));
        } catch (NumberFormatException ignored) {
        }
        return row == null ? Reply.notFound() : Reply.bytes(row.getString("content_type"), (byte[]) row.get("bytes"));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Usage: BackendServer PORT. Prints the base URL and serves until killed. */
    public static void main(String[] args) throws Exception {
        BackendServer s = start(Integer.parseInt(args[0]));
        System.out.println("[backend] serving " + s.baseUrl());
        Thread.currentThread().join();
    }
}
