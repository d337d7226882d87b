/*
 * Drag callback that lets a swipe-dismiss behavior move a captured child sideways, then decides on
 * release whether the child slides off or returns. onViewCaptured records the pointer and the
 * child's left edge in startX. getSwipeRange clamps each drag position around startX by the
 * behavior's s code and the layout direction, and onViewMoved fades the child with distance.
 * onViewReleased clears the pointer, picks a target left and either settles the child there or
 * reports a dismissal. Drag-state changes resume or suspend the bar's timeout through
 * TimeoutManager.
 */
package app.ui.behavior;

import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.v0_2;

import com.google.android.material.behavior.SwipeDismissBehavior;

import snackbar.TimeoutManager;
import transientbar.ManagerCallback;
import transientbar.SwipeDismissListener;
import app.view.util.ViewUtils;

public final class SwipeDismissCallback extends ViewUtils {
    public final SwipeDismissBehavior swipeBehavior;
    /**
     * Set to -1 while no pointer holds the child; it is set on capture and cleared on release, so
     * a second pointer cannot take a held child.
     */
    public int activePointerId;
    /**
     * Left edge of the child at capture; every clamp range, fade distance and settle target is
     * measured from it.
     */
    public int startX;

    public SwipeDismissCallback(SwipeDismissBehavior behavior) {
        swipeBehavior = behavior;
        activePointerId = -1;
    }

    @Override
    public final int getSwipeRange(View child, int left) {
        // Direction 1 is View.LAYOUT_DIRECTION_RTL, which mirrors the allowed side for s codes 0
        // and 1.
        boolean isRtl = child.getLayoutDirection() == 1;

        int minLeft;
        int maxLeft;
        int swipeDirection = swipeBehavior.s;
        // Code 0 in LTR allows only rightward movement of up to one width: startX 40 and width 200
        // clamp left to [40, 240].
        if (swipeDirection == 0) {
            if (isRtl) {
                minLeft = startX - child.getWidth();
                maxLeft = startX;
            } else {
                minLeft = startX;
                maxLeft = minLeft + child.getWidth();
            }
        } else if (swipeDirection == 1) {
            if (isRtl) {
                minLeft = startX;
                maxLeft = minLeft + child.getWidth();
            } else {
                minLeft = startX - child.getWidth();
                maxLeft = startX;
            }
        } else {
            // Any other code allows one width either way: startX 0 and width 300 clamp to [-300,
            // 300], so a drag to 450 returns 300.
            minLeft = startX - child.getWidth();
            maxLeft = startX + child.getWidth();
        }
        return Math.min(Math.max(minLeft, left), maxLeft);
    }

    @Override
    public final int getChildIndex(int index, View child) {
        return child.getTop();
    }

    @Override
    public final boolean tryCaptureView(int pointerId, View child) {
        int capturedPointerId = activePointerId;
        // Refused while a different pointer holds the child; otherwise the behavior's w check
        // decides.
        return (capturedPointerId == -1 || capturedPointerId == pointerId) && swipeBehavior.w(child);
    }

    @Override
    public final int getViewOffset(View child) {
        return child.getWidth();
    }

    @Override
    public final void onViewCaptured(View capturedChild, int activePointerId) {
        this.activePointerId = activePointerId;
        startX = capturedChild.getLeft();
        ViewParent parent = capturedChild.getParent();
        if (parent != null) {
            SwipeDismissBehavior swipeDismissBehavior = swipeBehavior;
            // r is true only while requestDisallowInterceptTouchEvent runs and is reset right
            // after.
            swipeDismissBehavior.r = true;
            // Stops ancestors from intercepting the rest of the gesture once the child is
            // captured.
            parent.requestDisallowInterceptTouchEvent(true);
            swipeDismissBehavior.r = false;
        }
    }

    @Override
    public final void onEdgeDragStarted(int dragState) {
        SwipeDismissListener dismissListener = swipeBehavior.p;
        if (dismissListener != null) {
            ManagerCallback callback = dismissListener.bar.managerCallback;
            // State 0 resumes the bar's timeout and states 1 and 2 suspend it, so the timeout
            // cannot run out while the child is dragged or settling; other states change nothing.
            if (dragState == 0) {
                TimeoutManager.getInstance().resumeTimeout(callback);
            } else if (dragState == 1 || dragState == 2) {
                TimeoutManager.getInstance().suspendTimeout(callback);
            }
        }
    }

    @Override
    public final void onViewMoved(View child, int left, int top) {
        float width = child.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = swipeBehavior;
        // Alpha stays 1 up to width*t from startX, is 0 from width*u onward and falls linearly in
        // between. With width 200, t 0.1 and u 0.6 the limits are 20 and 120, so a 70-pixel drag
        // gives 1 - 50/100 = 0.5.
        float startDistance = width * swipeDismissBehavior.t;
        float endDistance = child.getWidth() * swipeDismissBehavior.u;
        float distance = Math.abs(left - startX);
        if (distance <= startDistance) {
            child.setAlpha(1.0f);
        } else if (distance >= endDistance) {
            child.setAlpha(0.0f);
        } else {
            child.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((distance - startDistance) / (endDistance - startDistance))), 1.0f));
        }
    }

    @Override
    public final void onViewReleased(View child, float xvel, float yvel) {
        // Cleared first so the next touch can capture the child even while it settles.
        activePointerId = -1;
        int width = child.getWidth();
        boolean dismiss = false;
        SwipeDismissBehavior swipeDismissBehavior = swipeBehavior;
        int targetLeft;
        settle:
        {
            // A fling is judged by its x velocity against the allowed direction. With no velocity,
            // the child is dismissed only if it was dragged at least half its width.
            if (xvel != 0.0f) {
                boolean isRtl = child.getLayoutDirection() == 1;
                int swipeDirection = swipeDismissBehavior.s;
                // a fling that the swipe direction does not allow settles back to the start
                if (swipeDirection != 2 && (swipeDirection == 0
                        ? isRtl ? !(xvel < 0.0f) : !(xvel > 0.0f)
                        : swipeDirection != 1 || (isRtl ? !(xvel > 0.0f) : !(xvel < 0.0f)))) {
                    targetLeft = startX;
                    break settle;
                }
            } else {
                int offset = child.getLeft() - startX;
                // Example: width 300 gives 150, so a drag of 149 settles back and a drag of 150
                // dismisses.
                int halfWidth = Math.round(child.getWidth() * 0.5f);
                if (Math.abs(offset) < halfWidth) {
                    targetLeft = startX;
                    break settle;
                }
            }
            // A leftward fling always exits to the left. Otherwise the child exits on the side of
            // startX where it now sits, one full width away.
            if (!(xvel < 0.0f)) {
                if (child.getLeft() >= startX) {
                    targetLeft = startX + width;
                } else {
                    targetLeft = startX - width;
                }
            } else {
                targetLeft = startX - width;
            }
            dismiss = true;
        }
        // When o.t(targetLeft, top) returns true, a v0_2 runnable carrying the dismiss flag is
        // posted for the next animation frame. Otherwise a dismissal goes straight to the
        // listener, and a return to the start needs nothing more.
        if (swipeDismissBehavior.o.t(targetLeft, child.getTop())) {
            child.postOnAnimation(new v0_2(swipeDismissBehavior, child, dismiss));
        } else if (dismiss) {
            SwipeDismissListener dismissListener = swipeDismissBehavior.p;
            if (dismissListener != null) {
                dismissListener.onDismiss(child);
            }
        }
    }
}
