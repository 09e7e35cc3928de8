/*
 * Builder that, through either constructor, starts from WrappedMessage's shared default instance;
 * the BuilderMarker argument does not change that.
 */
package app.model;

import app.internal.BuilderMarker;

public final class EmptyMessageWrapper extends BuilderBase implements MessageType {
    public EmptyMessageWrapper() {
        super(WrappedMessage.getDefaultInstance());
    }

    public EmptyMessageWrapper(BuilderMarker marker) {
        super(WrappedMessage.getDefaultInstance());
    }
}
