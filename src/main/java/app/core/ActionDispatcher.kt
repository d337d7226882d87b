/*
 * Packs many small, unrelated lambdas into one Function1 whose branch is fixed by the integer kind
 * given at construction. invoke casts its argument to the type that branch expects, so an argument
 * of the wrong type fails with a ClassCastException. The branches give constant or pass-through
 * results, deletion ranges measured from a selection's packed cursor, a scan of PROCESS_TEXT
 * handlers, and values read from a statement. The two typed constructors ignore their arguments
 * and only pin the kind.
 */
package app.core

import android.content.Context
import android.content.Intent

import com.garvalix.labs.androidquran.R

class ActionDispatcher : Function1<Any?, Any?> {
    /**
     * Chooses the branch in invoke; values outside 0 to 28 fall to else and return the argument
     * unchanged.
     */
    val kind: Int

    /**
     * Both arguments are discarded, so the instance behaves as kind 9 and returns Unit.
     */
    constructor(i: Int, state: j0.n_2) : this(9)
    /**
     * Fixed to kind 24, whose invoke always throws.
     */
    constructor(source: o8.u_2) : this(24)

    constructor(i: Int) {
        this.kind = i
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return true
            // False only when s is non-null and its a equals 2; a null argument gives true.
            1 -> { val s = p1 as m2.z_2?; return !(s != null && s.a == 2) }
            2 -> { val holder = p1 as f1.a1_2; val action = holder.a; action?.a(); return Unit }
            3 -> return Unit
            4 -> return Unit
            5 -> { val f = p1 as Float; return f.toString() }
            6 -> { val item = p1 as h0.t1_2; return item.b }
            7 -> return null
            8 -> {
                val list = p1 as List<*>
                return j0.r_2((list[0] as Number).toInt(), (list[1] as Number).toInt())
            }
            9 -> return Unit
            10 -> return Unit
            11 -> { val receiver = p1 as ma.i_2; return receiver.c() }
            12 -> return Unit
            13 -> return Unit
            14 -> {
                // Delete back to the start of the preceding character (emoji-aware when available)
                val selection = p1 as y0.k0_2
                val text = selection.g.p
                // Only the low 32 bits of the packed long f are used as the cursor position.
                val end = (selection.f and 0xffffffffL).toInt()
                var offset = -1
                if (end > 0) {
                    val emoji = n0.f0_2.q()
                    offset = emoji?.b(text, end - 1) ?: -1
                    if (offset < 0) {
                        // Steps back one code point, so a surrogate pair counts as one character:
                        // with end 5 and a pair ending there, offset is 3 and the result is
                        // i3.e_2(2, 0).
                        offset = Character.offsetByCodePoints(text, end, -1)
                    }
                }
                // At position 0, offset stays -1 and null is returned.
                return if (offset != -1) i3.e_2((selection.f and 0xffffffffL).toInt() - offset, 0) else null
            }
            15 -> {
                val selection = p1 as y0.k0_2
                val text = selection.g.p
                val end = (selection.f and 0xffffffffL).toInt()
                val next = n0.f0_2.m(end, text)
                // The forward distance goes in the second argument, so end 5 and next 7 give
                // i3.e_2(0, 2).
                return if (next != -1) i3.e_2(0, next - (selection.f and 0xffffffffL).toInt()) else null
            }
            16 -> {
                val selection = p1 as y0.k0_2
                // A null from e() returns null; branches 16 to 19 all put backward distances first
                // and forward ones second.
                val offset = (selection.e() ?: return null).toInt()
                return i3.e_2((selection.f and 0xffffffffL).toInt() - offset, 0)
            }
            17 -> {
                val selection = p1 as y0.k0_2
                val offset = (selection.d() ?: return null).toInt()
                return i3.e_2(0, offset - (selection.f and 0xffffffffL).toInt())
            }
            18 -> {
                val selection = p1 as y0.k0_2
                val offset = (selection.c() ?: return null).toInt()
                return i3.e_2((selection.f and 0xffffffffL).toInt() - offset, 0)
            }
            19 -> {
                val selection = p1 as y0.k0_2
                val offset = (selection.b() ?: return null).toInt()
                return i3.e_2(0, offset - (selection.f and 0xffffffffL).toInt())
            }
            20 -> {
                val list = p1 as List<*>
                return n0.w0_2((if ((list[1] as Boolean)) Axis.Vertical else Axis.Horizontal), (list[0] as Float))
            }
            21 -> {
                val context = p1 as Context
                return context.getString(R.string.audio_manager_database)
            }
            22 -> return ""
            23 -> {
                val context = p1 as Context
                val intent = Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain")
                val manager = context.packageManager
                val list = manager.queryIntentActivities(intent, 0)
                val infoList = mutableListOf<Any>()
                for (info in list) {
                    // Keeps this app's own activities, and others only if they are exported and
                    // either have no permission or one this app holds (0 is PERMISSION_GRANTED).
                    if (context.packageName == info.activityInfo.packageName || (info.activityInfo.exported && (info.activityInfo.permission == null || context.checkSelfPermission(info.activityInfo.permission) == 0))) {
                        infoList.add(info)
                    }
                }
                return infoList
            }
            24 -> throw pi.f_2()
            25 -> {
                val statement = p1 as z8.c_2
                return statement.c0()
            }
            26 -> {
                val statement = p1 as z8.c_2
                return buildList {
                    // Reads column 0 of each row while c0() returns true, narrowing each long with
                    // toInt.
                    while (statement.c0()) {
                        add(statement.getLong(0).toInt())
                    }
                }
            }
            27 -> return p1
            28 -> {
                val map = p1 as Map<Any, Any>
                return q1.d_2(map)
            }
            else -> return p1
        }
    }
}
