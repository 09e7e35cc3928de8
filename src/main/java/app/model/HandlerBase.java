/*
 * Passes a default instance straight to BuilderBase, adding nothing of its own.
 */
package app.model;

/**
 * Builds an extendable message.
 */
public abstract class HandlerBase extends BuilderBase implements MessageType {
    protected HandlerBase(MessageBase defaultInstance) {
        super(defaultInstance);
    }
}
