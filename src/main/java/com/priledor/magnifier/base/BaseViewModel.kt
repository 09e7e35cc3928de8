/*
 * Runs an intent-state loop for view models: intents sent into a channel are collected in
 * viewModelScope and passed in turn to handleIntent, and loading effects go out on a second
 * channel. requestDataWithFlow wraps a suspend request with those effects and routes its result to
 * the callbacks.
 */
package com.priledor.magnifier.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import base.viewmodel.LoadUiIntent
import com.priledor.magnifier.model.bean.BaseData
import com.priledor.magnifier.model.bean.ReqState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

abstract class BaseViewModel<UiState : IUiState, UiIntent : IUiIntent> : ViewModel() {
    // 用于保存应用状态数据
    val _uiState = MutableStateFlow(createInitialState())

    // 用于传递Intent
    val _intentChannel = Channel<UiIntent>()
    /**
     * The channel has no buffer, so sending an intent waits until this collector takes it.
     */
    val intentFlow = _intentChannel.receiveAsFlow()


    val _effectChannel = Channel<LoadUiIntent>()

    init {
        viewModelScope.launch {
            // 监听Intent
            intentFlow.collect {
                    handleIntent(it)
            }
        }
    }

    /**
     * Called while the base constructor runs, before subclass properties are set, so it must not
     * read them.
     */
    abstract fun createInitialState(): UiState

    abstract fun handleIntent(intent: UiIntent)

    companion object{
        @JvmStatic
        fun BaseViewModel<*, *>.sendEffect(effect: LoadUiIntent){
            // Each effect is sent from its own coroutine, so the caller never waits for a
            // receiver.
            viewModelScope.launch {
                _effectChannel.send(effect)
            }
        }
    }

    fun <T>requestDataWithFlow(
        needLoading:Boolean,
        request: suspend () -> BaseData<T>,
        onSuccess: (T)->Unit,
        onError: suspend (String)->Unit = {}){

        viewModelScope.launch {
            if (needLoading) {
                sendEffect(LoadUiIntent.Loading(true))
            }
            try {
                // Exceptions from request or from onSuccess below land in the catch, so both reach
                // onError.
                val data = request()

                when(data.state){
                    ReqState.Success->{
                        // Loaded is sent even without needLoading; null data skips onSuccess
                        // silently.
                        sendEffect(LoadUiIntent.Loaded)
                        data.data?.let {
                            onSuccess(it)
                        }
                    }
                    ReqState.Error -> {
                        // An error without a message still reaches onError, as the exception's name.
                        throw IllegalStateException(data.msg)
                    }
                    else -> {

                    }
                }
            } catch (error: Exception) {
                onError(error.message ?: error.toString())
            }finally {
                if (needLoading) {
                    sendEffect(LoadUiIntent.Loading(false))
                }
            }
        }
    }
}
