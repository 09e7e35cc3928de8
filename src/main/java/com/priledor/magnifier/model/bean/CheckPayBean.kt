/*
 * Immutable data class holding signDeviceNo and an integer freeUseCount, subclassing BaseBean.
 */
package com.priledor.magnifier.model.bean

data class CheckPayBean(
    val signDeviceNo: String,
    val freeUseCount: Int
): BaseBean()
