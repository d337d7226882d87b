/*
 * Drives animationState toward target in repeated passes and dispatches each distance covered to
 * loader. Unless settleState is instant, a large gap moves one maxStep jump at once and then
 * animates the rest. Smaller gaps are dispatched whole. A pass repeats only when
 * SettleFrameCallback or loader.awaitNextStep sets continueLoop.
 */
package app.core

import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sign

suspend fun settleLoop(
    scope: ScrollingScope,
    target: Ref.FloatRef,
    animationState: Ref.ObjectRef<a0.p_2>,
    settleState: Ref.ObjectRef<SettleState>,
    maxStep: Float,
    loader: ReadingPageLoader,
    threshold: Float,
    handler: TouchInputHandler,
) {
    val continueLoop = Ref.BooleanRef()
    continueLoop.element = true
    while (continueLoop.element) {
        // Cleared at the start of each pass, so the loop ends unless the callback or awaitNextStep
        // asks for another.
        continueLoop.element = false
        val dv = target.element - (animationState.element.p.value as Number).toFloat()
        // Distances of at least maxStep are covered one bounded, animated step at a time
        if (!settleState.element.instant && !(abs(dv) < maxStep)) {
            val segment = sign(dv) * maxStep
            loader.dispatchDelta(scope, segment)
            val state = animationState.element
            val stepped = a0.e_2.h(state, (state.p.value as Number).toFloat() + segment)
            animationState.element = stepped
            // Frames scale with the distance left: target 250, value 100 and threshold 2 give 75
            // frames, and the cap is 100.
            val durationFrames = (abs(target.element - (stepped.p.value as Number).toFloat()) / threshold).roundToInt().coerceAtMost(100)
            val current = animationState.element
            val targetValue = target.element
            val frameCallback = SettleFrameCallback(loader, settleState, target, handler, continueLoop, 0)
            val previous = Ref.FloatRef()
            previous.element = (current.p.value as Number).toFloat()
            a0.e_2.f(
                current,
                targetValue,
                a0.a2_2(durationFrames, a0.d0_2.c),
                a0.a_2(previous, loader, scope, frameCallback, 4)
            )
            if (!continueLoop.element) {
                // Wait out the rest of the 50 ms step before checking again
                val remaining = 50L - durationFrames
                continueLoop.element = loader.awaitNextStep(settleState, target, handler, animationState, remaining)
            }
        } else {
            // Gaps smaller than maxStep skip animation and wait the full 50 ms.
            loader.dispatchDelta(scope, dv)
            continueLoop.element = loader.awaitNextStep(settleState, target, handler, animationState, 50L)
        }
    }
}
