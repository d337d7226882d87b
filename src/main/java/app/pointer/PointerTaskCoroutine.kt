package app.pointer

import app.ui2.e6_2

import e0.c2_2

/**
 * Starts the pointer handling on the given scope; mode 0 runs [PointerAwaitCoroutine]
 * for each gesture, any other mode runs [PointerEventCoroutine] once.
 */
class PointerTaskCoroutine(
    @JvmField val scopeValue: m2.x_2,
    @JvmField val pointerHandler: e6_2,
    @JvmField val mode: Int,
) : suspend (rj.w_2) -> Unit {

    override suspend fun invoke(scope: rj.w_2) {
        // In mode 0 one PointerAwaitCoroutine runs per gesture; any other mode hands
        // PointerEventCoroutine to A0 on the scope.
        if (mode == 0) {
            val handler = PointerAwaitCoroutine(scope, pointerHandler)
            c2_2.f(scopeValue, handler)
        } else {
            val handler = PointerEventCoroutine(scope, pointerHandler)
            (scopeValue as m2.i0_2).A0(handler)
        }
    }
}
