/*
 * Marker interface that narrows ByteSequence and adds no members.
 */
package app.model;

public interface ProtoList extends ByteSequence {}
