/*
 * Hands a LoadUiIntent to the view model's _effectChannel through its suspending send.
 */
package base.viewmodel

import com.priledor.magnifier.base.BaseViewModel
import com.priledor.magnifier.base.IUiIntent
import com.priledor.magnifier.base.IUiState

suspend fun BaseViewModel<IUiState, IUiIntent>.sendLoadUiIntent(intent: LoadUiIntent) =
    _effectChannel.send(intent)
