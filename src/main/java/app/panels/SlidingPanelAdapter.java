/*
 * Supplies pages to a pager: three fixed panel types come first, followed by a sorted copy of the
 * additional panels. When reversed is true, positions are mirrored before lookup.
 */
package app.panels;

import a3.PanelComparator;

import bg.PanelItem;

import kotlin.jvm.internal.Intrinsics;

import app.audio.ui.PanelSortKey;

import java.util.ArrayList;

import l5.FragmentHost;
import l5.Page;

import mf.PanelType;

import qi.CollectionUtils;

import ri.PanelCollection;

public final class SlidingPanelAdapter extends PanelPagerAdapter {

    public final boolean reversed;
    public final ArrayList panels;

    public SlidingPanelAdapter(FragmentHost fragmentHost, boolean reversed, PanelCollection additionalPanels) {
        super(fragmentHost, "sliding");
        Intrinsics.checkNotNullParameter(additionalPanels, "additionalPanels");
        this.reversed = reversed;
        ArrayList list = new ArrayList();
        this.panels = list;
        list.add(PanelType.PRIMARY);
        list.add(PanelType.SECONDARY);
        list.add(PanelType.TERTIARY);
        // Sorting a copy leaves the caller's collection in its original order.
        ArrayList sortedAdditional = new ArrayList(additionalPanels);
        CollectionUtils.sortWith(sortedAdditional, new PanelComparator(2, new PanelSortKey(8, (byte) 0)));
        list.addAll(sortedAdditional);
    }

    public int mapPosition(int position) {
        // With five panels, reversed position 0 maps to index 4 and 4 maps to 0.
        return this.reversed ? (this.panels.size() - 1) - position : position;
    }

    @Override
    public int c() {
        return this.panels.size();
    }

    @Override
    public Page p(int position) {
        // Each entry is cast to PanelItem to get its page.
        return ((PanelItem) this.panels.get(mapPosition(position))).page();
    }
}
