package app.model;

/**
 * A message or a builder of one.
 */
public interface MessageType {
}
