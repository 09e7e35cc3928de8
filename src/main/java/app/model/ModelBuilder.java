/*
 * Builder that always starts from the registry's default instance, whichever constructor is used.
 */
package app.model;

public final class ModelBuilder extends BuilderBase
    implements MessageType {

    public ModelBuilder() {
        super(Registry.getDefaultInstance());
    }

    public ModelBuilder(Extensions extensions) {
        super(Registry.getDefaultInstance());
    }
}
