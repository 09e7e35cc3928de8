package app.model;

/** The extensions a builder may read; none are registered. */
public final class Extensions {
}
