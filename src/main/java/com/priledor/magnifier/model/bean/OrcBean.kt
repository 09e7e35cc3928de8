package com.priledor.magnifier.model.bean

import android.graphics.Rect

/**
 * One recognised word: the box of its text block, its own box ([rect], which the touch test
 * reads) and its text.
 */
data class OrcBean(
    val blockRect: Rect?,
    val rect: Rect?,
    val text: String?
)
