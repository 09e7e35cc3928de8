/*
 * Immutable record; being a data class, two items are equal when title, link, userId and niceDate
 * all match.
 */
package com.priledor.magnifier.model.bean

data class ArticleItem(
    val title: String,
    val link: String,
    val userId: Int,
    val niceDate: String
)
