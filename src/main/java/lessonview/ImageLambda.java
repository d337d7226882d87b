/*
 * Renders one thumbnail per ThumbnailItem by passing the captured image and colour, with the
 * item's index and position, to Thumbnails.thumbnail with flags 0. The incoming int is only cast
 * and null-checked.
 */
package lessonview;

import f1.ComposerImpl;

import model.ThumbnailItem;

import thumbnail.Thumbnails;
import kotlin.jvm.internal.Intrinsics;

public final class ImageLambda implements dj.Function3 {

    public final a2.g_2 image;
    public final long color;

    public ImageLambda(a2.g_2 image, long color) {
        this.image = image;
        this.color = color;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        ThumbnailItem item = (ThumbnailItem) arg1;
        ComposerImpl composer = (ComposerImpl) arg2;
        ((Integer) arg3).getClass();
        Intrinsics.checkNotNullParameter(item, "it");
        int index = item.index;
        float x = item.x;
        float y = item.y;
        Thumbnails.thumbnail(this.image, index, x, y, color, composer, 0);
        return pi.Unit.INSTANCE;
    }
}
