/*
 * A shared no-argument Kotlin function object whose invoke starts magnifier capture through
 * MagnifierCapture and returns Unit, so callers can reuse the single static instance.
 */
package com.priledor.magnifier.service;

import kotlin.jvm.internal.Lambda;

import magnifier.ui.MagnifierCapture;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class FloatServiceStopAction extends Lambda implements Function0 {
    public static final FloatServiceStopAction instance = new FloatServiceStopAction();

    public FloatServiceStopAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        MagnifierCapture.startCapture();
        return Unit.INSTANCE;
    }
}
