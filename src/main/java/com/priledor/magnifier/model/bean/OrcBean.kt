package com.priledor.magnifier.model.bean

import android.graphics.Rect

/**
 * One recognised word: the box of its text block, its own box and its text.
 */
data class OrcBean(
    val rect: Rect?,
    val elementRect: Rect?,
    val text: String?
)
