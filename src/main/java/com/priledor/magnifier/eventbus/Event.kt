/*
 * Sealed set of event payloads, so a when over Event can cover every case without an else branch.
 */
package com.priledor.magnifier.eventbus

import android.graphics.Bitmap

sealed class Event {
    data class ShowInit(val msg: String) : Event()
    data class MagnifierEvent(val isMagnifier: Boolean) : Event()
    data class MagnifierShowEvent(val isShow: Boolean) : Event()
    data class ScreenShotEvent(val bitmap: Bitmap) : Event()
}
