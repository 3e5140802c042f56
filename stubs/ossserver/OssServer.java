// Stand-in for Aliyun OSS, the object storage the app uploads pictures, voice, video and files to
// (no OSS server can be reached here). A local HTTP server that takes the OSS Android SDK's
// PutObject as the SDK sends it to an IP endpoint (HTTP PUT of the file to /<bucket>/<objectKey>,
// path-style), keeps the file under a folder and answers as OSS does (200 with ETag = the quoted MD5
// hex, Content-MD5, x-oss-hash-crc64ecma = the CRC-64/ECMA the SDK checks, x-oss-request-id); a GET
// of the same path (any query, e.g. ?x-oss-process=..., is ignored) serves the file back. It checks
// no signature. Files go to the folder in -Dossserver.dir (default: a new temporary folder).
// start() serves on a free loopback port and sets -Dyoumaimai.oss.endpoint to it, which points the
// app's uploads (AliyunUpload, OssUploadUtils) and the URLs they hand back at this server.
// Run alone: java ossserver.OssServer [port]; it prints the endpoint.
package ossserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.UUID;

public final class OssServer {
    /** The setting the app reads (AliyunUpload.ENDPOINT_PROPERTY). */
    public static final String PROPERTY = "youmaimai.oss.endpoint";
    private static HttpServer server;
    private static Path dir;

    private OssServer() {
    }

    /** Starts once on a free loopback port; returns the endpoint and sets youmaimai.oss.endpoint to it. */
    public static synchronized String start() throws IOException {
        return start(0);
    }

    public static synchronized String start(int port) throws IOException {
        if (server == null) {
            String folder = System.getProperty("ossserver.dir");
            dir = (folder != null ? Files.createDirectories(Paths.get(folder)) : Files.createTempDirectory("ossserver"))
                    .toAbsolutePath().normalize();
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.createContext("/", OssServer::handle);
            server.start();
        }
        String endpoint = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort();
        System.setProperty(PROPERTY, endpoint);
        return endpoint;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        System.clearProperty(PROPERTY);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Path file = dir.resolve(path.replaceFirst("^/+", "")).normalize();
        String requestId = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        exchange.getResponseHeaders().set("x-oss-request-id", requestId);
        exchange.getResponseHeaders().set("Server", "AliyunOSS");
        if (!file.startsWith(dir) || file.equals(dir)) {
            error(exchange, 400, "InvalidObjectName", "The object name is not valid.", requestId);
        } else if ("PUT".equals(exchange.getRequestMethod())) {
            byte[] data = read(exchange.getRequestBody());
            Files.createDirectories(file.getParent());
            Files.write(file, data);
            byte[] md5 = md5(data);
            exchange.getResponseHeaders().set("ETag", "\"" + String.format("%032X", new BigInteger(1, md5)) + "\"");
            exchange.getResponseHeaders().set("Content-MD5", Base64.getEncoder().encodeToString(md5));
            exchange.getResponseHeaders().set("x-oss-hash-crc64ecma", Long.toUnsignedString(crc64(data)));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        } else if (!Files.isRegularFile(file)) {
            error(exchange, 404, "NoSuchKey", "The specified key does not exist.", requestId);
        } else {
            byte[] data = Files.readAllBytes(file);
            String type = URLConnection.guessContentTypeFromName(file.getFileName().toString());
            exchange.getResponseHeaders().set("Content-Type", type != null ? type : "application/octet-stream");
            exchange.getResponseHeaders().set("ETag", "\"" + String.format("%032X", new BigInteger(1, md5(data))) + "\"");
            exchange.sendResponseHeaders(200, data.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(data);
            }
        }
    }

    /** An error in the XML form the SDK parses (code, message, request id). */
    private static void error(HttpExchange exchange, int status, String code, String message, String requestId) throws IOException {
        byte[] out = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + message
                + "</Message><RequestId>" + requestId + "</RequestId><HostId>" + exchange.getRequestHeaders().getFirst("Host")
                + "</HostId></Error>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/xml");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** CRC-64/ECMA-182 as OSS computes it (reflected, initial and final value all ones). */
    static long crc64(byte[] data) {
        long crc = -1L;
        for (byte b : data) {
            crc ^= b & 0xff;
            for (int i = 0; i < 8; i++) {
                crc = (crc >>> 1) ^ ((crc & 1) != 0 ? 0xC96C5795D7870F42L : 0);
            }
        }
        return ~crc;
    }

    private static byte[] md5(byte[] data) {
        try {
            return MessageDigest.getInstance("MD5").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = in.read(chunk)) > 0; ) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toByteArray();
    }

    public static void main(String[] args) throws Exception {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
    }
}
