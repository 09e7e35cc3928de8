/*
 * Maps home-screen intents to state updates. The initial MainState has both its banner part and
 * its detail part idle. handleIntent sends each intent to requestDataWithFlow, and a successful
 * result is wrapped in a UI action function that updateState applies to the current state.
 */
package com.priledor.magnifier.ui.main

import app.main.BannerUiState
import app.main.DetailUiState
import app.main.HomeIntent
import app.main.MainState
import com.priledor.magnifier.base.BaseViewModel
import com.priledor.magnifier.base.IUiIntent
import com.priledor.magnifier.base.IUiState
import com.priledor.magnifier.model.bean.Article
import com.priledor.magnifier.model.bean.Banner
import kotlinx.coroutines.flow.update

class MainViewModel : BaseViewModel<IUiState, IUiIntent>() {

    override fun createInitialState(): IUiState {
        // Both parts start idle until a request succeeds.
        return MainState(BannerUiState.Idle.INSTANCE, DetailUiState.Idle.INSTANCE)
    }

    /**
     * 通用的 reduce 函数，用于状态更新
     */
    private fun updateState(onReFunction: (IUiState) -> IUiState) {
        // The result of applying the function to the current value replaces the state.
        _uiState.update { onReFunction(_uiState.value) }
    }

    override fun handleIntent(intent: IUiIntent) {
        when (intent) {
            // The initial load asks for the loading indicator and ignores errors.
            HomeIntent.Init.INSTANCE -> {
                requestDataWithFlow<List<Banner>>(
                    needLoading = true,
                    // 数据源为空，请求时直接抛出空指针异常
                    request = { throw NullPointerException() },
                    onSuccess = { updateState(BannersUiAction(it) as (IUiState) -> IUiState) },
                    onError = { }
                )
            }

            is HomeIntent.GetDetail -> {
                // Detail requests run without the loading indicator and pass no error handler.
                requestDataWithFlow<Article>(
                    needLoading = false,
                    // 数据源为空，请求时直接抛出空指针异常
                    request = { throw NullPointerException() },
                    onSuccess = { updateState(ArticleUiAction(it) as (IUiState) -> IUiState) }
                )
            }
        }
    }
}
