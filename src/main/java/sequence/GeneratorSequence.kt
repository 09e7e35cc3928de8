/*
 * Lazily yields seed() and then repeated step() results, ending at the first null. The iterator
 * computes one value ahead on demand and tracks it in nextState, so hasNext and next may be called
 * in any order.
 */
package sequence

class GeneratorSequence<T : Any>(private val seed: () -> T?, private val step: (T) -> T?) :
    Sequence<T> {
    override fun iterator() : Iterator<T> = object : Iterator<T> {
        var nextItem: T? = null

        // -2: nothing computed yet, -1: next value still to compute, 0: finished, 1: value ready
        var nextState: Int = -2

        fun calcNext() {
            val nextValue = when {
                nextState == -2 -> seed()
                else -> step(nextItem!!)
            }
            nextItem = nextValue
            nextState = when {
                // A null seed gives an empty sequence.
                nextValue == null -> 0
                else -> 1
            }
        }

        override fun hasNext(): Boolean {
            if (nextState < 0) {
                calcNext()
            }
            return nextState == 1
        }

        @Suppress("UNCHECKED_CAST")
        override fun next(): T {
            if (nextState < 0) {
                calcNext()
            }
            if (nextState == 0) {
                throw NoSuchElementException()
            }
            val result = nextItem as T
            // Setting -1 makes the next call apply step to this result, so seed runs only once.
            nextState = -1
            return result
        }
    }
}
