/*
 * Renders one count label per CountItem in a composable list. The count is formatted with the
 * captured NumberFormat and handed to CountLabels.countLabel, together with the item's index and
 * position and the captured colours, with 0 as the flags value.
 */
package lessonview;

import java.text.NumberFormat;

import f1.ComposerImpl;

import model.CountItem;

import support.CountLabels;
import kotlin.jvm.internal.Intrinsics;

public final class CountLabelLambda implements dj.Function3 {

    public final NumberFormat numberFormat;
    public final long primaryColor;
    public final long secondaryColor;
    public final long textColor;

    public CountLabelLambda(NumberFormat numberFormat, long primaryColor, long secondaryColor, long textColor) {
        this.numberFormat = numberFormat;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.textColor = textColor;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        CountItem item = (CountItem) arg1;
        ComposerImpl composer = (ComposerImpl) arg2;
        ((Integer) arg3).intValue();
        Intrinsics.checkNotNullParameter(item, "it");
        int index = item.index;
        float x = item.x;
        float y = item.y;
        int count = item.count;
        Integer boxedCount = count;
        String label = this.numberFormat.format(boxedCount);
        Intrinsics.checkNotNullExpressionValue(label, "format(...)");
        // Only counts above 100 use the smaller scale, so 100 gives 0.037 and 101 gives 0.03.
        float scale = count > 100 ? 0.03F : 0.037F;
        CountLabels.countLabel(index, x, y, primaryColor, secondaryColor, label, textColor, scale, composer, 0);
        return pi.Unit.INSTANCE;
    }
}
