/*
 * Runs one of several suspend bodies, chosen by switchId, inside a single lambda class whose
 * fields hold that body's captured values. A caller invokes l, which casts the receiver, calls o
 * to build a fresh instance carrying the same captured values and the new completion, and runs
 * t(Unit) on that copy. Each branch of t is a state machine keyed by label: it stores the next
 * resume point in label before every suspending call and returns COROUTINE_SUSPENDED. On resume it
 * re-enters at that point with the call's result. Between suspensions, savedReceiver, firstArg and
 * secondArg are overwritten with the locals the branch reads back after resuming, so they are not
 * stable inputs once a body has started.
 */
package app.flow

import app.flow.a_2
import app.flow.d_2
import app.flow.i_2
import app.flow.j_2
import app.flow.l0_2
import app.flow.m0_2
import app.flow.n0_2
import app.flow.o0_2
import app.flow.o_2
import android.content.Context
import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import androidx.work.impl.WorkDatabase_Impl
import androidx.work.impl.workers.ConstraintTrackingWorker
import app.ui2.x4
import com.garvalix.labs.feature.autoquran.service.QuranBrowsableAudioPlaybackService
import f1.t2_2
import f8.m2_2
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import java.util.function.Consumer
import kotlin.KotlinNothingValueException
import kotlin.NoWhenBranchMatchedException

/**
 * Suspend lambda shared by several coroutine bodies; [switchId] picks the body that [t] runs.
 */
