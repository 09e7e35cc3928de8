/*
 * A coroutine body that shows or hides a FloatService's float view according to a
 * MagnifierShowEvent and ignores other event types. It runs to completion without suspending.
 */
package com.priledor.magnifier.service;

import kotlin.ResultKt;

import android.view.View;

import com.priledor.magnifier.eventbus.Event;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.priledor.magnifier.service.FloatService$onCreate$$inlined$observe$default$2$1$2", f = "FloatService.kt", l = {}, m = "invokeSuspend")
public final class MagnifierShowEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Event event;
    public final FloatService service;

    public MagnifierShowEventHandler(Event event, Continuation continuation, FloatService floatService) {
        super(2, continuation);
        this.event = event;
        this.service = floatService;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        MagnifierShowEventHandler handler = new MagnifierShowEventHandler(this.event, (Continuation) continuation, service);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed incoming result is rethrown here, so no visibility change is made.
        ResultKt.throwOnFailure(obj);
        Event event = this.event;
        if (event instanceof Event.MagnifierShowEvent) {
            if (((Event.MagnifierShowEvent) event).isShow()) {
                View view = this.service.floatView;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
            } else {
                View view2 = this.service.floatView;
                if (view2 != null) {
                    // INVISIBLE rather than GONE hides the view but keeps its space in the layout,
                    // and a null floatView is skipped in both branches.
                    view2.setVisibility(View.INVISIBLE);
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new MagnifierShowEventHandler(event, continuation, service);
    }
}
