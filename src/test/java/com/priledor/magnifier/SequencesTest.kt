/*
 * Checks GeneratorSequence and suspendAndThrow. GeneratorSequence is built from a seed function
 * and a next function, and a null from either one ends the run. suspendAndThrow is expected to
 * make the coroutine fail with the very exception passed in.
 */
package com.priledor.magnifier

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import retrofit.suspendAndThrow
import sequence.GeneratorSequence

class SequencesTest {

    @Test
    fun generatorSequenceEndsOnNullAndStartsAgainForEachIterator() {
        val sequence = GeneratorSequence({ 1 }, { if (it < 3) it + 1 else null })
        // The sequence is read twice to show that each new iterator starts again from the seed
        // instead of sharing one position.
        assertEquals(listOf(1, 2, 3), sequence.toList())
        assertEquals(listOf(1, 2, 3), sequence.toList())
        val empty = GeneratorSequence<Int>({ null }, { it + 1 }).iterator()
        assertEquals(false, empty.hasNext())
        assertThrows(NoSuchElementException::class.java) { empty.next() }
    }

    @Test
    fun suspendAndThrowResumesWithTheException() {
        val failure = IllegalStateException("offline")
        val thrown = assertThrows(IllegalStateException::class.java) { runBlocking { suspendAndThrow(failure) } }
        assertSame(failure, thrown)
    }
}
