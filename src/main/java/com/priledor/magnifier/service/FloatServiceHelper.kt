package com.priledor.magnifier.service

/** The floating service's shared helper, created with the service's first use of it. */
object FloatServiceHelper
