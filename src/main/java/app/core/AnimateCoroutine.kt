/*
 * Flings along the handler's single axis. The matching component is taken from durationMs,
 * sign-adjusted by reverseIfNeeded, and run through FlingTask under MotionScale.DEFAULT. The
 * returned amount is adjusted back the same way and written into vector as that axis's component.
 */
package app.core

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext

suspend fun animateCoroutine(
    scope: ScrollingScope,
    state: TouchInputHandler,
    vector: Ref.LongRef,
    durationMs: Long,
) {
    val flingScope = FlingScrollScope(state, scope)
    val flingHandler = state.flingHandler
    val previous = vector.element
    // Only the component along the handler's axis is flung
    val axis = if (state.axis == Axis.Horizontal) p3.q_2.b(durationMs) else p3.q_2.c(durationMs)
    val remaining = withContext(
        MotionScale.DEFAULT,
        FlingTask(state.reverseIfNeeded(axis), flingHandler, flingScope, null)
    )
    val decayFactor = state.reverseIfNeeded((remaining as Number).toFloat())
    vector.element = if (state.axis == Axis.Horizontal) p3.q_2.a(decayFactor, 0.0f, 2, previous) else p3.q_2.a(0.0f, decayFactor, 1, previous)
}
