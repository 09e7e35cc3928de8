package com.priledor.magnifier.model.bean

/**
 * Base of the request and reply beans.
 */
open class BaseBean
