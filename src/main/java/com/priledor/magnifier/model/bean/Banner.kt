/*
 * Banner record whose four string fields are all vars, so each can be reassigned after creation.
 */
package com.priledor.magnifier.model.bean

data class Banner(
    var desc: String,
    var imagePath: String,
    var title: String,
    var url: String
)
