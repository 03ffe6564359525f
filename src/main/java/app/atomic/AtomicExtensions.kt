package app.atomic

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicIntegerArray
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicLongArray
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.atomic.AtomicReferenceArray
import kotlin.ExperimentalStdlibApi

/**
 * Sets the [newValue] to this atomic reference only if its current value is identical to the [expectedValue]
 * and returns the witness value.
 *
 * The witness value is the previous value of this atomic reference or the [expectedValue].
 *
 * Example of use with a typical test-and-set operation:
 *
 * ```
 * val witness = atomic.compareAndExchange(expectedValue, newValue)
 * if (witness === expectedValue) {
 *   println("Operation is successful")
 * } else {
 *   println("Operation failed")
 * }
 * ```
 */
@ExperimentalStdlibApi
@SinceKotlin("2.1")
public fun <T> AtomicReference<T>.compareAndExchange(
    expectedValue: T,
    newValue: T,
): T {
    // Retries because compareAndSet can fail when another thread changes the value between get()
    // and the swap.
    do {
        val currentValue = get()
        // Identity, not equals(), is used here, the same test compareAndSet uses for references.
        if (expectedValue !== currentValue) {
            // The mismatching value is returned as the witness, and nothing is written.
            return currentValue
        }
    } while (!compareAndSet(expectedValue, newValue))
    // On success the witness is expectedValue itself, so a caller testing identity against its own
    // argument sees success.
    return expectedValue
}

/**
 * Sets the [newValue] to this boolean atomic only if its current value is identical to the [expectedValue]
 * and returns the witness value.
 *
 * The witness value is the previous value of this atomic boolean or the [expectedValue].
 *
 * Example of use with a typical test-and-set operation:
 *
 * ```
 * val witness = atomic.compareAndExchange(expectedValue, newValue)
 * if (witness === expectedValue) {
 *   println("Operation is successful")
 * } else {
 *   println("Operation failed")
 * }
 * ```
 */
@ExperimentalStdlibApi
@SinceKotlin("2.1")
public fun AtomicBoolean.compareAndExchange(
    expectedValue: Boolean,
    newValue: Boolean,
): Boolean {
    // Same retry loop as the reference version, but Boolean values are compared by value.
    do {
        val currentValue = get()
        if (expectedValue != currentValue) {
            return currentValue
        }
    } while (!compareAndSet(expectedValue, newValue))
    return expectedValue
}

/**
 * Sets the [newValue] to this integer atomic only if its current value is identical to the [expectedValue]
 * and returns the witness value.
 *
 * The witness value is the previous value of this atomic integer or the [expectedValue].
 *
 * Example of use with a typical test-and-set operation:
 *
 * ```
 * val witness = atomic.compareAndExchange(expectedValue, newValue)
 * if (witness === expectedValue) {
 *   println("Operation is successful")
 * } else {
 *   println("Operation failed")
 * }
 * ```
 */
@ExperimentalStdlibApi
@SinceKotlin("2.1")
public fun AtomicInteger.compareAndExchange(
    expectedValue: Int,
    newValue: Int,
): Int {
    // A concurrent change between get() and compareAndSet sends the loop back to read again.
    do {
        val currentValue = get()
        if (expectedValue != currentValue) {
            return currentValue
        }
    } while (!compareAndSet(expectedValue, newValue))
    return expectedValue
}

/**
 * Sets the [newValue] to an item of this integer atomic array only if its current value is identical to the [expectedValue]
 * and returns the witness value.
 *
 * The witness value is the previous value of this item or the [expectedValue].
 *
 * Example of use with a typical test-and-set operation:
 *
 * ```
 * val witness = atomicArray.compareAndExchange(index, expectedValue, newValue)
 * if (witness === expectedValue) {
 *   println("Operation is successful")
 * } else {
 *   println("Operation failed")
 * }
 * ```
 */
@ExperimentalStdlibApi
@SinceKotlin("2.1")
public fun AtomicIntegerArray.compareAndExchange(
    index: Int,
    expectedValue: Int,
    newValue: Int,
): Int {
    // An index out of range throws from get(index) before anything is written.
    do {
        val currentValue = get(index)
        if (expectedValue != currentValue) {
            return currentValue
        }
    } while (!compareAndSet(index, expectedValue, newValue))
    return expectedValue
}

/**
 * Sets the [newValue] to this long atomic only if its current value is identical to the [expectedValue]
 * and returns the witness value.
 *
 * The witness value is the previous value of this atomic long or the [expectedValue].
 *
 * Example of use with a typical test-and-set operation:
 *
 * ```
 * val witness = atomic.compareAndExchange(expectedValue, newValue)
 * if (witness === expectedValue) {
 *   println("Operation is successful")
 * } else {
 *   println("Operation failed")
 * }
 * ```
 */
@ExperimentalStdlibApi
@SinceKotlin("2.1")
public fun AtomicLong.compareAndExchange(
    expectedValue: Long,
    newValue: Long,
): Long {
    // A concurrent write can make compareAndSet fail after the equality check passes, so the check
    // is repeated on a fresh read.
    do {
        val currentValue = get()
        if (expectedValue != currentValue) {
            return currentValue
        }
    } while (!compareAndSet(expectedValue, newValue))
    return expectedValue
}

/**
 * Sets the [newValue] to an item of this long atomic array only if its current value is identical to the [expectedValue]
 * and returns the witness value.
 *
 * The witness value is the previous value of this item or the [expectedValue].
 *
 * Example of use with a typical test-and-set operation:
 *
 * ```
 * val witness = atomicArray.compareAndExchange(index, expectedValue, newValue)
 * if (witness === expectedValue) {
 *   println("Operation is successful")
 * } else {
 *   println("Operation failed")
 * }
 * ```
 */
@ExperimentalStdlibApi
@SinceKotlin("2.1")
public fun AtomicLongArray.compareAndExchange(
    index: Int,
    expectedValue: Long,
    newValue: Long,
): Long {
    // Only the item at index is read and swapped, while the other items are never touched.
    do {
        val currentValue = get(index)
        if (expectedValue != currentValue) {
            return currentValue
        }
    } while (!compareAndSet(index, expectedValue, newValue))
    return expectedValue
}

/**
 * Sets the [newValue] to an item of this reference atomic array only if its current value is identical to the [expectedValue]
 * and returns the witness value.
 *
 * The witness value is the previous value of this item or the [expectedValue].
 *
 * Example of use with a typical test-and-set operation:
 *
 * ```
 * val witness = atomicArray.compareAndExchange(index, expectedValue, newValue)
 * if (witness === expectedValue) {
 *   println("Operation is successful")
 * } else {
 *   println("Operation failed")
 * }
 * ```
 */
@ExperimentalStdlibApi
@SinceKotlin("2.1")
public fun <T> AtomicReferenceArray<T>.compareAndExchange(
    index: Int,
    expectedValue: T,
    newValue: T,
): T {
    // Items are compared by identity, so an equal but distinct object counts as a mismatch.
    do {
        val currentValue = get(index)
        if (expectedValue !== currentValue) {
            return currentValue
        }
    } while (!compareAndSet(index, expectedValue, newValue))
    return expectedValue
}
