/*
 * Runs the service in this JVM once for all tests and checks its endpoints over real HTTP, on the
 * port from the quarkus.http.port system property. Log lines from the request filter are captured
 * into a list through a java.util.logging handler, so a test can check what was logged. The
 * remote-cache test also launches a Hot Rod server with Maven, plus its own service processes in
 * REMOTE mode on a free port.
 */
package org.jboss.pnc.deliverablesanalyzer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.runner.ApplicationImpl;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.HexFormat;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.jboss.logmanager.ExtLogRecord;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the service once, as the jar's main class does, and calls each job over HTTP.
 */
class ServiceTest {

    static ApplicationImpl application;
    static final HttpClient CLIENT = HttpClient.newHttpClient();
    /**
     * The handler writes to this list from server threads while the test reads it, hence a
     * copy-on-write list.
     */
    static final List<String> LOG = new CopyOnWriteArrayList<>();

    /**
     * One directory is shared by every test, so each test writes files under its own name.
     */
    @TempDir
    static Path dir;

    @BeforeAll
    static void start() {
        application = new ApplicationImpl();
        application.start(new String[0]);
        // The handler is attached to the logger named after LoggingFilter. The cast relies on
        // JBoss LogManager supplying the records, and getFormattedMessage gives the text with
        // infof's placeholders filled in.
        java.util.logging.Logger.getLogger("org.jboss.pnc.deliverablesanalyzer.rest.LoggingFilter").addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                LOG.add(((ExtLogRecord) record).getFormattedMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
    }

    @AfterAll
    static void stop() {
        application.stop();
        assertFalse(application.isStarted());
    }

    static HttpResponse<String> get(String path) throws IOException, InterruptedException {
        return CLIENT.send(HttpRequest.newBuilder(uri(path)).build(), HttpResponse.BodyHandlers.ofString());
    }

    static HttpResponse<String> analyze(String json) throws IOException, InterruptedException {
        return analyze(System.getProperty("quarkus.http.port"), json);
    }

    static HttpResponse<String> analyze(String port, String json) throws IOException, InterruptedException {
        return CLIENT.send(HttpRequest.newBuilder(uri(port, "/api/analyze")).header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(json)).build(), HttpResponse.BodyHandlers.ofString());
    }

    static URI uri(String path) {
        return uri(System.getProperty("quarkus.http.port"), path);
    }

    static URI uri(String port, String path) {
        return URI.create("http://localhost:" + port + path);
    }

