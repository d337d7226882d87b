// Stand-in: Compose's Color(Long) under its minified name; a color is its packed value.
package a2

import androidx.compose.ui.graphics.Color

object e0_2 {
    /** Color(argb): the packed value of the color of a 0xAARRGGBB literal. */
    @JvmStatic
    fun e(argb: Long): Long = Color(argb).value.toLong()
}
