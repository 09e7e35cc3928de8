// Stand-in for the component container of ML Kit (not served here): the registered components of
// a type.
package h1;

import java.util.Set;

public interface a_2 {
    <T> Set<T> g(Class<T> type);
}
