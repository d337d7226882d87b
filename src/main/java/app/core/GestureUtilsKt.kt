/*
 * Suspend helpers that read successive pointer events from an m2.h0_2 scope via k0.p_2.x and
 * follow one pointer id through them. In each loop the change whose id matches by m2.t_2.e is
 * picked; when m2.t_2.d holds for it, tracking moves to the first change with its d flag set, and
 * the loop ends when there is none. awaitDragTarget, awaitFirstDownOrTimeout and detectDrag first
 * test scope.t.G with isUnpressedAt and return null at once when it is true. forEachChange chains
 * awaitDragTarget calls until one yields null or an m2.t_2.d change.
 */
package app.core

import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import kotlin.jvm.internal.Ref

suspend fun awaitDragTarget(
    scope: m2.h0_2,
    pointerId: Long,
): m2.u_2? {
    if (isUnpressedAt(scope.t.G, pointerId)) return null

    var pointer = pointerId
    var event = k0.p_2.x(scope)
    var change: m2.u_2? = null
    while (true) {
        val current = event
        val found = current.a.firstOrNull { m2.t_2.e(it.a, pointer) }
        change = found
        // When no change matches the tracked pointer, change is left null and the function returns
        // null.
        val dragEvent = change ?: break
        if (m2.t_2.d(dragEvent)) {
            // The tracked pointer went up: follow another pressed pointer if there is one
            val pressed = current.a.firstOrNull { it.d }
            val otherDown = pressed ?: break
            pointer = otherDown.a
        } else {
            val delta = m2.t_2.g(dragEvent, true)
            // The loop keeps reading while z1.b_2.b reports the delta equal to 0L; the first other
            // delta ends it with that change.
            if (!z1.b_2.b(delta, 0L)) {
                break
            }
        }
        event = k0.p_2.x(scope)
    }

    // A final change whose b() is true is turned into null rather than returned.
    return change?.takeIf { !it.b() }
}

suspend fun awaitFirstDownOrTimeout(
    scope: m2.h0_2,
    pointerId: Long,
): m2.u_2? {
    if (isUnpressedAt(scope.t.G, pointerId)) return null

    val initialDown = scope.t.G.a.firstOrNull { m2.t_2.e(it.a, pointerId) } ?: return null

    val latestChange = Ref.ObjectRef<m2.u_2?>()
    val currentDown = Ref.ObjectRef<m2.u_2>()
    currentDown.element = initialDown
    val timeout = scope.c().b()

    try {
        val completed = Ref.BooleanRef()
        // completed goes into FirstDownTimeoutBlock; if it is still false once scope.d returns,
        // the result is null.
        scope.d(timeout, FirstDownTimeoutBlock(completed, currentDown, latestChange, null))
        if (!completed.element) {
            return null
        }
        return latestChange.element ?: initialDown
    } catch (e: PointerEventTimeoutCancellationException) {
        // Timing out counts as a result: hand back the latest change seen
        return latestChange.element ?: initialDown
    }
}

suspend fun detectDrag(
    scope: m2.h0_2,
    pointerId: Long,
    onSlopReached: a0.j0_2,
): m2.u_2? {
    if (isUnpressedAt(scope.t.G, pointerId)) return null

    val touchSlop = scope.c().f()
    var pointer = pointerId
    val detector = d7.d_2(0L, null)
    var event = k0.p_2.x(scope)
    while (true) {
        val current = event
        val change = current.a.firstOrNull { m2.t_2.e(it.a, pointer) } ?: break
        if (change.b()) {
            break
        }
        if (m2.t_2.d(change)) {
            val pressed = current.a.firstOrNull { it.d }
            val otherDown = pressed ?: break
            pointer = otherDown.a
        } else {
            // detector.q gets the change's c and g fields and touchSlop; its packed Long result is
            // tested against the sentinel below.
            val slop = detector.q(change.c, change.g, touchSlop)
            // 0x7fc00000 in both halves is a pair of NaN floats, i.e. no slop offset yet
            if ((0x7fffffff7fffffffL and slop) != 9205357640488583168L) {
                onSlopReached(change, z1.b_2(slop))
                if (change.b()) {
                    return change
                }
                // If onSlopReached left change.b() false, detector.p is reset to 0L before the
                // next event is read.
                detector.p = 0L
            } else {
                // Without a slop result the change goes to scope.a with m2.n_2.Final, and the loop
                // stops if b() is true afterwards.
                scope.a(m2.n_2.Final)
                if (change.b()) {
                    break
                }
            }
        }
        event = k0.p_2.x(scope)
    }

    return null
}

suspend fun forEachChange(
    scope: m2.h0_2,
    pointerId: Long,
    onChange: (m2.u_2) -> Unit,
): Boolean {
    var next = awaitDragTarget(scope, pointerId)
    while (true) {
        val change = next ?: return false
        // A change meeting m2.t_2.d ends with true and is never passed to onChange; a null from
        // awaitDragTarget gives false.
        if (m2.t_2.d(change)) return true
        onChange(change)
        // The next wait uses change.a, so a pointer switch made inside awaitDragTarget carries
        // over.
        next = awaitDragTarget(scope, change.a)
    }
}

@JvmField
val SlopScale = 0.125f / 18

fun isUnpressedAt(
    event: m2.m,
    pointerId: Long,
): Boolean {
    val change = event.a.firstOrNull { m2.t_2.e(it.a, pointerId) }
    // True when no change matches pointerId or the matching change has its d flag false.
    return !(change != null && change.d)
}

fun t2.e2_2.adjustedDistance(pointerCount: Int): Float {
    // With two pointers f() is scaled by SlopScale, so f() = 18 gives 18 * 0.125 / 18 = 0.125; any
    // other count returns f() unchanged.
    return if (pointerCount == 2) f() * SlopScale else f()
}
