/*
 * Single-field immutable data class carrying deviceNo, subclassing BaseBean.
 */
package com.priledor.magnifier.model.bean

data class CheckPayParam(
    val deviceNo: String
): BaseBean()
