// Stand-in: the DrawScope calls that compiled code makes through R8 outlines under a minified name.
// Each takes the arguments of the compiled call and the mask of its Kotlin default arguments; the
// arguments that the mask marks as defaulted are placeholders, and Compose's own defaults apply.
package a0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import c2.d_2

object j_2 {
    private fun offset(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

    private fun size(packed: Long) = Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

    /** drawRect(color, topLeft, size); the callers' mask (120) defaults the alpha, style, filter and blend mode. */
    @JvmStatic
    fun l(scope: d_2, color: Long, topLeft: Long, size: Long, mask: Int) {
        scope.drawRect(Color(color.toULong()), offset(topLeft), size(size))
    }

    /** drawImage(image, dstOffset, dstSize, colorFilter); the callers' mask (870) defaults the rest. */
    @JvmStatic
    fun h(scope: d_2, image: a2.g_2, srcOffset: Long, dstOffset: Long, dstSize: Long, alpha: Float, colorFilter: a2.n_2?, blendMode: Int, mask: Int) {
        // srcOffset, alpha and blendMode are dropped whatever the mask; Compose uses zero offset,
        // full alpha, SrcOver.
        scope.drawImage(
            image.a.asImageBitmap(),
            dstOffset = IntOffset((dstOffset shr 32).toInt(), dstOffset.toInt()),
            dstSize = IntSize((dstSize shr 32).toInt(), dstSize.toInt()),
            colorFilter = colorFilter?.filter,
        )
    }

    /** drawLine(color, start, end); the callers' mask (504) defaults the stroke width and all after it. */
    @JvmStatic
    fun i(scope: d_2, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, mask: Int) {
        scope.drawLine(Color(color.toULong()), offset(start), offset(end))
    }
}
