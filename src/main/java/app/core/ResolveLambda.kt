/*
 * Three suspend operations. resolveFirst stores a computed target on the session and passes two d1
 * results to session.perform. resolveHosts races one DNS lookup per server of a group and returns
 * the first successful answer. updateLocation runs a lookup for a text range on the loader's
 * context and, if the result still matches the manager's current text and mapping, writes the
 * mapped range back into the manager.
 */
package app.core

import dns.DnsAwaitHandler
import dns.DnsServerGroup
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withContext
import lookup.LookupTask

class ResolveLambda {
    public suspend fun resolveFirst(
        session: DragSession,
        node: DragNode,
        input: DragInput,
        startTime: Long,
        handle: rj.a1_2,
        scope: DragScope
    ) {
        // The target is set before either d1 value is built, and both values reach perform in this
        // order.
        session.target = DragNode.computeTarget(node, input, startTime)
        val first = d1.a_2(node, session, handle, scope)
        val second = d1.y_2(node, session, input, 1)
        session.perform(first, second)
    }

    public suspend fun resolveHosts(
        source: DnsServerGroup,
        hostName: String
    ): List<*>? {
        val startTime = System.currentTimeMillis()
        val handle = SupervisorJob()
        // All lookups run on Dispatchers.IO under one SupervisorJob, so one failing lookup does
        // not cancel the others, while cancelling handle in finally stops every lookup still
        // running once a result returns or the exception is thrown.
        val scope = CoroutineScope(Dispatchers.IO + handle)
        val pending = ArrayList<Pair<Deferred<*>, bk.s_2>>()
        for (s in source.servers) {
            val deferred = scope.async(block = LookupTask(s, hostName, null, 2))
            pending.add(Pair(deferred, s))
        }

        try {
            val errors = ArrayList<Throwable>()
            // Failed lookups are collected and the loop waits again; with an empty servers list
            // the loop is skipped and the exception is thrown with nothing suppressed.
            while (pending.isNotEmpty()) {
                // Race all remaining lookups; whichever answers first is handled
                val (result, finished, server) = select<Triple<Result<*>, Deferred<*>, bk.s_2>> {
                    for ((deferred, s) in pending) {
                        deferred.onAwait(DnsAwaitHandler(s, hostName, startTime, deferred, null))
                    }
                }
                pending.removeAll(ak.c_2(27, finished))
                if (result.isFailure) {
                    result.exceptionOrNull()?.let { errors.add(it) }
                    continue
                }
                val addresses = result.getOrNull() as List<*>?
                al.c_2.a.b("DNS got result from $server; cancelling others and returning")
                return addresses
            }
            // Each collected failure is attached as a suppressed exception, so the caller sees
            // every cause behind the failure.
            throw UnknownHostException("All DNS servers failed for hostname: $hostName").apply {
                errors.forEach { addSuppressed(it) }
            }
        } finally {
            handle.cancel()
        }
    }

    public suspend fun updateLocation(
        loader: y0.p_2,
        text: String,
        range: Long,
        previous: d3.p0_2?,
        manager: y0.s0_2,
        mapping: i3.p_2
    ) {
        val found: d3.p0_2? =
            if (text.isNotEmpty() && !d3.p0_2.c(range)) {
                val request = y0.o_2(range, text, null, loader)
                val context = loader.a
                val block = a0.g_2(loader, request, null)
                withContext(context, block) as d3.p0_2?
            } else null

        if (found != null) {
            val packed = found.a
            // The start sits in the high 32 bits and the end in the low 32 bits: packed = (5L shl
            // 32) or 9L gives start 5 and end 9, each then passed through mapping.a.
            val start = (packed shr 32).toInt()
            val position = mapping.a(start)
            val end = (packed and 4294967295L).toInt()
            val position1 = mapping.a(end)

            val mapped = d3.g0_2.b(position, position1)
            // Nothing is written when d3.p0_2.a is true for the mapped range and previous.
            if (!d3.p0_2.a(mapped, previous)) {
                val current = manager.n()
                val value = current.a

                // The result is applied only while the manager holds the same text and the
                // identical mapping instance, so a result computed for other text or another
                // mapping is dropped.
                if (value.p == text && (mapping === manager.b)) {
                    val updated = y0.s0_2.e(manager.n().a, mapped)
                    // The mapped range goes both into the value passed to manager.c.b and into
                    // manager.v.
                    manager.c.b(updated)
                    manager.v = d3.p0_2(mapped)
                }
            }
        }
    }

}
