/*
 * Packs many unrelated suspend bodies into one two-argument SuspendLambda. The constructors store
 * up to three captured values in firstArg, secondArg and thirdArg and fix switchIndex. For each
 * run, create copies those values into a fresh instance, and invokeSuspend runs the body that
 * switchIndex selects. Indices 0 through 28 have their own bodies, and every other index runs the
 * channel loop in the final else branch. Each body is a state machine keyed on label: the label is
 * set before each call that may suspend, so a resume lands in the right branch. Values still
 * needed after a suspension are parked in firstArg or secondArg.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.lifecycle

import app.flow.c1_2
import android.app.Activity
import androidx.compose.material3.internal.AnchoredDragFinishedSignal
import bookmark.BookmarkModel
import app.ui.f1_2
import app.ui.h1_2
import app.ui.i1_2
import app.ui2.e6_2
import database.TranslationStore
import app.core.o2
import app.core.p1_2
import app.core.q2_2
import app.core.s1_2
import app.core.v1_2
import f1.o1_2
import f1.w1_2
import f1.x1_2
import info.SuraInfo
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import model.SuraAyah
import model.VerseRange
import model.VerseText
import provider.TranslationTextProvider
import selection.SelectionUtils
import t2.g1_2
import toolbar.AyahToolbarController
import translation.TranslationRepository
import ui.LifecycleBlock
import uj.b1_2

/** Several suspend lambda bodies in one class; [switchIndex] picks the body that runs. */
class k0_2(
    @JvmField var firstArg: Any?,
    @JvmField var secondArg: Any?,
    @JvmField val thirdArg: Any?,
    completion: Continuation<*>?,
    @JvmField val switchIndex: Int
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Holds the position of the running body. It is 0 before the first step and afterwards the
     * number of the suspension point the body will resume from. Any label a body does not handle
     * makes it throw IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Index-4 form. The value goes to firstArg and the block to secondArg, the reverse of the
     * argument order. The index-4 branch of create reads them back in the same swapped way, so the
     * two must change together.
     */
    constructor(
        block: Function2<Any?, Any?, Any?>?,
        value: Any?,
        scope: CoroutineScope?,
        completion: Continuation<*>?
    ) : this(value, block, scope, completion, 4)

    /**
     * Index-15 form. All three captured values pass straight through to the primary constructor in
     * their own order.
     */
    constructor(
        block: Function3<Any?, Any?, Any?, Any?>?,
        scope: s1_2?,
        change: m2.u_2?,
        completion: Continuation<*>?
    ) : this(block, scope, change, completion, 15)

    /**
     * General form used by most indices. firstArg starts null, and create fills it with the
     * lambda's first argument for those indices whose body reads it as a receiver or scope.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<*>?, switchIndex: Int) :
        this(null, first, second, completion, switchIndex)

    /**
     * Index-27 form. The deferred goes to secondArg and the block to thirdArg, leaving firstArg
     * free for the scope that create sets.
     */
    constructor(deferred: rj.n_2?, block: Function2<Any?, Any?, Any?>?, completion: Continuation<*>?) :
        this(null, deferred, block, completion, 27)

    /**
     * Index-16 form. The job goes to secondArg and the block to thirdArg, while firstArg is left
     * for the scope supplied later by create.
     */
    constructor(job: rj.a1_2?, block: Function2<Any?, Any?, Any?>?, completion: Continuation<*>?) :
        this(null, job, block, completion, 16)

    /**
     * Form for the final else branch. Only the channel is captured, in thirdArg, because that body
     * uses firstArg and secondArg to hold the channel and its iterator across suspensions. It
     * passes index 29, which no branch names, so any index above 28 reaches that same body.
     */
    constructor(channel: tj.e_2?, completion: Continuation<*>?) :
        this(null, null, channel, completion, 29)

    /**
     * Each call builds a new instance through create and starts it with a successful Unit result.
     * The label of this instance is never advanced, and repeated calls share no state. p2 must be
     * the caller's continuation, or the cast fails.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val continuation = p2 as Continuation<*>
        return (create(p1, continuation) as k0_2).invokeSuspend(Result.success(Unit))
    }

    /**
     * Copies the captured values into a new instance for one run. Indices that need the first
     * lambda argument set it into firstArg after construction. The others ignore value and keep
     * firstArg as captured, or null. Each branch must use the constructor that puts each value in
     * the slot its body reads.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (switchIndex) {
            0 -> {
                // At index 0 the lambda argument becomes firstArg, which the body then uses as the
                // CoroutineScope for the lifecycle block.
                val lambda = k0_2(secondArg as x_2?, thirdArg as LifecycleBlock?, completion, 0)
                lambda.firstArg = value
                lambda
            }
            // Here value is ignored: indices 1, 2, 3, 10, 15, 18, 22 and 24 read only the three
            // values captured at construction.
            1 -> k0_2(firstArg as f0.i_2?, secondArg as f0.j_2?, thirdArg as rj.k0_2?, completion, 1)
            2 -> k0_2(firstArg as f0.i_2?, secondArg as f0.h_2?, thirdArg as rj.k0_2?, completion, 2)
            3 -> k0_2(firstArg as a0.d_2?, secondArg as c1_2?, thirdArg as Function0<*>?, completion, 3)
            // Goes through the index-4 constructor, which swaps the block and the value back into
            // the slots the body expects.
            4 -> k0_2(secondArg as Function2<Any?, Any?, Any?>?, firstArg, thirdArg as CoroutineScope?, completion)
            5 -> {
                val lambda = k0_2(secondArg as Function0<*>?, thirdArg as Function2<Any?, Any?, Any?>?, completion, 5)
                lambda.firstArg = value
                lambda
            }
            6 -> {
                val lambda = k0_2(secondArg as Function3<Any?, Any?, Any?, Any?>?, thirdArg as d1.v_2?, completion, 6)
                lambda.firstArg = value
                lambda
            }
            7 -> {
                val lambda = k0_2(secondArg as Function4<Any?, Any?, Any?, Any?, Any?>?, thirdArg as d1.v_2?, completion, 7)
                lambda.firstArg = value
                lambda
            }
            8 -> k0_2(secondArg as uj.j0_2?, thirdArg as e6_2?, completion, 8)
            9 -> {
                val lambda = k0_2(secondArg as e0.m?, thirdArg as Function2<Any?, Any?, Any?>?, completion, 9)
                lambda.firstArg = value
                lambda
            }
            10 -> k0_2(firstArg as e0.m?, secondArg as f1_2?, thirdArg as Function2<Any?, Any?, Any?>?, completion, 10)
            11 -> {
                val lambda = k0_2(secondArg as e0.k0_2?, thirdArg as e0.r0_2?, completion, 11)
                lambda.firstArg = value
                lambda
            }
            12 -> {
                val lambda = k0_2(secondArg as e0.r0_2?, thirdArg as e0.v_2?, completion, 12)
                lambda.firstArg = value
                lambda
            }
            13 -> {
                val lambda = k0_2(secondArg as e0.k0_2?, thirdArg as q2_2?, completion, 13)
                lambda.firstArg = value
                lambda
            }
            14 -> {
                val lambda = k0_2(secondArg as q2_2?, thirdArg as Function2<Any?, Any?, Any?>?, completion, 14)
                lambda.firstArg = value
                lambda
            }
            15 -> k0_2(firstArg as Function3<Any?, Any?, Any?, Any?>?, secondArg as s1_2?, thirdArg as m2.u_2?, completion)
            16 -> {
                val lambda = k0_2(secondArg as rj.a1_2?, thirdArg as Function2<Any?, Any?, Any?>?, completion)
                lambda.firstArg = value
                lambda
            }
            17 -> k0_2(secondArg as Map<*, *>?, thirdArg as TranslationRepository?, completion, 17)
            18 -> k0_2(firstArg as TranslationRepository?, secondArg as VerseRange?, thirdArg as String?, completion, 18)
            19 -> {
                val lambda = k0_2(secondArg as w1_2?, thirdArg as f1.g_2?, completion, 19)
                lambda.firstArg = value
                lambda
            }
            20 -> {
                val lambda = k0_2(secondArg as Function2<Any?, Any?, Any?>?, thirdArg as f1.y0_2?, completion, 20)
                lambda.firstArg = value
                lambda
            }
            21 -> {
                val lambda = k0_2(secondArg as CoroutineContext?, thirdArg as uj.h_2?, completion, 21)
                lambda.firstArg = value
                lambda
            }
            22 -> k0_2(firstArg as x1_2?, secondArg as f1.z_2?, thirdArg as Ref.ObjectRef<*>?, completion, 22)
            23 -> {
                val lambda = k0_2(secondArg as AyahToolbarController?, thirdArg as BookmarkModel?, completion, 23)
                lambda.firstArg = value
                lambda
            }
            24 -> k0_2(firstArg as l0.h_2?, secondArg as s2.a1_2?, thirdArg as m2.c_2?, completion, 24)
            25 -> {
                val lambda = k0_2(secondArg as p9.b_2?, thirdArg as Activity?, completion, 25)
                lambda.firstArg = value
                lambda
            }
            26 -> k0_2(secondArg as Ref.ObjectRef<*>?, thirdArg as q8.j_2?, completion, 26)
            27 -> {
                val lambda = k0_2(secondArg as rj.n_2?, thirdArg as Function2<Any?, Any?, Any?>?, completion)
                lambda.firstArg = value
                lambda
            }
            28 -> k0_2(secondArg as t0.j_2?, thirdArg as u0.e_2?, completion, 28)
            else -> k0_2(thirdArg as tj.e_2?, completion)
        }
    }

    /**
     * Runs one step of the body chosen by switchIndex. Every branch first calls
     * result.getOrThrow(), so a failure delivered on resume is thrown where the body was
     * suspended. Returning COROUTINE_SUSPENDED tells the caller to wait for a resume; any other
     * value is the body's result.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (switchIndex) {
            0 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = firstArg as CoroutineScope
                        // Builds a j0_2 block from the captured lifecycle values and the scope,
                        // then hands it with Dispatchers.Main.immediate to rj.y_2.F. The value
                        // that call produces is dropped, and the body returns Unit.
                        val block = j0_2(secondArg as x_2?, scope, thirdArg as LifecycleBlock?, null, 0)
                        // The label is set before the call so that, if it suspends, the resume
                        // enters the label-1 branch instead of starting the block again.
                        label = 1
                        if (rj.y_2.F(Dispatchers.Main.immediate, block, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // Resumed after the call has ended. Only a failure matters here, and
                    // getOrThrow passes it on.
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            1 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val source = firstArg as f0.i_2
                        val interaction = secondArg as f0.j_2?
                        label = 1
                        // A null firstArg fails the non-null cast above, while the interaction may
                        // be null and is passed to source.a as it is.
                        if (source.a(interaction, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // After source.a completes, directly or on resume, b() runs on the third value
                    // if it is present. If source.a throws, b() is skipped.
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (thirdArg as rj.k0_2?)?.b()
                Unit
            }
            2 -> {
                // Same steps as index 1, with an f0.h_2 interaction in place of an f0.j_2 one.
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val source = firstArg as f0.i_2
                        val interaction = secondArg as f0.h_2?
                        label = 1
                        if (source.a(interaction, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (thirdArg as rj.k0_2?)?.b()
                Unit
            }
            3 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val animatable = firstArg as a0.d_2?
                        val spec = secondArg as c1_2?
                        label = 1
                        // Passes the target 1.0f and the spec to a0.d_2.c, with the trailing 12
                        // passed as it is. The Function0 in thirdArg runs only after that call
                        // completes, so a failure or cancellation of the call skips the callback.
                        if (a0.d_2.c(animatable, 1.0f, spec, null, this, 12) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (thirdArg as Function0<*>).invoke()
                Unit
            }
            4 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val block = secondArg as Function2<Any?, Any?, Any?>
                        label = 1
                        // Invokes the block with the value in firstArg as its receiver and this
                        // body as its continuation.
                        if (block.invoke(firstArg, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached only when the block completes normally. A failure thrown by the block or
                // by getOrThrow leaves invokeSuspend before rj.y_2.g is called with the new
                // AnchoredDragFinishedSignal.
                rj.y_2.g(thirdArg as CoroutineScope?, AnchoredDragFinishedSignal())
                Unit
            }
            5 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = firstArg as CoroutineScope?
                        val ref = Ref.ObjectRef<Any?>()
                        val producer = secondArg as Function0<*>?
                        val flow = ef.d_2(h1_2(producer, null))
                        // A fresh Ref.ObjectRef is created for each run and given to the
                        // collector, so its element starts null every time. The flow wraps the
                        // Function0 producer through h1_2 and ef.d_2, and the body finishes when
                        // flow.b returns.
                        val collector = d1.m(ref, scope, thirdArg as Function2<Any?, Any?, Any?>?, 0)
                        label = 1
                        if (flow.b(collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            6 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val input = firstArg as d1.t0_2?
                        val block = secondArg as Function3<Any?, Any?, Any?, Any?>
                        // The state handed to the block is read from the m_2 field when this step
                        // runs, not when the lambda was created.
                        val state = (thirdArg as d1.v_2).m_2
                        label = 1
                        if (block.invoke(state, input, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            7 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Same as index 6, except that the lambda argument must be a Pair. Its
                        // first item is the input and its second is passed on to the block as an
                        // extra argument; a value that is not a Pair fails the cast.
                        val pair = firstArg as Pair<*, *>
                        val input = pair.first as d1.t0_2?
                        val extra = pair.second
                        val block = secondArg as Function4<Any?, Any?, Any?, Any?, Any?>
                        val state = (thirdArg as d1.v_2).m_2
                        label = 1
                        if (block.invoke(state, input, extra, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            8 -> {
                val visible = secondArg as uj.j0_2?
                val tooltipState = thirdArg as e6_2
                // Holds a failure from the main step so that the cleanup below runs before the
                // failure is thrown, in the manner of try/finally.
                var failure: Throwable? = null
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        try {
                            val stateFlow = visible as b1_2
                            // stateFlow.l is called with null and true before tooltipState.c. If
                            // either call throws, the failure is caught and the cleanup still
                            // runs.
                            stateFlow.l(null, true)
                            label = 1
                            // Passes f1_2.PreventUserInput to tooltipState.c, and this body waits
                            // on that call.
                            if (tooltipState.c(f1_2.PreventUserInput, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    1 -> try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        failure = e
                    }
                    // Label 2 means the cleanup after a normal run has finished, so the body
                    // returns Unit.
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    // Label 3 means the cleanup after a failure has finished. The failure saved in
                    // firstArg is thrown now, unless the cleanup itself failed, in which case
                    // getOrThrow throws that failure instead.
                    3 -> {
                        val thrown = firstArg as Throwable
                        result.getOrThrow()
                        throw thrown
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Cleanup is needed only while tooltipState.b() is true. It passes d1.a0_2 for the
                // tooltip, with visible, to uj.q0_2.i. The failure is parked in firstArg before
                // the call so it survives a suspension.
                if (failure != null) {
                    if (tooltipState.b()) {
                        val reset = d1.a0_2(tooltipState, null, 0)
                        firstArg = failure
                        label = 3
                        if (uj.q0_2.i(visible, reset, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    throw failure
                }
                // Normal path: the same cleanup runs under the same condition, and label 2 then
                // ends the body with Unit.
                if (tooltipState.b()) {
                    val reset = d1.a0_2(tooltipState, null, 0)
                    label = 2
                    if (uj.q0_2.i(visible, reset, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            9 -> {
                // inProgress is read from secondArg on every entry, because it must be reset after
                // a resume as well as after a direct run.
                val inProgress = (secondArg as e0.m).d
                var failure: Throwable? = null
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = firstArg as v1_2?
                        inProgress.setValue(true)
                        // setValue(true) happens before the block starts, and setValue(false)
                        // after the block ends, whether it returns or throws. Only then is a
                        // failure rethrown.
                        try {
                            val block = thirdArg as Function2<Any?, Any?, Any?>
                            label = 1
                            if (block.invoke(scope, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    1 -> try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        failure = e
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Runs on both outcomes of the block, so the value is false again before any
                // failure leaves this body.
                inProgress.setValue(false)
                if (failure != null) {
                    throw failure
                }
                Unit
            }
            10 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val state = firstArg as e0.m
                        val mutex = state.c
                        val scrollScope = state.b
                        val priority = secondArg as f1_2?
                        val block = k0_2(state, thirdArg as Function2<Any?, Any?, Any?>?, null, 9)
                        label = 1
                        // The index-9 body, the priority, state.c and state.b are handed to i1_2,
                        // which is started through rj.y_2.i. This body finishes when that call
                        // does.
                        if (rj.y_2.i(i1_2(priority, mutex, block, scrollScope, null), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            11 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = firstArg as d1.u_2?
                        val handler = secondArg as e0.k0_2
                        val state = thirdArg as e0.r0_2?
                        val action = a0.p0_2(24, scope, state)
                        label = 1
                        // Builds an a0.p0_2 from the constant 24, the scope and the state, and
                        // waits on handler.l with it. Index 13 does the same with the constant 25
                        // and a q2_2 state.
                        if (handler.l(action, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            12 -> {
                val state = secondArg as e0.r0_2
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = firstArg as CoroutineScope?
                        val animation = state.a0
                        // p3.q_2.f combines 1.0f with the a field of the e0.v_2 value. The result
                        // is the velocity the amount is taken from.
                        val velocity = p3.q_2.f(1.0f, (thirdArg as e0.v_2).a)
                        val orientation = state.X
                        // For Vertical orientation the amount comes from p3.q_2.c, and for any
                        // other orientation from p3.q_2.b. That single value is passed with the
                        // scope to animation.g.
                        val amount = if (orientation == p1_2.Vertical) p3.q_2.c(velocity) else p3.q_2.b(velocity)
                        label = 1
                        if (animation.g(scope, amount, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            13 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = firstArg as o2?
                        val handler = secondArg as e0.k0_2
                        val state = thirdArg as q2_2?
                        val action = a0.p0_2(25, scope, state)
                        label = 1
                        // Same shape as index 11, but the a0.p0_2 action is built with the
                        // constant 25 and the scope is an o2.
                        if (handler.l(action, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            14 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = firstArg as v1_2?
                        val state = secondArg as q2_2
                        // state.k is assigned before the block runs, so it already holds this
                        // scope while the block executes. The body does not reset it afterwards.
                        state.k = scope
                        val block = thirdArg as Function2<Any?, Any?, Any?>
                        val dragScope = state.l
                        label = 1
                        if (block.invoke(dragScope, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            15 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val block = firstArg as Function3<Any?, Any?, Any?, Any?>
                        val scope = secondArg as s1_2?
                        val position = (thirdArg as m2.u_2).c
                        // The c field of the m2.u_2 value is turned into an offset by z1.b_2, and
                        // the block receives the scope and that offset.
                        val offset = z1.b_2(position)
                        label = 1
                        if (block.invoke(scope, offset, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            16 -> {
                val scope: CoroutineScope?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        scope = firstArg as CoroutineScope?
                        val job = secondArg as rj.a1_2
                        // The scope is parked in firstArg so it can be read back if job.a0
                        // suspends. Label 1 restores it from there.
                        firstArg = scope
                        label = 1
                        if (job.a0(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        scope = firstArg as CoroutineScope?
                        result.getOrThrow()
                    }
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached only after job.a0 has completed without throwing.
                val block = thirdArg as Function2<Any?, Any?, Any?>
                // firstArg is cleared before the block starts, so this instance no longer refers
                // to the scope while the block runs. Label 2 then only ends the body with Unit.
                firstArg = null
                label = 2
                if (block.invoke(scope, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                Unit
            }
            17 -> {
                val repository = thirdArg as TranslationRepository
                val cached = secondArg as Map<*, *>
                val loaded: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // A non-empty map in secondArg is returned at once without loading
                        // anything. Only an empty map starts the query.
                        if (!cached.isEmpty()) {
                            return cached
                        }
                        val query = (repository.database as TranslationStore).query()
                        // The query result is wrapped by ef.d_2 with 0 and passed to uj.q0_2.n.
                        // The value that call produces is taken as the loaded map, which may be
                        // null.
                        val flow = ef.d_2(0, query)
                        label = 1
                        loaded = uj.q0_2.n(flow, this)
                        if (loaded === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> loaded = result.getOrThrow()
                    2 -> {
                        val map = firstArg as Map<*, *>?
                        result.getOrThrow()
                        return map
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val map = loaded as Map<*, *>?
                val update = p_2(repository, map, null, 2)
                // The map is parked in firstArg so that label 2, resumed after the Main-dispatcher
                // call, can still return it. The value of the p_2 step itself is dropped.
                firstArg = map
                label = 2
                // Whether or not the call suspends, the body's final result is the loaded map.
                if (rj.y_2.F(Dispatchers.Main, update, this) !== COROUTINE_SUSPENDED) {
                    return map
                }
                COROUTINE_SUSPENDED
            }
            18 -> {
                val repository = firstArg as TranslationRepository
                val texts: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val provider = repository.textProvider as TranslationTextProvider?
                        val range = secondArg as VerseRange?
                        val translation = thirdArg as String?
                        label = 1
                        // Texts are fetched by passing c0.g_2, built from the provider, the
                        // translation name, true and the range, to rj.y_2.F on Dispatchers.IO. The
                        // result must be a List, or the cast below fails.
                        texts = rj.y_2.F(Dispatchers.IO, c0.g_2(provider, translation, true, range, 1, null), this)
                        if (texts === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> texts = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val list = texts as List<*>
                val range = secondArg as VerseRange
                val versesInRange = range.versesInRange
                val size = list.size
                val filled = list.toMutableList()
                // When some verses are missing, insert empty entries so that every verse of the range has one.
                if (size != 0 && size != versesInRange) {
                    // Placeholders are added only when the list is non-empty and its size differs
                    // from versesInRange; an empty result is returned empty. After the swap below,
                    // first is always the earlier position and last the later one, whichever way
                    // round the range was given.
                    var last = SuraAyah(range.startSura, range.startAyah)
                    var first = SuraAyah(range.endingSura, range.endingAyah)
                    val suraInfo = repository.suraInfo as SuraInfo
                    if (last.compareTo(first) <= 0) {
                        val swap = first
                        first = last
                        last = swap
                    }
                    var sura = first.sura
                    var ayah = first.ayah
                    var index = 0
                    var started = false
                    // The first pass uses first unchanged. Each later pass moves to the next ayah,
                    // or to ayah 1 of the next sura once getNumberOfAyahs(sura) is reached. The
                    // loop stops once both sura and ayah are at or past last.
                    while (true) {
                        val hasNext: Boolean
                        if (!started) {
                            started = true
                            hasNext = true
                        } else if (started && sura >= last.sura && ayah >= last.ayah) {
                            hasNext = false
                        } else {
                            if (ayah < suraInfo.getNumberOfAyahs(sura)) {
                                ayah++
                            } else {
                                sura++
                                ayah = 1
                            }
                            hasNext = true
                        }
                        if (!hasNext) {
                            break
                        }
                        val existing = if (filled.size > index) filled[index] as VerseText? else null
                        // A missing entry, or one naming another verse, gets a VerseText
                        // placeholder inserted at this index, which shifts the rest right.
                        // Example: range 1:6 to 2:2, getNumberOfAyahs(1) is 7, sura 2 has more
                        // than one ayah, versesInRange is 4, and texts exist for 1:6, 2:1 and 2:2.
                        // The walk visits 1:6, 1:7, 2:1 and 2:2, inserts 1:7 at index 1, and
                        // yields four entries in order.
                        if (existing == null || existing.sura != sura || existing.ayah != ayah) {
                            filled.add(index, VerseText(sura, ayah))
                        }
                        index++
                    }
                }
                filled
            }
            19 -> {
                var outcome: Any? = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = firstArg as CoroutineScope?
                        val recomposer = secondArg as w1_2
                        val content = thirdArg as f1.g_2?
                        label = 1
                        // The value returned by recomposer.g is not checked. At label 0 this body
                        // always returns COROUTINE_SUSPENDED, and it returns Unit only when
                        // resumed at label 1.
                        recomposer.g(scope, content, this)
                    }
                    1 -> {
                        result.getOrThrow()
                        outcome = Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                outcome
            }
            20 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = firstArg as CoroutineScope
                        val producer = secondArg as Function2<Any?, Any?, Any?>
                        // The producer runs with an o1_2 scope built from the f1.y0_2 value and
                        // the caller scope's coroutineContext. The body finishes when the producer
                        // returns.
                        val producerScope = o1_2(thirdArg as f1.y0_2?, scope.coroutineContext)
                        label = 1
                        if (producer.invoke(producerScope, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            21 -> {
                val flow = thirdArg as uj.h_2?
                val context = secondArg as CoroutineContext?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val producerScope = firstArg as o1_2?
                        if (context == EmptyCoroutineContext) {
                            // With EmptyCoroutineContext the flow is collected right here through
                            // an f1.q2_2 collector for the producer scope. The flow must then be
                            // non-null, or the !! throws.
                            val collector = f1.q2_2(producerScope, 0)
                            label = 1
                            if (flow!!.b(collector, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } else {
                            // For any other context, aa.b_2 is built from the flow, the producer
                            // scope and 18, and run through rj.y_2.F under that context. Labels 1
                            // and 2 end the same way; only which call was made differs.
                            val block = aa.b_2(flow, producerScope, null, 18)
                            label = 2
                            if (rj.y_2.F(context, block, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    1, 2 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            22 -> {
                val ref = thirdArg as Ref.ObjectRef<*>
                val composition = secondArg as f1.z_2
                // Same try/finally shape as index 9: a failure of recomposer.T is held back until
                // composition.m() and the a() call on the ref's element have run.
                var failure: Throwable? = null
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        try {
                            val recomposer = firstArg as x1_2
                            label = 1
                            if (recomposer.T(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    1 -> try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        failure = e
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Runs after recomposer.T ends, whatever the outcome. If one of these cleanup
                // calls throws, that exception leaves the body and any saved failure is lost.
                composition.m()
                (ref.element as r1.f_2?)?.a()
                if (failure != null) {
                    throw failure
                }
                Unit
            }
            23 -> {
                val controller = secondArg as AyahToolbarController
                val position = firstArg as SuraAyah?
                val bookmarked: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The bookmark lookup, aa.b_2 built from the BookmarkModel, the position
                        // and 24, runs through rj.y_2.F on Dispatchers.IO. Its result must be a
                        // Boolean.
                        val lookup = aa.b_2(thirdArg as BookmarkModel?, position, null, 24)
                        firstArg = position
                        label = 1
                        bookmarked = rj.y_2.F(Dispatchers.IO, lookup, this)
                        if (bookmarked === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> bookmarked = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val isBookmarked = bookmarked as Boolean
                // The toolbar is updated only if the start of the current selection still equals
                // the position that was looked up. A result for a selection that changed during
                // the lookup is dropped, and a null ayahToolBar is skipped.
                if (SelectionUtils.startSuraAyah(controller.selectionState.a()) == position) {
                    controller.ayahToolBar?.setBookmarked(isBookmarked)
                }
                Unit
            }
            24 -> {
                var outcome: Any? = Unit
                val node = firstArg as l0.h_2
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val responder = node.C
                        val bounds = l0.f_2(node, secondArg as s2.a1_2?, thirdArg as m2.c_2?)
                        label = 1
                        // No request is queued, and the body ends at once with Unit, when
                        // bounds.a() gives null or e0.i_2.B0 returns true for the responder and
                        // that rect.
                        val rect = bounds.a() as z1.c_2?
                        var suspended: Any?
                        if (rect != null && !e0.i_2.B0(responder, rect, 0L, 0L, 3)) {
                            // The request carries a continuation made by rj.h_2 over the
                            // intercepted form of this one. The body suspends on that continuation
                            // until something resumes it, not on a nested suspend call.
                            val continuation = rj.h_2(1, this.intercepted())
                            continuation.u()
                            val request = e0.f_2(bounds, continuation)
                            val queue = responder.G
                            val requests = queue.a
                            val requestRect = bounds.a() as z1.c_2?
                            if (requestRect == null) {
                                // bounds.a() is read a second time. If it is now null, the
                                // continuation is resumed with Unit at once and nothing is queued.
                                continuation.f(Unit)
                            } else {
                                // Otherwise an a0.p0_2 built from 23, the queue and the request is
                                // passed to continuation.x before the request is placed in the
                                // queue.
                                continuation.x(a0.p0_2(23, queue, request))
                                val indices = w9.s_2.d0(0, requests.q)
                                val first = indices.o
                                var index = indices.p
                                var inserted = false
                                // Walk the queued requests from the newest, placing this one after the first that contains it.
                                if (first <= index) {
                                    while (true) {
                                        val existing = (requests.o[index] as e0.f_2).a.a() as z1.c_2?
                                        if (existing != null) {
                                            val union = requestRect.e(existing)
                                            if (union == requestRect) {
                                                // A queued rect for which requestRect.e(existing)
                                                // equals requestRect gets the new request right
                                                // after it, at index + 1, and the search stops.
                                                // Queued requests whose rect is null are passed
                                                // over.
                                                requests.a(index + 1, request)
                                                inserted = true
                                                break
                                            }
                                            if (union != existing) {
                                                val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                                var cancelIndex = requests.q - 1
                                                if (cancelIndex <= index) {
                                                    while (true) {
                                                        (requests.o[index] as e0.f_2).b.p(cause)
                                                        if (cancelIndex == index) {
                                                            break
                                                        }
                                                        cancelIndex++
                                                    }
                                                }
                                            }
                                        }
                                        if (index == first) {
                                            break
                                        }
                                        index--
                                    }
                                }
                                // If no queued rect matched, the request goes to the front at
                                // index 0. Example: with queued rects A then B and a walk over
                                // both, B is tried first. A match with B places the request after
                                // B; a match only with A places it between them; no match puts it
                                // before A.
                                if (!inserted) {
                                    requests.a(0, request)
                                }
                                // When responder.J is false, responder.C0(0L) is called after the
                                // request has been queued.
                                if (!responder.J) {
                                    responder.C0(0L)
                                }
                            }
                            // continuation.t() gives either COROUTINE_SUSPENDED, which is passed
                            // up so the caller waits, or a finished value, which is replaced by
                            // Unit.
                            suspended = continuation.t()
                            if (suspended !== COROUTINE_SUSPENDED) {
                                suspended = Unit
                            }
                        } else {
                            suspended = Unit
                        }
                        if (suspended === COROUTINE_SUSPENDED) {
                            outcome = COROUTINE_SUSPENDED
                        }
                    }
                    // label was set to 1 before the request was built, so a resume of the
                    // continuation lands here. The body then ends with Unit, or throws the failure
                    // the resume carries.
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                outcome
            }
            25 -> {
                val tracker = secondArg as p9.b_2
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val producer = firstArg as tj.r_2?
                        val listener = l5.w_2(2, producer)
                        (tracker.c as q9.a_2).b(thirdArg as Activity?, l8.b_2(0), listener)
                        // A listener built around the producer is registered on tracker.c for the
                        // captured Activity. Then a0.f_2, built from 27, the tracker and that same
                        // listener, is handed to gj.a_2.k with the producer. The body ends only
                        // when that call returns.
                        val unregister = a0.f_2(27, tracker, listener)
                        label = 1
                        if (gj.a_2.k(producer, unregister, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            26 -> {
                val ref: Ref.ObjectRef<Any?>
                val loaded: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        ref = secondArg as Ref.ObjectRef<Any?>
                        val loader = thirdArg as q8.j_2
                        // The ref is parked in firstArg across the loader call. Label 1 reads it
                        // back and stores the loaded value in its element, where anyone holding
                        // the same captured ref can read it.
                        firstArg = ref
                        label = 1
                        loaded = loader.a(this)
                        if (loaded === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        ref = firstArg as Ref.ObjectRef<Any?>
                        loaded = result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                ref.element = loaded
                Unit
            }
            27 -> {
                val deferred: rj.m?
                val outcome: Result<Any?>
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = firstArg as CoroutineScope?
                        deferred = secondArg as rj.n_2?
                        val block = thirdArg as Function2<Any?, Any?, Any?>?
                        outcome = try {
                            // The deferred is parked in firstArg before the block runs, so a
                            // resume at label 1 can still complete it. Any throwable from the
                            // block, including a cancellation, is caught into a Result instead of
                            // leaving this body.
                            firstArg = deferred
                            label = 1
                            val value = block!!.invoke(scope, this)
                            if (value === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            Result.success(value)
                        } catch (e: Throwable) {
                            Result.failure(e)
                        }
                    }
                    1 -> {
                        deferred = firstArg as rj.m?
                        outcome = try {
                            Result.success(result.getOrThrow())
                        } catch (e: Throwable) {
                            Result.failure(e)
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // On success the value, possibly null, is handed to S on the deferred; on failure
                // rj.q_2(failure, false) is handed to it. Either way this body returns Unit, so
                // the outcome reaches others only through the deferred.
                val failure = outcome.exceptionOrNull()
                val job: rj.j1_2 = deferred as rj.n_2
                if (failure == null) {
                    job.S(outcome.getOrNull())
                } else {
                    job.S(rj.q_2(failure, false))
                }
                Unit
            }
            28 -> {
                val node = secondArg as t0.j_2
                // Steps run in order: wait on node.F.b if F is set, then run the block with the
                // node, then wait on node.G.b if G is set. The G step runs on both outcomes, and a
                // failure is thrown only after it.
                var failure: Throwable? = null
                var runBlock = false
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        try {
                            val pending = node.F
                            if (pending != null) {
                                label = 1
                                if (pending.b(this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }
                            // runBlock is set only when the F step was skipped or finished without
                            // error. A failure there skips the block and goes straight to the G
                            // step.
                            runBlock = true
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    1 -> try {
                        result.getOrThrow()
                        runBlock = true
                    } catch (e: Throwable) {
                        failure = e
                    }
                    2 -> try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        failure = e
                    }
                    // Label 3 means G finished after a normal run, so the body returns Unit.
                    3 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    // Label 4 means G finished after a failure. The failure saved in firstArg is
                    // thrown, unless getOrThrow throws G's own failure first.
                    4 -> {
                        val thrown = firstArg as Throwable
                        result.getOrThrow()
                        throw thrown
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (runBlock) {
                    try {
                        val block = thirdArg as u0.e_2
                        label = 2
                        if (block.a(node, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                val job = node.G
                if (failure != null) {
                    if (job != null) {
                        firstArg = failure
                        label = 4
                        if (job.b(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    throw failure
                }
                // With no G the body ends here, returning Unit or having already thrown the
                // failure above.
                if (job == null) {
                    return Unit
                }
                label = 3
                if (job.b(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                Unit
            }
            else -> {
                // For every signal from the channel, applies pending global snapshot changes.
                val channel: tj.t_2
                // The iterator is created only at label 0. On every resume it is read back from
                // secondArg, and the channel from firstArg.
                lateinit var iterator: tj.b_2
                var hasNext: Any? = null
                var failure: Throwable? = null
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val source = thirdArg as tj.e_2
                        channel = source
                        try {
                            iterator = tj.b_2(source)
                            // Channel and iterator are saved before each iterator.b call, because
                            // the locals are lost when the call suspends.
                            firstArg = channel
                            secondArg = iterator
                            label = 1
                            hasNext = iterator.b(this)
                            if (hasNext === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    1 -> {
                        iterator = secondArg as tj.b_2
                        channel = firstArg as tj.t_2
                        try {
                            hasNext = result.getOrThrow()
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (failure == null) {
                    while (true) {
                        var applyChanges = false
                        try {
                            // hasNext is what iterator.b produced. False ends the loop normally;
                            // true means an element is ready.
                            if (!(hasNext as Boolean)) {
                                break
                            }
                            // The element taken by iterator.c() is discarded, since only its
                            // arrival matters. g1_2.b is then set to false for each element before
                            // the check.
                            iterator.c()
                            g1_2.b.set(false)
                            // Only the read of r1.m.j.h and its h() check happen under the lock on
                            // r1.m.c. r1.m.a() runs after the lock is released, and only when the
                            // check was true.
                            synchronized(r1.m.c) {
                                val changes = r1.m.j.h
                                applyChanges = changes != null && changes.h()
                            }
                        } catch (e: Throwable) {
                            failure = e
                            break
                        }
                        if (applyChanges) {
                            try {
                                r1.m.a()
                            } catch (e: Throwable) {
                                failure = e
                                break
                            }
                        }
                        try {
                            firstArg = channel
                            secondArg = iterator
                            label = 1
                            hasNext = iterator.b(this)
                            if (hasNext === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            failure = e
                            break
                        }
                    }
                }
                // Normal end: channel.h(null) is called and the body returns Unit.
                val thrown = failure ?: run {
                    channel.h(null)
                    return Unit
                }
                // A failure that is already a CancellationException is passed to channel.h as it
                // is. Any other failure is wrapped in a new CancellationException with the failure
                // as its cause. The original failure is then rethrown.
                val cause = thrown as? CancellationException
                    ?: CancellationException("Channel was consumed, consumer had failed").also { it.initCause(thrown) }
                channel.h(cause)
                throw thrown
            }
        }
    }
}
