// Stand-in for the Firebase component factory that ML Kit registers through (not served here): builds
// a component from the container's other components.
package com.google.firebase.components;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
