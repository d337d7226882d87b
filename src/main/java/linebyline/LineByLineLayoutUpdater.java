/*
 * Handles a size report of two float and two int dimensions for a LineByLinePageState. It caches a
 * LineLayoutInfo with a margin and 15 line offsets, rebuilt only when the int size changes, and
 * stores the float size. When the float height changes, it pushes an updated display state to the
 * controller.
 */
package linebyline;

import app.data.ActionRowContent;

import content.SectionContent;

import controller.LineByLineController;

import dj.h_2;

import display.DisplayMode;
import display.DisplayState;
import display.LockedMode;
import display.StaticMode;

import ej.i_2;

import linelayout.LineLayoutInfo;

import kotlin.Unit;

import quran.page.LineByLinePageState;

import app.support.l_2;

public final class LineByLineLayoutUpdater extends i_2 implements h_2 {
    public LineByLineLayoutUpdater(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
    }

    @Override  // dj.h_2
    public Object j(Object first, Object second, Object third, Object fourth) {
        float realWidth = ((Number)first).floatValue();
        float realHeight = ((Number)second).floatValue();
        int width = ((Number)third).intValue();
        int height = ((Number)fourth).intValue();
        LineByLinePageState pageState = (LineByLinePageState)this.p;
        l_2 lineInfoHolder = pageState.lineInfoHolder;
        LineLayoutInfo lineWidthInfo = (LineLayoutInfo)lineInfoHolder.q;
        // The cache is rebuilt when it is missing or either int dimension differs; otherwise the
        // same object is stored back.
        if(lineWidthInfo == null || lineWidthInfo.width != width || lineWidthInfo.height != height) {
            lineWidthInfo = new LineLayoutInfo(0);
            lineWidthInfo.width = width;
            lineWidthInfo.height = height;
            // The margin is about 16.1% of the width, so width 1080 gives 174.
            lineWidthInfo.margin = (int)(width * 0.16111112f);
            // offsets of 15 lines spread evenly over the height left after the margin
            int[] lineOffsets = new int[15];
            for(int i = 0; i < 15; i++) {
                // Splits the height minus the width-based margin into 14 steps, so i 0 gives 0.
                // For height 1920 and margin 174, i 1 gives floor(124.71) = 124 before gj.a_2.R.
                lineOffsets[i] = gj.a_2.R((float)Math.floor((lineWidthInfo.height * 1.0f - lineWidthInfo.margin) / 14 * i));
            }
            lineWidthInfo.lineOffsets = lineOffsets;
        }
        lineInfoHolder.q = lineWidthInfo;
        // Compared before realHeight is overwritten, and any float difference counts as a change.
        boolean isSameHeight = realHeight == pageState.realHeight;
        pageState.realWidth = realWidth;
        pageState.realHeight = realHeight;
        if(!isSameHeight) {
            LineByLineController controller = pageState.controller;
            DisplayState displayState = (DisplayState)controller.state.flow.getValue();
            DisplayMode mode = SectionContent.currentMode(displayState);
            // StaticMode and LockedMode keep their state; other modes get the new height through
            // ActionRowContent.withHeight.
            if(!(mode instanceof StaticMode) && !(mode instanceof LockedMode)) {
                controller.update(SectionContent.copyWith(displayState, ActionRowContent.withHeight(mode, realHeight)));
            }
        }
        return Unit.INSTANCE;
    }
}
