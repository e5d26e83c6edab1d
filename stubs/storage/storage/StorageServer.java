// Stand-in for the Firebase Storage server behind PDFOpener's download urls, which these machines
// cannot reach: it listens on this machine only and serves stored objects by their name.
package storage;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.UnknownHostException;
import java.nio.file.Files;
import java.util.concurrent.Executors;

/**
 * GET /v0/b/&lt;bucket&gt;/o/&lt;object&gt;?alt=media sends the file &lt;bucket&gt;/&lt;object&gt; of
 * the folder it was given, the object name percent-decoded, with a Content-Length; 404 for an
 * object it doesn't hold. Starting it routes https requests for the storage host to it.
 */
public final class StorageServer {
    public static final String HOST = "firebasestorage.googleapis.com";
    /** Where the route sends HOST: "host:port" of the server started last. */
    private static final String ROUTE = "storage.route";

    private StorageServer() {
    }

    public static HttpServer start(File objects) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/v0/b/", exchange -> serve(objects, exchange));
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        route(server.getAddress());
        return server;
    }

    private static void serve(File objects, HttpExchange exchange) throws IOException {
        // getPath() percent-decodes, so %2F in the object name is a '/'.
        String path = exchange.getRequestURI().getPath().substring("/v0/b/".length());
        int split = path.indexOf("/o/");
        String query = exchange.getRequestURI().getQuery();
        File object = split < 0 ? null : new File(objects, path.substring(0, split) + "/" + path.substring(split + 3));
        try (exchange) {
            // Without alt=media this answers 404, whereas Firebase Storage answers with the
            // object's metadata as JSON; no token or access rule is checked.
            if (object == null || !object.isFile() || query == null || !query.contains("alt=media")) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            exchange.sendResponseHeaders(200, object.length());
            try (OutputStream body = exchange.getResponseBody()) {
                Files.copy(object.toPath(), body);
            }
        }
    }

    /** Sends https requests for HOST to the server at address; other hosts can't be reached here. */
    private static void route(InetSocketAddress address) {
        System.setProperty(ROUTE, address.getHostString() + ":" + address.getPort());
        try {
            URL.setURLStreamHandlerFactory(protocol -> "https".equals(protocol) ? new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) throws IOException {
                    // Every https host other than the storage host fails, unlike the platform's
                    // handler, which would connect to it.
                    if (!HOST.equals(url.getHost())) {
                        throw new UnknownHostException(url.getHost());
                    }
                    // The request goes out as plain http to the latest server's port, where the
                    // real service uses TLS.
                    return new URL("http://" + System.getProperty(ROUTE) + url.getFile()).openConnection();
                }
            } : null);
        } catch (Error alreadySet) {
            // A factory set by an earlier start reads the same property.
        }
    }
}
