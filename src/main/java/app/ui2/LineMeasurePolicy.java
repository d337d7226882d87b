/*
 * Measures four child groups in one layout pass and hands the placeables to a LinePlacement that
 * positions them. The third, first and fourth groups are measured with one copy of the incoming
 * constraints. The second group is measured after the first group, with a further copy whose
 * height argument is the maximum height minus the tallest first-group child. The layout itself
 * always takes the maximum width and height of the incoming constraints.
 */
package app.ui2;

import app.view.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public final class LineMeasurePolicy {
    public final LineCache lineCache;
    public final kotlin.jvm.functions.Function0 callback;

    public LineMeasurePolicy(LineCache lineCache, kotlin.jvm.functions.Function0 callback) {
        this.lineCache = lineCache;
        this.callback = callback;
    }

    /**
     * measurables must hold at least four lists, in group order; with fewer, get throws
     * IndexOutOfBoundsException. Every list entry must be a Measurable.
     */
    public final layout.MeasureResult measure(layout.MeasureScope scope, ArrayList measurables, long constraints) {
        final List firstGroup = (List) measurables.get(0);
        final List secondGroup = (List) measurables.get(1);
        final List thirdGroup = (List) measurables.get(2);
        final List fourthGroup = (List) measurables.get(3);
        final int width = unit.Constraints.maxWidth(constraints);
        final int height = unit.Constraints.maxHeight(constraints);
        long looseConstraints = unit.Constraints.copy(constraints, 0, 0, 0, 0, 10);
        ArrayList thirdPlaceables = new ArrayList(thirdGroup.size());
        int size = thirdGroup.size();
        for (int index = 0; index < size; index++) {
            thirdPlaceables.add(((layout.Measurable) thirdGroup.get(index)).measure(looseConstraints));
        }
        ArrayList firstPlaceables = new ArrayList(firstGroup.size());
        int size2 = firstGroup.size();
        for (int index = 0; index < size2; index++) {
            firstPlaceables.add(((layout.Measurable) firstGroup.get(index)).measure(looseConstraints));
        }
        // largest height among the first group's placeables
        Integer maxY = null;
        // An empty first group leaves maxY null, so tallest is 0 and the second group receives the
        // full height. Example: heights 12, 30 and 18 give 30.
        if (!firstPlaceables.isEmpty()) {
            maxY = ((layout.Placeable) firstPlaceables.get(0)).height;
            int lastIndex = ViewUtils.getLastIndex(firstPlaceables);
            if (1 <= lastIndex) {
                int index = 1;
                while (true) {
                    Integer val = ((layout.Placeable) firstPlaceables.get(index)).height;
                    if (((Comparable) val).compareTo((Object)maxY) > 0) {
                        maxY = val;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
        }
        int fourthIndex = 0;
        int tallest = maxY != null ? maxY : 0;

        final int maxHeight = tallest;

        // With a maximum height of 800 and tallest 30, the second group is measured with 770 as
        // that argument.
        long reducedConstraints = unit.Constraints.copy(looseConstraints, 0, 0, 0, height - tallest, 7);
        ArrayList secondPlaceables = new ArrayList(secondGroup.size());
        int size3 = secondGroup.size();
        for (int index = 0; index < size3; index++)
            secondPlaceables.add(((layout.Measurable)secondGroup.get(index)).measure(reducedConstraints));

        ArrayList fourthPlaceables = new ArrayList(fourthGroup.size());
        int size5 = fourthGroup.size();
        for (; fourthIndex < size5; fourthIndex++)
            fourthPlaceables.add(((layout.Measurable) fourthGroup.get(fourthIndex)).measure(looseConstraints));

        final List secondResult = secondPlaceables;
        final List firstResult = firstPlaceables;
        final List thirdResult = thirdPlaceables;

        // Placement gets the measured lists, the layout size, the cache and the callback, plus
        // tallest as its own argument.
        LinePlacement placement = new LinePlacement(thirdResult, width, fourthPlaceables, lineCache, callback, height, secondResult, firstResult, maxHeight);
        return scope.layout(width, height, collections.EmptyMap.INSTANCE, placement);
    }

}
