/*
 * Groups a read-only list of ArticleItem with curPage, the only field here that can be reassigned.
 */
package com.priledor.magnifier.model.bean

data class Article(
    var curPage: Int,
    val datas: List<ArticleItem>
)
