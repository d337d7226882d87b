/*
 * Gathers unrelated static helpers in the companion of an abstract class. They cover arithmetic on
 * two 32-bit floats packed into one long, signed duration longs whose lowest bit tags the value,
 * HTTP cookie date parsing, error routing to the thread's uncaught handler, subtitle cue emission,
 * parcel and reflection helpers, and filling an autofill ViewStructure from a node's property map.
 * Several composable functions, such as a drawn marker, a back handler, a lazy list and a download
 * row, share one pattern. They build a dirty bit mask from the changed flags, then run the body or
 * call composer.R(), then give composer.r()'s scope a lambda that repeats the call. Inside the
 * body, each cached object is rebuilt only when its inputs are reported changed or when
 * composer.L() yields the f1.n_2.a sentinel. The only shared mutable state is the companion's
 * reflection cache fields.
 */
package app.compose.support

import app.flow.p0_2
import app.flow.w1_2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Matrix
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import android.util.LongSparseArray
import android.view.View
import android.view.ViewParent
import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue
import android.view.translation.ViewTranslationResponse

import quran.reciter.DownloadedSheikhUiModel

import badge.DownloadCountBadge

import app.ui2.h1_2
import app.ui2.h5_2
import app.ui2.y1_2
import app.ui2.z0_2

import com.garvalix.labs.androidquran.R

import app.workdb.o0_2

import dialogs.PermissionDialogListener

import app.core.p1_2

import f1.e1_2
import f1.r1_2
import f1.t2_2
import f1.u2

import h0.i1_2
import h0.y0_2

import io.reactivex.rxjava3.exceptions.CompositeException
import io.reactivex.rxjava3.exceptions.MissingBackpressureException
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException
import io.reactivex.rxjava3.exceptions.QueueOverflowException
import io.reactivex.rxjava3.exceptions.UndeliverableException

import java.io.Closeable
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.util.Calendar
import java.util.Collections
import java.util.GregorianCalendar
import java.util.Locale

import app.wrapper.u0_2

import pages.SuraAyahCounts

import prefs.AppSettings

import qari.QariItem

import s2.a1_2

import selection.AyahPosition
import selection.AyahRange

import t2.b1_2

abstract class ComposeSupport {

    abstract fun transform(key: String, values: List<*>): List<*>

