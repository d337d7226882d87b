/*
 * Captures the arguments of one Thumbnails.thumbnail call and replays them when invoked with a
 * composer. The incoming int is only cast and null-checked, and f1.t_2.E(1) is passed as the flags
 * value on each call.
 */
package lessonview;

import f1.ComposerImpl;

import thumbnail.Thumbnails;

public final class ThumbnailLambda implements dj.Function2 {

    public final a2.g_2 image;
    public final int index;
    public final float x;
    public final float y;
    public final long color;

    public ThumbnailLambda(a2.g_2 image, int index, float x, float y, long color, int changedFlags) {
        this.image = image;
        this.index = index;
        this.x = x;
        this.y = y;
        this.color = color;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        ComposerImpl composer = (ComposerImpl) arg1;
        ((Integer) arg2).getClass();
        int changedFlags = f1.t_2.E(1);
        Thumbnails.thumbnail(this.image, index, x, y, color, composer, changedFlags);
        return pi.Unit.INSTANCE;
    }
}
