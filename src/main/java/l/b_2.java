package l;

import java.io.IOException;

/** Malformed input met by a c_2 reader. */
public class b_2 extends IOException {
    public b_2(String message) {
        super(message);
    }
}
