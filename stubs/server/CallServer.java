// Stand-in for the call-reporting server behind api_url: takes the app's POST /incoming-call with its
// bearer token, refuses a wrong token and prints each call it received.
// Run: java stubs/server/CallServer.java 8765 secret-token

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CallServer {
    private final HttpServer http;
    /** JSON bodies of the calls accepted, in arrival order. */
    public final List<String> calls = new CopyOnWriteArrayList<>();

    private CallServer(HttpServer http) {
        this.http = http;
    }

    /** Listens on 127.0.0.1; port 0 takes any free port. */
    public static CallServer start(int port, String token) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        CallServer server = new CallServer(http);
        http.createContext("/incoming-call", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            int status;
            if (!"POST".equals(exchange.getRequestMethod())) {
                status = 405;
            } else if (!("Bearer " + token).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                status = 401;
                System.out.println("refused (wrong token): " + body);
            } else {
                status = 200;
                server.calls.add(body);
                System.out.println("call: " + body);
            }
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        http.start();
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        CallServer server = start(Integer.parseInt(args[0]), args[1]);
        System.out.println("listening on " + server.url() + " (set api_url to it)");
    }
}
