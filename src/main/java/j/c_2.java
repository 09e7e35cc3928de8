package j;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public enum c_2 {
    JSON(".json"),
    ZIP(".zip");
    
    public final String a;

    private c_2(String extension) {
        this.a = extension;
    }

    @Override
    public String toString() {
        return this.a;
    }
}
