/*
 * Implements one single-argument function type whose behaviour is picked by the integer kind given
 * at construction, with the captured target as the object each branch works on. invoke casts
 * target and arg to the types the chosen branch expects and then runs that branch. Some branches
 * only cause side effects and return Unit; others compute and return a value. The only state is
 * the two constructor values, so one instance always runs the same branch.
 */
package app.lambda

import app.flow.p0_2

import a2.j0_2
import a2.k0_2
import a2.l0_2
import a2.m
import a2.w_2

import a3.x_2

import app.lambda.e_2

import android.content.Context
import android.graphics.Path
import android.graphics.RectF
import android.view.View

import app.ui2.c3_2
import app.ui2.e6_2
import app.ui2.j4_2
import app.ui2.k4_2

import com.garvalix.mobile.feature.downloadmanager.AudioManagerActivity
import com.garvalix.mobile.feature.qarilist.QariListWrapper

import app.pointer.w0_2

import e0.q2_2

import f1.i0_2
import f1.t1_2
import f1.t2_2
import f1.x1_2
import f1.z_2

import h3.p_2

import i3.s_2

import j0.n_2
import j0.r_2

import java.io.IOException
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException

import k0.c0_2

import kotlin.math.abs

import m2.t_2
import m2.u_2

import o8.q_2

import s2.w1_2

import x.h0_2

import y0.b0_2
import y0.d0_2

/**
 * Function object whose body is chosen by [kind]; [target] is the captured value that body works on.
 */
