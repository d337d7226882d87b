/*
 * Draws a bitmap onto a canvas scope whose size comes from scope.e(), a long holding the width's
 * float bits in the high 32 bits and the height's in the low 32. The bitmap is scaled to 1038/1080
 * of the canvas width and keeps its aspect ratio. It is centred horizontally on horizontalFraction
 * of the width, and vertically on a point set by a header band plus line steps of one fourteenth
 * of the remaining height.
 */
package lessonview;

import android.graphics.Bitmap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class BitmapDrawLambda implements kotlin.jvm.functions.Function1 {

    public final a2.g_2 image;
    public final float horizontalFraction;
    public final int line;
    public final float verticalFactor;
    public final long color;

    public BitmapDrawLambda(a2.g_2 image, float horizontalFraction, int line, float verticalFactor, long color) {
        this.image = image;
        this.horizontalFraction = horizontalFraction;
        this.line = line;
        this.verticalFactor = verticalFactor;
        this.color = color;
    }

    @Override
    public final Object invoke(Object arg) {
        c2.d_2 scope = (c2.d_2) arg;
        Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
        // The header band's height is a fraction of the canvas width, not of its height.
        float header = Float.intBitsToFloat((int) (scope.e() >> 32)) * 0.16111112F;
        int width = (int) (Float.intBitsToFloat((int) (scope.e() >> 32)) * 1038 / 1080);
        a2.g_2 drawnImage = this.image;
        Bitmap bitmap = drawnImage.a;
        // Integer division here means a bitmap width of 0 throws ArithmeticException.
        int height = bitmap.getHeight() * width / bitmap.getWidth();
        int left = (int) (Float.intBitsToFloat((int) (scope.e() >> 32)) * horizontalFraction - width / 2);
        float lineOffset = (Float.intBitsToFloat((int) (scope.e() & 0xffffffffL)) - header) / 14 * line;
        // offset and size are each packed as two 32-bit ints
        a0.j_2.h(scope, drawnImage, 0L, (int) (verticalFactor * header + lineOffset - height / 2) & 0xffffffffL | (long) left << 32,
                (long) width << 32 | 0xffffffffL & height, 0.0F, new a2.n_2(5, color), 0, 870);
        return Unit.INSTANCE;
    }
}