class CoroutineTaskLambda(
    @JvmField var savedReceiver: Any?,
    @JvmField var firstArg: Any?,
    @JvmField var secondArg: Any?,
    @JvmField val thirdArg: Any?,
    completion: ti.c_2?,
    @JvmField val switchId: Int,
) : vi.i_2(2, completion), dj.f_2 {
    /**
     * Resume point of the running body: 0 means not started, and each higher value names the
     * suspending call the body is waiting on. Every branch of t throws IllegalStateException for a
     * value it does not expect, so label must only be written by t itself.
     */
    @JvmField
    var label = 0

    /**
     * Builds body 8. The block is cast to ej.l_2, so a block of another type fails here with
     * ClassCastException. savedReceiver stays null until o fills it with the coroutine scope.
     */
    constructor(block: dj.d_2, reference: AtomicReference<*>, action: dj.f_2, completion: ti.c_2?) : this(
        null,
        block as ej.l_2,
        reference,
        action,
        completion,
        8,
    )

    /**
     * Builds body 6 with only the tracker in thirdArg. o later puts the collector into
     * savedReceiver, and t uses firstArg and secondArg for the listener and the channel iterator.
     */
    constructor(tracker: ia.b_2, completion: ti.c_2?) : this(null, null, null, tracker, completion, 6)

    /**
     * General form used by most bodies; savedReceiver starts null and is set afterwards by o or t
     * when the body needs it.
     */
    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, completion: ti.c_2?, switchId: Int) : this(
        null,
        firstArg,
        secondArg,
        thirdArg,
        completion,
        switchId,
    )

    /**
     * Leaves savedReceiver and firstArg null; bodies 1, 2 and 11 fill firstArg themselves in t
     * (body 1 with its ej.r_2, body 2 with its target).
     */
    constructor(secondArg: Any?, thirdArg: Any?, completion: ti.c_2?, switchId: Int) : this(
        null,
        null,
        secondArg,
        thirdArg,
        completion,
        switchId,
    )

    /**
     * Builds body 9. The uj.s0_2 command that selects what it does arrives later as the receiver
     * that o stores in savedReceiver; value becomes thirdArg and is only read for the third
     * command.
     */
    constructor(upstream: uj.h_2, shared: uj.i0_2, value: Any?, completion: ti.c_2?) : this(
        null,
        upstream,
        shared as vj.a_2,
        value,
        completion,
        9,
    )

    constructor(started: uj.u0_2, upstream: uj.h_2, shared: uj.i0_2, receiver: Any?, completion: ti.c_2?) : this(
        receiver,
        started,
        upstream,
        shared as vj.a_2,
        completion,
        10,
    )

    /**
     * Builds body 13 with the text state in secondArg and the block in thirdArg; firstArg is left
     * free so t can keep the text state there while waiting for the lock.
     */
    constructor(textState: y0.p_2, block: dj.f_2, completion: ti.c_2?) : this(
        null,
        null,
        textState,
        block as vi.i_2,
        completion,
        13,
    )

    /**
     * Entry point for a call with receiver and continuation: it casts value to the receiver type
     * of the current body, makes a new instance through o and runs it. For ids 1, 7 and 12 the
     * result of t is dropped and COROUTINE_SUSPENDED is returned instead. Those bodies only return
     * COROUTINE_SUSPENDED or throw, so this changes nothing for them.
     */
    override fun l(value: Any?, completion: Any?): Any? {
        when (switchId) {
            0 -> return (o(value as rj.w_2, completion as ti.c_2) as CoroutineTaskLambda).t(Unit)
            1 -> {
                (o(value as rj.w_2, completion as ti.c_2) as CoroutineTaskLambda).t(Unit)
                return ui.a_2.COROUTINE_SUSPENDED
            }
            2 -> return (o(value as rj.w_2, completion as ti.c_2) as CoroutineTaskLambda).t(Unit)
            3 -> return (o(value as rj.w_2, completion as ti.c_2) as CoroutineTaskLambda).t(Unit)
            4 -> return (o(value as rj.w_2, completion as ti.c_2) as CoroutineTaskLambda).t(Unit)
            5 -> return (o(value as rj.w_2, completion as ti.c_2) as CoroutineTaskLambda).t(Unit)
            // Bodies 6 and 7 receive a uj.i_2 as receiver, which they keep in savedReceiver and
            // pass values to.
            6 -> return (o(value as uj.i_2, completion as ti.c_2) as CoroutineTaskLambda).t(Unit)
            7 -> {
                (o(value as uj.i_2, completion as ti.c_2) as CoroutineTaskLambda).t(Unit)
                return ui.a_2.COROUTINE_SUSPENDED
            }
            8 -> return (o(value as rj.w_2, completion as ti.c_2) as CoroutineTaskLambda).t(Unit)
            // Body 9 receives a uj.s0_2 command rather than a scope; its ordinal picks the action
            // in t.
            9 -> return (o(value as uj.s0_2, completion as ti.c_2) as CoroutineTaskLambda).t(Unit)
            10 -> return (o(value as rj.w_2, completion as ti.c_2) as CoroutineTaskLambda).t(Unit)
            11 -> return (o(value as rj.w_2, completion as ti.c_2) as CoroutineTaskLambda).t(Unit)
            // Body 12 receives a t2.j0_2 owner, which t hands to the androidx.lifecycle.j0_2
            // block.
            12 -> {
                (o(value as t2.j0_2, completion as ti.c_2) as CoroutineTaskLambda).t(Unit)
                return ui.a_2.COROUTINE_SUSPENDED
            }
            13 -> return (o(value as rj.w_2, completion as ti.c_2) as CoroutineTaskLambda).t(Unit)
            else -> return (o(value as rj.w_2, completion as ti.c_2) as CoroutineTaskLambda).t(Unit)
        }
    }

    /**
     * Copies the captured values into a new instance bound to completion. The casts check each
     * stored value against the type its body expects. Ids 1, 6, 7, 8, 9 and 12 take value as their
     * savedReceiver. Ids 0, 3, 4, 5, 10 and 14 carry the current savedReceiver over and ignore
     * value. Ids 2, 11 and 13 start with savedReceiver null.
     */
    override fun o(value: Any?, completion: ti.c_2?): ti.c_2 {
        when (switchId) {
            0 -> return CoroutineTaskLambda(
                savedReceiver,
                firstArg as d_2,
                secondArg as f1.y0_2,
                thirdArg as f1.y0_2,
                completion,
                0,
            )
            1 -> {
                // firstArg stays null because body 1 creates its own ej.r_2 at label 0.
                val lambda = CoroutineTaskLambda(secondArg as f1.y0_2, thirdArg as n0_2, completion, 1)
                lambda.savedReceiver = value
                return lambda
            }
            // savedReceiver and firstArg start null; body 2 later uses them to hold the lock and
            // the target across suspension.
            2 -> return CoroutineTaskLambda(secondArg as ak.e_2, thirdArg as kf.n_2, completion, 2)
            3 -> return CoroutineTaskLambda(
                savedReceiver as v9.w_2,
                firstArg as da.o_2,
                secondArg as ea.o_2,
                thirdArg as Context,
                completion,
                3,
            )
            4 -> return CoroutineTaskLambda(
                savedReceiver as bk.w_2,
                firstArg as da.o_2,
                secondArg as AtomicInteger,
                thirdArg as kc.c0_2,
                completion,
                4,
            )
            5 -> return CoroutineTaskLambda(
                savedReceiver as ConstraintTrackingWorker,
                firstArg as v9.w_2,
                secondArg as bk.w_2,
                thirdArg as da.o_2,
                completion,
                5,
            )
            6 -> {
                // The new collector replaces savedReceiver; the tracker is the only captured
                // value.
                val lambda = CoroutineTaskLambda(thirdArg as ia.b_2, completion)
                lambda.savedReceiver = value
                return lambda
            }
            7 -> {
                // Keeps the tracker, table ids and names; the collector arrives as value.
                val lambda = CoroutineTaskLambda(
                    firstArg as o8.g0_2,
                    secondArg as IntArray,
                    thirdArg as Array<String>,
                    completion,
                    7,
                )
                lambda.savedReceiver = value
                return lambda
            }
            8 -> {
                // Re-runs the cast on the stored block through the body 8 constructor, so firstArg
                // must already hold an ej.l_2.
                val lambda = CoroutineTaskLambda(
                    firstArg as dj.d_2,
                    secondArg as AtomicReference<*>,
                    thirdArg as dj.f_2,
                    completion,
                )
                lambda.savedReceiver = value
                return lambda
            }
            9 -> {
                // The command to act on comes in as value and replaces savedReceiver.
                val lambda = CoroutineTaskLambda(firstArg as uj.h_2, secondArg as uj.i0_2, thirdArg, completion)
                lambda.savedReceiver = value
                return lambda
            }
            // The receiver of this instance is forwarded so body 10 can hand it to each body 9 it
            // starts.
            10 -> return CoroutineTaskLambda(
                firstArg as uj.u0_2,
                secondArg as uj.h_2,
                thirdArg as uj.i0_2,
                savedReceiver,
                completion,
            )
            // The list is read only through qi.m.S0 in t, and the service supplies the repository.
            11 -> return CoroutineTaskLambda(
                firstArg as List<*>,
                secondArg as QuranBrowsableAudioPlaybackService,
                thirdArg as kc.i0_2,
                completion,
                11,
            )
            12 -> {
                // The owner passed as value is what t hands to the lifecycle block.
                val lambda = CoroutineTaskLambda(
                    firstArg as dj.d_2,
                    secondArg as w0.b_2,
                    thirdArg as w0.n_2,
                    completion,
                    12,
                )
                lambda.savedReceiver = value
                return lambda
            }
            // The text state and the block are the only inputs; firstArg and savedReceiver are
            // filled by t.
            13 -> return CoroutineTaskLambda(secondArg as y0.p_2, thirdArg as dj.f_2, completion)
            else -> return CoroutineTaskLambda(
                savedReceiver as z2.c_2,
                firstArg as ScrollCaptureSession,
                secondArg as Rect,
                thirdArg as Consumer<*>,
                completion,
                14,
            )
        }
    }

    /**
     * Runs the body picked by switchId from the point stored in label; result is the value the
     * last suspending call resumed with and is ignored at label 0. Every branch passes result
     * through kc.s_2.f0 before using it. A branch returns either its final value or
     * COROUTINE_SUSPENDED after setting label.
     */
    override fun t(result: Any?): Any? {
        val unit = Unit
        val suspended = ui.a_2.COROUTINE_SUSPENDED
        when (switchId) {
            // Body 0: unless the stored target already equals transition.e's value, calls d_2.c
            // with the target and the spec read from secondArg, then passes transition.d() to the
            // callback held in thirdArg.
            0 -> {
                val transition = firstArg as d_2
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    kc.s_2.f0(result)
                } else {
                    kc.s_2.f0(result)
                    // If the target is already the current value, the body ends here, so neither
                    // d_2.c nor the callback runs.
                    if (savedReceiver == transition.e.getValue()) {
                        return unit
                    }
                    val target = firstArg as d_2
                    val targetValue = savedReceiver
                    val specState: t2_2 = secondArg as f1.y0_2
                    i_2.a
                    val spec = specState.getValue() as o_2
                    // Set before the call so that a suspension resumes at label 1, which skips
                    // straight to the callback step.
                    label = 1
                    if (d_2.c(target, targetValue, spec, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                // Reached both when d_2.c finished without suspending and after resuming at label
                // 1.
                val callbackState: t2_2 = thirdArg as f1.y0_2
                i_2.a
                // The callback state may hold null, in which case nothing more happens.
                val callback = callbackState.getValue() as dj.d_2?
                if (callback != null) {
                    callback.b(transition.d())
                }
                return unit
            }
            // Body 1: an endless loop that waits on f1.t_2.s(k()).b with a fresh a_2 each pass.
            // Whenever the shared ej.r_2 value is exactly 0.0f, it also waits on uj.q0_2.m over a
            // flow built from l0_2. It only ever returns COROUTINE_SUSPENDED or throws.
            1 -> {
                val currentLabel = label
                val scope: rj.w_2
                val floatRef: ej.r_2
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        if (currentLabel != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        // Label 2 resume: the flow wait finished, so the loop restarts without
                        // checking the value again.
                        floatRef = firstArg as ej.r_2
                        scope = savedReceiver as rj.w_2
                        kc.s_2.f0(result)
                    } else {
                        // Label 1 resume: the frame wait finished, so the 0.0f check runs before
                        // the next pass.
                        floatRef = firstArg as ej.r_2
                        scope = savedReceiver as rj.w_2
                        kc.s_2.f0(result)
                        // Only an exact 0.0f triggers the flow wait; any other value goes straight
                        // back to the frame wait.
                        if (floatRef.o == 0.0f) {
                            val producer = l0_2(0, scope)
                            val frames = c0.h1_2(producer, null)
                            val flow = ef.d_2(frames)
                            val predicate = m0_2(2, null)
                            savedReceiver = scope
                            firstArg = floatRef
                            label = 2
                            if (uj.q0_2.m(flow, predicate, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                } else {
                    kc.s_2.f0(result)
                    scope = savedReceiver as rj.w_2
                    // Starts at 1.0f, so the first pass always goes to the frame wait before any
                    // flow wait.
                    floatRef = ej.r_2()
                    floatRef.o = 1.0f
                }
                // Each pass that completes without suspending starts the next pass at once.
                // Leaving the loop always means a call suspended and label already names where to
                // resume.
                while (true) {
                    val stateHolder = secondArg as f1.y0_2
                    val owner = thirdArg as n0_2
                    val onFrame = a_2(stateHolder, owner, floatRef, scope, 1)
                    savedReceiver = scope
                    firstArg = floatRef
                    label = 1
                    if (k().G(t2.j1_2.o) != null) {
                        throw ClassCastException()
                    }
                    if (f1.t_2.s(k()).b(onFrame, this) === suspended) {
                        break
                    }
                    if (floatRef.o == 0.0f) {
                        val producer = l0_2(0, scope)
                        val frames = c0.h1_2(producer, null)
                        val flow = ef.d_2(frames)
                        val predicate = m0_2(2, null)
                        savedReceiver = scope
                        firstArg = floatRef
                        label = 2
                        if (uj.q0_2.m(flow, predicate, this) === suspended) {
                            break
                        }
                    }
                }
                return suspended
            }
            2 -> {
                val currentLabel = label
                val mutex: ak.a_2
                if (currentLabel != 0 && currentLabel != 1) {
                    if (currentLabel != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Label 2 resume: the inner block has ended, and a failure it reports is
                    // rethrown only after mutex.h(null).
                    mutex = savedReceiver as ak.a_2
                    try {
                        kc.s_2.f0(result)
                    } catch (e: Throwable) {
                        mutex.h(null)
                        throw e
                    }
                } else {
                    val target: kf.n_2
                    if (currentLabel != 0) {
                        target = firstArg as kf.n_2
                        mutex = savedReceiver as ak.a_2
                        kc.s_2.f0(result)
                    } else {
                        kc.s_2.f0(result)
                        val lock = secondArg as ak.e_2
                        target = thirdArg as kf.n_2
                        savedReceiver = lock
                        firstArg = target
                        label = 1
                        if (lock.a(this) === suspended) {
                            return suspended
                        }
                        mutex = lock
                    }
                    try {
                        val block = aa.b_2(target, null, 1)
                        savedReceiver = mutex
                        // firstArg is cleared because the target is not read again after this
                        // call.
                        firstArg = null
                        label = 2
                        if (rj.y_2.i(block, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        mutex.h(null)
                        throw e
                    }
                }
                // Normal completion of the block, whether it returned at once or resumed at label
                // 2.
                mutex.h(null)
                return unit
            }
            // Body 3: awaits the worker's a() future through w9.b0_2.a and requires a non-null
            // v9.o_2 from it. It then hands that value to an o0_2 update run on the updater's
            // executor and awaits the resulting future.
            3 -> {
                val workSpecId = (firstArg as da.o_2).c
                val worker = savedReceiver as v9.w_2
                val currentLabel = label
                val foregroundResult: Any?
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        if (currentLabel != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        kc.s_2.f0(result)
                        // Label 2 resume: the update future's result is returned unchanged as the
                        // body's result.
                        return result
                    }
                    kc.s_2.f0(result)
                    foregroundResult = result
                } else {
                    kc.s_2.f0(result)
                    val foregroundFuture = worker.a()
                    label = 1
                    foregroundResult = w9.b0_2.a(foregroundFuture, worker, this)
                    if (foregroundResult === suspended) {
                        return suspended
                    }
                }
                // A null result means the worker supplied nothing, which ends the body with
                // IllegalStateException naming the work spec id.
                val foregroundInfo = foregroundResult as v9.o_2?
                if (foregroundInfo == null) {
                    val message = j_2.t(
                        "Worker was marked important (",
                        workSpecId,
                        ") but did not provide ForegroundInfo",
                    )
                    throw IllegalStateException(message)
                }
                val tag = ea.n_2.a
                v9.x_2.e().a(tag, "Updating notification for " + workSpecId)
                val updater = secondArg as ea.o_2
                val context = thirdArg as Context
                // The update is keyed by the worker's UUID, taken from worker.b.a.
                val id: UUID = worker.b.a
                val executor = updater.a.a
                val update = o0_2(updater, id, foregroundInfo, context, 2)
                val updateFuture = w9.s_2.C(bf.a_2(24, executor, update))
                label = 2
                // Whatever a.a_2.h returns goes straight back to the caller, whether a final value
                // or COROUTINE_SUSPENDED; in the suspended case the resume at label 2 returns the
                // awaited value.
                return a.a_2.h(updateFuture, this)
            }
            // Body 4: awaits ga.g_2.a for the constraints and work spec, stores the number it
            // returns in the AtomicInteger, then calls cancel(true) on thirdArg.
            4 -> {
                val currentLabel = label
                val stopReason: Any?
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    kc.s_2.f0(result)
                    stopReason = result
                } else {
                    kc.s_2.f0(result)
                    val constraints = savedReceiver as bk.w_2
                    val workSpec = firstArg as da.o_2
                    label = 1
                    stopReason = ga.g_2.a(constraints, workSpec, this)
                    if (stopReason === suspended) {
                        return suspended
                    }
                }
                // The result must be a Number; a fractional value is truncated by toInt, for
                // example 3.7 becomes 3.
                val intValue = (stopReason as Number).toInt()
                (secondArg as AtomicInteger).set(intValue)
                (thirdArg as kc.c0_2).cancel(true)
                return unit
            }
            // Body 5: forwards to ConstraintTrackingWorker.d with the worker, delegate,
            // constraints and work spec, and returns its result whether final or
            // COROUTINE_SUSPENDED; at label 1 the resumed result is returned as is.
            5 -> {
                val currentLabel = label
                var outcome: Any?
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    kc.s_2.f0(result)
                    outcome = result
                } else {
                    kc.s_2.f0(result)
                    val worker = savedReceiver as ConstraintTrackingWorker
                    val delegate = firstArg as v9.w_2
                    val constraints = secondArg as bk.w_2
                    val workSpec = thirdArg as da.o_2
                    label = 1
                    outcome = ConstraintTrackingWorker.d(worker, delegate, constraints, workSpec, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Body 6: registers a ka.a_2 listener wrapping a new channel with the tracker. For
            // each element read from the channel it awaits collector.e(tracker), and it
            // unregisters the listener with tracker.d on every exit. Label 1 waits on the
            // iterator's b, and label 2 waits on collector.e.
            6 -> {
                val tracker = thirdArg as ia.b_2
                val collector = savedReceiver as uj.i_2
                val currentLabel = label
                val listener: ka.a_2
                val channel: tj.e_2?
                if (currentLabel != 0) {
                    if (currentLabel != 1 && currentLabel != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    listener = firstArg as ka.a_2
                    // On resume the channel local is null, which tells the code below to take the
                    // iterator from secondArg instead of creating one.
                    channel = null
                } else {
                    kc.s_2.f0(result)
                    // a6.m.c gets -1 and 6; the channel is given unit through i before the
                    // listener is registered.
                    val newChannel: tj.e_2 = a6.m.c(-1, 6, null)
                    newChannel.i(unit)
                    listener = ka.a_2(newChannel)
                    tracker.a(listener)
                    channel = newChannel
                }
                try {
                    val iterator: tj.b_2
                    var hasNext: Any?
                    if (channel != null) {
                        iterator = tj.b_2(channel)
                        savedReceiver = collector
                        firstArg = listener
                        secondArg = iterator
                        label = 1
                        hasNext = iterator.b(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    } else {
                        iterator = secondArg as tj.b_2
                        kc.s_2.f0(result)
                        // At label 1 the result is the b answer, while at label 2 collector.e has
                        // just finished, so b must be awaited again.
                        if (currentLabel == 1) {
                            hasNext = result
                        } else {
                            savedReceiver = collector
                            firstArg = listener
                            secondArg = iterator
                            label = 1
                            hasNext = iterator.b(this)
                            if (hasNext === suspended) {
                                return suspended
                            }
                        }
                    }
                    // The cast requires a Boolean; false ends the loop and leads to tracker.d.
                    while (hasNext as Boolean) {
                        // The value returned by c is not used; only the fact that an element
                        // arrived triggers collector.e.
                        iterator.c()
                        savedReceiver = collector
                        firstArg = listener
                        secondArg = iterator
                        label = 2
                        if (collector.e(tracker, this) === suspended) {
                            return suspended
                        }
                        savedReceiver = collector
                        firstArg = listener
                        secondArg = iterator
                        label = 1
                        hasNext = iterator.b(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    tracker.d(listener)
                    throw e
                }
                tracker.d(listener)
                return unit
            }
            // Body 7: counts observers per table under the observer's lock, and when a table gets
            // its first observer it awaits j9.a_2.y and runs an ae.f_2 refresh in the returned
            // context. It then hands an emitter to tracker.i and waits there. Any exception in
            // that last stage undoes the counts.
            7 -> {
                val tableIds = secondArg as IntArray
                val tracker = firstArg as o8.g0_2
                val currentLabel = label
                var collector: uj.i_2? = null
                if (currentLabel != 3) {
                    if (currentLabel != 0 && currentLabel != 1 && currentLabel != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    collector = savedReceiver as uj.i_2
                    kc.s_2.f0(result)
                    // Label 2 means the refresh already ran, so the body goes straight to the
                    // emitter stage.
                    if (currentLabel != 2) {
                        var syncNeeded = true
                        // At label 1 result is the context from j9.a_2.y, and syncNeeded stays
                        // true so the refresh runs in it.
                        var context: Any? = result
                        if (currentLabel == 0) {
                            // Count observers per table; a table's first observer marks the tracker for a refresh.
                            val observer = tracker.h
                            val lock = observer.q as ReentrantLock
                            lock.lock()
                            var added = false
                            try {
                                for (tableId in tableIds) {
                                    val counts = observer.r as LongArray
                                    val previous = counts[tableId]
                                    counts[tableId] = previous + 1
                                    // Example: tableIds [2, 5] with counts 0 and 3 become 1 and 4;
                                    // table 2 went from 0 to 1, so added is true and a refresh
                                    // follows.
                                    if (previous == 0L) {
                                        observer.p = true
                                        added = true
                                    }
                                }
                            } finally {
                                lock.unlock()
                            }
                            // If no count went from 0 to 1, the wait for a context and the refresh
                            // are both skipped.
                            syncNeeded = added
                            if (added) {
                                val database: WorkDatabase_Impl = tracker.a
                                savedReceiver = collector
                                label = 1
                                context = j9.a_2.y(database, this)
                                if (context === suspended) {
                                    return suspended
                                }
                            }
                        }
                        if (syncNeeded) {
                            val refresh = ae.f_2(tracker, null, 18)
                            savedReceiver = collector
                            label = 2
                            if (rj.y_2.F(context as ti.h_2, refresh, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                }
                try {
                    // Label 3 resume throws, and because the throw is inside the try, the catch
                    // below also runs and lowers the counts.
                    if (currentLabel == 3) {
                        kc.s_2.f0(result)
                        throw KotlinNothingValueException()
                    }
                    val lastVersion = ej.u_2()
                    val invalidations = tracker.i
                    val emitter = c0.h0_2(lastVersion, collector, thirdArg as Array<String>, tableIds, 2)
                    savedReceiver = null
                    label = 3
                    // The body returns COROUTINE_SUSPENDED after this call whatever the call
                    // returned, and the slot for the collector is cleared first.
                    invalidations.a(emitter, this)
                    return suspended
                } catch (e: Throwable) {
                    val observer = tracker.h
                    val lock = observer.q as ReentrantLock
                    lock.lock()
                    try {
                        for (tableId in tableIds) {
                            val counts = observer.r as LongArray
                            val previous = counts[tableId]
                            // Mirrors the increment: a count going from 1 to 0 sets observer.p,
                            // for example counts 1 and 4 return to 0 and 3 and mark the change.
                            counts[tableId] = previous - 1
                            if (previous == 1L) {
                                observer.p = true
                            }
                        }
                    } finally {
                        lock.unlock()
                    }
                    throw e
                }
            }
            // Body 8: installs a new t1.t_2 session in the shared AtomicReference and waits for
            // the job of any session it replaced. It then runs the block with session.b and
            // returns the block's result, removing its session from the reference on both success
            // and failure.
            8 -> {
                val current = secondArg as AtomicReference<Any?>
                val currentLabel = label
                val session: t1.t_2
                if (currentLabel != 0) {
                    if (currentLabel != 1 && currentLabel != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    session = savedReceiver as t1.t_2
                    // At label 2 the result belongs to the block and is checked inside the try
                    // below, so the reference is still cleared if it carries a failure.
                    if (currentLabel == 1) {
                        kc.s_2.f0(result)
                    }
                } else {
                    kc.s_2.f0(result)
                    val scope = savedReceiver as rj.w_2
                    // The session pairs the value from rj.y_2.p for this coroutine's context with
                    // what firstArg's b returns for the scope.
                    session = t1.t_2(rj.y_2.p(scope.getCoroutineContext()), (firstArg as dj.d_2).b(scope))
                    val previous = current.getAndSet(session) as t1.t_2?
                    if (previous != null) {
                        // The replaced session's job gets h(null) and is then awaited through a0,
                        // so the block only runs after that job has finished.
                        val job = previous.a
                        savedReceiver = session
                        label = 1
                        job.h(null)
                        val joined = job.a0(this)
                        if ((if (joined === suspended) joined else unit) === suspended) {
                            return suspended
                        }
                    }
                }
                val output: Any?
                try {
                    if (currentLabel == 2) {
                        kc.s_2.f0(result)
                        output = result
                    } else {
                        val block = thirdArg as dj.f_2
                        val input = session.b
                        savedReceiver = session
                        label = 2
                        output = block.l(input, this)
                        if (output === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // Clear the reference only if it still holds this session.
                    while (!current.compareAndSet(session, null) && current.get() === session) {
                    }
                    throw e
                }
                // The loop stops when the compareAndSet succeeds or the reference holds something
                // else. Example: run A installs sA, then run B installs sB; when A ends,
                // compareAndSet(sA, null) fails and get() is sB, so sB stays in place.
                while (!current.compareAndSet(session, null) && current.get() === session) {
                }
                return output
            }
            // Body 9: acts on one uj.s0_2 command taken from savedReceiver. Ordinal 0 collects
            // upstream into the shared flow, ordinal 1 does nothing, and ordinal 2 calls h() when
            // thirdArg is uj.q0_2.a and i(thirdArg) otherwise. Any other ordinal throws
            // NoWhenBranchMatchedException.
            9 -> {
                val sharedFlow = secondArg as vj.a_2
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    kc.s_2.f0(result)
                } else {
                    kc.s_2.f0(result)
                    val ordinal = (savedReceiver as uj.s0_2).ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw NoWhenBranchMatchedException()
                            }
                            if (thirdArg === uj.q0_2.a) {
                                (sharedFlow as uj.i0_2).h()
                            } else {
                                (sharedFlow as uj.i0_2).i(thirdArg)
                            }
                        }
                    } else {
                        val upstream = firstArg as uj.h_2
                        label = 1
                        // Label 1 is the only suspension; its resume simply returns unit.
                        if (upstream.b(sharedFlow as uj.i_2, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return unit
            }
            // Body 10: collects upstream into the shared flow in one of three ways chosen by the
            // start mode in firstArg. For uj.t0_2.a it collects at once. For uj.t0_2.b it first
            // waits for uj.q0_2.m to match uj.d0_2 on shared.j(). For any other mode it runs body
            // 9 on each command from started.a(shared.j()).
            10 -> {
                val upstream = secondArg as uj.h_2
                val shared = thirdArg as vj.a_2
                val currentLabel = label
                if (currentLabel != 0) {
                    // Labels 1, 3 and 4 all mark a finished final call, so each resume returns
                    // unit.
                    if (currentLabel == 1) {
                        kc.s_2.f0(result)
                        return unit
                    }
                    if (currentLabel != 2) {
                        if (currentLabel != 3 && currentLabel != 4) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        kc.s_2.f0(result)
                        return unit
                    }
                    // Label 2 resume: the wait on shared.j() ended, so execution falls through to
                    // the upstream collection at label 3.
                    kc.s_2.f0(result)
                } else {
                    kc.s_2.f0(result)
                    val started = firstArg as uj.u0_2
                    if (started === uj.t0_2.a) {
                        label = 1
                        if (upstream.b(shared as uj.i_2, this) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    if (started !== uj.t0_2.b) {
                        val commands = uj.q0_2.k(started.a(shared.j()))
                        // A body 9 instance with no completion, used as the per-command action;
                        // its value is this instance's savedReceiver.
                        val onCommand = CoroutineTaskLambda(upstream, shared as uj.i0_2, savedReceiver, null)
                        label = 4
                        if (uj.q0_2.i(commands, onCommand, this) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    val subscriptions = shared.j()
                    val firstSubscriber = uj.d0_2(2, null)
                    label = 2
                    if (uj.q0_2.m(subscriptions, firstSubscriber, this) === suspended) {
                        return suspended
                    }
                }
                // Shared by the uj.t0_2.b path, whether the wait returned at once or resumed at
                // label 2.
                label = 3
                if (upstream.b(shared as uj.i_2, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            // Body 11: takes the item from qi.m.S0 on the list and loads a list for its id through
            // uf.a_2 and the service's repository, run with yj.d_2.q via rj.y_2.F. It then finds
            // the requested id in the loaded list and passes an m2_2 built from the list, that
            // start index and 0L to thirdArg's k.
            11 -> {
                val currentLabel = label
                val requested: z5.h0_2
                val loaded: Any?
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    requested = savedReceiver as z5.h0_2
                    kc.s_2.f0(result)
                    loaded = result
                } else {
                    kc.s_2.f0(result)
                    requested = qi.m.S0(firstArg as List<*>) as z5.h0_2
                    val repository = (secondArg as QuranBrowsableAudioPlaybackService).i()
                    val mediaId = requested.a
                    savedReceiver = requested
                    label = 1
                    rj.i0_2.a
                    loaded = rj.y_2.F(yj.d_2.q, uf.a_2(mediaId, repository, null, 2), this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val items = loaded as fc.t0_2
                val size = items.size
                var index = 0
                var position = 0
                // index counts the items checked before a match. Example: ids x, y, z with
                // requested y gives index 1. With no match, or an empty list, position reaches
                // size and index becomes -1.
                while (true) {
                    if (position >= size) {
                        index = -1
                        break
                    }
                    val item = items.get(position)
                    position++
                    if ((item as z5.h0_2).a == requested.a) {
                        break
                    }
                    index++
                }
                // A missing id falls back to start index 0 instead of -1.
                val startIndex = if (index != -1) index else 0
                val playlist = m2_2(items, startIndex, 0L)
                (thirdArg as kc.i0_2).k(playlist)
                return unit
            }
            // Body 12: runs an androidx.lifecycle.j0_2 block built from the owner and the three
            // captured values through rj.y_2.i. If that call ever returns or resumes, the body
            // throws KotlinNothingValueException, so it has no normal result.
            12 -> {
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    kc.s_2.f0(result)
                } else {
                    kc.s_2.f0(result)
                    val owner = savedReceiver as t2.j0_2
                    val block = androidx.lifecycle.j0_2(
                        owner,
                        firstArg as dj.d_2,
                        secondArg as w0.b_2,
                        thirdArg as w0.n_2,
                        null,
                    )
                    label = 1
                    if (rj.y_2.i(block, this) === suspended) {
                        return suspended
                    }
                }
                throw KotlinNothingValueException()
            }
            // Body 13: under the text state's lock e, it reuses textState.f when present and not
            // destroyed, or else gets one through rj.y_2.G with 300L and an x4 block. It releases
            // the lock and then returns what rj.y_2.G gives for 200L and an n0.s_2 request built
            // from that classifier and the block.
            13 -> {
                val currentLabel = label
                if (currentLabel != 0 && currentLabel != 1 && currentLabel != 2) {
                    if (currentLabel != 3) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    kc.s_2.f0(result)
                    // Label 3 resume: the request step finished, and its result is the body's
                    // result.
                    return result
                }
                val mutex: ak.a_2
                val classifier: TextClassifier?
                if (currentLabel == 2) {
                    // Label 2 resume: the creation step finished, and any failure it reports is
                    // rethrown only after mutex.h(null).
                    mutex = savedReceiver as ak.a_2
                    classifier = try {
                        kc.s_2.f0(result)
                        result as TextClassifier?
                    } catch (e: Throwable) {
                        mutex.h(null)
                        throw e
                    }
                } else {
                    val textState: y0.p_2
                    if (currentLabel == 1) {
                        textState = firstArg as y0.p_2
                        mutex = savedReceiver as ak.a_2
                        kc.s_2.f0(result)
                    } else {
                        kc.s_2.f0(result)
                        textState = secondArg as y0.p_2
                        val lock = textState.e
                        mutex = lock
                        savedReceiver = mutex
                        firstArg = textState
                        label = 1
                        if (lock.a(this) === suspended) {
                            return suspended
                        }
                    }
                    classifier = try {
                        val existing = textState.f
                        // A classifier reported as destroyed is not reused; a new one is requested
                        // instead.
                        if (existing != null && !existing.isDestroyed) {
                            existing
                        } else {
                            val create = x4(textState, null, 10)
                            savedReceiver = mutex
                            firstArg = null
                            label = 2
                            val created = rj.y_2.G(300L, create, this)
                            if (created === suspended) {
                                return suspended
                            }
                            created as TextClassifier?
                        }
                    } catch (e: Throwable) {
                        mutex.h(null)
                        throw e
                    }
                }
                // The lock is released before the 200L step, so that step runs without holding it.
                mutex.h(null)
                val request = n0.s_2(classifier, thirdArg as dj.f_2, null)
                // Both fields are cleared because nothing is read back from them at label 3.
                savedReceiver = null
                firstArg = null
                label = 3
                return rj.y_2.G(200L, request, this)
            }
            else -> {
                // Fallback body, built by o with id 14: turns the Rect into a p3.k_2 with the same
                // left, top, right and bottom and awaits z2.c_2.a for the session. It converts the
                // returned bounds with a2.e0_2.z and gives them to the Consumer in thirdArg.
                val currentLabel = label
                val captureResult: Any?
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    kc.s_2.f0(result)
                    captureResult = result
                } else {
                    kc.s_2.f0(result)
                    val scrollCapture = savedReceiver as z2.c_2
                    val session = firstArg as ScrollCaptureSession
                    val rect = secondArg as Rect
                    val bounds = p3.k_2(rect.left, rect.top, rect.right, rect.bottom)
                    label = 1
                    captureResult = z2.c_2.a(scrollCapture, session, bounds, this)
                    if (captureResult === suspended) {
                        return suspended
                    }
                }
                // The result at label 1, or the value returned at once, must be a p3.k_2.
                val capturedBounds = captureResult as p3.k_2
                (thirdArg as Consumer<Any?>).accept(a2.e0_2.z(capturedBounds))
                return unit
            }
        }
    }
}
