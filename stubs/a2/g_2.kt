// Stand-in: Compose's Android ImageBitmap under its minified name: a holds the bitmap, and every
// ImageBitmap call goes to the real ImageBitmap of that bitmap.
package a2

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

class g_2(@JvmField val a: Bitmap) : ImageBitmap by a.asImageBitmap()
