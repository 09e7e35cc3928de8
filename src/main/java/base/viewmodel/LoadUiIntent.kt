/*
 * Loaded is a single shared object, so it carries no data and is compared by identity.
 */
package base.viewmodel

/**
 * Effects a view model sends while it loads: Loading(true) before a request, Loading(false) after
 * it, Loaded when it succeeded.
 */
sealed class LoadUiIntent {
    data class Loading(val isShow: Boolean) : LoadUiIntent()
    object Loaded : LoadUiIntent()
}
