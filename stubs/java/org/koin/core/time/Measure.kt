/*
 * Stand-in (stubs/) for Koin 2.1.6's org.koin.core.time.MeasureKt, which was built against an old
 * kotlin.time (TimeMark as a class) and fails with IncompatibleClassChangeError on today's Kotlin
 * library. Same four functions and JVM names, timed with System.nanoTime; the compiled class comes
 * before the Koin jar on the class path and shadows it.
 */
@file:JvmName("MeasureKt")

package org.koin.core.time

/** Runs the code and answers its duration in milliseconds. */
fun measureDuration(code: () -> Unit): Double {
    val start = System.nanoTime()
    code()
    return (System.nanoTime() - start) / 1_000_000.0
}

/** Runs the code and prints the message with its duration. */
fun measureDuration(message: String, code: () -> Unit) {
    val duration = measureDuration(code)
    println("$message - $duration ms")
}

/** Runs the code and answers its result with its duration in milliseconds. */
fun <T> measureDurationForResult(code: () -> T): Pair<T, Double> {
    val start = System.nanoTime()
    val result = code()
    return Pair(result, (System.nanoTime() - start) / 1_000_000.0)
}

/** Runs the code, prints the message with its duration and answers the result. */
fun <T> measureDurationForResult(message: String, code: () -> T): T {
    val (result, duration) = measureDurationForResult(code)
    println("$message - $duration ms")
    return result
}
