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
public class g_2 {
    @NonNull
    public final e_2 a;

    /**
     * A plain file in the way is deleted first, because mkdirs cannot create a directory over it.
     */
    public final File b() {
        b.c_2 provider = (b.c_2) this.a;
        File cache = new File(provider.a.getCacheDir(), "lottie_network_cache");
        if (cache.isFile()) {
            cache.delete();
        }
        if (!cache.exists()) {
            cache.mkdirs();
        }
        return cache;
    }

    // Builds the cache file name; temp files get ".temp" before the extension.
    public static String a(String url, c_2 extension, boolean isTemp) {
        StringBuilder append = new StringBuilder().append("lottie_cache_").append(url.replaceAll("\\W+", ""));
        String suffix;
        if (isTemp) {
            // Only this branch checks explicitly; the other fails on extension.a anyway.
            Objects.requireNonNull(extension);
            suffix = ".temp" + extension.a;
        } else {
            suffix = extension.a;
        }
        return append.append(suffix).toString();
    }

    public g_2(@NonNull e_2 config) {
        this.a = config;
    }

    /**
     * Always writes to the temp name, overwriting any earlier file. The input stream is closed
     * even when writing fails.
     */
    public File c(String url, InputStream is, c_2 extension) throws IOException {
        String filename = a(url, extension, true);
        File file = new File(b(), filename);
        try {
            OutputStream output = new FileOutputStream(file);
            try {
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
                output.close();
            }
        } finally {
            is.close();
        }
        return file;
    }
}
