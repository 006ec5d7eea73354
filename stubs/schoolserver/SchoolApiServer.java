/*
 * Stand-in for the school's API server, which can't be had here: a small HTTP server on this machine
 * that loads its papers from a JSON file and answers the requests this app makes. Every reply is
 * {"code":200,"msg":"...","data":...}; another code is an error whose msg says why (what BasePresenter
 * reads). Start it by itself with: java schoolserver.SchoolApiServer [papers.json] [port], the port
 * being that of R.string.base_url.
 */
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class SchoolApiServer {
    public static final String DEFAULT_PAPERS = "stubs/schoolserver/papers.json";
    /** questionInfoIds stored per type: "1" collected, "2" wrong */
    public final Map<String, Set<String>> userQuestions = new ConcurrentHashMap<>();
    /** the fields of the last hand-in of each paper (questionTitleId), as posted */
    public final Map<String, Map<String, String>> handIns = new ConcurrentHashMap<>();
    private final JsonObject papers;
    private final Path files = Files.createTempDirectory("uploads");
    private final AtomicInteger fileCount = new AtomicInteger();

    public SchoolApiServer(String papersFile, int port) throws IOException {
        papers = JsonParser.parseString(Files.readString(Paths.get(papersFile))).getAsJsonObject();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        new SchoolApiServer(args.length > 0 ? args[0] : DEFAULT_PAPERS, args.length > 1 ? Integer.parseInt(args[1]) : 18080);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = exchange.getRequestBody().readAllBytes();
        if (path.startsWith("/files/")) {
            Path file = files.resolve(path.substring(7)).normalize();
            boolean found = file.getParent().equals(files) && Files.isRegularFile(file);
            send(exchange, found ? 200 : 404, found ? Files.readAllBytes(file) : new byte[0]);
            return;
        }
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        switch (path) {
            case "/api/userCenter/findUserTestPaperInfo":
                JsonElement paper = papers.get(form.get("questionTitleId"));
                if (paper == null) {
                    reply(exchange, 404, "试卷不存在", null);
                    return;
                }
                JsonObject copy = paper.deepCopy().getAsJsonObject();
                Set<String> collected = userQuestions.getOrDefault("1", Set.of());
                for (String list : copy.keySet()) {
                    for (JsonElement question : copy.getAsJsonArray(list)) {
                        String id = question.getAsJsonObject().get("id").getAsString();
                        question.getAsJsonObject().addProperty("collectType", collected.contains(id) ? 1 : 2);
                    }
                }
                reply(exchange, 200, "成功", copy);
                return;
            case "/api/userCenter/saveUserQuestion":
                questions(form).add(form.get("questionInfoId"));
                reply(exchange, 200, "成功", null);
                return;
            case "/api/userCenter/delUserQuestion":
                questions(form).remove(form.get("questionInfoId"));
                reply(exchange, 200, "成功", null);
                return;
            case "/api/userCenter/batchSaveUserQuestion":
                for (String id : form.get("questionInfoIdList").split(",")) {
                    if (!id.isEmpty()) {
                        questions(form).add(id);
                    }
                }
                handIns.put(form.get("questionTitleId"), form);
                reply(exchange, 200, "成功", null);
                return;
            case "/api/user/uploadUserHeadPic":
                upload(exchange, body);
                return;
            default:
                reply(exchange, 404, "接口不存在：" + path, null);
        }
    }

    private Set<String> questions(Map<String, String> form) {
        return userQuestions.computeIfAbsent(form.get("type"), type -> ConcurrentHashMap.newKeySet());
    }

    /** Stores the file of a multipart/form-data body and answers the address it can be fetched from. */
    private void upload(HttpExchange exchange, byte[] body) throws IOException {
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        int part = raw.indexOf("filename=\"");
        if (!contentType.contains("boundary=") || part < 0) {
            reply(exchange, 400, "没有文件", null);
            return;
        }
        String boundary = "\r\n--" + contentType.substring(contentType.indexOf("boundary=") + 9);
        int start = raw.indexOf("\r\n\r\n", part) + 4;
        String name = String.valueOf(fileCount.incrementAndGet());
        Files.write(files.resolve(name), raw.substring(start, raw.indexOf(boundary, start)).getBytes(StandardCharsets.ISO_8859_1));
        String host = exchange.getRequestHeaders().getFirst("Host");
        reply(exchange, 200, "上传成功", new JsonPrimitive("http://" + host + "/files/" + name));
    }

    private static void reply(HttpExchange exchange, int code, String msg, JsonElement data) throws IOException {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        reply.add("data", data);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(exchange, code == 404 ? 404 : 200, reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
