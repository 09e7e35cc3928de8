/*
 * Keeps downloaded files in one directory under the app cache. parentDir finds or creates that
 * directory, filenameForUrl turns a URL and extension into a file name, and writeTempCacheFile
 * copies a stream into the temp-named file there. The provider must be a ContextCacheProvider,
 * because parentDir casts it to reach the Context.
 */
package j;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class NetworkCache {
    @NonNull
    public final NetworkCacheProvider cacheProvider;

    /**
     * A plain file in the way is deleted first, because mkdirs cannot create a directory over it.
     */
    public final File parentDir() {
        b.ContextCacheProvider provider = (b.ContextCacheProvider) this.cacheProvider;
        File cache = new File(provider.context.getCacheDir(), "lottie_network_cache");
        if (cache.isFile()) {
            cache.delete();
        }
        // If mkdirs fails, the directory is still returned, and the FileOutputStream in
        // writeTempCacheFile then throws FileNotFoundException.
        if (!cache.exists()) {
            cache.mkdirs();
        }
        return cache;
    }

    // Builds the cache file name; temp files get ".temp" before the extension.
    public static String filenameForUrl(String url, FileExtension extension, boolean isTemp) {
        StringBuilder append = new StringBuilder().append("lottie_cache_").append(url.replaceAll("\\W+", ""));
        String suffix;
        if (isTemp) {
            // Only this branch checks explicitly; the other fails on extension.extension anyway.
            Objects.requireNonNull(extension);
            // With JSON this gives "lottie_cache_httpsabxjson.temp.json", and with isTemp false
            // "lottie_cache_httpsabxjson.json".
            suffix = ".temp" + extension.extension;
        } else {
            suffix = extension.extension;
        }
        return append.append(suffix).toString();
    }

    public NetworkCache(@NonNull NetworkCacheProvider config) {
        this.cacheProvider = config;
    }

    /**
     * Always writes to the temp name, overwriting any earlier file. The input stream is closed
     * even when writing fails.
     */
    public File writeTempCacheFile(String url, InputStream is, FileExtension extension) throws IOException {
        String filename = filenameForUrl(url, extension, true);
        // parentDir runs on every write, so a cache directory removed in the meantime is created
        // again.
        File file = new File(parentDir(), filename);
        try {
            OutputStream output = new FileOutputStream(file);
            try {
                // Copies in 1 KB chunks until read returns -1, writing only the bytes actually
                // read.
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = is.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    output.write(buffer, 0, read);
                }
                output.flush();
            } finally {
                // Output is closed before input. The input stream is closed even if opening the
                // file throws, and a copy that fails partway leaves the partial temp file in
                // place.
                output.close();
            }
        } finally {
            is.close();
        }
        // Returns the file under its temp name; this method does not move it to the final name.
        return file;
    }
}
