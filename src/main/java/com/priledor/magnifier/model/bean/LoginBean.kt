/*
 * Immutable data class holding three token strings and a Long userUid, subclassing BaseBean.
 */
package com.priledor.magnifier.model.bean

data class LoginBean(
    val rtmToken: String,
    val videoToken: String,
    val token: String,
    val userUid: Long
): BaseBean()
