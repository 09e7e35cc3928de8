/*
 * The two file kinds the network cache stores, each carrying the suffix filenameForUrl appends.
 * Because toString returns that suffix, string concatenation yields ".json" or ".zip".
 */
package j;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public enum FileExtension {
    JSON(".json"),
    ZIP(".zip");
    
    public final String extension;

    private FileExtension(String extension) {
        this.extension = extension;
    }

    @Override
    public String toString() {
        return this.extension;
    }
}