class DispatchLambda(
    val kind: Int,
    val target: Any?,
) : (Any?) -> Any? {

    /** The third argument is accepted but not stored. */
    @Suppress("UNUSED_PARAMETER")
    constructor(kind: Int, target: Any?, extra: Any?) : this(kind, target)

    /**
     * Every branch casts target and arg without checking them first, so a kind paired with the
     * wrong target type, or a null where the cast is to a non-null type, fails with an exception
     * rather than being skipped. Any kind not matched below falls into the final else branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // The incoming Throwable is cast but never used; h is always called with null,
                // whatever the argument.
                val completer = target as e_2
                arg as Throwable?
                completer.h(null)
                return Unit
            }
            1 -> {
                val colorState = target as t2_2<*>
                val scope = arg as c2.d_2
                val color = (colorState.value as w_2).a
                // Drawing is skipped when the colour equals w_2.g, so nothing is drawn for that
                // colour.
                if (!w_2.c(color, w_2.g)) {
                    a0.j_2.l(scope, color, 0L, 0L, 126)
                }
                return Unit
            }
            2 -> {
                val node = target as c3_2
                val drawScope = arg as x1.c_2
                val strokeWidth = (node.N.d() as p3.f_2).o
                // The stored stroke width is scaled by the density into pixels; for example, 1.5
                // at density 2 gives 3 px.
                val strokeWidthPx = drawScope.density * strokeWidth
                val shapePath = m.a()
                // Uses the node's own M when it is set; otherwise it resolves one through k4_2.a
                // from the node's current s2.k_2.h value.
                val outline = (node.M ?: k4_2.a(s2.k_2.h(node, k4_2.a) as j4_2, e1.n_2.d))
                    .a(drawScope.o.e(), drawScope.o.layoutDirection, drawScope)
                when (outline) {
                    is k0_2 -> {
                        val rect = outline.f
                        val left = rect.a
                        val bottom = rect.d
                        val right = rect.c
                        val top = rect.b
                        if (left.isNaN() || top.isNaN() || right.isNaN() || bottom.isNaN()) {
                            m.b("Invalid rectangle, make sure no value is NaN")
                        }
                        // The RectF is created lazily and then reused on the path, so repeated
                        // rectangles do not allocate a new one.
                        if (shapePath.b == null) {
                            shapePath.b = RectF()
                        }
                        val shapeRect = shapePath.b!!
                        shapeRect.set(left, top, right, bottom)
                        shapePath.a.addRect(shapePath.b!!, Path.Direction.CCW)
                    }
                    is l0_2 -> a0.j_2.d(shapePath, outline.f)
                    is j0_2 -> a0.j_2.c(shapePath, outline.f)
                }
                // Strip along the bottom edge, as thick as the stroke
                val borderPath = m.a()
                // The low 32 bits of the packed size are read as a float and reduced by the
                // stroke. For example, a low half of 40f with a 4 px stroke gives a strip from y
                // 36 to y 40. The high 32 bits give the strip's right edge.
                val lineTop = Float.fromBits((drawScope.o.e() and 0xffffffffL).toInt()) - strokeWidthPx
                val lineRight = Float.fromBits((drawScope.o.e() shr 32).toInt())
                val lineBottom = Float.fromBits((0xffffffffL and drawScope.o.e()).toInt())
                if (0.0f.isNaN() || lineTop.isNaN() || lineRight.isNaN() || lineBottom.isNaN()) {
                    m.b("Invalid rectangle, make sure no value is NaN")
                }
                if (borderPath.b == null) {
                    borderPath.b = RectF()
                }
                val borderRect = borderPath.b!!
                borderRect.set(0.0f, lineTop, lineRight, lineBottom)
                borderPath.a.addRect(borderPath.b!!, Path.Direction.CCW)
                val resultPath = m.a()
                // Combines the bottom strip with the shape path, passing mode 1, and the result is
                // handed to drawScope.a inside a p0_2 of kind 9.
                resultPath.a(borderPath, shapePath, 1)
                return drawScope.a(p0_2(9, resultPath, node))
            }
            3 -> {
                val state = target as e6_2
                arg as i0_2
                // Kinds 3, 18 and 19 ignore their argument and return a c1.t2_2 around the target.
                // They differ only in the first value: 1, 2 or 4.
                return c1.t2_2(1, state)
            }
            4 -> {
                val config = target as x_2
                val traversable = arg as w1_2?
                val parentNode = traversable as w0_2
                // Sets D before passing the config to C.b, then calls s2.k_2.m on the node.
                // Returning false is the branch's result in every case.
                parentNode.D = true
                parentNode.C.b(config)
                s2.k_2.m(parentNode)
                return false
            }
            5 -> {
                val handler = target as n0.k0_2
                arg as u_2
                handler.a()
                return Unit
            }
            6 -> {
                val detector = target as le.l_2
                val change = arg as u_2
                val dragAmount = t_2.g(change, false)
                val onDrag = detector.p
                // change.a() is called both before and after the drag callback. The packed drag
                // amount is split into two floats, with the high half first.
                change.a()
                onDrag(
                    Float.fromBits((dragAmount shr 32).toInt()),
                    Float.fromBits((dragAmount and 0xffffffffL).toInt())
                )
                change.a()
                return Unit
            }
            7 -> {
                val state = target as q2_2
                val offset = arg as z1.b_2
                // The offset's a value goes through state.c together with k and j, and the result
                // is wrapped back into a new z1.b_2.
                val result = state.c(state.k, offset.a, state.j)
                return z1.b_2(result)
            }
            8 -> {
                val cache = target as ek.h_2
                arg as IOException
                // Any IOException only sets the y flag; the exception object itself is not kept.
                cache.y = true
                return Unit
            }
            9 -> {
                (target as z_2).z(arg)
                return Unit
            }
            10 -> {
                val recomposer = target as x1_2
                val cause = arg as Throwable?
                val cancellation = CancellationException("Recomposer effect job completed")
                cancellation.initCause(cause)
                // Both outcomes are decided while holding recomposer.c, so the check of d and the
                // writes to r, e and u happen as one step. With a job present, the state moves to
                // ShuttingDown, the job is cancelled with the wrapped cause, and a p0_2 of kind 29
                // is registered as its completion handler. Without a job, the cancellation is
                // stored in e and the state goes straight to ShutDown.
                synchronized(recomposer.c) {
                    val job = recomposer.d
                    if (job != null) {
                        recomposer.u.l(null, t1_2.ShuttingDown)
                        job.h(cancellation)
                        recomposer.r = null
                        job.C(p0_2(29, recomposer, cause))
                    } else {
                        recomposer.e = cancellation
                        recomposer.u.l(null, t1_2.ShutDown)
                    }
                }
                return Unit
            }
            11 -> {
                val set = target as h0_2<Any?>
                // Only arguments of type r1.w_2 get f(4) called before insertion; all other values
                // are added unchanged.
                if (arg is r1.w_2) {
                    arg.f(4)
                }
                set.a(arg)
                return Unit
            }
            12 -> {
                val resolver = target as h3.e_2
                val request = arg as p_2
                // Resolves a copy of the request whose first field is replaced by null, keeping
                // the other four fields, and returns the o of the result.
                return resolver.a(p_2(null, request.b, request.c, request.d, request.e)).o
            }
            13 -> {
                val context: Context = target as AudioManagerActivity
                val qari = arg as uc.a_2
                val name = context.getString(qari.b)
                return kd.a_2(qari.a, name, qari.c, qari.d, qari.e, qari.f, qari.g)
            }
            14 -> {
                val current = target as i3.g_2?
                val editCommand = arg as i3.g_2
                // The marker " > " is used only when the command is the very same object as the
                // target (reference equality), so a null target never matches.
                val prefix = if (current === editCommand) " > " else "   "
                val builder = StringBuilder().append(prefix)
                val name: String = when (editCommand) {
                    is i3.a_2 -> {
                        val description = StringBuilder("CommitTextCommand(text.length=")
                        description.append(editCommand.a.p.length)
                        description.append(", newCursorPosition=")
                        a0.j_2.u(description, editCommand.b, ')')
                    }
                    is i3.t_2 -> {
                        val description = StringBuilder("SetComposingTextCommand(text.length=")
                        description.append(editCommand.a.p.length)
                        description.append(", newCursorPosition=")
                        a0.j_2.u(description, editCommand.b, ')')
                    }
                    is s_2 -> editCommand.toString()
                    is i3.e_2 -> editCommand.toString()
                    is i3.f_2 -> editCommand.toString()
                    is i3.u_2 -> editCommand.toString()
                    is i3.h_2 -> "FinishComposingTextCommand()"
                    is i3.d_2 -> "DeleteAllCommand()"
                    else -> {
                        // Any command type not listed is reported by its class's simple name, or
                        // by a placeholder when the class has no simple name.
                        val simpleName = editCommand::class.simpleName
                        "Unknown EditCommand: " + (simpleName ?: "{anonymous EditCommand}")
                    }
                }
                return builder.append(name).toString()
            }
            15 -> {
                val collector = target as ma.f_2
                val value = arg as String
                collector.e.add(value)
                return Unit
            }
            16 -> {
                val values: MutableSet<String> = target as LinkedHashSet<String>
                val value = arg as String
                // Adding a string already present leaves the LinkedHashSet unchanged and keeps its
                // first insertion position.
                values.add(value)
                return Unit
            }
            17 -> {
                val state = target as r_2
                // The argument is negated on entry and the result is negated again on return. A
                // negative delta goes ahead only if state.d() is true, and a positive one only if
                // state.c() is true; otherwise nothing is consumed and zero is returned.
                var delta = -(arg as Float)
                var consumed = 0.0f
                if ((!(delta < 0.0f) || state.d()) && (!(delta > 0.0f) || state.c())) {
                    if (!(abs(state.h) <= 0.5f)) {
                        g0.b_2.c("entered drag with non-zero pending scroll")
                    }
                    state.d = true
                    state.h += delta
                    // Movement is applied only once the pending amount exceeds half a unit, and
                    // then by its rounded value, so small deltas build up in h across calls.
                    if (abs(state.h) > 0.5f) {
                        val pending = state.h
                        val rounded = Math.round(pending)
                        var newAnchors: n_2? = null
                        val moved = (state.f.value as n_2).f(rounded, !state.b)
                        if (moved != null) {
                            val previous = state.c
                            // When a previous c exists, it must also move by the same rounded
                            // amount; if it cannot, newAnchors stays null even though the main
                            // value moved.
                            if (previous != null) {
                                val previousMoved = previous.f(rounded, true)
                                if (previousMoved != null) {
                                    state.c = previousMoved
                                    newAnchors = moved
                                }
                            } else {
                                newAnchors = moved
                            }
                        }
                        if (newAnchors != null) {
                            state.f(newAnchors, state.b, true)
                            state.v.value = Unit
                            state.h(pending - state.h, newAnchors)
                        } else {
                            state.k?.l()
                            state.h(pending - state.h, state.g())
                        }
                    }
                    // If more than half a unit is still pending afterwards, it is counted as not
                    // consumed and cleared. For example, delta 3.0 with 1.2 left gives consumed
                    // 1.8 and a return of -1.8.
                    if (!(abs(state.h) <= 0.5f)) {
                        delta -= state.h
                        state.h = 0.0f
                    }
                    consumed = delta
                }
                return -consumed
            }
            18 -> {
                val state = target as k0.u_2
                arg as i0_2
                return c1.t2_2(2, state)
            }
            19 -> {
                val state = target as c0_2
                arg as i0_2
                return c1.t2_2(4, state)
            }
            20 -> {
                val predicate = target as q1.f_2?
                return if (predicate != null) predicate.b(arg) else true
            }
            21 -> {
                val onPlaced = target as (Float, Float, Int, Int) -> Any?
                val coordinates = arg as q2.u_2
                // The position taken from c(0L) is split into two floats, high half first, and the
                // packed k() value is split into two ints in the same order.
                val position = coordinates.c(0L)
                onPlaced(
                    Float.fromBits((position shr 32).toInt()),
                    Float.fromBits((position and 0xffffffffL).toInt()),
                    (coordinates.k() shr 32).toInt(),
                    (0xffffffffL and coordinates.k()).toInt()
                )
                return Unit
            }
            22 -> {
                val source = target as e0.x_2
                // The argument is ignored; the branch returns whatever source.a() yields.
                return source.a()
            }
            23 -> return (target as k1.l_2).b(arg as Int?)
            24 -> {
                val manager = target as y0.l_2
                val semantics = arg as x_2
                val key = d0_2.c
                val handle = n0.x_2.Cursor
                val position = manager.a()
                val anchor = b0_2.Middle
                // Stores, under the key d0_2.c, a y0.c0_2 built from the Cursor handle, the
                // manager's current position, the Middle anchor and true.
                semantics.a(key, y0.c0_2(handle, position, anchor, true))
                return Unit
            }
            25 -> {
                val state = target as n0.w0_2
                var amount = arg as Float
                val offset = state.a
                val newOffset = offset.g() + amount
                val maxOffset = state.b
                // The new offset is clamped to the range 0 to b. For example, with offset 10 and
                // maximum 50, an amount of 45 becomes 40 and an amount of -15 becomes -10. The
                // clamped amount is both applied and returned.
                if (newOffset > maxOffset.g()) {
                    amount = maxOffset.g() - offset.g()
                } else if (newOffset < 0.0f) {
                    amount = -offset.g()
                }
                offset.h(offset.g() + amount)
                return amount
            }
            26 -> {
                val holder = target as q_2
                val db = arg as a9.a_2
                // The holder keeps only the most recent db, because each call overwrites g.
                holder.g = db
                return Unit
            }
            27 -> {
                val expected = target as rj.b0_2
                // Compares the argument's o with the captured value by equals, not by reference.
                return (arg as pi.g_2<*, *>).o == expected
            }
            28 -> {
                // Builds the same kd.a_2 as kind 13, but takes the Context from the view to
                // resolve the name resource b.
                val wrapper: View = target as QariListWrapper
                val qari = arg as uc.a_2
                val context = wrapper.context
                val name = context.getString(qari.b)
                return kd.a_2(qari.a, name, qari.c, qari.d, qari.e, qari.f, qari.g)
            }
            else -> {
                // Same null-means-accept rule as kind 20, with the predicate read from the
                // target's q field.
                val predicate = (target as q1.d_2).q
                return if (predicate != null) predicate.b(arg) else true
            }
        }
    }
}
