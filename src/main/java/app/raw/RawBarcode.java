/*
 * The root of the part tree holds the raw value and the RawSpanResult list, both stored as given
 * without copying.
 */
package app.raw;

import java.util.List;

/**
 * A barcode as a detector reports it: its value and its spans.
 */
public class RawBarcode {
    public final String rawValue;
    public final List<RawSpanResult> spans;

    public RawBarcode(String rawValue, List<RawSpanResult> spans) {
        this.rawValue = rawValue;
        this.spans = spans;
    }
}
