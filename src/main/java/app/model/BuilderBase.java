/*
 * Holds the default instance a builder starts from, plus a fresh message made by asking that
 * default for method 4, a new instance.
 */
package app.model;

/**
 * Builds a message starting from its default instance: instance is a new message of the same type.
 */
public abstract class BuilderBase {
    public final MessageBase defaultInstance;
    public final MessageBase instance;

    protected BuilderBase(MessageBase defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (MessageBase) defaultInstance.dynamicMethod(4, null, null);
    }
}
