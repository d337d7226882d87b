/*
 * Dispatches a no-argument callback on kind to unrelated UI tasks: dispatching positioned
 * callbacks, triggering refreshes, creating input objects, reading values, and installing stores.
 * It also invalidates measurements, forces slot recomposition and checks whether a popup is ready.
 * Each branch casts the receiver to its own type. Only kinds 2, 3, 4, 5 and 13 return a value; the
 * rest return Unit.
 */
package compose.actions

import android.os.Trace
import android.support.v4.media.session.r_2
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.window.PopupLayout
import async.Scopes
import diagnostics.RuntimeErrors
import input.InputHost
import kotlin.jvm.internal.Lambda
import layout.SlotOwner
import layout.SlotState
import modifier.RequestTarget
import node.ValueProvider
import node.ValueSlot
import platform.ScopedOwner
import platform.StoreOwner
import refs.ValueBox
import stores.ManagedValuesStore
import textfield.RefreshTrigger
import tree.TreeNode
import vector.ChildList
import vector.ItemVector

/** No-argument callback whose behaviour is selected by [kind]. */
class DispatchLambda(val kind: Int, val receiver: Any?) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val receiver = receiver as PositionedDispatcher
                // The pending request is cleared before dispatching, so any request recorded
                // during dispatch is kept.
                receiver.pendingRequest = null
                Trace.beginSection("OnPositionedDispatch")
                // The finally block closes the trace section even when dispatch throws, keeping
                // begin and end calls paired.
                try {
                    receiver.dispatch()
                } finally {
                    Trace.endSection()
                }
            }
            1 -> {
                val receiver = receiver as RefreshTrigger
                receiver.trigger.setValue(Unit)
            }
            2 -> {
                return (receiver as r_2).p.let {
                    (it as View).context
                }.getSystemService("input_method")
                    as InputMethodManager
            }
            3 -> {
                val receiver = receiver as InputHost
                return BaseInputConnection(receiver.view, false)
            }
            4 -> {
                val receiver = receiver as ValueSlot
                return receiver.value
            }
            5 -> {
                val receiver = receiver as ValueProvider
                return receiver.provide()
            }
            6 -> {
                val receiver = receiver as SlotState
                // The composition is deactivated only while the slot is inactive; a null
                // composition is skipped.
                if (!(receiver.active.getValue() as Boolean)) {
                    receiver.composition?.deactivate()
                }
            }
            7 -> {
                val receiver = receiver as SlotOwner
                val registry = receiver.registry()
                val root = registry.root
                val currentCount = ((root.children() as ChildList).items as ItemVector).size
                // The slot scan runs only when the root's child count differs from the count
                // stored in the registry.
                if (registry.childCount != currentCount) {
                    val snapshotStateMap = registry.slots
                    val values = snapshotStateMap.values
                    val md: LongArray = snapshotStateMap.metadata
                    val lastIndex = md.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var metadata = md[i]
                            // Each word holds eight one-byte slot markers; a byte below 0x80 marks an occupied slot.
                            if ((metadata.inv() shl 7) and metadata and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                // For every word before the last, i - lastIndex is negative, so
                                // its inverse is non-negative and shifts to 0, giving 8 markers.
                                // On the last word it is 0, so its inverse shifts to 1, giving 7
                                // markers and ending the scan.
                                val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                                for (index in 0 until bitCount) {
                                    if (metadata and 0xffL < 128L) {
                                        (values[(i shl 3) + index] as SlotState).forceRecompose = true
                                    }
                                    metadata = metadata shr 8
                                }
                                if (bitCount != 8) break
                            }
                            if (i == lastIndex) break
                            i++
                        }
                    }
                    // A lookahead root gets a lookahead remeasure request and any other root gets
                    // a plain one, each only when such a request is not already pending.
                    if (root.lookaheadRoot != null) {
                        if (!root.states.lookaheadPending) {
                            TreeNode.requestLookaheadRemeasure(root, false, 7)
                        }
                    } else if (!root.isRemeasurePending()) {
                        TreeNode.requestRemeasure(root, false, 7)
                    }
                }
            }
            8 -> {
                val receiver = receiver as TreeNode
                receiver.states.measure.invalidated = true
                // A node without lookahead state has only its measure state invalidated.
                receiver.states.lookahead?.invalidated = true
            }
            9 -> {
                val receiver = receiver as ScopedOwner
                Scopes.cancel(receiver.scope, null)
            }
            10 -> {}
            11 -> {
                val owner = receiver as StoreOwner
                val store = owner.entry.store as ManagedValuesStore
                // A disposed store is left untouched. A store already entered is reported through
                // RuntimeErrors before install is called.
                if (!store.disposed) {
                    if (store.entered) {
                        RuntimeErrors.report(
                            "ManagedValuesStore tried to enter composition twice. Did you attempt " +
                                "to install the same store multiple times or into two " +
                                "compositions?")
                    }
                    store.install()
                    store.entered = true
                }
            }
            12 -> {
                val receiver = receiver as ValueBox
                (receiver.value as () -> Any?).invoke()
            }
            13 -> {
                val receiver = receiver as PopupLayout
                // The result is true only when PopupLayout.h returns an attached object and the
                // popup content size is non-null.
                return (PopupLayout.h(
                    receiver)?.takeIf { it.isAttached() } != null) &&
                    receiver.getPopupContentSize_bOM6tXw() != null
            }
            else -> {
                (receiver as RequestTarget).onRequest()
            }
        }
        return Unit
    }
}
