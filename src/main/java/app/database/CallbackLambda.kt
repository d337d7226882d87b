/*
 * Dispatches on kind to one of three jobs: building a SQLite cursor, running or skipping a
 * composable body, or resolving a typeface through a font cache. Each branch casts the receiver
 * and arguments to its own types, so a kind paired with the wrong receiver fails with
 * ClassCastException. The composable branch falls through to Unit.
 */
package app.database

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import android.support.v4.media.session.r_2
import composition.GroupComposer
import fonts.DefaultFontResolver
import fonts.FontFamilyKey
import fonts.StaticFontResult
import fonts.StyleKey
import fonts.SynthesisKey
import fonts.WeightKey
import items.ItemScope
import lambdas.ComposableBody
import sqlite.BindableQuery
import typography.FontCache

/** Four-argument callback whose behaviour is selected by [kind]. */
class CallbackLambda(val kind: Int, val receiver: Any?) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                val receiver = receiver as BindableQuery
                val driver = p2 as SQLiteCursorDriver
                val editTable = p3 as String
                val query = p4 as SQLiteQuery?
                receiver.bindTo(QueryProgram(query!!))
                return SQLiteCursor(driver, editTable, query)
            }
            1 -> {
                val receiver = receiver as ComposableBody
                val makeItem = p1 as ItemScope
                var payload = p3 as GroupComposer
                val modifier = p4 as Int
                var inputFlags = modifier
                // Only when bits 1 and 2 of the modifier are both clear are flags added: 4 if the
                // composer reports makeItem changed, else 2. For example, modifier 0 with a change
                // gives 4, and 4 and 0x83 is 0, which is not 130, so shouldExecute gets true as
                // its second argument.
                if (modifier and 6 == 0) {
                    inputFlags = inputFlags or if (payload.changed(makeItem)) 4 else 2
                }
                if (payload.shouldExecute(inputFlags and 1, inputFlags and 0x83 != 130)) {
                    receiver.render(makeItem, payload, inputFlags and 0xE)
                } else {
                    payload.skipRest()
                }
            }
            else -> {
                val receiver = receiver as FontCache
                val fo = p2 as WeightKey
                val result = (receiver.resolver as DefaultFontResolver).resolve(
                    p1 as FontFamilyKey,
                    fo,
                    (p3 as StyleKey).value,
                    (p4 as SynthesisKey).value)
                val typeface: Typeface
                // A non-static result is paired with the cache's previous lastResolved in a new
                // holder, which replaces lastResolved and supplies the Typeface; a static result
                // carries the Typeface itself.
                if (result !is StaticFontResult) {
                    val holder = r_2(result, receiver.lastResolved)
                    receiver.lastResolved = holder
                    typeface = holder.r as Typeface
                } else {
                    typeface = result.value as Typeface
                }
                return typeface
            }
        }
        return Unit
    }
}
