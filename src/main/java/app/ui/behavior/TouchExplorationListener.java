/*
 * Listens for touch-exploration changes from AccessibilityManager and, when exploration turns on,
 * calls into the hide-on-scroll behavior it was built with, passing its view. The mode given at
 * construction decides which Material behavior class the target is cast to, so a target of the
 * other class throws ClassCastException.
 */
package app.ui.behavior;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

import coordinator.ViewBehavior;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final ViewBehavior target;
    public final View view;
    public final int mode;

    // mode 0 = HideBottomViewOnScrollBehavior, any other mode = HideViewOnScrollBehavior
    public TouchExplorationListener(ViewBehavior target, View view, int mode) {
        this.mode = mode;
        this.target = target;
        this.view = view;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        switch (mode) {
            case 0:
                HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = (HideBottomViewOnScrollBehavior) target;
                // Acts only when exploration is enabled and the behavior's x field is 1; turning
                // exploration off does nothing.
                if (enabled && hideBottomViewOnScrollBehavior.x == 1) {
                    hideBottomViewOnScrollBehavior.w(view);
                }
                break;
            default:
                HideViewOnScrollBehavior hideViewOnScrollBehavior = (HideViewOnScrollBehavior) target;
                if (enabled && hideViewOnScrollBehavior.x == 1) {
                    hideViewOnScrollBehavior.x(view);
                }
                break;
        }
    }
}
