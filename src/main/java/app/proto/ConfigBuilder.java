/*
 * Both constructors seed BuilderBase with RequestMessage's shared default instance, and
 * RequestMessage.dynamicMethod creates builders through the one-argument constructor.
 */
package app.proto;

import app.raw.RawBuilderSource;
import app.model.BuilderBase;
import app.model.MessageType;

/** Builder for RequestMessage. */
public final class ConfigBuilder
        extends BuilderBase
        implements MessageType {
    public ConfigBuilder() {
        super(RequestMessage.getDefaultInstance());
    }

    public ConfigBuilder(RawBuilderSource rBuilderSource) {
        super(RequestMessage.getDefaultInstance());
    }
}
