// Stand-in: the translations server, which can't be had. A small HTTP server on this machine's
// loopback address that serves the translation list (translations.json) and the translation files
// from a folder.
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public final class TranslationsServer {
  private final HttpServer http;

  /** Serves the files of folder; port 0 takes a free port. */
  public TranslationsServer(File folder, int port) throws IOException {
    http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    http.createContext("/", exchange -> {
      File file = new File(folder, exchange.getRequestURI().getPath());
      // Only files directly in folder are served; subfolders and ".." paths get 404.
      boolean found = file.isFile() && folder.equals(file.getParentFile());
      byte[] body = found ? Files.readAllBytes(file.toPath()) : new byte[0];
      exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    });
    http.start();
  }

  /** The address to give the app's "translationsServer" preference. */
  public String url() {
    return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":"
        + http.getAddress().getPort() + "/";
  }

  public void stop() {
    http.stop(0);
  }
}
