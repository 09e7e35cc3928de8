/*
 * A message type that groups an EndpointInfo, a PolicyInfo and a TransportInfo behind a bit field.
 * Its default instance is registered with MessageBase when the class loads. dynamicMethod returns
 * a constant byte for method 1, a SchemaInfo with four empty strings for method 3, a new instance
 * for 4, a ProtoTypeSelector built with 15 for 5, the default instance for 6, and null for any
 * other number.
 */
package app.proto;

import app.model.EndpointInfo;
import app.model.MessageType;
import app.model.MessageBase;
import app.model.PolicyInfo;
import app.model.ProtoTypeSelector;
import app.model.SchemaInfo;
import app.model.TransportInfo;

public final class ServiceEntry extends MessageBase implements MessageType {
    private static final ServiceEntry defaultInstance;
    private int bitField;
    private EndpointInfo endpoint;
    private PolicyInfo policy;
    private TransportInfo transport;

    static {
        defaultInstance = new ServiceEntry();
        MessageBase.registerDefaultInstance(ServiceEntry.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new SchemaInfo(defaultInstance, "", new Object[]{"", "", "", ""});
            case 3:
                return new ServiceEntry();
            case 4:
                return new ProtoTypeSelector(15);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public ServiceEntry() {
    }

    public static ServiceEntry getDefaultInstance() {
        return defaultInstance;
    }
}
