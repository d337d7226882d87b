/*
 * Maps each available SheetValue to a vertical offset once the sheet content and its container are
 * measured. It then picks the value the sheet should target, given its current target. The anchors
 * and the chosen target are returned together as a Pair.
 */
package app.ui2;

import anchors.Anchors;
import base.Pair;
import functions.Lambda2;
import units.ConstraintValue;
import units.SizeValue;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

/** Computes anchor positions and the closest valid target value after a layout pass. */
public final class SheetAnchorResolver implements Lambda2 {
    public final SheetState sheetState;
    public final float peekOffset;

    public SheetAnchorResolver(SheetState sheetState, float peekOffset) {
        this.sheetState = sheetState;
        this.peekOffset = peekOffset;
    }

    @Override
    public final Object invoke(Object sizeA, Object sizeB) {
        SizeValue sheetContentSize = (SizeValue) sizeA;
        float containerHeight = ConstraintValue.heightOf(((ConstraintValue) sizeB).packed);
        // The content height is the low 32 bits of the packed size, taken as an integer pixel
        // count and then widened to float.
        float sheetContentHeight = (int) (sheetContentSize.packed & 0xFFFFFFFFL);

        Map<SheetValue, Float> anchors = new LinkedHashMap<>();
        SheetState sheetState = this.sheetState;
        // Offsets grow downward from the container top. With container 1000, peek 200 and content
        // 600, PartiallyExpanded sits at 800, Expanded at 400 and Hidden at 1000.
        float partialExpandedAnchor = containerHeight - this.peekOffset;

        // PartiallyExpanded is always added, and the target choice below relies on it as a
        // fallback.
        anchors.put(SheetValue.PartiallyExpanded, Float.valueOf(partialExpandedAnchor));

        // Content exactly as tall as the peek offset gets no separate Expanded anchor.
        if (sheetContentHeight != this.peekOffset) {
            // Content taller than the container clamps to 0. For example, content of 1200 in a
            // 1000 container gives 0 rather than -200.
            float expandedAnchor = Math.max(containerHeight - sheetContentHeight, 0.0f);
            anchors.put(SheetValue.Expanded, Float.valueOf(expandedAnchor));
        }

        // Hidden is left out when the state skips it, and then no branch below can choose Hidden.
        if (!sheetState.skipHidden) {
            anchors.put(SheetValue.Hidden, Float.valueOf(containerHeight));
        }

        Anchors anchorSet = new Anchors(anchors);
        SheetValue currentTarget = (SheetValue) sheetState.anchorState.current.getValue();
        // Ordinal 0 moves to Hidden when that anchor exists and otherwise keeps the current
        // target. Ordinal 1 prefers Expanded, then PartiallyExpanded, and ordinal 2 prefers
        // PartiallyExpanded. Because PartiallyExpanded is always present, ordinals 1 and 2 never
        // reach the Hidden or keep-current fallbacks.
        int targetIndex = currentTarget.ordinal();
        SheetValue newTarget;

        if (targetIndex == 0) {
            if (!anchors.containsKey(SheetValue.Hidden)) {
                newTarget = currentTarget;
            } else {
                newTarget = SheetValue.Hidden;
            }
        } else if (targetIndex == 1) {
            if (!anchors.containsKey(SheetValue.Expanded)) {
                if (!anchors.containsKey(SheetValue.PartiallyExpanded)) {
                    if (anchors.containsKey(SheetValue.Hidden)) {
                        newTarget = SheetValue.Hidden;
                    } else {
                        newTarget = currentTarget;
                    }
                } else {
                    newTarget = SheetValue.PartiallyExpanded;
                }
            } else {
                newTarget = SheetValue.Expanded;
            }
        } else if (targetIndex == 2) {
            if (!anchors.containsKey(SheetValue.PartiallyExpanded)) {
                if (!anchors.containsKey(SheetValue.Expanded)) {
                    if (anchors.containsKey(SheetValue.Hidden)) {
                        newTarget = SheetValue.Hidden;
                    } else {
                        newTarget = currentTarget;
                    }
                } else {
                    newTarget = SheetValue.Expanded;
                }
            } else {
                newTarget = SheetValue.PartiallyExpanded;
            }
        } else {
            // Any other ordinal throws, so each SheetValue constant needs its own branch here.
            throw new NoWhenBranchMatchedException();
        }

        return new Pair(anchorSet, newTarget);
    }
}
