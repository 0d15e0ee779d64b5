package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stand-in for the app's two servers, which can't be had here: the data server (version.json and
 * the resource pack) and the update server (version.json and the APK). It serves the files of a
 * folder on 127.0.0.1. A request for NAME.zip or NAME.apk where NAME is a folder gets that folder
 * zipped, so the pack is kept as plain files. "${base}" in a served .json file becomes this
 * server's own address, so the links in version.json point back at it.
 */
public class StubServer {
    public static final File FILES = new File("stubs/stubserver/files");

    private final HttpServer server;
    private final File root;

    public StubServer(int port, File root) throws IOException {
        this.root = root;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public StubServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        File file = new File(root, path);
        byte[] body = null;
        if (file.isFile()) {
            body = Files.readAllBytes(file.toPath());
            if (path.endsWith(".json")) {
                body = new String(body, StandardCharsets.UTF_8).replace("${base}", base()).getBytes(StandardCharsets.UTF_8);
            }
        } else if (path.endsWith(".zip") || path.endsWith(".apk")) {
            File folder = new File(root, path.substring(0, path.lastIndexOf('.')));
            if (folder.isDirectory()) {
                body = zip(folder);
            }
        }
        int status = 200;
        String range = exchange.getRequestHeaders().getFirst("Range");
        if (body != null && range != null && range.startsWith("bytes=")) {
            // a part of the file, as downloaders ask for it to learn the size and to resume
            String[] ends = range.substring("bytes=".length()).split("-", -1);
            int from = Integer.parseInt(ends[0]);
            int to = ends[1].isEmpty() ? body.length - 1 : Math.min(Integer.parseInt(ends[1]), body.length - 1);
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + body.length);
            body = java.util.Arrays.copyOfRange(body, from, to + 1);
            status = 206;
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private static byte[] zip(File folder) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            addToZip(zip, folder, "");
        }
        return bytes.toByteArray();
    }

    private static void addToZip(ZipOutputStream zip, File folder, String prefix) throws IOException {
        File[] files = folder.listFiles();
        java.util.Arrays.sort(files);
        for (File file : files) {
            if (file.isDirectory()) {
                zip.putNextEntry(new ZipEntry(prefix + file.getName() + "/"));
                zip.closeEntry();
                addToZip(zip, file, prefix + file.getName() + "/");
            } else {
                zip.putNextEntry(new ZipEntry(prefix + file.getName()));
                zip.write(Files.readAllBytes(file.toPath()));
                zip.closeEntry();
            }
        }
    }

    /** java stubs/stubserver/StubServer.java [port] [folder]: serves until stopped. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18765;
        File folder = args.length > 1 ? new File(args[1]) : FILES;
        System.out.println("serving " + folder + " at " + new StubServer(port, folder).start().base());
    }
}
