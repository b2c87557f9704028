// Stand-in for the launcher API (api.server.example, api.stats.example): HTTPS on 127.0.0.1:443, printing each request.
package launcher;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collection;

import javax.net.ssl.SSLContext;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

public class ApiStandIn {
    /** Answers the password check with shouldChange true for the names in outdated; analytics hits get {}. */
    public static HttpsServer start(Collection<String> outdated) throws Exception {
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
        server.createContext("/", exchange -> {
            URI uri = exchange.getRequestURI();
            String query = String.valueOf(uri.getRawQuery());
            System.out.println("API " + exchange.getRequestHeaders().getFirst("Host") + uri.getPath() + "?" + query
                    + " User-Agent: " + exchange.getRequestHeaders().getFirst("User-Agent"));
            String body = "{}";
            if (uri.getPath().equals("/launcher-v2/password/index.php")) {
                String name = query.replaceFirst("^(.*&)?username=([^&]*).*$", "$2");
                body = "{\"shouldChange\":" + outdated.contains(URLDecoder.decode(name, StandardCharsets.UTF_8)) + "}";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        start(Arrays.asList(System.getenv().getOrDefault("OUTDATED", "").split(",")));
        System.out.println("API stand-in listening on 127.0.0.1:443");
    }
}
