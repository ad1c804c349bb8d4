/*
 * Top-level helpers, exposed to Java as the HashHelper class, that build strings with
 * StringBuilder, create Intents, inflate layouts, attach item click listeners and log exception
 * messages. The functions share no state. The StringBuilder extensions append to their receiver
 * and return its full contents, so the caller's builder is changed by each call.
 */
@file:JvmName("HashHelper")

package unnamed

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.elnelin.login.allemailaccess.Activity.Template_Select_Purpose_Activity
import com.elnelin.login.allemailaccess.Templates.Templates_Select_Another

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.ReflectionFactory

/**
 * A null message is appended as the text "null". Reusing one builder across calls makes each log
 * line include every earlier message.
 */
fun logException(exception: Exception, stringBuilder: StringBuilder, logTag: String) {
    stringBuilder.append(exception.message)
    Log.d(logTag, stringBuilder.toString())
}

/**
 * Builds an explicit Intent from context to targetActivity with no extras.
 */
fun createActivityIntent(activity: Template_Select_Purpose_Activity, parameterName: String, context: Template_Select_Purpose_Activity, targetActivity: Class<*>): Intent {
    return Intent(context, targetActivity)
}

fun createAnotherActivityIntent(activity: Templates_Select_Another, parameterName: String, context: Templates_Select_Another, targetActivity: Class<*>): Intent {
    return Intent(context, targetActivity)
}

/**
 * Inflates with the receiver's context into parent, which may be a different group. With
 * attachToRoot true, the view is added to parent and parent is returned rather than the new view.
 */
fun ViewGroup.inflateLayout(layoutId: Int, parent: ViewGroup, attachToRoot: Boolean): View {
    return LayoutInflater.from(context).inflate(layoutId, parent, attachToRoot)
}

fun Exception.appendExceptionMessage(stringBuilder: StringBuilder): String {
    stringBuilder.append(message)
    return stringBuilder.toString()
}

/**
 * Example: "Item ".concatWithInt(3, "!") gives "Item 3!".
 */
fun String.concatWithInt(number: Int, suffix: String): String {
    return StringBuilder(this).append(number).append(suffix).toString()
}

/**
 * Example: ("(", 2, ", ", 5, ")") gives "(2, 5)".
 */
fun concatWithTwoInts(prefix: String, first: Int, middle: String, second: Int, postfix: String): String {
    return StringBuilder(prefix).append(first).append(middle).append(second).append(postfix).toString()
}

fun concatWithUri(prefix: String, uri: Uri): String {
    return StringBuilder(prefix).append(uri).toString()
}

fun String.concatStrings(str2: String): String {
    return StringBuilder(this).append(str2).toString()
}

/**
 * A null value is appended as "null", and the returned string includes whatever the builder
 * already held.
 */
fun StringBuilder.appendObjectAndString(value: Any?, body: String): String {
    append(value)
    append(body)
    return toString()
}

fun StringBuilder.appendStringAndChar(prefix: String, postfix: Char): String {
    append(prefix)
    append(postfix)
    return toString()
}

fun StringBuilder.appendTwoStrings(prefix: String, postfix: String): String {
    append(prefix)
    append(postfix)
    return toString()
}

/**
 * Returns the builder itself rather than a String, so callers can keep appending to it.
 */
fun buildIntString(prefix: String, middle: Int, postfix: String): StringBuilder {
    val sb = StringBuilder(prefix)
    sb.append(middle)
    sb.append(postfix)
    return sb
}

fun buildLongString(prefix: String, number: Long, postfix: String): StringBuilder {
    val sb = StringBuilder(prefix)
    sb.append(number)
    sb.append(postfix)
    return sb
}

/**
 * Builds a Kotlin property reference for getterName on clazz, passes it to
 * factory.mutableProperty1 and returns the reference built here.
 */
fun createMutablePropertyReference(owner: String, flags: Int, getterName: String, clazz: Class<*>, factory: ReflectionFactory): MutablePropertyReference1Impl {
    val reference = MutablePropertyReference1Impl(clazz, owner, getterName, flags)
    factory.mutableProperty1(reference)
    return reference
}

/**
 * Stores the view's current text under key in nextIntent, then starts intent from activity.
 */
fun TextView.putTextAndStartActivity(nextIntent: Intent, key: String, activity: Template_Select_Purpose_Activity, intent: Intent) {
    nextIntent.putExtra(key, text.toString())
    activity.startActivity(intent)
}

fun TextView.putTextAndExtra(nextIntent: Intent, key: String, key2: String, stringExtra: String) {
    nextIntent.putExtra(key, text.toString())
    nextIntent.putExtra(key2, stringExtra)
}

/**
 * Each row gets its own listener carrying its position, which the listener receives as its click
 * type.
 */
fun setItemClickListener(activity: Template_Select_Purpose_Activity, position: Int, layout: LinearLayout) {
    layout.setOnClickListener(PurposeScreenClickListener(activity, position))
}

fun setAnotherItemClickListener(another: Templates_Select_Another, position: Int, layout: LinearLayout) {
    layout.setOnClickListener(TemplateSelectClickListener(another, position))
}

/**
 * Example: a string whose hashCode is 10, with offset 1 and multiplier 31, gives (10 + 1) * 31 =
 * 341. The arithmetic wraps on Int overflow.
 */
fun String.computeHashCode(offset: Int, multiplier: Int): Int {
    return (hashCode() + offset) * multiplier
}
