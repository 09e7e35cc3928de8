// Stand-in for the component factory of ML Kit (not served here): builds a component from the
// container's other components.
package h1;

public interface d_2 {
    Object d(a_2 container);
}
