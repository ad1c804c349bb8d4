@file:JvmName("QuestionMatcher")

package unnamed

import android.content.Intent
import android.content.SharedPreferences
import android.util.Log
import android.widget.EditText
import android.widget.TextView
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import kotlin.jvm.internal.Intrinsics
import kotlin.math.roundToInt

fun StringBuilder.appendAndLog(text: String, tag: String) {
    append(text)
    // Logs the whole builder contents, not just the text appended by this call.
    DebugLog.i(tag, toString())
}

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

inline fun StringBuilder.appendBooleanAndLog(flag: Boolean, tag: String) {
    append(flag)
    DebugLog.i(tag, toString())
}

fun TextView.containsText(other: String, ignoreCase: Boolean): Boolean =
    other.contains(this.text.toString(), ignoreCase)

fun Vararg(vararg args: EditText) {
    // Returning on an empty list keeps the args[0] access below from throwing.
    if (args.isEmpty()) return
    // One listener instance is shared by every field in the group.
    val listener = FocusGroupListener(args)
    args.forEach { it.onFocusChangeListener = listener }
    // Request focus on the first field after a short delay
    val first = args[0]
    first.postDelayed(FocusRequestRunnable(first), 100L)
}

fun roundToPx(dp: Dp, density: Density): Int {
    val px = with(density) { dp.toPx() }
    // Both positive and negative infinity map to Int.MAX_VALUE. Finite values round half up, so
    // 4.dp at density 2.625 gives 10.5, which becomes 11.
    return if (px.isInfinite()) Int.MAX_VALUE else px.roundToInt()
}

fun toDpSize(size: Size, density: Density): DpSize =
    if (size != Size.Unspecified) {
        with(density) { DpSize(size.width.toDp(), size.height.toDp()) }
    } else {
        DpSize.Unspecified
    }

fun spToPx(value: TextUnit, density: Density): Float {
    // Throws IllegalStateException for Em or Unspecified units.
    check(value.type == TextUnitType.Sp) { "Only Sp can convert to Px" }
    return with(density) { value.toDp().toPx() }
}

fun toSize(dpSize: DpSize, density: Density): Size =
    if (dpSize != DpSize.Unspecified) {
        with(density) { Size(dpSize.width.toPx(), dpSize.height.toPx()) }
    } else {
        Size.Unspecified
    }

fun moveVertically(offset: IntOffset, dy: Int, x: Int): IntOffset =
    IntOffset(x, offset.y + dy)

fun invokeAndStartGroup(
    changed: Int,
    content: ComposableLambdaImpl,
    updater: SkippableUpdater<*>?,
    composer: Composer,
    key: Int,
    result: Int
): Int? {
    content.invoke(updater, composer, changed)
    composer.u(key)
    return result
}

fun buildWithCapacity(capacity: Int, text: String): String =
    StringBuilder(capacity).append(text).toString()

fun concat(first: String, second: Any?): String =
    StringBuilder(first).append(second).toString()

fun concatThree(first: String, second: String, third: String): String =
    first + second + third

fun concatFive(first: String, second: String, third: String, fourth: String, fifth: String): String =
    StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString()

fun checkedBuilder(value: String?, expression: String): StringBuilder {
    // Throws if value is null. The returned builder is always empty and does not contain value.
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

fun startGroupAndApply(groupKey: Int, composer: Composer, value: Int, block: Function2<Any?, Int, Unit>) {
    composer.o(groupKey)
    composer.j(value, block)
}

fun putBooleanNow(preferences: SharedPreferences, key: String, value: Boolean) {
    // commit() writes synchronously on the calling thread, and its success result is discarded.
    preferences.edit().putBoolean(key, value).commit()
}

fun putTextExtra(text: EditText, intent: Intent, key: String) {
    intent.putExtra(key, text.text.toString())
}

fun appendErrorAndLog(e: Exception, builder: StringBuilder, tag: String) {
    builder.append(e.toString())
    Log.e(tag, builder.toString())
}

fun logConcat(first: String, second: String, tag: String) {
    DebugLog.i(tag, StringBuilder(first).append(second).toString())
}

fun logBoolean(text: String, flag: Boolean, tag: String) {
    DebugLog.i(tag, StringBuilder(text).append(flag).toString())
}

fun throwForThrowable(e: Throwable) {
    throw NullPointerException()
}

fun clipToPath(canvas: Canvas, path: Path) {
    canvas.clipPath(path, ClipOp.Intersect)
}

fun scaleOffset(value: Float, origin: Float, scale: Float, shift: Float): Float =
    (value - origin) * scale + shift

fun scaleDivideAdd(value: Int, multiplier: Int, divisor: Int, addend: Int): Int =
    value * multiplier / divisor + addend

fun hashStep(value: ULong, add: Int, factor: Int): Int =
    (value.hashCode() + add) * factor

fun noOp() {}

fun throwForValue(value: Any?) {
    throw NullPointerException()
}
