package com.priledor.magnifier.base

/** What a screen asks its view model to do. */
interface IUiIntent
