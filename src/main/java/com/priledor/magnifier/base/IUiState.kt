package com.priledor.magnifier.base

/** The state a view model holds for its screen. */
interface IUiState
