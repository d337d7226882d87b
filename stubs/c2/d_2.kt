// Stand-in: Compose's DrawScope under its minified name.
package c2

import androidx.compose.ui.graphics.drawscope.DrawScope

interface d_2 : DrawScope {
    /** size, packed as Compose packs a Size: the width's float bits high, the height's low. */
    fun e(): Long = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)
}
