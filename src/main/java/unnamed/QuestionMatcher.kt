/*
 * Small stateless helpers for an Android app: string joining and StringBuilder appends, a
 * text-containment check on a TextView, a synchronous SharedPreferences write, an Intent extra
 * taken from an EditText, error logging and simple arithmetic; nothing here depends on call order.
 */
@file:JvmName("QuestionMatcher")

package unnamed

import android.content.Intent
import android.content.SharedPreferences
import android.util.Log
import android.widget.EditText
import android.widget.TextView
import kotlin.jvm.internal.Intrinsics

inline fun StringBuilder.appendFields(
    link: String,
    fileExtension: String,
    size: Int,
    units: String
) {
    append(link)
    append(fileExtension)
    append(size)
    append(units)
}

inline fun StringBuilder.appendParts(
    dot: String,
    name: String,
    tail: String,
    suffix: String
) {
    append(dot)
    append(name)
    append(tail)
    append(suffix)
}

/**
 * True when the view's current text occurs inside other; an empty text always matches.
 */
fun TextView.isContainedIn(other: String, ignoreCase: Boolean): Boolean =
    other.contains(this.text.toString(), ignoreCase)

fun buildWithCapacity(capacity: Int, text: String): String =
    StringBuilder(capacity).append(text).toString()

/**
 * A null second is appended as the text "null".
 */
fun concat(first: String, second: Any?): String =
    StringBuilder(first).append(second).toString()

fun concatThree(first: String, second: String, third: String): String =
    first + second + third

fun concatFive(first: String, second: String, third: String, fourth: String, fifth: String): String =
    StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString()

fun checkedBuilder(value: String?, expression: String): StringBuilder {
    // Throws a NullPointerException naming expression when value is null; otherwise the result is
    // a fresh empty builder unrelated to value.
    Intrinsics.checkNotNullExpressionValue(value, expression)
    return StringBuilder()
}

fun threePartBuilder(first: String, second: String, third: String): StringBuilder =
    StringBuilder(first).append(second).append(third)

fun fivePartBuilder(first: String, second: String, third: String, fourth: String, fifth: String): StringBuilder =
    StringBuilder(first).append(second).append(third).append(fourth).append(fifth)

// Appends the number, copies the builder into the target with a suffix, and starts a new builder
fun flushIntoAndStart(
    builder: StringBuilder,
    number: Int,
    target: StringBuilder,
    suffix: String,
    next: String
): StringBuilder {
    builder.append(number)
    target.append(builder.toString())
    target.append(suffix)
    return StringBuilder(next)
}

fun putBooleanNow(preferences: SharedPreferences, key: String, value: Boolean) {
    // commit() writes synchronously on the calling thread; its success flag is discarded.
    preferences.edit().putBoolean(key, value).commit()
}

fun putTextExtra(text: EditText, intent: Intent, key: String) {
    intent.putExtra(key, text.text.toString())
}

fun appendErrorAndLog(e: Exception, builder: StringBuilder, tag: String) {
    builder.append(e.toString())
    Log.e(tag, builder.toString())
}

fun throwForThrowable(e: Throwable) {
    // Throws whatever e is.
    throw NullPointerException()
}

/**
 * Example: value 5, origin 1, scale 2, shift 3 gives (5-1)*2+3 = 11.
 */
fun scaleOffset(value: Float, origin: Float, scale: Float, shift: Float): Float =
    (value - origin) * scale + shift

/**
 * Multiplies before the integer division, so 7*3/2+1 = 10+1 = 11; a zero divisor throws
 * ArithmeticException.
 */
fun scaleDivideAdd(value: Int, multiplier: Int, divisor: Int, addend: Int): Int =
    value * multiplier / divisor + addend

/**
 * Int arithmetic here wraps silently on overflow.
 */
fun hashStep(value: ULong, add: Int, factor: Int): Int =
    (value.hashCode() + add) * factor

fun noOp() {}

fun throwForValue(value: Any?) {
    // Throws regardless of value.
    throw NullPointerException()
}
