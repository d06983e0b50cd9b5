package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the SDK's server, on this machine (loopback) only: it serves on GET the last body kept for a
 * path (with its query), 404 when it has none, and keeps what is POSTed to a path, in order too. The app's
 * owner puts the settings for an app key; the SDK GETs them.
 */
public final class StandInServer implements AutoCloseable {
    private final HttpServer server;
    private final Map<String, String> bodies = new ConcurrentHashMap<>();
    private final List<String> received = new CopyOnWriteArrayList<>();

    public StandInServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base URL that the SDK's server setting is pointed at. */
    public String url() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    /** Keeps body for path, as the app's owner does with the settings of an app key. */
    public void put(String path, String body) {
        bodies.put(path, body);
    }

    /** What was POSTed, as path then body, in order. */
    public List<String> received() {
        return received;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().toString();
        byte[] reply = new byte[0];
        int status = 200;
        if ("GET".equals(exchange.getRequestMethod())) {
            String body = bodies.get(path);
            if (body == null) {
                status = 404;
            } else {
                reply = body.getBytes(StandardCharsets.UTF_8);
            }
        } else {
            String body = read(exchange.getRequestBody());
            bodies.put(path, body);
            received.add(path + " " + body);
        }
        exchange.sendResponseHeaders(status, reply.length > 0 ? reply.length : -1);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
