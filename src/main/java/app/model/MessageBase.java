/*
 * Serves every message type from one registry keyed by class. Each subclass registers its default
 * instance when it loads, and dynamicMethod answers schema, new-instance, builder and default
 * requests by looking up the runtime class. newBuilderForType is simply method 5 of that dispatch.
 */
package app.model;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the generated messages. dynamicMethod answers by method number: 1 the memoized
 * "is initialized" byte, 2 sets it from whether arg0 is null, 3 the schema, 4 a new instance,
 * 5 a new builder, 6 the default instance. Messages that say nothing more are answered here from
 * their registered default instance.
 */
public abstract class MessageBase implements MessageType {
    /**
     * A concurrent map, so registration and lookup may happen on different threads.
     */
    private static final Map<Class<?>, MessageBase> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public static <T extends MessageBase> void registerDefaultInstance(Class<T> type, T instance) {
        DEFAULT_INSTANCES.put(type, instance);
    }

    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                // The schema carries the registered default, an empty info string and no objects.
                return new SchemaInfo(DEFAULT_INSTANCES.get(getClass()), "", new Object[0]);
            case 4:
                try {
                    // Needs a no-argument constructor on the subclass; the message classes shown
                    // rely on their implicit public one.
                    return getClass().getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            case 5:
                return new BuilderBase(DEFAULT_INSTANCES.get(getClass())) {
                };
            case 6:
                // Returns null if the subclass has not yet registered its default instance.
                return DEFAULT_INSTANCES.get(getClass());
            default:
                return null;
        }
    }

    public final Object newBuilderForType() {
        return dynamicMethod(5, null, null);
    }
}
