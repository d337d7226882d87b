/*
 * Picks the slide axis and direction for a view from the axis code given at construction. It
 * reports how far the view must travel to leave its edge, which is its measured size plus the
 * margin on that edge. It returns a fixed count per axis and starts a property animation along
 * that axis, negating the offset for axis 1 so a positive distance moves the view left.
 */
package app.ui.behavior;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import app.view.util.ViewUtils;

public final class SlideOffsetHelper extends ViewUtils {
    // 0 = slides along Y towards the bottom, 1 = along X to the left, any other = along X to the right
    public final int axis;

    public SlideOffsetHelper(int axis) {
        this.axis = axis;
    }

    @Override
    public final int getViewMargin(View view, ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch (axis) {
            case 0:
                // Example: a measured height of 120 and a bottom margin of 16 give 136.
                return view.getMeasuredHeight() + marginLayoutParams.bottomMargin;
            case 1:
                return view.getMeasuredWidth() + marginLayoutParams.leftMargin;
            default:
                return view.getMeasuredWidth() + marginLayoutParams.rightMargin;
        }
    }

    @Override
    public final int getViewCount() {
        // The value is fixed by axis alone and does not depend on the view: 1 for axis 0, 2 for
        // axis 1, and 0 for any other code.
        switch (axis) {
            case 0:
                return 1;
            case 1:
                return 2;
            default:
                return 0;
        }
    }

    @Override
    public final ViewPropertyAnimator animateViewTo(int offset, View view) {
        switch (axis) {
            case 0:
                return view.animate().translationY(offset);
            case 1:
                // Negated so that the same positive distance from getViewMargin moves the view
                // toward the left edge.
                return view.animate().translationX(-offset);
            default:
                return view.animate().translationX(offset);
        }
    }
}
