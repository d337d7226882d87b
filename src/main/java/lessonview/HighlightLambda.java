/*
 * Adapts a four-argument composable call to DbUtils.drawHighlight, unpacking the Highlight's three
 * parts and the long held by the w_2 argument.
 */
package lessonview;

import a2.w_2;

import f1.ComposerImpl;

import highlight.DbUtils;

import model.Highlight;
import kotlin.jvm.internal.Intrinsics;

public final class HighlightLambda implements dj.Function4 {

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        Highlight highlight = (Highlight) arg1;
        long color = ((w_2) arg2).a;
        ComposerImpl composer = (ComposerImpl) arg3;
        int changed = ((Number) arg4).intValue();
        Intrinsics.checkNotNullParameter(highlight, "highlight");
        // The caller's int is shifted left by 9 and masked to bits 13 to 15: 0x30 becomes 0x6000,
        // while 0x200 becomes 0x40000 and is masked away to 0.
        DbUtils.drawHighlight(highlight.primary, highlight.secondary, highlight.tertiary, color, composer, changed << 9 & 0xe000);
        return pi.Unit.INSTANCE;
    }
}
