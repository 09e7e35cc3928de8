/*
 * Publishes events to shared flows keyed by the event's simple class name. flowFor creates each
 * flow the first time its key is used, and post emits into that flow from a new Main-thread
 * coroutine after an optional delay.
 */
package eventbus

import com.priledor.magnifier.eventbus.Event
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Event bus based on Kotlin Flow, keeping one shared flow per event class name.
 */
object FlowEventBus {
    private val channels = ConcurrentHashMap<String, MutableSharedFlow<Event>>()
    fun flowFor(key: String): MutableSharedFlow<Event> =
        channels.getOrPut(key) {
            // With no replay or extra buffer, emit waits for every current subscriber, and an
            // event emitted with no subscribers is lost.
            MutableSharedFlow<Event>(
                replay = 0,
                extraBufferCapacity = 0,
                onBufferOverflow = BufferOverflow.SUSPEND
            )
        }

    fun post(event: Event, delayMillis: Long = 0L) {
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            if (delayMillis > 0) {
                delay(delayMillis)
            }
            // Subscribers must collect flowFor with this same simple name.
            flowFor(event::class.java.simpleName).emit(event)
        }
    }

}