    /**
     * Lowercase hex, the same form HexFormat gives in AnalyzeResource, so expected and returned
     * checksums compare as strings.
     */
    static String sha256(byte[] data) throws Exception {
        return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(data));
    }

    @Test
    void version() throws Exception {
        HttpResponse<String> response = get("/api/version");
        assertEquals(200, response.statusCode());
        assertEquals(System.getProperty("project.version"), response.body());
    }

    @Test
    void analyzesArchiveAndPlainFile() throws Exception {
        byte[] text = "plain".getBytes(StandardCharsets.UTF_8);
        byte[] entry = "inside".getBytes(StandardCharsets.UTF_8);
        Path plain = Files.write(dir.resolve("plain.txt"), text);
        Path zip = dir.resolve("app.jar");
        // putNextEntry closes the previous entry, so the directory entry stays empty and a.txt
        // holds the six bytes of inside.
        try (ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("META-INF/"));
            out.putNextEntry(new ZipEntry("META-INF/a.txt"));
            out.write(entry);
        }
        HttpResponse<String> response = analyze("[\"" + zip.toUri() + "\",\"" + plain.toUri() + "\"]");
        assertEquals(200, response.statusCode());
        // Results follow request order, and fields follow record component order. The directory
        // entry is skipped, so the jar lists only a.txt with size 6, while plain.txt, which has no
        // archive extension, gets an empty list.
        assertEquals("[{\"url\":\"" + zip.toUri() + "\",\"sha256\":\"" + sha256(Files.readAllBytes(zip))
                + "\",\"files\":[{\"path\":\"META-INF/a.txt\",\"size\":6,\"sha256\":\"" + sha256(entry) + "\"}]},"
                + "{\"url\":\"" + plain.toUri() + "\",\"sha256\":\"" + sha256(text) + "\",\"files\":[]}]", response.body());
    }

    @Test
    void embeddedCacheAnswersUrlSeenBefore() throws Exception {
        Path file = Files.writeString(dir.resolve("cached.txt"), "first");
        String urls = "[\"" + file.toUri() + "\"]";
        String first = analyze(urls).body();
        assertTrue(first.contains(sha256("first".getBytes(StandardCharsets.UTF_8))), first);
        // The file changes but its URL does not, so the second answer must still carry the
        // checksum of first.
        Files.writeString(file, "second");
        assertEquals(first, analyze(urls).body());
    }

    /** REMOTE mode against the stand-in server, started with the README's command. */
    @Test
    void remoteCacheKeepsResultsOnTheServer() throws Exception {
        // Starts the Hot Rod server built from stubs/pom.xml; its output goes to a log under
        // target.
        Process standIn = new ProcessBuilder("mvn", "-B", "-q", "-f", "stubs/pom.xml", "compile", "exec:java")
                .redirectErrorStream(true).redirectOutput(Path.of("target", "stand-in.log").toFile()).start();
        try {
            String port;
            // Port 0 asks the system for a free port, which is released at once so the service
            // process can bind it.
            try (ServerSocket socket = new ServerSocket(0)) {
                port = String.valueOf(socket.getLocalPort());
            }
            Path file = Files.writeString(dir.resolve("remote.txt"), "first");
            String urls = "[\"" + file.toUri() + "\"]";
            Process service = startRemoteService(port);
            String first = analyze(port, urls).body();
            assertTrue(first.contains(sha256("first".getBytes(StandardCharsets.UTF_8))), first);
            Files.writeString(file, "second");
            assertEquals(first, analyze(port, urls).body());
            // The REMOTE process also refuses an empty list.
            assertEquals(400, analyze(port, "[]").statusCode());
            service.destroy();
            service.waitFor();
            // A new service process starts with empty memory, so equal output after the restart
            // shows the result came from the server's cache.
            service = startRemoteService(port);
            assertEquals(first, analyze(port, urls).body());
            service.destroy();
            service.waitFor();
        } finally {
            // Stopped in every case so no server process outlives the test.
            standIn.destroy();
        }
    }

    static Process startRemoteService(String port) throws Exception {
        // Uses the same JDK and class path as the test, with REMOTE mode and the chosen port set
        // as system properties; output from both starts is appended to one log.
        Process service = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "-Dinfinispan.mode=REMOTE", "-Dquarkus.http.port=" + port,
                "io.quarkus.runner.GeneratedMain").redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.appendTo(Path.of("target", "remote-service.log").toFile())).start();
        // The first requests wait for the service, then for the stand-in that it connects to.
        for (int i = 0; i < 240; i++) {
            try {
                // A 400 for the empty list is the readiness signal. A refused connection or any
                // other status means another try, up to 240 tries 500 ms apart, about two minutes.
                if (analyze(port, "[]").statusCode() == 400) {
                    return service;
                }
            } catch (IOException e) {
                // not listening yet
            }
            Thread.sleep(500);
        }
        // The process is killed before failing so it does not keep holding the port.
        service.destroy();
        throw new AssertionError("The REMOTE service did not answer; see target/remote-service.log");
    }

    @Test
    void badInputAnswers400AsJson() throws Exception {
        // Three ways to a 400: an empty list, text that java.net.URL cannot parse, and a file URL
        // that cannot be opened.
        for (String body : List.of("[]", "[\"no-scheme\"]", "[\"" + dir.resolve("missing.zip").toUri() + "\"]")) {
            HttpResponse<String> response = analyze(body);
            assertEquals(400, response.statusCode(), body);
            // ErrorMapper puts type before message because it fills a LinkedHashMap.
            assertTrue(response.body().startsWith("{\"type\":\"javax.ws.rs.BadRequestException\",\"message\":"), response.body());
        }
    }

    @Test
    void errorsKeepTheirWebStatusElse500() throws Exception {
        // An unmatched path yields NotFoundException, which keeps its 404 through ErrorMapper.
        HttpResponse<String> response = get("/api/none");
        assertEquals(404, response.statusCode());
        assertTrue(response.body().startsWith("{\"type\":\"javax.ws.rs.NotFoundException\""), response.body());
        // A JSON object where a list is expected fails in Jackson, which is not a web application
        // exception, so the mapper answers 500.
        response = analyze("{\"not\":\"an array\"}");
        assertEquals(500, response.statusCode());
        assertTrue(response.body().startsWith("{\"type\":\"com.fasterxml.jackson"), response.body());
    }

    @Test
    void logsEachApiRequest() throws Exception {
        analyze("[]");
        // The line follows LoggingFilter's format: method, path, status.
        assertTrue(LOG.contains("POST /api/analyze 400"), LOG.toString());
    }

    @Test
    void health() throws Exception {
        // Each of these paths under /q/health must answer 200 with status UP.
        for (String path : List.of("", "/live", "/ready", "/started", "/well", "/group")) {
            HttpResponse<String> response = get("/q/health" + path);
            assertEquals(200, response.statusCode(), path);
            assertTrue(response.body().contains("\"status\": \"UP\""), path);
        }
    }

    @Test
    void openApi() throws Exception {
        // Every form of the OpenAPI document must list both resource paths.
        for (String path : List.of("", ".json", ".yaml", ".yml")) {
            String body = get("/q/openapi" + path).body();
            assertTrue(body.contains("/api/version") && body.contains("/api/analyze"), path);
        }
    }

    @Test
    void swaggerUi() throws Exception {
        HttpResponse<String> redirect = get("/q/swagger-ui");
        assertEquals(302, redirect.statusCode());
        // The address without a trailing slash redirects to the one with it, and the UI page then
        // loads its document from /q/openapi.
        assertEquals("/q/swagger-ui/", redirect.headers().firstValue("Location").orElse(null));
        assertTrue(get("/q/swagger-ui/").body().contains("const documentpath = '/q/openapi';"));
    }

    @Test
    void metrics() throws Exception {
        assertTrue(get("/q/metrics").body().contains("base_thread_count"));
        assertTrue(get("/q/metrics/base").body().contains("base_thread_count"));
        assertTrue(get("/q/metrics/vendor").body().contains("vendor_"));
        // Only the application scope is expected to be empty, answering 204.
        assertEquals(204, get("/q/metrics/application").statusCode());
    }

    @Test
    void staticPages() throws Exception {
        // The root page links to the Swagger UI, and /index.html links to the version endpoint.
        assertTrue(get("/").body().contains("/q/swagger-ui/"));
        assertTrue(get("/index.html").body().contains("/api/version"));
        assertEquals(200, get("/openapi-ui/index.html").statusCode());
        assertEquals(200, get("/health-ui/index.html").statusCode());
    }
}
