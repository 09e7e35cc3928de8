/*
 * Single-field immutable data class carrying the feedContent text, subclassing BaseBean.
 */
package com.priledor.magnifier.model.bean

data class FeedBackParam(
    val feedContent: String
): BaseBean()
