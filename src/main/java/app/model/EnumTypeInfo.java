package app.model;

/** The enum type a field's values belong to. */
public interface EnumTypeInfo {
}
