// Stand-in: the methods of Compose's Color value class that compiled code calls on a packed color.
@file:JvmName("ColorKt")

package graphics

import androidx.compose.ui.graphics.Color

fun isEqualTo(color: Long, other: Long): Boolean = Color(color.toULong()) == Color(other.toULong())

fun hashOf(color: Long): Int = Color(color.toULong()).hashCode()

fun toStringOf(color: Long): String = Color(color.toULong()).toString()