    companion object {
        @JvmField
        var cacheField: Field? = null

        @JvmField
        var cacheFieldFetched = false

        // This field is written once by flushThemedResourceCache and stays null if Class.forName
        // failed.
        @JvmField
        var themedResourceCacheClass: Class<*>? = null

        // This flag is set after the first lookup attempt, whether or not it succeeded, so a
        // missing class is never searched for again.
        @JvmField
        var themedResourceCacheClassFetched = false

        // This field holds the reflective handle to ThemedResourceCache#mUnthemedEntries with
        // accessibility already enabled, or null when the field could not be found.
        @JvmField
        var unthemedEntriesField: Field? = null

        // Like themedResourceCacheClassFetched, this flag stops a failed field lookup from being
        // retried on every flush.
        @JvmField
        var unthemedEntriesFieldFetched = false

        @JvmField
        var implField: Field? = null

        @JvmField
        var implFieldFetched = false

        /** Offsets are two floats packed into one long: x in the high 32 bits, y in the low 32 bits. */
        @JvmStatic
        fun offsetY(packed: Long): Float {
            return Float.fromBits((packed and 0xffffffffL).toInt())
        }

        // Maps a single-bit flag to its bit position, so 1 gives 0, 64 gives 6 and 512 gives 9.
        // Zero, combined masks such as 3, and bits above 512 all throw IllegalArgumentException.
        @JvmStatic
        fun typeIndex(type: Int): Int {
            return when (type) {
                1 -> 0
                2 -> 1
                4 -> 2
                8 -> 3
                16 -> 4
                32 -> 5
                64 -> 6
                128 -> 7
                256 -> 8
                512 -> 9
                else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type")
            }
        }

        // Returns false for the eight HTTP hop-by-hop header names, compared case-insensitively,
        // and true for any other name, including the empty string.
        @JvmStatic
        fun isEndToEndHeader(name: String): Boolean {
            return !"Connection".equals(name, ignoreCase = true) && !"Keep-Alive".equals(name, ignoreCase = true)
                    && !"Proxy-Authenticate".equals(name, ignoreCase = true) && !"Proxy-Authorization".equals(name, ignoreCase = true)
                    && !"TE".equals(name, ignoreCase = true) && !"Trailers".equals(name, ignoreCase = true)
                    && !"Transfer-Encoding".equals(name, ignoreCase = true) && !"Upgrade".equals(name, ignoreCase = true)
        }

        // Subtracts per component, using the high halves via offsetX and the low halves via
        // offsetY, and hands x1 - x2 and y1 - y2 to x.h_2.a.
        @JvmStatic
        fun offsetMinus(first: Long, second: Long): Long {
            return x.h_2.a(offsetX(first) - offsetX(second), offsetY(first) - offsetY(second))
        }

        // Routes an error that has no consumer. The throwable is first normalized, then printed,
        // then passed to the current thread's uncaught exception handler on the calling thread.
        @JvmStatic
        fun reportError(throwable: Throwable?) {
            // A null argument is replaced by whatever ji.d_2.a builds from the message. The seven
            // listed exception types pass through unchanged, and any other throwable is wrapped in
            // UndeliverableException with the original as its cause.
            val error: Throwable = if (throwable == null) {
                ji.d_2.a("onError called with a null Throwable.")
            } else if (throwable !is OnErrorNotImplementedException && throwable !is MissingBackpressureException
                && throwable !is QueueOverflowException && throwable !is IllegalStateException
                && throwable !is NullPointerException && throwable !is IllegalArgumentException
                && throwable !is CompositeException
            ) {
                UndeliverableException(
                    "The exception could not be delivered to the consumer because it has already canceled/disposed the flow or the exception has nowhere to go to begin with. Further reading: https://github.com/ReactiveX/RxJava/wiki/What's-different-in-2.0#error-handling | "
                            + throwable, throwable
                )
            } else {
                throwable
            }
            error.printStackTrace()
            val thread = Thread.currentThread()
            thread.uncaughtExceptionHandler.uncaughtException(thread, error)
        }

        // Emits one cue span for event index. The start comes from subtitle.n(index), the cues
        // come from subtitle.q at that start, and the length is the gap to n(index + 1). Indexes
        // with no cues emit nothing.
        @JvmStatic
        fun emitCueAt(subtitle: s7.d_2, index: Int, output: c6.i_2) {
            val startTime = subtitle.n(index)
            val cues = subtitle.q(startTime)
            if (!cues.isEmpty()) {
                // The last index, t() - 1, has no following entry to end its span, so non-empty
                // cues there throw IllegalStateException instead of emitting.
                if (index == subtitle.t() - 1) {
                    throw IllegalStateException()
                }
                val duration = subtitle.n(index + 1) - subtitle.n(index)
                // A zero or negative gap produces no output. For example, n values 10 and 10 give
                // a duration of 0, so nothing is emitted.
                if (duration > 0L) {
                    output.accept(s7.a_2(startTime, duration, cues))
                }
            }
        }

        // Parses a cookie date out of value[0, limit) into epoch milliseconds. Tokens are
        // separated with dateTokenEnd, and each token is tested against four patterns from bk.p_2.
        // Missing or out-of-range fields fail a require and throw IllegalArgumentException.
        @JvmStatic
        fun parseCookieExpires(limit: Int, value: String): Long {
            // Skips leading delimiters. With invert false, dateTokenEnd stops at the first
            // character it counts as part of a token.
            var pos = dateTokenEnd(0, limit, value, false)
            val matcher = bk.p_2.n.matcher(value)
            var year = -1
            var hour = -1
            var dayOfMonth = -1
            var month = -1
            var minute = -1
            var second = -1
            while (pos < limit) {
                // The token runs from pos up to the next delimiter. Searching from pos + 1
                // guarantees every token has at least one character.
                val end = dateTokenEnd(pos + 1, limit, value, true)
                matcher.region(pos, end)
                // Each field keeps its first match only, because the -1 checks stop later tokens
                // from overwriting a value already found. The patterns are also tried in a fixed
                // order: time, then day, then month, then year.
                if (hour == -1 && matcher.usePattern(bk.p_2.n).matches()) {
                    hour = matcher.group(1).toInt()
                    minute = matcher.group(2).toInt()
                    second = matcher.group(3).toInt()
                } else if (dayOfMonth == -1 && matcher.usePattern(bk.p_2.m_2).matches()) {
                    dayOfMonth = matcher.group(1).toInt()
                } else if (month == -1 && matcher.usePattern(bk.p_2.l).matches()) {
                    val monthString = matcher.group(1).lowercase(Locale.US)
                    month = bk.p_2.l.pattern().indexOf(monthString) / 4
                } else if (year == -1 && matcher.usePattern(bk.p_2.k).matches()) {
                    year = matcher.group(1).toInt()
                }
                pos = dateTokenEnd(end + 1, limit, value, false)
            }
            // Two-digit years are windowed, so 70 to 99 become 1970 to 1999 and 0 to 69 become
            // 2000 to 2069. For example, 95 becomes 1995 and 15 becomes 2015, while 1601 or later
            // stays as it is.
            if (70 <= year && year < 100) {
                year += 1900
            }
            if (year >= 0 && year < 70) {
                year += 2000
            }
            // The year may never have matched, leaving -1, and anything still below 1601 after
            // windowing is rejected here together with missing or out-of-range time fields.
            require(year >= 1601)
            require(month != -1)
            require(dayOfMonth in 1..31)
            require(hour in 0..23)
            require(minute in 0..59)
            require(second in 0..59)
            val calendar: Calendar = GregorianCalendar(dk.g_2.a)
            // With leniency off, an impossible date such as day 31 in a 30-day month makes the
            // timeInMillis read throw rather than roll over into the next month.
            calendar.isLenient = false
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month - 1)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)
            calendar.set(Calendar.SECOND, second)
            calendar.set(Calendar.MILLISECOND, 0)
            return calendar.timeInMillis
        }

        // Adds per component, x1 + x2 and y1 + y2, and hands both sums to x.h_2.a.
        @JvmStatic
        fun offsetPlus(first: Long, second: Long): Long {
            val firstX = offsetX(first)
            val sumX = offsetX(second) + firstX
            val firstY = offsetY(first)
            return x.h_2.a(sumX, offsetY(second) + firstY)
        }

        // Fills an autofill ViewStructure for one layout node. A first pass over the node's own
        // property map sets focus, click and description flags directly and collects the rest into
        // locals. A second pass runs over a merged configuration for the enabled flag and text.
        // The locals then decide the id, autofill type and value, hints, checked state,
        // sensitivity, visibility, text and class name.
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun populateAutofillStructure(
            structure: ViewStructure,
            layoutNode: s2.e0_2,
            autofillId: AutofillId,
            packageName: String,
            autofillManager: b3.c_2
        ) {
            val config = layoutNode.y()
            var contentDataType: u1.e_2? = null
            var isEditable = false
            var toggleState: c3.a_2? = null
            var editableText: d3.g_2? = null
            var fillableData: u1.g_2? = null
            var contentType: u1.o_2? = null
            var selected: Boolean? = null
            var role: a3.i_2? = null
            var isPassword = false
            var isSensitive = true
            var maxLength: Int? = null
            // With no configuration or no property map, every local keeps its default: isSensitive
            // stays true and everything else stays false or null.
            val properties = config?.o
            if (properties != null) {
                val keys = properties.b
                val values = properties.c
                val metadata = properties.a
                // metadata holds one long of control bytes per group of eight slots, and its last
                // element is not scanned. When the array has fewer than two elements, lastIndex is
                // negative and the loop is skipped.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var group = 0
                    // Walks the occupied slots of the property map, eight control bytes per group.
                    while (true) {
                        var slots = metadata[group]
                        // Skips a whole group only when every one of its eight control bytes has
                        // the top bit set and the lowest bit clear. A group with any byte below
                        // 128 is scanned slot by slot.
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // group - lastIndex is 0 on the last group and negative before it.
                            // Inverting and shifting right by 31 gives 1 or 0, so count is 7 on
                            // the last group and 8 on every earlier one.
                            val count = 8 - ((group - lastIndex).inv() ushr 31)
                            for (slot in 0 until count) {
                                // Only slots whose low control byte is below 128 hold an entry.
                                // Shifting slots right by 8 after each slot brings the next
                                // control byte into the low position.
                                if ((slots and 0xffL) < 128L) {
                                    // The slot's index into the keys and values arrays is group
                                    // times eight plus the slot. For example, group 2, slot 3
                                    // gives index 19.
                                    val index = (group shl 3) + slot
                                    val key = keys[index] as a3.w_2
                                    val value = values[index]
                                    if (key == a3.t_2.r) {
                                        contentDataType = value as u1.e_2
                                    } else if (key == a3.t_2.a) {
                                        val description = (value as List<String>).firstOrNull()
                                        if (description != null) {
                                            structure.setContentDescription(description)
                                        }
                                    } else if (key == a3.t_2.q) {
                                        contentType = value as u1.o_2
                                    } else if (key == a3.t_2.s) {
                                        fillableData = value as u1.g_2
                                    } else if (key == a3.t_2.F) {
                                        editableText = value as d3.g_2
                                    } else if (key == a3.t_2.k) {
                                        structure.setFocused(value as Boolean)
                                    } else if (key == a3.t_2.O) {
                                        maxLength = value as Int
                                    } else if (key == a3.t_2.K) {
                                        isPassword = true
                                    } else if (key == a3.t_2.n) {
                                        isSensitive = value as Boolean
                                    } else if (key == a3.t_2.y) {
                                        role = value as a3.i_2
                                    } else if (key == a3.t_2.I) {
                                        selected = value as Boolean
                                    } else if (key == a3.t_2.J) {
                                        toggleState = value as c3.a_2
                                    } else if (key == a3.l_2.b) {
                                        structure.setClickable(true)
                                    } else if (key == a3.l_2.c) {
                                        structure.setLongClickable(true)
                                    } else if (key == a3.l_2.w) {
                                        structure.setFocusable(true)
                                    } else if (key == a3.l_2.k) {
                                        isEditable = true
                                    }
                                }
                                slots = slots shr 8
                            }
                            // A group that scanned fewer than 8 slots can only be the last group,
                            // so the walk ends there.
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == lastIndex) {
                            break
                        }
                        group++
                    }
                }
            }
            // When the configuration has q set and r clear, a copy from b() is extended with the
            // configurations of descendants. The descendants come from a stack seeded with the
            // node's p() collection.
            var merged = layoutNode.y()
            if (merged != null && merged.q && !merged.r) {
                merged = merged.b()
                val stack = x.c0_2(((layoutNode.p() as h1.b_2).p as h1.e_2).q)
                stack.b(layoutNode.p())
                while (stack.i()) {
                    val child = stack.k(stack.b - 1) as s2.e0_2
                    val childConfig = child.y()
                    // Only child configurations with q clear are merged. The walk descends further
                    // into a child's p() unless that child's r is set.
                    if (childConfig != null && !childConfig.q) {
                        merged.d(childConfig)
                        if (!childConfig.r) {
                            stack.b(child.p())
                        }
                    }
                }
            }
            // texts stays null unless the merged configuration carries the text key. When texts is
            // null, the text and TextView class name steps below are skipped.
            var texts: List<*>? = null
            if (merged != null) {
                val mergedProperties = merged.o
                if (mergedProperties != null) {
                    val keys = mergedProperties.b
                    val values = mergedProperties.c
                    val metadata = mergedProperties.a
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                for (slot in 0 until count) {
                                    if ((slots and 0xffL) < 128L) {
                                        val index = (group shl 3) + slot
                                        val key = keys[index] as a3.w_2
                                        val value = values[index]
                                        if (key == a3.t_2.i) {
                                            structure.setEnabled(false)
                                        } else if (key == a3.t_2.B) {
                                            texts = value as List<d3.g_2>
                                        }
                                    }
                                    slots = slots shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                }
            }
            // A node whose w() is null gets virtual id -1, as does a node with no id. The same
            // value is used for both setAutofillId and setId.
            var semanticsId: Int? = layoutNode.p
            if (layoutNode.w() == null) {
                semanticsId = null
            }
            val virtualId = semanticsId ?: -1
            structure.setAutofillId(autofillId, virtualId)
            structure.setId(virtualId, packageName, null, null)
            // The content data type's own value takes precedence. Otherwise editable nodes get 1
            // and toggles get 2, which match View.AUTOFILL_TYPE_TEXT and AUTOFILL_TYPE_TOGGLE.
            // With none of these, no type is set.
            val autofillType: Number? = if (contentDataType != null) {
                contentDataType.a
            } else if (isEditable) {
                1
            } else if (toggleState != null) {
                2
            } else {
                null
            }
            if (autofillType != null) {
                structure.setAutofillType(autofillType.toInt())
            }
            if (editableText != null) {
                structure.setAutofillValue(AutofillValue.forText(editableText.p))
            }
            // When both editable text and fillable data are present, the fillable data's value is
            // applied second.
            if (fillableData != null) {
                structure.setAutofillValue(fillableData.a)
            }
            if (contentType != null) {
                val hints = ContentTypes.autofillHints(contentType)
                if (hints != null) {
                    structure.setAutofillHints(hints)
                }
            }
            autofillManager.a.E(layoutNode.p, u1.p_2(structure))
            if (selected != null) {
                structure.setSelected(selected)
            }
            // A toggle state makes the node checkable and checked only when it equals c3.a_2.On.
            // Without a toggle, a selected flag does the same unless the role's a is 4.
            if (toggleState != null) {
                structure.setCheckable(true)
                structure.setChecked(toggleState == c3.a_2.On)
            } else if (selected != null && (role == null || role.a != 4)) {
                structure.setCheckable(true)
                structure.setChecked(selected)
            }
            // Password detection combines the explicit password key with the hints. The first hint
            // of u1.n_2.b counts when it appears among the content type's hints, so a field is
            // sensitive if it is a password or isSensitive is true.
            val passwordHint = ContentTypes.autofillHints(u1.n_2.b).first()
            val contentHints = if (contentType != null) ContentTypes.autofillHints(contentType) else null
            val hasPasswordHint = contentHints != null && contentHints.indexOf(passwordHint) >= 0
            val isPasswordField = isPassword || hasPasswordHint
            structure.setDataIsSensitive(isPasswordField || isSensitive)
            structure.setVisibility(if (!(layoutNode.T.e as a1_2).R0()) View.VISIBLE else View.INVISIBLE)
            // Each text is appended with a trailing newline, so texts "A" and "B" become "A\nB\n".
            if (texts != null) {
                val size = texts.size
                var text = ""
                for (i in 0 until size) {
                    val annotated = texts[i] as d3.g_2
                    text = text + annotated.p + '\n'
                }
                structure.setText(text)
                structure.setClassName("android.widget.TextView")
            }
            // Class names are set in order of increasing precedence: TextView from texts, then the
            // role's class for a node with empty p(), then EditText for editable nodes. The last
            // call made wins.
            if ((layoutNode.p() as h1.b_2).isEmpty() && role != null) {
                val className = t2.c0_2.r(role.a)
                if (className != null) {
                    structure.setClassName(className)
                }
            }
            if (isEditable) {
                structure.setClassName("android.widget.EditText")
                // setMaxTextLength exists on ViewStructure only from API 28, so older devices skip
                // the length limit.
                if (Build.VERSION.SDK_INT >= 28 && maxLength != null) {
                    structure.setMaxTextLength(maxLength)
                }
                if (isPasswordField) {
                    u1.a_2.j(structure)
                }
            }
        }

        // Sets array[fromIndex until toIndex] to null, excluding toIndex itself. An empty range
        // (fromIndex >= toIndex) changes nothing, and indexes outside the array throw.
        @JvmStatic
        fun clearRange(fromIndex: Int, toIndex: Int, array: Array<Any?>) {
            for (i in fromIndex until toIndex) {
                array[i] = null
            }
        }

        // Maps "light" to 1, "dark" to 2 and every other string to -1, then stores the result in
        // l.p_2.p.
        @JvmStatic
        fun applyTheme(theme: String) {
            val mode = when (theme) {
                "light" -> 1
                "dark" -> 2
                "default" -> -1
                else -> -1
            }
            if (mode != -1 && mode != 0 && mode != 1 && mode != 2) {
                Log.d("AppCompatDelegate", "setDefaultNightMode() called with an unknown mode")
                return
            }
            // Nothing happens when the stored mode already equals the new one, so repeating a call
            // does not notify delegates again.
            if (l.p_2.p != mode) {
                l.p_2.p = mode
                // The delegate list is read under the l.p_2.v lock. Each reference whose referent
                // has been collected returns null and is skipped, and every live one gets s(true,
                // true).
                synchronized(l.p_2.v) {
                    val delegates = l.p_2.u
                    val iterator = x.a_2(delegates)
                    while (iterator.hasNext()) {
                        val delegate = (iterator.next() as WeakReference<*>).get() as l.p_2?
                        if (delegate != null) {
                            (delegate as l.b0_2).s(true, true)
                        }
                    }
                }
            }
        }

        // Multiplies both components by factor. For example, (2, -3) times 0.5 gives (1, -1.5),
        // which is handed to x.h_2.a.
        @JvmStatic
        fun offsetTimes(factor: Float, packed: Long): Long {
            return x.h_2.a(offsetX(packed) * factor, offsetY(packed) * factor)
        }

        // Locale.US keeps the decimal point a dot. Alpha is scaled to 0..1 with three decimals, so
        // 0x80FF0000 gives "rgba(255,0,0,0.502)".
        @JvmStatic
        fun toCssRgba(color: Int): String {
            return String.format(
                Locale.US, "rgba(%d,%d,%d,%.3f)",
                Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color) / 255.0
            )
        }

        // Emits cue spans starting from options.a. It first emits an optional partial span up to
        // the next event, then every event from startIndex to the end. When options.b is set, it
        // then wraps around to the earlier events and the leading piece of the partial span.
        @JvmStatic
        fun emitCues(subtitle: s7.d_2, options: s7.j_2, output: c6.i_2) {
            val startTimeUs = options.a
            var startIndex: Int
            // The Long.MIN_VALUE + 1 start value means all events from index 0 are emitted, and
            // both the partial span and the wrap-around tail are skipped.
            if (startTimeUs == -9223372036854775807L) {
                startIndex = 0
            } else {
                startIndex = subtitle.a(startTimeUs)
                // A result of -1 from subtitle.a places startIndex past the end at t(), so the
                // forward loop emits nothing and only the partial and wrap paths can apply.
                if (startIndex == -1) {
                    startIndex = subtitle.t()
                }
                // If the previous event starts exactly at the requested time, that event is
                // emitted whole instead of being split.
                if (startIndex > 0 && subtitle.n(startIndex - 1) == startTimeUs) {
                    startIndex--
                }
            }
            var emittedPartial = false
            if (startTimeUs != -9223372036854775807L && startIndex < subtitle.t()) {
                val cues = subtitle.q(startTimeUs)
                val nextEventTime = subtitle.n(startIndex)
                if (!cues.isEmpty()) {
                    val start = options.a
                    // The partial span covers only the part before the next event. For example, a
                    // start of 15 with the next event at 20 emits 15 with duration 5.
                    if (start < nextEventTime) {
                        output.accept(s7.a_2(start, nextEventTime - start, cues))
                        emittedPartial = true
                    }
                }
            }
            var index = startIndex
            while (index < subtitle.t()) {
                emitCueAt(subtitle, index, output)
                index++
            }
            // When wrapping, startIndex is first moved back onto the event that was split, so the
            // loop emits only the events fully before it and then the split event's first part.
            if (options.b) {
                if (emittedPartial) {
                    startIndex--
                }
                var earlier = 0
                while (earlier < startIndex) {
                    emitCueAt(subtitle, earlier, output)
                    earlier++
                }
                if (emittedPartial) {
                    val cues = subtitle.q(startTimeUs)
                    val eventTime = subtitle.n(startIndex)
                    // The tail covers from the split event's own time up to the requested start.
                    // For example, an event at 10 with a start of 15 gives duration 5.
                    val duration = startTimeUs - subtitle.n(startIndex)
                    output.accept(s7.a_2(eventTime, duration, cues))
                }
            }
        }

        // Units up to SECONDS are stored as nanoseconds shifted left by one, giving an even tagged
        // value. Coarser units go through longToDuration.
        @JvmStatic
        fun intToDuration(value: Int, unit: nj.c_2): Long {
            if (unit.compareTo(nj.c_2.SECONDS) <= 0) {
                val nanos = nk.g_2.p(value.toLong(), unit, nj.c_2.NANOSECONDS)
                return nanos shl 1
            }
            return longToDuration(value.toLong(), unit)
        }

        // Returns a tagged long. Magnitudes within nk.g_2.p's bound for the given unit become
        // nanoseconds shifted left by one, with the low bit 0. Anything larger becomes
        // milliseconds via millisDuration, with the low bit 1, clamped to plus or minus
        // 4611686018427387903.
        @JvmStatic
        fun longToDuration(value: Long, unit: nj.c_2): Long {
            val nanoseconds = nj.c_2.NANOSECONDS
            val maxInUnit = nk.g_2.p(4611686018426999999L, nanoseconds, unit)
            if (-maxInUnit <= value && value <= maxInUnit) {
                val nanos = nk.g_2.p(value, unit, nanoseconds)
                return nanos shl 1
            }
            val milliseconds = nj.c_2.MILLISECONDS
            // For units of milliseconds or coarser, the overflow-checked multiplication below
            // replaces nk.g_2.p. The value is clamped to avoid Long.MIN_VALUE before abs is
            // applied, and the sign is reapplied at the end.
            if (unit.compareTo(milliseconds) >= 0) {
                val sign = java.lang.Long.signum(value).toLong()
                var magnitude = Math.abs(if (value < -9223372036854775807L) -9223372036854775807L else value)
                // Ordinals 2 through 6 get the millisecond multipliers 1, 1000, 60000, 3600000 and
                // 86400000. Any other ordinal throws.
                val multiplier = when (unit.ordinal) {
                    2 -> 1L
                    3 -> 1000L
                    4 -> 60000L
                    5 -> 3600000L
                    6 -> 86400000L
                    else -> throw IllegalStateException("Wrong unit for millisMultiplier: $unit")
                }
                var limit = 0L
                // A zero magnitude keeps limit at 0, so the result is millisDuration(0), which is
                // 1.
                if (magnitude != 0L) {
                    limit = 4611686018427387903L
                    if (magnitude == 1L) {
                        magnitude = if (multiplier <= 4611686018427387903L) multiplier else limit
                    } else if (multiplier == 1L) {
                        if (magnitude > 4611686018427387903L) {
                            magnitude = limit
                        }
                    } else {
                        // Bit length of the product decides whether it can overflow.
                        val bits = 128 - java.lang.Long.numberOfLeadingZeros(magnitude) - java.lang.Long.numberOfLeadingZeros(multiplier)
                        if (bits < 63) {
                            magnitude *= multiplier
                        } else if (bits <= 63) {
                            magnitude *= multiplier
                            if (magnitude > 4611686018427387903L) {
                                magnitude = limit
                            }
                        } else {
                            magnitude = limit
                        }
                    }
                } else {
                    magnitude = limit
                }
                return millisDuration(sign * magnitude)
            }
            // Units finer than milliseconds are converted by nk.g_2.o and then clamped into the
            // millisecond range.
            return millisDuration(
                nk.g_2.o(value, unit, milliseconds).coerceIn(-4611686018427387903L, 4611686018427387903L)
            )
        }

        // Maps 0 through 9 to their names. Any other value, including negatives, returns
        // "Invalid".
        @JvmStatic
        fun keyboardTypeName(type: Int): String {
            if (type == 0) {
                return "Unspecified"
            }
            if (type == 1) {
                return "Text"
            }
            if (type == 2) {
                return "Ascii"
            }
            if (type == 3) {
                return "Number"
            }
            if (type == 4) {
                return "Phone"
            }
            if (type == 5) {
                return "Uri"
            }
            if (type == 6) {
                return "Email"
            }
            if (type == 7) {
                return "Password"
            }
            if (type == 8) {
                return "NumberPassword"
            }
            if (type == 9) {
                return "Decimal"
            }
            return "Invalid"
        }

        // Maps the point through transform.q's Matrix, using transform.p as a scratch array.
        // Matrix.mapPoints overwrites elements 0 and 1 in place, so the call changes the
        // transform's array.
        @JvmStatic
        fun mapOffset(packed: Long, transform: k0.w_2): Long {
            val pointX = offsetX(packed)
            val pointY = offsetY(packed)
            val points = transform.p as FloatArray
            points[0] = pointX
            points[1] = pointY
            (transform.q as Matrix).mapPoints(points)
            val mapped = x.h_2.a(points[0], points[1])
            // The result packed by x.h_2.a is read back, high half as x and low half as y, and
            // packed again.
            return x.h_2.a(Float.fromBits((mapped shr 32).toInt()), Float.fromBits((mapped and 0xffffffffL).toInt()))
        }

        /** Reads the long as an unsigned value. */
        @JvmStatic
        fun unsignedToDouble(value: Long): Double {
            return (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)
        }

        // Writes 1 before the parcelable's own data, or a lone 0 for null. readNullable must read
        // the same marker at the same position for the parcel to stay aligned.
        @JvmStatic
        fun writeNullable(parcel: Parcel, parcelable: Parcelable?, flags: Int) {
            if (parcelable != null) {
                parcel.writeInt(1)
                parcelable.writeToParcel(parcel, flags)
                return
            }
            parcel.writeInt(0)
        }

        // Draws a marker through c0.s_2.a. The body is skipped when nothing is reported changed.
        @JvmStatic
        fun MarkerCanvas(
            number: Int,
            centerX: Float,
            centerY: Float,
            fillColor: Long,
            strokeColor: Long,
            label: String,
            textColor: Long,
            radius: Float,
            composer: f1.s_2,
            changed: Int
        ) {
            composer.X(-1799055020)
            // Each argument gets a 3-bit slot starting at bit 1, in parameter order. A slot holds
            // the higher flag (4, 32, 256, …) when the composer reports a change and the lower
            // flag (2, 16, 128, …) otherwise. The flags are OR-ed onto changed.
            val dirty = changed or (if (composer.d(number)) 4 else 2) or (if (composer.c(centerX)) 32 else 16) or
                    (if (composer.c(centerY)) 256 else 128) or (if (composer.e(fillColor)) 2048 else 1024) or
                    (if (composer.e(strokeColor)) 16384 else 8192) or (if (composer.f(label)) 131072 else 65536) or
                    (if (composer.e(textColor)) 1048576 else 524288) or (if (composer.c(radius)) 8388608 else 4194304)
            // 0x492493 keeps bit 0 and the lower flag bit of each slot. The body runs unless the
            // result equals 0x492492, meaning every slot reports unchanged and bit 0 is clear;
            // otherwise composer.R() is called.
            if (composer.O(dirty and 1, (dirty and 0x492493) != 4793490)) {
                val fontResolver = composer.j(b1_2.k) as h3.d_2
                val density = composer.j(b1_2.h) as p3.c_2
                val layoutDirection = composer.j(b1_2.n) as p3.m
                // The o0_2 measurer is rebuilt when the font resolver, density or layout direction
                // differs, or when composer.L() returned the sentinel.
                val measurerInvalid = composer.f(fontResolver) or composer.f(density) or
                        composer.d(layoutDirection.ordinal) or composer.d(8)
                var cachedMeasurer = composer.L()
                val empty: f1.h_2 = f1.n_2.a
                if (measurerInvalid || cachedMeasurer === empty) {
                    cachedMeasurer = o0_2(fontResolver, density, layoutDirection)
                    composer.g0(cachedMeasurer)
                }
                val measurer = cachedMeasurer as o0_2
                val modifier: h0.a0_2 = i1_2.c
                // The draw block captures every argument and the measurer, so it is rebuilt when
                // any argument slot holds its changed flag or the measurer changed.
                val drawInvalid = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256) or
                        ((0xe000 and dirty) == 16384) or ((dirty and 0x1c00) == 2048) or
                        ((0x1c00000 and dirty) == 8388608) or composer.f(measurer) or
                        ((0x70000 and dirty) == 131072) or ((dirty and 0x380000) == 1048576)
                var drawBlock = composer.L()
                if (drawInvalid || drawBlock === empty) {
                    val block = le.a_2(centerX, number, centerY, strokeColor, fillColor, radius, measurer, label, textColor)
                    composer.g0(block)
                    drawBlock = block
                }
                c0.s_2.a(modifier, drawBlock as dj.d_2, composer, 6)
            } else {
                composer.R()
            }
            // The lambda given to the scope repeats this call with the original changed value, not
            // with dirty.
            val scope: r1_2? = composer.r()
            if (scope != null) {
                scope.d = le.b_2(number, centerX, centerY, fillColor, strokeColor, label, textColor, radius, changed)
            }
        }

        // Connects onBack to a back handler tied to the first owner found. The owner is searched
        // for in composition locals, in view tags up the view tree, and in the Context wrapper
        // chain. If no owner is found, the function throws.
        @JvmStatic
        fun BackEventHandler(enabled: Boolean, onBack: dj.a_2, composer: f1.s_2, changed: Int) {
            composer.X(-361453782)
            // A slot that the caller already filled in changed is trusted as given. Only empty
            // slots are filled by asking the composer.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.g(enabled)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onBack)) 32 else 16)
            }
            if (composer.O(dirty and 1, (dirty and 0x13) != 18)) {
                // The search order is: the i8.c_2 composition local, then the navigation-owner tag
                // on this view or any ancestor, then the d.h0_2 local, then the back-pressed-owner
                // tag up the tree, then the Context chain. Each composer.W call on these branches
                // is closed by a composer.p(false) on the same branch.
                var owner: Any? = composer.j(j8.a_2.a) as i8.c_2?
                if (owner == null) {
                    composer.W(950836184)
                    var view: View? = composer.j(t2.h0_2.f) as View
                    // The walk climbs through v9.o0_2.g parents that are Views. A parent that is
                    // not a View ends the walk with a null owner.
                    while (true) {
                        if (view != null) {
                            val tag = view.getTag(R.id.view_tree_navigation_event_dispatcher_owner)
                            val found = if (tag is i8.c_2) tag else null
                            if (found == null) {
                                val parent: ViewParent? = v9.o0_2.g(view)
                                view = if (parent is View) parent else null
                                continue
                            }
                            owner = found
                        } else {
                            owner = null
                        }
                        composer.p(false)
                        break
                    }
                } else {
                    composer.W(950834231)
                    composer.p(false)
                }
                if (owner == null) {
                    composer.W(535274673)
                    owner = composer.j(e.f_2.a) as d.h0_2?
                    if (owner == null) {
                        composer.W(1208426157)
                        var view: View? = composer.j(t2.h0_2.f) as View
                        while (true) {
                            if (view != null) {
                                val tag = view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner)
                                val found = if (tag is d.h0_2) tag else null
                                if (found == null) {
                                    val parent: ViewParent? = v9.o0_2.g(view)
                                    view = if (parent is View) parent else null
                                    continue
                                }
                                owner = found
                            } else {
                                owner = null
                            }
                            composer.p(false)
                            break
                        }
                    } else {
                        composer.W(1208423708)
                        composer.p(false)
                    }
                    if (owner == null) {
                        composer.W(1208428160)
                        // The context walk unwraps baseContext until it reaches a d.h0_2. The
                        // first context that is not a ContextWrapper yields null.
                        var context: Context? = composer.j(t2.h0_2.b) as Context
                        while (true) {
                            if (context !is ContextWrapper) {
                                context = null
                                break
                            }
                            if (context is d.h0_2) {
                                break
                            }
                            context = context.baseContext
                        }
                        owner = context as d.h0_2?
                        composer.p(false)
                    } else {
                        composer.W(1208423789)
                        composer.p(false)
                    }
                    composer.p(false)
                } else {
                    composer.W(535271790)
                    composer.p(false)
                }
                if (owner == null) {
                    throw IllegalStateException("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.")
                }
                val ownerChanged = composer.f(owner)
                var cachedInput = composer.L()
                val empty: f1.h_2 = f1.n_2.a
                // The input built from the owner's b() or a() is recreated only when the owner
                // object changes. A navigation owner contributes only b() and a back-pressed owner
                // only a().
                if (ownerChanged || cachedInput === empty) {
                    val navigationOwner = owner as? i8.c_2
                    val backPressedOwner = owner as? d.h0_2
                    cachedInput = f.b_2(navigationOwner?.b(), backPressedOwner?.a())
                    composer.g0(cachedInput)
                }
                val backInput = cachedInput as f.b_2
                val keyHash = composer.T
                val handlerInvalid = composer.f(backInput) or composer.e(keyHash)
                var cachedHandler = composer.L()
                // The handler depends on both the input and composer.T, so a different key hash
                // also replaces it along with its c callback.
                if (handlerInvalid || cachedHandler === empty) {
                    val created = e.e_2(e.a_2(keyHash, owner))
                    cachedHandler = created
                    created.c = w1_2(27)
                    composer.g0(cachedHandler)
                }
                val handler = cachedHandler as e.e_2
                composer.W(-585307852)
                // The callback effect is rebuilt when the handler or onBack changes. The onBack
                // part is read from the 0x70 slot.
                val callbackInvalid = composer.h(handler) or ((dirty and 0x70) == 32)
                var cachedCallbackEffect = composer.L()
                if (callbackInvalid || cachedCallbackEffect === empty) {
                    cachedCallbackEffect = a0.f_2(6, handler, onBack)
                    composer.g0(cachedCallbackEffect)
                }
                f1.t_2.g(cachedCallbackEffect as dj.a_2, composer)
                val enabledKey: Boolean = enabled
                val handlerChanged = composer.h(handler)
                val enabledBits = dirty and 0xe
                // The enabled slot holding 4 or a different handler forces a new effect.
                // enabledBits is also passed on as the changed value.
                val enabledInvalid = (enabledBits == 4) or handlerChanged
                var cachedEnabledEffect = composer.L()
                if (enabledInvalid || cachedEnabledEffect === empty) {
                    cachedEnabledEffect = e.b_2(handler, enabled)
                    composer.g0(cachedEnabledEffect)
                }
                nk.g_2.c(enabledKey, handler, null, cachedEnabledEffect as dj.d_2, composer, enabledBits)
                // The registration effect pairs backInput with handler, so a change to either
                // rebuilds it before f1.t_2.d runs it.
                val registrationInvalid = composer.h(backInput) or composer.h(handler)
                var cachedRegistration = composer.L()
                if (registrationInvalid || cachedRegistration === empty) {
                    cachedRegistration = p0_2(22, backInput, handler)
                    composer.g0(cachedRegistration)
                }
                f1.t_2.d(backInput, handler, cachedRegistration as dj.d_2, composer)
                composer.p(false)
            } else {
                composer.R()
            }
            val scope: r1_2? = composer.r()
            if (scope != null) {
                scope.d = d1.w_2(enabled, onBack, changed, 1)
            }
        }

        @JvmStatic
        fun unitDensity(): p3.d_2 {
            return p3.d_2(1.0f, 1.0f)
        }

        // Lays out a vertical lazy list. The item provider, semantic state, coroutine scope and
        // measure policy are each rebuilt only when their inputs change. A scroll modifier is
        // added only when userScrollEnabled is true, and everything is then passed to k0.l_2.a.
        @JvmStatic
        fun LazyListContent(
            state: j0.r_2,
            contentPadding: y0_2,
            flingBehavior: e0.k_2,
            userScrollEnabled: Boolean,
            overscrollEffect: c0.n_2,
            horizontalAlignment: t1.d_2,
            verticalArrangement: h0.g_2,
            content: dj.d_2,
            composer: f1.s_2,
            changed: Int,
            changed1: Int
        ) {
            composer.X(924924659)
            // modifier starts as t1.o_2.a and is replaced by the scroll modifier only when user
            // scrolling is enabled.
            var modifier: t1.r_2 = t1.o_2.a
            // Slots for parameters that are not declared, such as the modifier, false, true and a
            // forced 0x2000000, are filled from constants. The composer is still asked about the
            // two boolean constants.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(contentPadding)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(false)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.g(true)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.f(flingBehavior)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.g(userScrollEnabled)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.f(overscrollEffect)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or 0x2000000
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.f(horizontalAlignment)) 536870912 else 268435456)
            }
            // OR-ing 0x1b0 marks two of dirty1's slots with fixed flags. The remaining slots
            // reflect the arrangement and the content lambda.
            var dirty1 = (if ((changed1 and 6) == 0) changed1 or (if (composer.f(verticalArrangement)) 4 else 2) else changed1) or 0x1b0
            if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (composer.h(content)) 2048 else 1024)
            }
            // The body runs unless every slot in both masks reports unchanged and bit 0 is clear.
            if (composer.O(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x493) != 1170)) {
                composer.T()
                if ((changed and 1) != 0 && !composer.y()) {
                    composer.R()
                }
                val adjusted = dirty and -0xe000001
                composer.q()
                val shifted3 = adjusted shr 3
                val stateBits = shifted3 and 0xe
                val providerBits = stateBits or ((dirty1 shr 6) and 0x70)
                val latestContent = f1.t_2.A(content, composer)
                // A state slot value of 4 counts as changed and 2 or 6 as unchanged. A 0 defers to
                // composer.f(state). The same test recurs below for the other inputs.
                val providerInvalid = (((providerBits and 0xe) xor 6) > 4 && composer.f(state)) || (providerBits and 6) == 4
                var cachedProvider = composer.L()
                val empty: f1.h_2 = f1.n_2.a
                // The provider wraps the latest content and the state in states under policy
                // f1.h_2.s. Both j0.c_2 fields start from e1_2(Int.MAX_VALUE).
                if (providerInvalid || cachedProvider === empty) {
                    val intervals = j0.c_2()
                    intervals.a = e1_2(Int.MAX_VALUE)
                    intervals.b = e1_2(Int.MAX_VALUE)
                    val policy = f1.h_2.s
                    val latest = y1_2(latestContent, 3)
                    val valueType = t2_2::class.java
                    val contentState = f1.f0_2(latest, policy)
                    val providerBlock = d1.y_2(contentState, state, intervals, 6)
                    val providerState = f1.f0_2(providerBlock, policy)
                    cachedProvider = h5_2(0, 2, valueType, providerState, "value", "getValue()Ljava/lang/Object;")
                    composer.g0(cachedProvider)
                }
                val itemProvider = cachedProvider as h5_2
                val shifted9 = adjusted shr 9
                val semanticsBits = stateBits or (shifted9 and 0x70)
                val stateChanged = (((semanticsBits and 0xe) xor 6) > 4 && composer.f(state)) || (semanticsBits and 6) == 4
                val semanticsInvalid = ((((semanticsBits and 0x70) xor 0x30) > 32 && composer.g(true)) ||
                        (semanticsBits and 0x30) == 32) or stateChanged
                var cachedSemantics = composer.L()
                if (semanticsInvalid || cachedSemantics === empty) {
                    cachedSemantics = j0.d_2(state)
                    composer.g0(cachedSemantics)
                }
                val semanticState = cachedSemantics as j0.d_2
                // The coroutine scope from f1.t_2.n is created only when composer.L() yields the
                // sentinel and never depends on the arguments.
                var cachedScope = composer.L()
                if (cachedScope === empty) {
                    cachedScope = f1.t_2.n(composer)
                    composer.g0(cachedScope)
                }
                val coroutineScope = cachedScope as rj.w_2
                val graphicsContext = composer.j(b1_2.g) as a2.c0_2
                // Sticky headers use u0_2.a only when the b1_2.v local is false; otherwise null is
                // passed.
                val stickyHeaders: k0.h_2? = if (!(composer.j(b1_2.v) as Boolean)) u0_2.a else null
                val shifted18 = dirty1 shl 18
                val policyBits = (adjusted and 0xfff0) or (shifted9 and 0x380000) or (shifted18 and 0x1c00000) or
                        (shifted18 and 0xe000000) or ((dirty1 shl 27) and 0x70000000)
                val stateKeyChanged = (((policyBits and 0x70) xor 0x30) > 32 && composer.f(state)) || (policyBits and 0x30) == 32
                val policyInvalid = ((((policyBits and 0x380) xor 0x180) > 256 && composer.f(contentPadding)) || (policyBits and 0x180) == 256) or
                        stateKeyChanged or
                        ((((policyBits and 0x1c00) xor 0xc00) > 2048 && composer.g(false)) || (policyBits and 0xc00) == 2048) or
                        ((((0xe000 and policyBits) xor 0x6000) > 16384 && composer.g(true)) || (policyBits and 0x6000) == 16384) or
                        composer.d(0) or
                        ((((policyBits and 0x380000) xor 0x180000) > 1048576 && composer.f(horizontalAlignment)) || (policyBits and 0x180000) == 1048576) or
                        (((policyBits and 0x1c00000) xor 0xc00000) > 8388608 && composer.f(null)) or
                        (((policyBits and 0xe000000) xor 0x6000000) > 67108864 && composer.f(null)) or
                        ((((policyBits and 0x70000000) xor 0x30000000) > 536870912 && composer.f(verticalArrangement)) || (policyBits and 0x30000000) == 536870912) or
                        composer.f(graphicsContext) or composer.f(stickyHeaders)
                var cachedPolicy = composer.L()
                // The measure policy is rebuilt when any of its inputs differs, including the
                // graphics context and sticky headers.
                if (policyInvalid || cachedPolicy === empty) {
                    val created = j0.m(
                        state, contentPadding, itemProvider, verticalArrangement, coroutineScope,
                        graphicsContext, stickyHeaders, horizontalAlignment
                    )
                    composer.g0(created)
                    cachedPolicy = created
                }
                val measurePolicy = cachedPolicy as j0.m
                val orientation = p1_2.Vertical
                // With scrolling disabled, modifier stays t1.o_2.a and no j0.e_2 is created. The W
                // and p calls still pair up on both branches.
                if (userScrollEnabled) {
                    composer.W(-2077147368)
                    val scrollInvalid = !((((shifted3 and 0xe) xor 6) <= 4 || !composer.f(state)) && (shifted3 and 6) != 4) or
                            composer.d(0)
                    var cachedScroll = composer.L()
                    if (scrollInvalid || cachedScroll === empty) {
                        cachedScroll = j0.e_2(state)
                        composer.g0(cachedScroll)
                    }
                    modifier = k0.l_2.g(cachedScroll as j0.e_2, state.o, orientation)
                    composer.p(false)
                } else {
                    composer.W(-2076718545)
                    composer.p(false)
                }
                val beyondBounds = state.l
                val awaitLayout = state.m_2
                k0.l_2.a(
                    itemProvider,
                    c0.s_2.m(
                        k0.l_2.h(k0.p_2.q(beyondBounds, awaitLayout), itemProvider, semanticState, orientation, userScrollEnabled)
                            .h(modifier).h(state.n.i),
                        state, orientation, overscrollEffect, userScrollEnabled, flingBehavior, state.g
                    ),
                    state.p, measurePolicy, composer, 0
                )
            } else {
                composer.R()
            }
            val scope: r1_2? = composer.r()
            if (scope != null) {
                scope.d = j0.k_2(
                    state, contentPadding, flingBehavior, userScrollEnabled, overscrollEffect,
                    horizontalAlignment, verticalArrangement, content, changed, changed1
                )
            }
        }

        // Shows one downloaded reciter row through QariItem.Row, with a pluralized file count, a
        // badge, and a click lambda bound to this model.
        @JvmStatic
        fun DownloadedSheikhRow(
            downloadedSheikhUiModel: DownloadedSheikhUiModel,
            onQariItemClicked: dj.d_2,
            composer: f1.s_2,
            changed: Int
        ) {
            val downloadedCount = downloadedSheikhUiModel.downloadedCount
            composer.X(399870808)
            val dirty = changed or (if (composer.h(downloadedSheikhUiModel)) 4 else 2) or
                    (if (composer.h(onQariItemClicked)) 32 else 16)
            if (composer.O(dirty and 1, (dirty and 0x13) != 18)) {
                val colors: pi.g_2
                // A positive count uses a fixed highlight container with the onPrimary content
                // color. Zero or fewer uses the scheme's surface and onSurface colors.
                if (downloadedCount > 0) {
                    composer.W(-1687836536)
                    val highlight = a2.e0_2.e(4284385536L)
                    val containerColor = a2.w_2(highlight)
                    val onPrimary = (composer.j(z0_2.a) as c1.y0_2).b
                    val contentColor = a2.w_2(onPrimary)
                    colors = pi.g_2(containerColor, contentColor)
                    composer.p(false)
                } else {
                    composer.W(-1687764554)
                    val colorSchemeLocal: u2 = z0_2.a
                    val surface = (composer.j(colorSchemeLocal) as c1.y0_2).j
                    val containerColor = a2.w_2(surface)
                    val onSurface = (composer.j(colorSchemeLocal) as c1.y0_2).k
                    val contentColor = a2.w_2(onSurface)
                    colors = pi.g_2(containerColor, contentColor)
                    composer.p(false)
                }
                val containerColor = (colors.o as a2.w_2).a
                val contentColor = (colors.p as a2.w_2).a
                val name = downloadedSheikhUiModel.qari.name
                val formatArgs = arrayOf<Any>(downloadedCount)
                // The count both selects the plural form and fills the format argument. For
                // example, 1 and 5 may use different strings.
                val quantityString = (composer.j(t2.h0_2.c) as Resources)
                    .getQuantityString(R.plurals.audio_manager_files_downloaded, downloadedCount, *formatArgs)
                // The click lambda is rebuilt when the callback slot reports a change, or when the
                // model slot reports a change or composer.h sees a different model.
                val clickInvalid = ((dirty and 0x70) == 32) or
                        ((dirty and 0xe) == 4 || composer.h(downloadedSheikhUiModel))
                var cachedClick = composer.L()
                if (clickInvalid || cachedClick === f1.n_2.a) {
                    cachedClick = a0.f_2(21, onQariItemClicked, downloadedSheikhUiModel)
                    composer.g0(cachedClick)
                }
                QariItem.Row(
                    name, quantityString, null, cachedClick as dj.a_2, null,
                    n1.i_2.c(171279785, DownloadCountBadge(contentColor, containerColor), composer),
                    composer, 196608, 20
                )
            } else {
                composer.R()
            }
            val scope: r1_2? = composer.r()
            if (scope != null) {
                scope.d = h1_2(downloadedSheikhUiModel, onQariItemClicked, changed, 14)
            }
        }

        // Any non-zero marker counts as present, and only then is the creator called. A zero
        // marker reads nothing else.
        @JvmStatic
        fun readNullable(parcel: Parcel, creator: Parcelable.Creator<*>): Any? {
            if (parcel.readInt() != 0) {
                return creator.createFromParcel(parcel)
            }
            return null
        }

        // Adds two values. Inputs of plus or minus 4611686018427387903 are treated as bounds. Two
        // values strictly inside the bounds are summed and clamped, so 10 + 20 gives 30. A bounded
        // second argument with an unbounded first returns the second.
        @JvmStatic
        fun addDurations(first: Long, second: Long): Long {
            if (first != 4611686018427387903L && first != -4611686018427387903L) {
                if (second != 4611686018427387903L && second != -4611686018427387903L) {
                    return (first + second).coerceIn(-4611686018427387903L, 4611686018427387903L)
                }
                return second
            }
            // A bounded first argument is returned as is when the second is unbounded or has the
            // same sign.
            if (-4611686018427387903L < second && second < 4611686018427387903L || (second xor first) >= 0L) {
                return first
            }
            return 9223372036854759646L
        }

        // Formats length elements starting at offset as "[a, b]". The capacity estimate is only a
        // starting size.
        @JvmStatic
        fun rangeToString(array: Array<Any?>, offset: Int, length: Int, owner: qi.g_2): String {
            val builder = StringBuilder(length * 3 + 2)
            builder.append("[")
            for (i in 0 until length) {
                if (i > 0) {
                    builder.append(", ")
                }
                val element = array[offset + i]
                // An element that is the owner itself prints as "(this Collection)" instead of
                // having the owner format itself again.
                if (element === owner) {
                    builder.append("(this Collection)")
                } else {
                    builder.append(element)
                }
            }
            return builder.append("]").toString()
        }

        // Counts ayahs from start to end inclusive. start is expected not to come after end, and
        // no check enforces this.
        @JvmStatic
        fun rangeBetween(start: AyahPosition, end: AyahPosition, ayahCounts: SuraAyahCounts): AyahRange {
            val startSura = start.sura
            val startAyah = start.ayah
            val endSura = end.sura
            val endAyah = end.ayah
            val count: Int
            // Across suras, the count is the rest of the first sura plus all full suras between
            // them plus the end's ayah. If sura 2 has 286 ayahs, 2:280 to 3:5 gives 7 + 0 + 5 =
            // 12. Within one sura, 10 to 15 gives 6.
            if (startSura != endSura) {
                var middle = 0
                for (sura in (startSura + 1) until endSura) {
                    middle += ayahCounts.ayahCount(sura)
                }
                count = ayahCounts.ayahCount(startSura) - startAyah + 1 + middle + endAyah
            } else {
                count = endAyah - startAyah + 1
            }
            return AyahRange(startSura, startAyah, endSura, endAyah, count)
        }

        // Builds the permission dialog but does not show it. Listener 0 runs onAllow and listener
        // 1 runs onDeny.
        @JvmStatic
        fun notificationPermissionDialog(context: Context, onAllow: dj.a_2, onDeny: dj.a_2): l.h_2 {
            val builder = l.g_2(context)
            builder.a(R.string.post_notification_permission)
            builder.setPositiveButton(R.string.downloadPrompt_ok, PermissionDialogListener(0, onAllow))
                .setNegativeButton(R.string.downloadPrompt_no, PermissionDialogListener(1, onDeny))
            return builder.create()
        }

        // Returns true until the preference records that the dialog was presented. After that, it
        // returns true only if h4.d_2.i is true for WRITE_EXTERNAL_STORAGE.
        @JvmStatic
        fun canRequestStoragePermission(activity: Activity): Boolean {
            return !AppSettings.get(activity).preferences.getBoolean("didPresentStoragePermissionDialog", false)
                    || h4.d_2.i(activity, "android.permission.WRITE_EXTERNAL_STORAGE")
        }

        // Null is ignored, and any Exception from close is discarded. Errors still propagate.
        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (ignored: Exception) {
                }
            }
        }

        // From API 28, h9.t_2.a provides the handler. Older versions reflectively call the
        // three-argument Handler constructor with true.
        @JvmStatic
        fun createAsyncHandler(looper: Looper): Handler {
            if (Build.VERSION.SDK_INT >= 28) {
                return h9.t_2.a(looper)
            }
            // If the constructor cannot be found or invoked, a warning is logged and a plain
            // Handler(looper) is returned.
            try {
                return Handler::class.java
                    .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
                    .newInstance(looper, null, true)
            } catch (ex: IllegalAccessException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", ex)
                return Handler(looper)
            } catch (ex: InstantiationException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", ex)
                return Handler(looper)
            } catch (ex: NoSuchMethodException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", ex)
                return Handler(looper)
            } catch (ex: InvocationTargetException) {
                // Exceptions thrown inside the constructor are unwrapped. RuntimeExceptions and
                // Errors are rethrown as they are, and anything else is wrapped in
                // RuntimeException.
                val cause = ex.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                if (cause is Error) {
                    throw cause
                }
                throw RuntimeException(cause)
            }
        }

        /** Returns the first index from [start] whose character is (or, when [invert], is not) a date delimiter. */
        @JvmStatic
        fun dateTokenEnd(start: Int, limit: Int, input: String, invert: Boolean): Int {
            // A token character is a control character other than tab, a character at or above
            // 0x7f, a digit, an ASCII letter or ':'. With invert false, the loop returns the first
            // such character; with invert true, the first other character; and limit if none is
            // found.
            for (i in start until limit) {
                val ch = input[i]
                val dateCharacter = (ch < ' ' && ch != '\t') || ch >= '\u007f' || ch in '0'..'9'
                        || ch in 'a'..'z' || ch in 'A'..'Z' || ch == ':'
                if (dateCharacter == !invert) {
                    return i
                }
            }
            return limit
        }

        // Divides both components. Float division by zero gives infinities or NaN rather than
        // throwing.
        @JvmStatic
        fun offsetDiv(divisor: Float, packed: Long): Long {
            return x.h_2.a(offsetX(packed) / divisor, offsetY(packed) / divisor)
        }

        // Applies translated text back to nodes. For each response with text, the node with the
        // same id gets its semantics action a3.l_2.l invoked with that text. A null at any step
        // skips that entry.
        @JvmStatic
        fun applyTranslationResponses(owner: v1.e_2, responses: LongSparseArray<ViewTranslationResponse>) {
            val size = responses.size()
            for (i in 0 until size) {
                val key = responses.keyAt(i)
                val response = responses.get(key)
                if (response != null) {
                    val value = t4.d_2.n(response)
                    if (value != null) {
                        val text = value.text
                        if (text != null) {
                            // The long key is narrowed to Int before lookup in owner.d().
                            val node = owner.d().b(key.toInt()) as a3.q_2?
                            if (node != null) {
                                val semanticsNode = node.a
                                if (semanticsNode != null) {
                                    val config = semanticsNode.d
                                    val actionKey = a3.l_2.l
                                    val action = config.o.g(actionKey) as a3.a_2?
                                    if (action != null) {
                                        val handler = action.b as dj.d_2?
                                        if (handler != null) {
                                            handler.b(d3.g_2(text.toString()))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Computes the dot product x1*x2 + y1*y2, so (1, 2) and (3, 4) give 11.
        @JvmStatic
        fun offsetDot(first: Long, second: Long): Float {
            val firstX = offsetX(first)
            val productX = offsetX(second) * firstX
            val firstY = offsetY(first)
            return offsetY(second) * firstY + productX
        }

        // Tags a millisecond count by shifting it left and setting bit 0, so 1500 becomes 3001.
        // The nanosecond path leaves bit 0 clear.
        @JvmStatic
        fun millisDuration(millis: Long): Long {
            return (millis shl 1) + 1L
        }

        // Clears mUnthemedEntries on the given cache through reflection. Each lookup failure is
        // logged once and then silently skipped on every later call.
        @JvmStatic
        fun flushThemedResourceCache(cache: Any?) {
            if (!themedResourceCacheClassFetched) {
                try {
                    themedResourceCacheClass = Class.forName("android.content.res.ThemedResourceCache")
                } catch (ex: ClassNotFoundException) {
                    Log.e("ResourcesFlusher", "Could not find ThemedResourceCache class", ex)
                }
                themedResourceCacheClassFetched = true
            }
            val cacheClass = themedResourceCacheClass
            if (cacheClass != null) {
                if (!unthemedEntriesFieldFetched) {
                    try {
                        val field = cacheClass.getDeclaredField("mUnthemedEntries")
                        unthemedEntriesField = field
                        field.isAccessible = true
                    } catch (ex: NoSuchFieldException) {
                        Log.e("ResourcesFlusher", "Could not retrieve ThemedResourceCache#mUnthemedEntries field", ex)
                    }
                    unthemedEntriesFieldFetched = true
                }
                val entriesField = unthemedEntriesField
                if (entriesField != null) {
                    var entries: LongSparseArray<*>?
                    try {
                        entries = entriesField.get(cache) as LongSparseArray<*>?
                    } catch (ex: IllegalAccessException) {
                        Log.e("ResourcesFlusher", "Could not retrieve value from ThemedResourceCache#mUnthemedEntries", ex)
                        entries = null
                    }
                    // A null array, or a read that failed with IllegalAccessException, leaves the
                    // cache untouched.
                    if (entries != null) {
                        entries.clear()
                    }
                }
            }
        }

        // Divides by the vector length, so (3, 4) has length 5 and passes (0.6, 0.8) on through
        // offsetDiv.
        @JvmStatic
        fun offsetNormalized(packed: Long): Long {
            val pointX = offsetX(packed)
            val squaredX = offsetX(packed) * pointX
            val pointY = offsetY(packed)
            val length = Math.sqrt((offsetY(packed) * pointY + squaredX).toDouble()).toFloat()
            // The negated comparison also rejects NaN lengths, not just zero.
            if (!(length > 0.0f)) {
                throw IllegalArgumentException("Can't get the direction of a 0-length vector")
            }
            return offsetDiv(length, packed)
        }

        // Reads the platform emoji set through reflection. Any exception or error, a null result,
        // or an element that is not an IntArray yields the empty set instead.
        @JvmStatic
        fun emojiConsistencySet(): Set<*> {
            try {
                val result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet")
                    .invoke(null)
                if (result == null) {
                    return Collections.EMPTY_SET
                }
                val set = result as Set<*>
                val iterator = set.iterator()
                while (iterator.hasNext()) {
                    if (iterator.next() !is IntArray) {
                        return Collections.EMPTY_SET
                    }
                }
                return set
            } catch (ex: Throwable) {
                return Collections.EMPTY_SET
            }
        }

        @JvmStatic
        fun javaClassOf(kClass: kj.b_2): Class<*> {
            // Casts to ej.e_2 and returns a(). A primitive type stays primitive here, unlike in
            // javaObjectClassOf.
            return (kClass as ej.e_2).a()
        }

        // Primitive classes map to their boxed types, such as int to Integer, and void maps to
        // Void. Non-primitive types are returned unchanged.
        @JvmStatic
        fun javaObjectClassOf(kClass: kj.b_2): Class<*> {
            val type = (kClass as ej.e_2).a()
            if (type.isPrimitive) {
                when (type.name) {
                    "double" -> return Double::class.javaObjectType
                    "int" -> return Int::class.javaObjectType
                    "byte" -> return Byte::class.javaObjectType
                    "char" -> return Char::class.javaObjectType
                    "long" -> return Long::class.javaObjectType
                    "void" -> return Void::class.java
                    "boolean" -> return Boolean::class.javaObjectType
                    "float" -> return Float::class.javaObjectType
                    "short" -> return Short::class.javaObjectType
                    else -> {
                    }
                }
            }
            return type
        }

        // SQLite's changes() returns the rows modified by the connection's most recent INSERT,
        // UPDATE or DELETE. The statement is closed by use even if reading fails.
        @JvmStatic
        fun changedRowCount(connection: z8.a_2): Int {
            val count = connection.j0("SELECT changes()").use { statement ->
                statement.c0()
                statement.getLong(0)
            }
            return count.toInt()
        }

        // The high 32 bits hold x. Shifting them down and reinterpreting them as float bits
        // inverts the packing described above offsetY.
        @JvmStatic
        fun offsetX(packed: Long): Float {
            return Float.fromBits((packed shr 32).toInt())
        }
    }
}
