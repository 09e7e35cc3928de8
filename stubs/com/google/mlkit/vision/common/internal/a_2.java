// Stand-in for ML Kit's detector-creator registry (ML Kit is not served here): the creators
// registered in the component container.
package com.google.mlkit.vision.common.internal;

import java.util.Set;

public final class a_2 {
    public final Set<a_3> registrations;

    public a_2(Set<a_3> registrations) {
        this.registrations = registrations;
    }

    /** One registered detector creator. */
    public static final class a_3 {
    }
}
