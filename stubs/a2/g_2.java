// Stand-in: Compose's ImageBitmap under its minified name.
package a2;

import androidx.compose.ui.graphics.ImageBitmap;

public interface g_2 extends ImageBitmap {}
