package app.model;

/**
 * A message that extensions can be added to.
 */
public abstract class ExtendableMessageBase extends MessageBase {
}
