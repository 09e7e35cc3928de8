// Stand-in for the Firebase component container that ML Kit registers through (not served here): the
// registered components of a type.
package com.google.firebase.components;

import java.util.Set;

public interface ComponentContainer {
    <T> Set<T> setOf(Class<T> type);
}
