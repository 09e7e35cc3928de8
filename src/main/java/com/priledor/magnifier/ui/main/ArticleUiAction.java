/*
 * Builds a one-argument function that takes the current MainState and returns MainState.copy with
 * a DetailUiState.Success wrapping the article given at construction. BannersUiAction is the
 * banner counterpart: it passes a null detail and flag 2 where this passes a null banner and flag
 * 1.
 */
package com.priledor.magnifier.ui.main;

import com.priledor.magnifier.model.bean.Article;

import app.main.BannerUiState;
import app.main.DetailUiState;
import app.main.MainState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ArticleUiAction extends Lambda implements Function1 {
    public final Article article;

    public ArticleUiAction(Article article) {
        super(1);
        this.article = article;
    }

    @Override
    public Object invoke(Object stateObject) {
        MainState state = (MainState)stateObject;
        Intrinsics.checkNotNullParameter(state, "$this$sendUiState");
        DetailUiState success = new DetailUiState.Success(this.article);
        return MainState.copy(state, (BannerUiState)null, success, 1);
    }
}
