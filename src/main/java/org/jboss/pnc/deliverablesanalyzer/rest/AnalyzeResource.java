/*
 * Serves POST /api/analyze. For each URL in the JSON list, it either returns a cached result or
 * downloads the file to a temporary copy, hashing it with SHA-256 during the copy. When the URL's
 * path ends in an archive extension, it then lists and hashes the files inside. Results keep the
 * request's order, and each fresh result is written to the shared cache as JSON before the next
 * URL is handled.
 */
package org.jboss.pnc.deliverablesanalyzer.rest;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HexFormat;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.ws.rs.BadRequestException;
import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.infinispan.commons.api.BasicCache;
import org.jboss.pnc.deliverablesanalyzer.CacheProvider;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Analyzes deliverables: for each URL, the checksum of the whole file and, for a zip-based
 * archive, the path, size and checksum of each file that it holds. Each URL's result is kept in the
 * cache, which answers a URL seen before.
 */
@Path("/analyze")
@Singleton
public class AnalyzeResource {

    /**
     * Shared by every request of this singleton resource, both to write results into the cache and
     * to read them back.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private static final Set<String> ARCHIVE_EXTENSIONS = Set.of("zip", "jar", "war", "ear");

    @Inject
    CacheProvider cacheProvider;

    /** One file inside an archive. */
    public record ArchiveFile(String path, long size, String sha256) {
    }

    /** The analysis of one deliverable. */
    public record Result(String url, String sha256, List<ArchiveFile> files) {
    }

    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public List<Result> analyze(List<String> urls) throws IOException {
        // An empty or absent list is refused before the cache is touched, so it answers 400
        // without any download.
        if (urls == null || urls.isEmpty()) {
            throw new BadRequestException("No deliverable URL given");
        }
        BasicCache<String, String> cache = cacheProvider.getCache();
        List<Result> results = new ArrayList<>(urls.size());
        for (String url : urls) {
            // The key is the exact URL text, so a file that changed since its first analysis still
            // gets the old result. A URL repeated within one request is analyzed once and then
            // read back from the cache.
            String cached = cache.get(url);
            if (cached != null) {
                results.add(MAPPER.readValue(cached, Result.class));
            } else {
                Result result = analyze(url);
                cache.put(url, MAPPER.writeValueAsString(result));
                results.add(result);
            }
        }
        return results;
    }

    private Result analyze(String spec) throws IOException {
        URL url;
        try {
            url = new URL(spec);
        } catch (MalformedURLException e) {
            throw new BadRequestException("Malformed URL " + spec + ": " + e.getMessage());
        }
        java.nio.file.Path file = Files.createTempFile("deliverable", null);
        try {
            MessageDigest digest = sha256();
            // The digest sees every byte that Files.copy reads, so the whole-file checksum needs
            // no second pass over the data.
            try (InputStream in = new DigestInputStream(url.openStream(), digest)) {
                Files.copy(in, file, StandardCopyOption.REPLACE_EXISTING);
                // archiveFiles runs inside this try, so a corrupt archive, like an unreadable URL,
                // becomes a 400 rather than a 500.
                return new Result(spec, HexFormat.of().formatHex(digest.digest()), isArchive(url) ? archiveFiles(file) : List.of());
            } catch (IOException e) {
                throw new BadRequestException("Cannot read " + spec + ": " + e);
            }
        } finally {
            // Removes the copy whether the analysis returned or threw.
            Files.delete(file);
        }
    }

    private static boolean isArchive(URL url) {
        String path = url.getPath().toLowerCase(Locale.ROOT);
        // Only the text after the last dot counts, and getPath excludes the query: /x/App.JAR?v=1
        // gives jar. A path with no dot gives index 0 and compares its whole text.
        return ARCHIVE_EXTENSIONS.contains(path.substring(path.lastIndexOf('.') + 1));
    }

    private static List<ArchiveFile> archiveFiles(java.nio.file.Path archive) throws IOException {
        List<ArchiveFile> files = new ArrayList<>();
        try (ZipFile zip = new ZipFile(archive.toFile())) {
            for (Enumeration<? extends ZipEntry> entries = zip.entries(); entries.hasMoreElements();) {
                ZipEntry entry = entries.nextElement();
                // Directory entries have no content and are left out of the list.
                if (entry.isDirectory()) {
                    continue;
                }
                MessageDigest digest = sha256();
                long size;
                try (InputStream in = new DigestInputStream(zip.getInputStream(entry), digest)) {
                    // The size is the count of uncompressed bytes read, not the entry's compressed
                    // or declared size.
                    size = in.transferTo(java.io.OutputStream.nullOutputStream());
                }
                files.add(new ArchiveFile(entry.getName(), size, HexFormat.of().formatHex(digest.digest())));
            }
        }
        return files;
    }

    private static MessageDigest sha256() {
        try {
            return MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
