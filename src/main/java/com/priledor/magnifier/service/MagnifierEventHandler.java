/*
 * A coroutine body that applies one event to a FloatService's views and ignores every event other
 * than MagnifierEvent. For that event it makes the float view and image view visible and picks the
 * image drawable from isMagnifier(). The event and service are fixed at construction, invoke and
 * create each build a fresh handler around them, and invokeSuspend finishes without suspending.
 */
package com.priledor.magnifier.service;

import kotlin.ResultKt;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.priledor.magnifier.eventbus.Event;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.priledor.magnifier.service.FloatService$onCreate$$inlined$observe$default$1$1$2", f = "FloatService.kt", l = {}, m = "invokeSuspend")
public final class MagnifierEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Event event;
    public final FloatService service;

    public MagnifierEventHandler(Event event, Continuation continuation, FloatService floatService) {
        super(2, continuation);
        this.event = event;
        this.service = floatService;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Continuation c = (Continuation) continuation;
        MagnifierEventHandler handler = new MagnifierEventHandler(event, c, service);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the exception if the incoming result holds a failure, before any view is
        // touched.
        ResultKt.throwOnFailure(obj);
        Event event = this.event;
        if (event instanceof Event.MagnifierEvent) {
            if (((Event.MagnifierEvent) event).isMagnifier()) {
                // Each service view is read from its field and null-checked, so a view that is
                // null at this moment is skipped.
                View view = this.service.floatView;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                ImageView shownImage = this.service.imageView;
                if (shownImage != null) {
                    shownImage.setVisibility(View.VISIBLE);
                }
                ImageView imageView = this.service.imageView;
                if (imageView != null) {
                    Context context = this.service.mContext;
                    // Both branches make the same two views visible, and only the drawable
                    // resource put into the image view differs between the magnifier and
                    // non-magnifier cases.
                    imageView.setImageDrawable(ContextCompat.getDrawable(context, 2131558406));
                }
            } else {
                View view2 = this.service.floatView;
                if (view2 != null) {
                    view2.setVisibility(View.VISIBLE);
                }
                ImageView shownImage2 = this.service.imageView;
                if (shownImage2 != null) {
                    shownImage2.setVisibility(View.VISIBLE);
                }
                ImageView imageView2 = this.service.imageView;
                if (imageView2 != null) {
                    Context context2 = this.service.mContext;
                    imageView2.setImageDrawable(ContextCompat.getDrawable(context2, 2131558404));
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new MagnifierEventHandler(event, continuation, service);
    }
}
