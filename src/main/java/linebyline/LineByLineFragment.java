/*
 * Creates its view as a QuranLineByLineWrapperView for the page number in its arguments, passing
 * false as the third constructor argument.
 */
package linebyline;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvalix.labs.androidquran.extra.feature.linebyline.QuranLineByLineWrapperView;

import kotlin.jvm.internal.Intrinsics;

import l5.v_2;

public final class LineByLineFragment extends v_2 {
    public LineByLineFragment() {
        super();
    }

    @Override
    public final View O(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = this.e0();
        // Only a missing bundle yields page 1; a bundle without a "pageNumber" entry makes getInt
        // return 0.
        BaseBundle arguments = this.u;
        // falls back to page 1 when no arguments were passed
        return new QuranLineByLineWrapperView(context, arguments != null ? arguments.getInt("pageNumber") : 1, false);
    }
}
