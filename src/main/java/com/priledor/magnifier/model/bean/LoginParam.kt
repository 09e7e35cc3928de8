/*
 * Immutable email and password pair; the generated data-class toString prints both values as they
 * are.
 */
package com.priledor.magnifier.model.bean

data class LoginParam(
    val email: String,
    val password: String
): BaseBean()
