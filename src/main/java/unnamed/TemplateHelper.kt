/*
 * Helpers for building strings: getAnswerString null-checks a value and a looked-up template
 * string, and the StringBuilder extensions append values and hand back either the built text or a
 * fresh builder.
 */
package unnamed

import com.elnelin.login.allemailaccess.Templates.B_Templates_Answers

fun getAnswerString(
    value: String?,
    valueExpression: String,
    answers: B_Templates_Answers,
    resId: Int,
    stringExpression: String
): String {
    // The value is only checked, never returned; with valueExpression "title", a null value throws
    // with message "title must not be null".
    if (value == null) throw NullPointerException("$valueExpression must not be null")
    val string: String? = answers.getString(resId)
    if (string == null) throw NullPointerException("$stringExpression must not be null")
    return string
}

/**
 * Each appends the value and then the separator to the receiver and returns its whole contents;
 * with a builder holding "x=", appendIntChar(3, ',') returns "x=3,".
 */
fun StringBuilder.appendFloatChar(value: Float, char: Char) = this.append(value).let { append(char).toString() }
fun StringBuilder.appendIntChar(value: Int, char: Char) = this.append(value).let { append(char).toString() }
fun StringBuilder.appendIntString(value: Int, char: String) = this.append(value).let { append(char).toString() }
inline fun StringBuilder.appendBooleanChar(value: Boolean, char: Char) = this.append(value).let { append(char).toString() }

fun StringBuilder.appendAndSwap(
    functionStep1: String,
    debugLogString: StringBuilder,
    functionCall: String,
    newLine: String
): StringBuilder {
    // The receiver keeps its text; its contents are copied into debugLogString followed by
    // functionCall, and the caller continues with the returned builder seeded with newLine.
    this.append(functionStep1)
    debugLogString.append(this.toString())
    debugLogString.append(functionCall)
    return StringBuilder(newLine)
}

fun StringBuilder.appendBooleanAndSwap(
    value: Boolean,
    stringBuilder: StringBuilder,
    newLine: String,
    functionName: String
): StringBuilder {
    // Same swap as appendAndSwap, but the appended value is the boolean and the new builder starts
    // with functionName.
    this.append(value)
    stringBuilder.append(this.toString())
    stringBuilder.append(newLine)
    return StringBuilder(functionName)
}

fun throwNullPointer() {
    throw NullPointerException()
}

fun emptyAction() {}

fun emptyStep() {}

fun placeholderCall() {}

/**
 * Int addition wraps on overflow rather than throwing.
 */
fun sumOfFour(first: Int, second: Int, third: Int, fourth: Int): Int {
    return first + second + third + fourth
}

fun noop() {}

fun skip() {}
