// Stand-in: Compose's ColorFilter under its minified name, built as compiled code builds a tint:
// from a BlendMode's value and a packed color. It holds the real filter; BlendMode's constructor
// is internal to Compose, hence the suppression.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package a2

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

class n_2(blendMode: Int, color: Long) {
    val filter: ColorFilter = ColorFilter.tint(Color(color.toULong()), BlendMode(blendMode))
}
