/*
 * Both constructors hand HandlerBase the shared default HandlerConfig, so the marker argument
 * makes no difference to the handler that results.
 */
package app.proto;

import app.common.ConstructorMarker;

import app.model.HandlerBase;

public final class BaseHandler extends HandlerBase {
    public BaseHandler() {
        super(HandlerConfig.getDefaultInstance());
    }

    public BaseHandler(ConstructorMarker marker) {
        super(HandlerConfig.getDefaultInstance());
    }
}
