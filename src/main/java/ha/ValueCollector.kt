/*
 * Acts as a callback sharing one ObjectRef: kind 0 pushes each value into a MutableStateFlow held
 * there, creating it on first call; other kinds append each traversed node's prefetchState to a
 * list there, creating it on first use.
 */
package ha

import dj.Function1
import ej.ObjectRef
import k0.TraversablePrefetchStateNode
import s2.TraverseDescendantsAction
import kotlinx.coroutines.flow.MutableStateFlow

class ValueCollector(
    val state: ObjectRef<Any?>,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val current = state.element as MutableStateFlow<Any?>?
            if (current != null) {
                current.value = value
            } else {
                state.element = MutableStateFlow(value)
            }
            Unit
        }
        else -> {
            val v = (value as TraversablePrefetchStateNode).prefetchState
            val list = state.element as MutableList<Any?>?
            state.element = if (list != null) {
                list.add(v)
                list
            } else {
                mutableListOf<Any?>(v)
            }
            // Tells the traversal not to enter this node's children.
            TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
        }
    }
}
