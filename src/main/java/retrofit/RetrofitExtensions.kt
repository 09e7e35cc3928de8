package retrofit

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

// Always suspends, then throws the exception after resuming through a task dispatched on Dispatchers.Default.
suspend fun suspendAndThrow(exception: Exception): Nothing =
    suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
        Dispatchers.Default.dispatch(continuation.context) {
            // Resuming through the intercepted continuation hands the throw back to the
            // coroutine's own dispatcher.
            continuation.intercepted().resumeWithException(exception)
        }
        // This marker makes the caller suspend until the dispatched task resumes it.
        COROUTINE_SUSPENDED
    }
