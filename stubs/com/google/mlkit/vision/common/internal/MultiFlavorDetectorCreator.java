// Stand-in for ML Kit's detector-creator registry (ML Kit is not served here): the creators
// registered in the component container.
package com.google.mlkit.vision.common.internal;

import java.util.Set;

public final class MultiFlavorDetectorCreator {
    public final Set<Registration> registrations;

    public MultiFlavorDetectorCreator(Set<Registration> registrations) {
        this.registrations = registrations;
    }

    /** One registered detector creator. */
    public static final class Registration {
    }
}
