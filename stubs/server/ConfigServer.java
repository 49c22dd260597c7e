// Stand-in for the app's config server, which is not available here: serves the settings file
// that ships beside it (stubs/server/settings.json) on this machine's loopback address, and
// answers 404 for any other path.
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

public class ConfigServer {
    public final HttpServer server;

    public ConfigServer(final byte[] settings, int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().equals("/settings.json");
            byte[] body = found ? settings : "{}".getBytes();
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(found ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** Serves stubs/server/settings.json, read from the project folder. */
    public static ConfigServer start(int port) throws IOException {
        return new ConfigServer(Files.readAllBytes(Paths.get("stubs/server/settings.json")), port);
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    public void stop() {
        server.stop(0);
    }
}
