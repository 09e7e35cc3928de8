/*
 * Carries only deviceNo, the same shape as CheckPayParam but a separate BaseBean subtype.
 */
package com.priledor.magnifier.model.bean

data class FreeUseCountPublishParam(
    val deviceNo: String
) : BaseBean()
