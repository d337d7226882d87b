/*
 * A single one-argument function whose operation code picks among unrelated callbacks. These are
 * converters between value types and MotionVector1D, 2D or 4D; small setup callbacks for UI and
 * semantics; a keyframes builder; and predicates that always answer TRUE. The argument is cast to
 * the type the chosen code expects, so a mismatched argument throws ClassCastException, and codes
 * above 28 fall to the default predicate.
 */
package app.flow;

import android.content.Context;

import app.ui2.Choice;
import app.ui2.Option;
import kotlin.Unit;

public final class DelayedAction implements functions.UnaryFunction {
    public final int operation;

    public DelayedAction(int operation) {
        this.operation = operation;
    }

    @Override
    public final Object invoke(Object callbackObj) {
        switch (this.operation) {
            // Codes 0, 20 and 21 do nothing beyond casting or unboxing the argument, and they
            // return Unit.
            case 0:
                AnimationValue animationValue = (AnimationValue) callbackObj;
                return Unit.INSTANCE;
            case 1:
                Unit unit = Unit.INSTANCE;
                kotlin.jvm.functions.Function0 finalizeCallback = (kotlin.jvm.functions.Function0) callbackObj;
                // Runs the passed callback and returns Unit, whatever the callback itself
                // returned.
                finalizeCallback.invoke();
                return unit;
            case 2:
                float floatValue = (Float) callbackObj;
                return new MotionVector1D(floatValue);
            case 3:
                int intValue = (Integer) callbackObj;
                // The int widens to a float, so values beyond 2^24 in magnitude can lose
                // precision.
                return new MotionVector1D(intValue);
            case 4:
                float intVectorValue = ((MotionVector1D) callbackObj).value;
                // The cast truncates toward zero, so 2.9 gives 2 and -2.9 gives -2.
                return Integer.valueOf((int) intVectorValue);
            case 5:
                float dimensionValue = ((units.Dimension) callbackObj).value;
                return new MotionVector1D(dimensionValue);
            case 6:
                float dimensionVectorValue = ((MotionVector1D) callbackObj).value;
                return new units.Dimension(dimensionVectorValue);
            case 7:
                long dimensionOffsetBits = ((units.DimensionOffset) callbackObj).packed;
                // The high 32 bits hold the first float's raw bits and the low 32 bits hold the
                // second's. For example, packed 0x3F80000040000000 gives (1.0, 2.0).
                return new MotionVector2D(Float.intBitsToFloat((int) (dimensionOffsetBits >> 32)), Float.intBitsToFloat((int) (dimensionOffsetBits & 4294967295L)));
            case 8:
                MotionVector2D dimensionOffsetVector = (MotionVector2D) callbackObj;
                // Packing reverses case 7. Masking the low half stops the sign bits of a negative
                // second value from overwriting the first value.
                long floatToRawIntBits = ((long) Float.floatToRawIntBits(dimensionOffsetVector.v1) << 32) | (Float.floatToRawIntBits(dimensionOffsetVector.v2) & 4294967295L);
                return new units.DimensionOffset(floatToRawIntBits);
            // Cases 9 to 12 apply the same packing and unpacking to Position and Extent.
            case 9:
                long positionBits = ((geometry.Position) callbackObj).packed;
                return new MotionVector2D(Float.intBitsToFloat((int) (positionBits >> 32)), Float.intBitsToFloat((int) (positionBits & 4294967295L)));
            case 10:
                MotionVector2D positionVector = (MotionVector2D) callbackObj;
                long floatToRawIntBits2 = ((long) Float.floatToRawIntBits(positionVector.v1) << 32) | (Float.floatToRawIntBits(positionVector.v2) & 4294967295L);
                return new geometry.Position(floatToRawIntBits2);
            case 11:
                long extentBits = ((geometry.Extent) callbackObj).packed;
                return new MotionVector2D(Float.intBitsToFloat((int) (extentBits >> 32)), Float.intBitsToFloat((int) (extentBits & 4294967295L)));
            case 12:
                MotionVector2D extentVector = (MotionVector2D) callbackObj;
                long floatToRawIntBits3 = ((long) Float.floatToRawIntBits(extentVector.v1) << 32) | (Float.floatToRawIntBits(extentVector.v2) & 4294967295L);
                return new geometry.Extent(floatToRawIntBits3);
            case 13:
                long intPositionBits = ((units.IntPosition) callbackObj).packed;
                // Integer components are unpacked with the same high and low layout, then widened
                // to floats.
                return new MotionVector2D((int) (intPositionBits >> 32), (int) (intPositionBits & 4294967295L));
            case 14:
                MotionVector2D intPositionVector = (MotionVector2D) callbackObj;
                // Each component is rounded to the nearest int before packing. For example, (1.6,
                // -0.4) rounds to (2, 0) and packs as 2 << 32.
                long roundToLong = ((long) Math.round(intPositionVector.v1) << 32) | (Math.round(intPositionVector.v2) & 4294967295L);
                return new units.IntPosition(roundToLong);
            case 15:
                long intExtentBits = ((units.IntExtent) callbackObj).packed;
                return new MotionVector2D((int) (intExtentBits >> 32), (int) (intExtentBits & 4294967295L));
            case 16:
                MotionVector2D intExtentVector = (MotionVector2D) callbackObj;
                int roundToInt = Math.round(intExtentVector.v1);
                // Negative extents are clamped to 0 after rounding. For example, (3.4, -2.6)
                // becomes (3, 0), because -2.6 first rounds to -3.
                if (roundToInt < 0) {
                    roundToInt = 0;
                }
                int roundToInt2 = Math.round(intExtentVector.v2);
                if (roundToInt2 < 0) {
                    roundToInt2 = 0;
                }
                long packedExtent = (roundToInt2 & 4294967295L) | ((long) roundToInt << 32);
                return new units.IntExtent(packedExtent);
            case 17:
                geometry.Box box = (geometry.Box) callbackObj;
                // Box edges map in the order left, top, right, bottom to v1 through v4, and case
                // 18 maps them back the same way.
                return new MotionVector4D(box.left, box.top, box.right, box.bottom);
            case 18:
                MotionVector4D boxVector = (MotionVector4D) callbackObj;
                return new geometry.Box(boxVector.v1, boxVector.v2, boxVector.v3, boxVector.v4);
            case 19:
                return ((MotionVector1D) callbackObj).value;
            case 20:
                layout.PlacementScope placementScope = (layout.PlacementScope) callbackObj;
                return Unit.INSTANCE;
            case 21:
                ((Long) callbackObj).longValue();
                return Unit.INSTANCE;
            case 22:
                composition.LocalScope localScope = (composition.LocalScope) callbackObj;
                int defaultFlags = app.ui.OverlayDefaults.flags;
                composition.LocalKey contextKey = platform.AndroidLocals.context;
                modifier.ModifierNode node = (modifier.ModifierNode) localScope;
                // Reads the context, density and overlay config locals from the node. Without an
                // overlay config, no host is built and null is returned.
                Context context = (Context) composition.ClockProvider.readLocal(node, contextKey);
                units.ScreenDensity density = (units.ScreenDensity) composition.ClockProvider.readLocal(node, platform.ComposeLocals.density);
                app.ui.OverlayConfig overlayConfig = (app.ui.OverlayConfig) composition.ClockProvider.readLocal(node, app.ui.OverlayLocals.config);
                if (overlayConfig == null) {
                    return null;
                }
                return new app.ui.OverlayHost(context, density, overlayConfig.primary, overlayConfig.secondary);
            case 23:
                semantics.SemanticsReceiver receiver = (semantics.SemanticsReceiver) callbackObj;
                semantics.SemanticsValues defaultValue = semantics.SemanticsValues.DEFAULT;
                reflect.PropertyRef[] propertyRefs = semantics.SemanticsProperties.properties;
                semantics.SemanticsKey semanticsKey = semantics.SemanticsKeys.key;
                reflect.PropertyRef secondProperty = semantics.SemanticsProperties.properties[1];
                receiver.set(semanticsKey, defaultValue);
                return Unit.INSTANCE;
            case 24:
                int index = (Integer) callbackObj;
                return new app.ui.IndicationValue(index);
            case 25:
                Option option = (Option) callbackObj;
                // Code 25 and the default branch accept any Option or Choice, answering TRUE after
                // the cast.
                return Boolean.TRUE;
            case 26:
                semantics.SemanticsProperties.apply((semantics.SemanticsReceiver) callbackObj, 0);
                return Unit.INSTANCE;
            case 27:
                semantics.SemanticsProperties.applyDefault((semantics.SemanticsReceiver) callbackObj);
                return Unit.INSTANCE;
            case 28:
                KeyframesConfig keyframes = (KeyframesConfig) callbackObj;
                // A 6000 ms cycle of four quarter turns, where each turn takes 300 ms and is then
                // held for 1200 ms. For example, 90 is reached at 300 and held until 1500, and 180
                // is reached at 1800.
                keyframes.durationMillis = 6000;
                // Only this first keyframe sets an easing here; the later keyframes do not set
                // one.
                keyframes.at(Float.valueOf(90.0f), 300).easing = easing.EasingCurves.DEFAULT;
                keyframes.at(Float.valueOf(90.0f), 1500);
                keyframes.at(Float.valueOf(180.0f), 1800);
                keyframes.at(Float.valueOf(180.0f), 3000);
                keyframes.at(Float.valueOf(270.0f), 3300);
                keyframes.at(Float.valueOf(270.0f), 4500);
                keyframes.at(Float.valueOf(360.0f), 4800);
                keyframes.at(Float.valueOf(360.0f), 6000);
                return Unit.INSTANCE;
            default:
                Choice choice = (Choice) callbackObj;
                return Boolean.TRUE;
        }
    }
}
