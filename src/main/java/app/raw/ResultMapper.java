/*
 * Maps raw parts one by one through a single MatrixMapper, keeping their order.
 */
package app.raw;

import app.transform.MatrixMapper;

import java.util.ArrayList;
import java.util.List;

public final class ResultMapper {
    private ResultMapper() {
    }

    /** Each raw part mapped to its result, in order. */
    public static List<Object> map(List<?> raw, MatrixMapper mapper) {
        // Sized to the input, so an empty list gives an empty result, and a null list throws
        // NullPointerException.
        List<Object> results = new ArrayList<>(raw.size());
        for (Object part : raw) {
            results.add(mapper.map(part));
        }
        return results;
    }
}
