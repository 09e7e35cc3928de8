package com.priledor.magnifier.model.bean

/**
 * A reply: its state, the data on success and the message on error.
 */
data class BaseData<T>(
    val state: ReqState,
    val data: T? = null,
    val msg: String? = null
)
