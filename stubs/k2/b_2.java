// Stand-in for the runtime-permission library (not served as a jar): the result callback.
// a: these permissions were granted (all: every one asked for); b: these were denied.
package k2;

import java.util.List;

public interface b_2 {
    void a(List<String> permissions, boolean all);

    void b(List<String> permissions, boolean never);
}
