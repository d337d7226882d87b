/*
 * Bundles many small callbacks into one class, with the kind fixed at construction choosing what
 * each override does: inset listeners pad the view, apply converts or extracts values, b reacts to
 * engine state, and o switches the locale into or out of Arabic. Each branch casts its argument,
 * so another type throws ClassCastException.
 */
package app.prefs

import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.preference.Preference

import fc.a1_2
import fc.a2_2
import fc.b1_2
import fc.c1_2
import fc.j2_2
import fc.x1_2
import fc.z1_2
import o6.l1_2
import o6.y0_2
import t4.OnApplyWindowInsetsListener
import t4.WindowInsetsCompat

import z5.f1_2

import java.util.Locale
import java.util.Objects
import java.util.concurrent.ExecutorService

class AppCallbacks(val kind: Int) :
    c6.o_2, ec.j_2, j6.l_2, OnApplyWindowInsetsListener, k8.n_2, k8.m, c6.i_2, f1.e2_2 {

    /**
     * This constructor always gives kind 14, which falls into the else branch of every switch.
     */
    constructor(owner: mf.z_2) : this(14)

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return when (kind) {
            // Pads left, top and right from the insets of mask 131, sets bottom to zero, and
            // returns the insets unconsumed.
            12 -> {
                val windowInsets = insets.getInsets(131)
                val top = windowInsets.top
                val right = windowInsets.right
                val left = windowInsets.left
                view.setPadding(left, top, right, 0)
                insets
            }
            else -> {
                // Other kinds pad only the bottom, clearing any left, top and right padding.
                val insets2 = insets.getInsets(647)
                view.setPadding(0, 0, 0, insets2.bottom)
                return insets
            }
        }
    }

    override fun accept(value: Any?) {
        when (kind) {
            18 -> {
                (value as y0_2).b.a()
            }
            else -> {
                (value as ExecutorService).shutdown()
            }
        }
    }

    override fun a() {
    }

    override fun apply(value: Any?): Any? {
        return when (kind) {
            22 -> {
                (value as s7.a_2).c
            }
            16 -> {
                (value as v6.o_2).c().javaClass.simpleName
            }
            21 -> {
                (value as s7.a_2).b
            }
            19 -> {
                (value as f1_2).c
            }
            // Turns each f1_2 in set.b into a Bundle through c() and stores the list under key
            // l1_2.e, sizing the list from b.r.
            25 -> {
                val set = value as l1_2
                val bundle = Bundle()
                val key = l1_2.e
                val b = set.b
                val arrayList = ArrayList<Bundle>(b.r)
                val iterator = b.listIterator(0)
                while (iterator.hasNext()) {
                    val h6 = iterator.next() as f1_2
                    arrayList.add(h6.c())
                }
                bundle.putParcelableArrayList(key, arrayList)
                bundle
            }
            // Hands b and a kind-19 instance, whose apply reads field c of an f1_2, to fc.w_2.w,
            // then passes that result to fc.t0_2.j.
            17 -> {
                val b = (value as o6.y_2).o().b
                fc.t0_2.j(
                    fc.w_2.w(
                        AppCallbacks(19),
                        b
                    )
                )
            }
            23 -> {
                value as p7.r_2
            }
            // A c1_2 comes back as is; any other collection is copied into a new j2_2 through the
            // a1_2 builder.
            4 -> {
                val set = value as Collection<*>
                if (set is c1_2) {
                    set
                } else {
                    val isMultiset = set is x1_2
                    // Expected number of distinct elements, 11 when it can't be inferred.
                    val expectedSize = if (isMultiset) ((set as j2_2).h() as b1_2).size else 11
                    val builder = a1_2()
                    builder.b = false
                    val contents = a2_2()
                    contents.d(expectedSize)
                    builder.a = contents
                    if (isMultiset) {
                        val multiset = set as x1_2
                        val backingMap = if (multiset is j2_2) multiset.s else null
                        if (backingMap != null) {
                            contents.a(Math.max(contents.c, backingMap.c))
                            // Walks indices 0 to c-1, starting at -1 when c is 0 so the loop is
                            // skipped; e.g. c = 3 visits 0, 1, 2 and then sets -1.
                            var index = if (backingMap.c == 0) -1 else 0
                            while (index >= 0) {
                                a6.m.v(index, backingMap.c)
                                val element = backingMap.a_3[index]
                                a6.m.v(index, backingMap.c)
                                builder.c(backingMap.b[index], element)
                                index++
                                if (index >= backingMap.c) {
                                    index = -1
                                }
                            }
                        } else {
                            // Without a backing map, capacity grows to at least the entry count
                            // and each entry's a() and a_3 go to builder.c.
                            val source = multiset as c1_2
                            val entries = source.i()
                            val builderContents = builder.a
                            builderContents.a(Math.max(builderContents.c, entries.size))
                            for (entry in source.i() as Iterable<z1_2>) {
                                val element = entry.a_3
                                builder.c(entry.a(), element)
                            }
                        }
                    } else {
                        for (element in set) {
                            builder.a(element)
                        }
                    }
                    Objects.requireNonNull(builder.a)
                    if (builder.a.c == 0) {
                        j2_2.v
                    } else {
                        builder.b = true
                        j2_2(builder.a)
                    }
                }
            }
            3 -> {
                // Leaves the string as is only if it is non-empty and every character passes the
                // matcher; otherwise wraps it in double quotes and puts a backslash before each
                // carriage return, backslash and quote, so a failing a"b becomes "a\"b".
                var str = value as String
                val matcher = ic.a_2.g
                var isToken = true
                var i = str.length - 1
                while (i >= 0) {
                    if (!matcher.c(str[i])) {
                        isToken = false
                        break
                    }
                    i--
                }

                if (!isToken || str.isEmpty()) {
                    val sb = StringBuilder(str.length + 16)
                    sb.append('"')
                    var i2 = 0
                    while (i2 < str.length) {
                        val ch = str[i2]
                        if (ch == '\r' || ch == '\\' || ch == '"') {
                            sb.append('\\')
                        }
                        sb.append(ch)
                        i2++
                    }
                    str = sb.append('"').toString()
                }
                str
            }
            else -> {
                // Reads b, mapping only the exact value -9223372036854775807 to 0; kind 21 returns
                // b without this mapping.
                val j = (value as s7.a_2).b
                if (j == -9223372036854775807L) 0L else j
            }
        }
    }

    override fun e(): Boolean = false

    /**
     * Passes the new value, which must be a String, to kc.t_2.K and always accepts the change.
     */
    override fun onPreferenceChange(pref: Preference, newVal: Any?): Boolean {
        kc.t_2.K(newVal as String)
        return true
    }

    override fun b(value: Any?) {
        when (kind) {
            // Acts only when engine is the one held in e.j, e.n is set and e.O is true, then calls
            // W.a() if W is present.
            0 -> {
                val engine = value as z_2
                engine.b.let { e ->
                    if (engine == e.j) {
                        val n = e.n
                        if (n != null && e.O) {
                            val grid = n.p as f0_2
                            val w = grid.W
                            if (w != null) w.a()
                        }
                    }
                }
            }
            // Sets e.N only when this wrapper is the one held in e.j.
            1 -> {
                val wrapper = value as z_2
                wrapper.b.let { e ->
                    if (wrapper == e.j) {
                        e.N = true
                    }
                }
            }
            else -> {
                val n = (value as y_2).a.n ?: return
                val wrapper = n.p as f0_2
                // F is read under wrapper.o's lock but B() runs after the lock is released, so B
                // never executes while holding it.
                val a2 = synchronized(wrapper.o) {
                    wrapper.F
                }
                a2?.B()
            }
        }
    }

    override fun o(p: Preference) {
        val language = j9.a_2.z().language
        // Toggles Arabic: when the current language is ar, drops ar tags from the current locale
        // list, falling back to en if none remain; otherwise switches to ar-EG. E.g. ar-EG,fr
        // becomes fr and ar alone becomes en.
        val locales = if (language == "ar") {
            val current = if (Build.VERSION.SDK_INT >= 24) {
                p4.e_2(p4.h_2(p4.d_2.c()))
            } else {
                p4.e_2.a(Locale.getDefault())
            }
            val tags = current.a.a()
            val parts = tags.split(",")
            val filtered = ArrayList<String>()
            for (tag in parts) {
                // Matches ar exactly or by the ar- prefix, so a tag such as arn is kept.
                if (tag != "ar" && !tag.startsWith("ar-")) {
                    filtered.add(tag)
                }
            }
            var filteredStr = filtered.joinToString(",")
            if (filteredStr.isEmpty()) filteredStr = "en"
            p4.e_2.b(filteredStr)
        } else {
            p4.e_2.b("ar-EG")
        }
        l.p_2.j(locales!!)
    }
}
