/*
 * Holds per-table version counters in a state flow; incrementVersions needs the sized
 * constructor's IntArray, while the no-argument one starts with an empty list.
 */
package app.files

import kotlinx.coroutines.flow.FlowCollector

import kotlinx.coroutines.flow.MutableStateFlow

class TableVersionTracker {

    val tableVersions: MutableStateFlow<Any>

    constructor() {
        tableVersions = MutableStateFlow<Any>(emptyList<Any>())
    }

    constructor(size: Int) {
        tableVersions = MutableStateFlow<Any>(IntArray(size))
    }

    suspend fun observeChanges(collector: FlowCollector<Any>): Nothing = tableVersions.collect(collector)

    fun incrementVersions(tableIds: Set<Int>) {
        if (tableIds.isEmpty()) return
        var current: IntArray
        var next: IntArray
        // Copy-and-compareAndSet retry loop; e.g. [0,2,5] with {1,7} gives [0,3,5], out-of-range
        // ids being ignored.
        do {
            current = tableVersions.value as IntArray
            next = IntArray(current.size)
            for (i in current.indices) {
                next[i] = if (tableIds.contains(i)) current[i] + 1 else current[i]
            }
        } while (!tableVersions.compareAndSet(current, next))
    }
}
