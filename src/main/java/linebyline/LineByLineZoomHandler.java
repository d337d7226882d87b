/*
 * Each time l receives two Float values, launches a SliderAnimation for the wrapper view on the
 * stored scope through y_2.w. classId 0 passes 0 as the animation's last argument, and any other
 * classId passes 1.
 */
package linebyline;

import com.garvalix.labs.androidquran.extra.feature.linebyline.QuranLineByLineWrapperView;

import dj.f_2;

import kotlin.Unit;

import rj.w_2;
import rj.y_2;

public final class LineByLineZoomHandler implements f_2 {
    public final int classId;
    public final w_2 scope;
    public final QuranLineByLineWrapperView wrapperView;

    public LineByLineZoomHandler(w_2 coroutineScope, QuranLineByLineWrapperView quranLineByLineWrapperView, int i) {
        this.classId = i;
        this.scope = coroutineScope;
        this.wrapperView = quranLineByLineWrapperView;
    }

    @Override  // dj.f_2
    public final Object l(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        // Both arguments are unboxed before the switch, so a null or non-Float argument fails
        // before any launch.
        float f = (float)(((Float)first));
        float f1 = (float)(((Float)second));
        switch(this.classId) {
            case 0: {
                y_2.w(this.scope, null, null, new SliderAnimation(this.wrapperView, f, f1, null, 0), 3);
                return unit;
            }
            default: {
                y_2.w(this.scope, null, null, new SliderAnimation(this.wrapperView, f, f1, null, 1), 3);
                return unit;
            }
        }
    }
}
