/*
 * Builds a one-argument function that takes the current MainState and returns MainState.copy with
 * a BannerUiState.Success wrapping the banner list given at construction.
 * Intrinsics.checkNotNullParameter makes a null state throw before any copy is made.
 */
package com.priledor.magnifier.ui.main;

import com.priledor.magnifier.model.bean.Banner;

import app.main.BannerUiState;
import app.main.DetailUiState;
import app.main.MainState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class BannersUiAction extends Lambda implements Function1 {
    public final List<Banner> banners;

    public BannersUiAction(List<Banner> banners) {
        super(1);
        this.banners = banners;
    }

    @Override
    public Object invoke(Object stateObject) {
        MainState state = (MainState)stateObject;
        Intrinsics.checkNotNullParameter(state, "$this$sendUiState");
        BannerUiState success = new BannerUiState.Success(this.banners);
        return MainState.copy(state, success, (DetailUiState)null, 2);
    }
}
