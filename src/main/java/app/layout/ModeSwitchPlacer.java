/*
 * Acts as a one-argument callback whose behaviour depends on which constructor built it. Mode 0
 * places one measured child, horizontally centred at y = 0, inside a placement scope. Mode 1 wraps
 * the stored packed value in a one-element list and passes it first to a loading state's detector
 * and then to its tracker. invoke casts content and its argument to the types the mode expects, so
 * a mismatched argument throws ClassCastException.
 */
package app.layout;

import app.util.LoadingState;
import app.view.util.ViewUtils;

import base.UnitValue;

import kotlin.jvm.internal.Intrinsics;
import measure.Placeable;
import measure.PlacementScope;

import kotlin.jvm.functions.Function1;
import gesture.GestureDetector;
import app.query.PointerEvent;
import unit.LayoutConstraints;
import unit.PackedSize;

public final class ModeSwitchPlacer implements Function1<Object, UnitValue> {
    public final int mode;
    /**
     * Holds the packed layout constraints in mode 0 and the value forwarded to the listeners in
     * mode 1.
     */
    public final long constraints;
    public final Object content;

    // Mode 0: centres the placeable horizontally at the top of the layout.
    public ModeSwitchPlacer(long constraints, Placeable placeable) {
        mode = 0;
        this.constraints = constraints;
        this.content = placeable;
    }

    // Mode 1: hands the packed value to the loading state's detector and tracker.
    public ModeSwitchPlacer(LoadingState loadingState, long value) {
        mode = 1;
        this.content = loadingState;
        this.constraints = value;
    }

    @Override // kotlin.jvm.functions.Function1
    public final UnitValue invoke(Object argument) {
        if (mode == 0) {
            Placeable content = (Placeable) this.content;
            PlacementScope layout = (PlacementScope) argument;
            Intrinsics.checkNotNullParameter(layout, "$this$layout");
            // Packs x into the high 32 bits and 0 into the low 32 bits. For example, a max width
            // of 400 and a child width of 100 give x = 150, and a child wider than the max width
            // gets a negative x.
            long offset = (long) ((LayoutConstraints.maxWidth(constraints) - content.width) / 2) << 32 | 0 & 0xffffffffL;
            PlacementScope.attach(layout, content);
            content.placeAt(PackedSize.add(offset, content.apparentToRealOffset), 0.0f, null);
        } else {
            LoadingState loadingState = (LoadingState) this.content;
            PointerEvent event = (PointerEvent) argument;
            GestureDetector detector = loadingState.detector;
            long value = constraints;
            detector.accept(ViewUtils.singletonListOf(value));
            loadingState.tracker.accept(ViewUtils.singletonListOf(value));
        }
        return UnitValue.INSTANCE;
    }
}
