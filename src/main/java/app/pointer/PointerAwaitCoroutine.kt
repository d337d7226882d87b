package app.pointer

import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException

import app.ui2.e6_2

import e0.b3_2

/**
 * Handles one press inside a pointer event scope: for pointer types 1 and 3 it waits
 * for the release within the long-press timeout; when the timeout passes first it
 * launches the press handler and then waits for the release.
 */
class PointerAwaitCoroutine(
    @JvmField val coroutineScope: rj.w_2,
    @JvmField val pressState: e6_2,
) : suspend (m2.h0_2) -> Unit {

    override suspend fun invoke(scope: m2.h0_2) {
        val pressed = uj.q0_2.c(false)
        val timeoutMillis = scope.c().b()
        val pass = m2.n_2.Initial
        // Only pointer types 1 and 3 are handled; any other type returns without waiting.
        val type = (b3_2.c(scope, 1) as m2.u_2).i
        if (type != 1 && type != 3) {
            return
        }
        try {
            try {
                scope.d(timeoutMillis, c0.l_2(pass, null, 2))
            } catch (e: PointerEventTimeoutCancellationException) {
                // Started UNDISPATCHED so the press handler begins at once in this frame, before
                // the release is awaited.
                rj.y_2.w(
                    coroutineScope,
                    null,
                    rj.x_2.UNDISPATCHED,
                    androidx.lifecycle.k0_2(pressed, pressState, null, 8),
                    1
                )
                val change = b3_2.g(scope, pass) as m2.u_2?
                change?.a()
            }
        } finally {
            // The pressed flag is reset to false in every case, including cancellation or a normal
            // release.
            pressed.l(null, false)
        }
    }
}
