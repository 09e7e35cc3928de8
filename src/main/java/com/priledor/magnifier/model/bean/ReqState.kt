package com.priledor.magnifier.model.bean

/**
 * The two outcomes a BaseData reply can carry in its state.
 */
enum class ReqState {
    Success, Error
}
