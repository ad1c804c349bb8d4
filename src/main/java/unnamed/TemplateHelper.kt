package unnamed

import androidx.compose.animation.core.Animation
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.DynamicProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

import com.elnelin.login.allemailaccess.Templates.B_Templates_Answers
import com.appvestor.adssdk.ads.manager.AdManager
import com.google.android.gms.measurement.internal.zzfr

/**
 * Main is the pass that runs after Initial and before Final.
 */
suspend fun AwaitPointerEventScope.awaitMainPointerEvent(): PointerEvent {
    return this.awaitPointerEvent(PointerEventPass.Main)
}

/**
 * Only totalHeight + height is returned; the measured size does not enter it. For example, 100 +
 * 40 gives 140 whatever the placeable's height.
 */
fun measureAndSum(
    measurables: Measurable,
    constraints: Constraints,
    placeables: ArrayList<Placeable>,
    totalHeight: Int,
    height: Int
): Int {
    val placeable = measurables.measure(constraints)
    placeables.add(placeable)
    return totalHeight + height
}

/**
 * toULong keeps the bits, so a negative Long passes through as the same packed color.
 */
fun provides(value: Long, local: DynamicProvidableCompositionLocal<Color>): ProvidedValue<Color> = local.b(
    Color(value.toULong())
)

fun ComposerImpl.boxMeasurePolicy(
    startKey: Int,
    alignment: BiasAlignment,
    propagateMinConstraints: Boolean,
    composer: ComposerImpl,
    endKey: Int
): MeasurePolicy {
    // Call order is fixed: startKey first, then the policy, then endKey.
    this.u(startKey)
    val policy = BoxKt.c(alignment, propagateMinConstraints, composer)
    this.u(endKey)
    return policy
}

fun com.applovin.impl.sdk.j.getExtraParameters(key: String): Any? = this.i0().extraParameters[key]

fun getAnswerString(
    value: String?,
    valueExpression: String,
    answers: B_Templates_Answers,
    resId: Int,
    stringExpression: String
): String {
    // value is only null-checked, never returned. The result is the resource string, and messages
    // read "<expression> must not be null".
    if (value == null) throw NullPointerException("$valueExpression must not be null")
    val string: String? = answers.getString(resId)
    if (string == null) throw NullPointerException("$stringExpression must not be null")
    return string
}

/**
 * Each appends the value and then the char, and returns the whole builder as a String. The builder
 * is not cleared, e.g. "a" with 1.5f and ',' returns "a1.5,".
 */
fun StringBuilder.appendFloatChar(value: Float, char: Char) = this.append(value).let { append(char).toString() }
fun StringBuilder.appendIntChar(value: Int, char: Char) = this.append(value).let { append(char).toString() }
fun StringBuilder.appendIntString(value: Int, char: String) = this.append(value).let { append(char).toString() }
inline fun StringBuilder.appendBooleanChar(value: Boolean, char: Char) = this.append(value).let { append(char).toString() }

/**
 * debugLogString gains this, functionStep1 and functionCall in that order, e.g. "x", "y", "()"
 * adds "xy()". The returned builder is new and holds only newLine.
 */
fun StringBuilder.appendAndSwap(
    functionStep1: String,
    debugLogString: StringBuilder,
    functionCall: String,
    newLine: String
): StringBuilder {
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
    // Same pattern as appendAndSwap, with newLine appended to stringBuilder and functionName
    // seeding the returned builder.
    this.append(value)
    stringBuilder.append(this.toString())
    stringBuilder.append(newLine)
    return StringBuilder(functionName)
}

fun updateComposer(key: Int, composer: ComposerImpl, value: Int, block: Function2<*, *, *>) {
    composer.o(key)
    composer.j(value, block)
}

fun invokeComposableLambda(
    changed: Int,
    composableLambda: ComposableLambdaImpl,
    updater: SkippableUpdater<*>,
    composer: Composer,
    key: Int
) {
    composableLambda.invoke(updater, composer, changed)
    composer.u(key)
}

fun invokeComposableLambdaOnImpl(
    changed: Int,
    composableLambda: ComposableLambdaImpl,
    updater: SkippableUpdater<*>,
    composer: ComposerImpl,
    key: Int
) {
    composableLambda.invoke(updater, composer, changed)
    composer.u(key)
}

fun invokeWithFlags(
    changed: Int,
    composable: Function2<ComposerImpl, Int, *>,
    composer: ComposerImpl,
    skipping: Boolean,
    force: Boolean,
    recomposeScopeIsConditional: Boolean
) {
    composable.invoke(composer, changed)
    composer.S(skipping)      
    composer.S(force)         
    composer.S(recomposeScopeIsConditional)       
}

inline fun ComposerImpl.updateBooleans(recomposeScopeIsConditional: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
    S(recomposeScopeIsConditional)        
    S(second)           
    S(third)            
    S(fourth)            
}

/**
 * If the first lookup is null, no answer is set. If the second is null, the first answer is
 * already set. The third and fourth are taken as given.
 */
fun B_Templates_Answers.copyAnswers(
    firstResId: Int,
    firstExpression: String,
    secondResId: Int,
    secondExpression: String,
    thirdAnswer: String,
    fourthAnswer: String
) {
    val answerString1: String? = getString(firstResId)
    if (answerString1 == null) throw NullPointerException("$firstExpression must not be null")
    setFirstAnswer(answerString1)
    val answerString2: String? = getString(secondResId)
    if (answerString2 == null) throw NullPointerException("$secondExpression must not be null")
    setSecondAnswer(answerString2)

    setThirdAnswer(thirdAnswer)

    setFourthAnswer(fourthAnswer)
}

inline fun zzfr.logDebug(tag: String) = this.zzay().zzd().zza(tag)

fun printLog(
    functionName: String,
    errorMessage: String,
    manager: AdManager
) {
    manager.printLog(functionName + errorMessage)
}

fun Function2<Composer, Int?, Unit>.invokeAndEnd(
    composer: Composer,
    changedInstance: Int?
) {
    invoke(composer, changedInstance)
    composer.H()
    composer.p()
    composer.H()
    composer.H()
}

inline fun zzfr.logError(errorTag: String) = this.zzay().zzk().zza(errorTag)

fun throwNullPointer() {
    throw NullPointerException()
}

fun emptyAction() {}

fun emptyStep() {}

fun placeholderCall() {}

/**
 * playTime must be in nanoseconds like durationNanos. Equality counts as finished.
 */
fun Animation<*, *>.isAnimationFinished(playTime: Long): Boolean {
    return playTime >= this.durationNanos
}

/**
 * Int addition wraps on overflow without throwing.
 */
fun sumOfFour(first: Int, second: Int, third: Int, fourth: Int): Int {
    return first + second + third + fourth
}

fun noop() {}

fun skip() {}
