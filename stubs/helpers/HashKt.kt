// Stand-in: helpers that R8 outlined from the hashCode and toString of data classes with Compose
// colors; each hands on to Compose's Color.
@file:JvmName("HashKt")

package helpers

import graphics.hashOf
import graphics.toStringOf

/** One step of a data class's hashCode: (hash + the color's hash) * multiplier. */
fun combine(hash: Int, multiplier: Int, color: Long): Int = (hash + hashOf(color)) * multiplier

/** Appends the color's toString, then the next field's label. */
fun appendColor(color: Long, builder: StringBuilder, next: String) {
    builder.append(toStringOf(color)).append(next)
}
