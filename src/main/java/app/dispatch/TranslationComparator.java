/*
 * Comparator whose ordering rule is picked by kind, covering unrelated element types such as audio
 * files, views, pager items, prefetch tasks, ranked or named items and map entries. Each kind
 * casts both arguments to its own type, so a comparator must only see elements of the type its
 * kind expects.
 */
package app.dispatch;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Comparator;
import java.util.Map;
import java.util.WeakHashMap;

import app.valrolix.QariItem;

import audio.AudioFileInfo;

import entries.ComparableEntry;

import errors.CastErrors;

import index.IndexColumn;
import index.IndexInfo;

import kotlin.jvm.internal.Intrinsics;

import items.ListItem;

import pager.PagerItemInfo;
import pager.PagerLayoutParams;

import prefetch.PrefetchTask;

import priority.PriorityItem;

import quran.reciter.DownloadedSheikhUiModel;

import ranking.RankedItem;

import values.Character2;

import viewcompat.ViewCompatHolder;
import viewcompat.ViewDepth;

public final class TranslationComparator implements Comparator {
    /**
     * Chooses the case in compare; values not listed fall to the default key comparison.
     */
    public final int kind;

    public TranslationComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Ascending by position; kind 2 repeats this, and kind 3 adds null checks on the
                // arguments.
                return Character2.compareValues(((AudioFileInfo) obj).position, ((AudioFileInfo) obj2).position);
            case 1:
                View view = (View) obj;
                View view2 = (View) obj2;
                WeakHashMap viewMap = ViewCompatHolder.viewMap;
                float depth = ViewDepth.getZ(view);
                float depth2 = ViewDepth.getZ(view2);
                // Higher Z sorts first, so views with greater elevation come before lower ones.
                return depth > depth2 ? -1 : depth < depth2 ? 1 : 0;
            case 2:
                return Character2.compareValues(((AudioFileInfo) obj).position, ((AudioFileInfo) obj2).position);
            case 3:
                AudioFileInfo first = (AudioFileInfo) obj;
                AudioFileInfo second = (AudioFileInfo) obj2;
                Intrinsics.checkNotNullParameter(first, "first");
                Intrinsics.checkNotNullParameter(second, "second");
                return Intrinsics.compare(first.position, second.position);
            case 4:
                return ((View) obj).getTop() - ((View) obj2).getTop();
            case 5:
                return ((PagerItemInfo) obj).position - ((PagerItemInfo) obj2).position;
            case 6:
                View view3 = (View) obj;
                View view4 = (View) obj2;
                PagerLayoutParams lp = (PagerLayoutParams) view3.getLayoutParams();
                PagerLayoutParams lp2 = (PagerLayoutParams) view4.getLayoutParams();
                boolean z = lp.isDecor;
                if (z != lp2.isDecor) {
                    // Non-decor views come before decor views; within the same group, lower
                    // position comes first.
                    return z ? 1 : -1;
                }
                return lp.position - lp2.position;
            case 7:
                return Character2.compareValues(((DownloadedSheikhUiModel) obj).qariItem.name, ((DownloadedSheikhUiModel) obj2).qariItem.name);
            // Compares the constant 0 with itself for every pair; the getClass calls only check
            // that the elements are non-null.
            case 8:
                ((ListItem) obj).getClass();
                Integer zero = 0;
                ((ListItem) obj2).getClass();
                return Character2.compareValues(zero, 0);
            case 9:
                // Ascending by the first array element.
                return ((int[]) obj)[0] - ((int[]) obj2)[0];
            case 10:
                // Order: tasks with a view first, then immediate before non-immediate, then higher
                // viewVelocity, then smaller distanceToItem; the break paths fall through to the
                // final -1.
                PrefetchTask task = (PrefetchTask) obj;
                PrefetchTask task2 = (PrefetchTask) obj2;
                RecyclerView recyclerView = task.view;
                if ((recyclerView == null) != (task2.view == null)) {
                    if (recyclerView == null) {
                        return 1;
                    }
                } else {
                    boolean immediate = task.immediate;
                    if (immediate == task2.immediate) {
                        // Reversed subtraction puts faster tasks first: velocities 5 and 3 give 3
                        // - 5 = -2, so the first task leads.
                        int i = task2.viewVelocity - task.viewVelocity;
                        if (i != 0) {
                            return i;
                        }
                        int i2 = task.distanceToItem - task2.distanceToItem;
                        if (i2 != 0) {
                            return i2;
                        }
                        return 0;
                    }
                    if (!immediate) {
                        return 1;
                    }
                }
                break;
            case 11:
                // Arguments are swapped, giving descending rank.
                return Character2.compareValues(((RankedItem) obj2).rank, ((RankedItem) obj).rank);
            case 12:
                return Character2.compareValues(((QariItem) obj).name, ((QariItem) obj2).name);
            case 13:
                // Natural order; both elements must be mutually Comparable.
                return ((Comparable) obj).compareTo((Comparable) obj2);
            case 14:
                // Ascending by Integer key; kind 15 does the same.
                return Character2.compareValues((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 15:
                return Character2.compareValues((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 16:
                return Character2.compareValues(((IndexColumn) obj).name, ((IndexColumn) obj2).name);
            case 17:
                return Character2.compareValues(((IndexInfo) obj).name, ((IndexInfo) obj2).name);
            case 18:
                return ((PriorityItem) obj).priority - ((PriorityItem) obj2).priority;
            case 19:
                if (obj == null) {
                    // Never returns: a null first argument raises castFailure for the second, and
                    // anything else raises a ClassCastException.
                    throw CastErrors.castFailure(obj2);
                }
                throw new ClassCastException();
            default:
                return Character2.compareValues(((ComparableEntry) obj).key, ((ComparableEntry) obj2).key);
        }
        // Reached only from kind 10 when the first task should come first.
        return -1;
    }
}
