/*
 * One class stands in for many unrelated callbacks: kind picks the behaviour and traitor holds the
 * object that behaviour acts on. Each constructor fixes both, and each method casts traitor to the
 * type its interface needs. A method should only be called on an instance built for that role;
 * otherwise the cast throws ClassCastException. The roles cover SQL binding and connection
 * opening, list serialization, menu and toolbar callbacks, content-info building, video frame
 * callbacks, swipe dismissal, widget refresh, focus and soft-input handling, and loading and
 * merging ayah line bounds for a page.
 */
package dispatch;

import android.appwidget.AppWidgetManager;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.database.Cursor;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;
import android.view.WindowInsetsController;
import android.view.autofill.AutofillManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.garvalix.data.model.bookmark.BookmarkData;
import com.garvalix.labs.androidquran.R;
import com.garvalix.labs.androidquran.widget.BookmarksWidget;
import com.garvalix.page.common.toolbar.AyahToolBar;

import access.ExtraDataNodeProvider;
import access.NodeInfo;
import access.NodeProviderWrapper;
import app.data.DbStatementBlock;
import app.download.BookmarksDbAdapter;
import app.view.util.ValueWriter;
import app.view.util.ViewUtils;
import ayahinfo.AyahInfoDatabase;
import bar.ToolbarMenuListener;
import bookmarks.AyahKey;
import bookmarks.BookmarkStore;
import bookmarks.TagsController;
import checks.NodePreconditions;
import collections.CollectionUtils;
import collections.MapUtils;
import compat.ContentInfoApi;
import compat.ContentInfoWrapper;
import compat.SoftInputController;
import compat.ViewHelper;
import compose.ManagedValuesStore;
import coords.AyahCoordinates;
import coords.TextBlockBounds;
import core.JsonConfig;
import dismiss.DismissListener;
import driver.Connection;
import focus.ViewRunnable;
import gesture.GestureDetector;
import glyphs.GlyphListBuilder;
import host.MenuProviderEntry;
import host.VideoEventDispatcher;
import json.JsonCodec;
import kotlin.jvm.internal.Intrinsics;
import layout.DepthComparator;
import layout.SortedNodeSet;
import layout.TreeNode;
import mapper.RowMapper;
import menu.DismissCallback;
import menu.MenuCallback;
import menu.MenuModel;
import menu.PopupHelper;
import menu.PresenterCallback;
import menu.SubMenuModel;
import page.PageGlyphs;
import player.PlaybackState;
import quran.glyph.GlyphBoundsAdjuster;
import quran.glyph.GlyphCoords;
import queries.AyahRangeStatement;
import queries.AyahStatement;
import queries.TagQueries;
import refresh.BookmarksWidgetRefresher;
import render.WakeupListener;
import result.QueryResult;
import room.BoundQuery;
import room.DriverConnection;
import runtime.Preconditions;
import serial.ElementSerializer;
import serial.ProtoReader;
import sqlite.OpenHelper;
import sqlite.ProgramBinder;
import pelrato.LineMerger;
import translation.TranslationRequest;
import util.KotlinHelpers;
import video.FirstFrameTask;
import video.VideoRenderer;
import widget.ItemSelectedListener;
import widget.MenuItemClickListener;
import widget.MenuPresenter;
import widget.ToolbarItemListener;

import java.io.EOFException;
import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class MultiHandler implements driver.ConnectionOpener, sqlite.SqlQuery, access.NodeProviderHost, rx.Mapper,
        observe.Listener, PresenterCallback, MenuCallback, widget.ViewAction, rx.Consumer, pager.PageListener,
        compat.ContentBuilder, compat.ContentCompat, video.SinkListener, serial.ListSerializer {

    // Selects which of the merged behaviours this instance performs.
    public final int kind;

    /**
     * Runtime type depends on the constructor used, for example OpenHelper, ContentInfo, a
     * ContentInfo builder, MenuModel or SortedNodeSet, and stays null with the (int, boolean)
     * constructor.
     */
    public Object traitor;

    /**
     * Stores the target unchanged; also used for nested instances such as the kind-11 menu
     * callback and the kind-23 soft-input fallback.
     */
    public MultiHandler(int i, Object obj) {
        this.kind = i;
        this.traitor = obj;
    }

    private final void discardMenu(MenuModel menu) {
    }

    /**
     * Refreshes every placed bookmarks widget by asking the manager to reload the list_view_widget
     * collection for all BookmarksWidget ids. If AppWidgetManager.getInstance returns null, no
     * refresh happens.
     */
    @Override
    public void accept(Object obj) {
        Intrinsics.checkNotNullParameter((Boolean) obj, "it");

        // traitor must be a BookmarksWidgetRefresher here; its application's context resolves both
        // the manager and the widget component.
        Context context = ((BookmarksWidgetRefresher) this.traitor).application.context;
        AppWidgetManager instance = AppWidgetManager.getInstance(context);
        if (instance != null) {
            ComponentName thisWidget = new ComponentName(context, BookmarksWidget.class);
            int[] appWidgetIds = instance.getAppWidgetIds(thisWidget);
            instance.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.list_view_widget);
        }
    }

    @Override
    public void onPlayerUpdate(PlaybackState state) {
    }

    /**
     * Closing a submenu first closes its root menu, and then every close is forwarded to the
     * MenuPresenter's callback when one is set.
     */
    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        if (menu instanceof SubMenuModel) {
            ((SubMenuModel) menu).parentMenu.getRootMenu().close(false);
        }
        PresenterCallback callback = ((MenuPresenter) this.traitor).callback;
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    /**
     * The built platform ContentInfo is wrapped in a kind-21 MultiHandler, whose getters and
     * toString read it, inside a ContentInfoWrapper.
     */
    @Override
    public ContentInfoWrapper build() {
        return new ContentInfoWrapper(new MultiHandler(((ContentInfo.Builder) this.traitor).build()));
    }

    /**
     * Dispatches on kind. Kind 5 runs a statement block for a numeric id, kind 6 runs a tag
     * statement for one ayah or an ayah range, kind 15 loads a page's ayah coordinates from
     * AyahInfoDatabase, and every other kind merges the line boxes of an existing AyahCoordinates.
     * Any Throwable, checked or not, leaves through rethrow unchanged.
     */
    @Override
    public Object apply(Object obj) {
        try {
            int i = this.kind;
            // Only the kind-15 path changes this; it decides whether glyph codes are read and
            // whether PageGlyphs is built.
            boolean hasGlyphCodes = false;

            if (i == 5) {
                // Any Number is accepted; only its long value is used.
                long longValue = ((Number) obj).longValue();
                GestureDetector detector = ((BookmarkStore) this.traitor).database.detector;
                // getClass() only makes a null detector fail fast with NullPointerException.
                detector.getClass();
                RowMapper mapper = new RowMapper(10);
                DbStatementBlock dbStatementBlock = new DbStatementBlock(detector, longValue, mapper, 4);
                // Whatever the block's execute returns is the result of apply for kind 5.
                return dbStatementBlock.execute();
            } else if (i == 6) {
                AyahKey key = (AyahKey) obj;

                BookmarksDbAdapter adapter = ((TagsController) this.traitor).database;
                Integer startId = key.startId;
                int surahId = key.surahId;
                // A non-null startId selects the range statement, which then requires endId;
                // checkNotNull throws if it is missing. Without startId, the single statement is
                // built from surahId.
                if (startId != null) {
                    int intValue = startId.intValue();
                    Integer endId = key.endId;
                    Intrinsics.checkNotNull(endId);
                    int intValue2 = endId.intValue();
                    TagQueries queries = adapter.tagQueries;
                    queries.getClass();
                    QueryResult result = (QueryResult) KotlinHelpers.execute(queries,
                            new AyahRangeStatement(queries, intValue, intValue2, surahId));
                    queries.notifyQueries(-566007255, new RowMapper(19));
                } else {
                    TagQueries queries = adapter.tagQueries;
                    queries.getClass();
                    QueryResult result = (QueryResult) KotlinHelpers.execute(queries,
                            new AyahStatement(queries, surahId, 0));
                    queries.notifyQueries(-1274488325, new RowMapper(18));
                }

                // Both branches return true; any failure reaches the caller as an exception from
                // the outer catch.
                return true;
            } else if (i != 15) {
                // Builds a new map in which each ayah with two or more boxes gets them merged by
                // LineMerger. Ayahs with zero or one box keep their list as is, and ayahs whose
                // list is null are left out.
                AyahCoordinates ayahCoordinates = (AyahCoordinates) obj;
                Intrinsics.checkNotNullParameter(ayahCoordinates, "ayahCoordinates");
                LineMerger merger = (LineMerger) this.traitor;
                HashMap boundsByAyah = ayahCoordinates.ayahBounds;
                HashMap map = new HashMap();
                for (String key : (Set<String>) boundsByAyah.keySet()) {
                    List list = (List) boundsByAyah.get(key);
                    if (list != null) {
                        int size = list.size();
                        if (size >= 2) {
                            int lastIndex = size - 1;
                            if (size < 3) {
                                // With exactly two boxes, one merge of the pair is the whole
                                // answer.
                                list = merger.mergeLines((TextBlockBounds) list.get(0), (TextBlockBounds) list.get(1));
                            } else {
                                // the middle lines are folded into the second one before merging
                                TextBlockBounds lineInfo = (TextBlockBounds) list.get(1);

                                // Example with five boxes: indices 2 and 3 are unioned into index
                                // 1, leaving the first box, the folded box and the last box. The
                                // union changes the box object at index 1 of the input list
                                // itself.
                                for (int i3 = 2; i3 < lastIndex; i3++) {
                                    TextBlockBounds newBounds = (TextBlockBounds) list.get(i3);
                                    lineInfo.bounds.union(newBounds.getBounds());
                                }

                                // Two merges share one box: the first box with the folded box,
                                // then the last result of that with the final box.
                                List firstMerged = merger.mergeLines((TextBlockBounds) list.get(0), lineInfo);
                                int firstCount = firstMerged.size();
                                List secondMerged = merger.mergeLines(
                                        (TextBlockBounds) firstMerged.get(firstCount - 1),
                                        (TextBlockBounds) list.get(lastIndex));
                                ArrayList merged = new ArrayList();
                                // If the first merge collapsed to a single box, the second merge
                                // already spans first to last and is used alone.
                                if (firstCount == 1) {
                                    list = secondMerged;
                                } else {
                                    // With more than four boxes in total, the results are joined
                                    // at the shared box: all but the last of the first result,
                                    // then the seam, then all but the first of the second. At the
                                    // seam, equal boxes or one containing the other keep a single
                                    // box; otherwise both are kept. Example: three boxes and two
                                    // boxes give two, then one or two, then one, so four or five
                                    // in all.
                                    if (secondMerged.size() + firstCount > 4) {
                                        for (int i4 = 0; i4 < firstCount - 1; i4++) {
                                            merged.add(firstMerged.get(i4));
                                        }

                                        TextBlockBounds lineInfoA = (TextBlockBounds) firstMerged.get(firstCount - 1);
                                        TextBlockBounds lineInfoB = (TextBlockBounds) secondMerged.get(0);
                                        if (Intrinsics.areEqual(lineInfoA, lineInfoB)) {
                                            merged.add(lineInfoA);
                                        } else {
                                            RectF boundsA = lineInfoA.getBounds();
                                            RectF boundsB = lineInfoB.getBounds();
                                            if (boundsA.contains(boundsB)) {
                                                merged.add(lineInfoA);
                                            } else if (boundsB.contains(boundsA)) {
                                                merged.add(lineInfoB);
                                            } else {
                                                merged.add(lineInfoA);
                                                merged.add(lineInfoB);
                                            }
                                        }

                                        int secondCount = secondMerged.size();
                                        for (int i5 = 1; i5 < secondCount; i5++) {
                                            merged.add(secondMerged.get(i5));
                                        }

                                    } else {
                                        // Example with two and two boxes: mergeLines(first[0],
                                        // second[0]) followed by second[1]. first[1] contributes
                                        // only through the second merge it fed.
                                        merged.addAll(merger.mergeLines((TextBlockBounds) firstMerged.get(0),
                                                (TextBlockBounds) secondMerged.get(0)));
                                        if (secondMerged.size() > 1) {
                                            merged.add(secondMerged.get(1));
                                        }
                                    }

                                    list = merged;
                                }
                            }
                        }
                        map.put(key, list);
                    }
                }

                // Page number and glyph data carry over unchanged; only the per-ayah map is
                // replaced in the new result.
                int page = ayahCoordinates.page;
                PageGlyphs c = ayahCoordinates.glyphCoordinates;
                AyahCoordinates result = new AyahCoordinates(page, map, c);
                return result;
            } else {
                // The integer is the page number; it is passed to queryPageBounds and stored as
                // the result's page.
                Integer num = (Integer) obj;
                AyahInfoDatabase source = (AyahInfoDatabase) this.traitor;
                Intrinsics.checkNotNull(num);
                int intValue = num.intValue();
                boolean glyphSupport = source.glyphSupport;
                // Glyph codes are used only when the database reports glyph support and a probe of
                // the glyphs table finds a non-null glyph_type in its first row. An empty table or
                // a null value leaves them off.
                if (glyphSupport) {
                    Cursor cursor = null;
                    boolean isGlyphQuery = false;
                    try {
                        // The final "1" is SQLiteDatabase.query's limit argument, so at most one
                        // row is read.
                        cursor = source.database.query("glyphs", new String[]{"glyph_type"}, null, null, null, null,
                                null, "1");
                        if (cursor.moveToFirst()) {
                            String val = cursor.getString(0);
                            if (val != null) {
                                isGlyphQuery = true;
                            }
                        }
                    } catch (Exception e) {
                        // a failed lookup counts as having no glyph codes
                    } finally {
                        // The probe cursor is closed whether or not the query succeeded.
                        ViewUtils.closeQuietly(cursor);
                    }
                    hasGlyphCodes = isGlyphQuery;
                }

                // Collects one GlyphCoords per row when glyph codes are on; its items feed the
                // glyph maps built below.
                GlyphListBuilder pair = new GlyphListBuilder(1, (byte) 0);
                HashMap textMap = new HashMap<>();

                Cursor cursor = null;
                try {
                    // Columns 1 to 8 hold id, sura, ayah, line and the left, top, right and bottom
                    // edges. Column 9, the glyph code, is read only when hasGlyphCodes is set.
                    cursor = source.queryPageBounds(intValue, hasGlyphCodes);

                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(1);
                        int sura = cursor.getInt(2);
                        int ayah = cursor.getInt(3);
                        int line = cursor.getInt(4);
                        int left = cursor.getInt(5);
                        int top = cursor.getInt(6);
                        int right = cursor.getInt(7);
                        int bottom = cursor.getInt(8);
                        if (hasGlyphCodes) {
                            String code = cursor.getString(9);
                            pair.add(sura, ayah, line, id, code, new RectF(left, top, right, bottom));
                        }

                        // Rows are grouped per ayah under a "sura:ayah" key; for example, sura 2,
                        // ayah 255 gives "2:255".
                        String key = sura + ":" + ayah;
                        List lines = (List) textMap.get(key);
                        if (lines == null) {
                            lines = new ArrayList();
                        }

                        TextBlockBounds topLine = null;
                        int count = lines.size();
                        if (count > 0) {
                            topLine = (TextBlockBounds) lines.get(count - 1);
                        }
                        RectF rectBounds = new RectF(left, top, right, bottom);
                        TextBlockBounds bb = new TextBlockBounds(rectBounds, id, line);
                        // A row with the same id as the ayah's latest box is unioned into that box
                        // instead of adding a new one. Only the latest box is compared, so ids 7,
                        // 7, 8 give two boxes, while 7, 8, 7 give three.
                        if (topLine != null && topLine.id == id) {
                            topLine.bounds.union(bb.getBounds());
                        } else {
                            lines.add(bb);
                        }

                        // Putting the list back is what stores a newly created list; for an
                        // existing one it is a no-op.
                        textMap.put(key, lines);
                    }
                } finally {
                    // The page cursor is closed even if reading a row throws.
                    ViewUtils.closeQuietly(cursor);
                }

                PageGlyphs gPair = null;
                if (hasGlyphCodes) {
                    // Builds four views over the collected glyphs: grouped by glyph key, grouped
                    // by line, one union rect per line, and the union of all line rects for the
                    // page. The LinkedHashMaps keep first-seen order.
                    Iterable allBounds = CollectionUtils.toList((ArrayList) pair.items);
                    gPair = new PageGlyphs();
                    LinkedHashMap textCodeToGlyphBounds = new LinkedHashMap();
                    for (Object element : allBounds) {
                        TranslationRequest glyphText = ((GlyphCoords) element).glyph.key();
                        Object value = textCodeToGlyphBounds.get(glyphText);
                        if (value == null) {
                            value = new ArrayList();
                            textCodeToGlyphBounds.put(glyphText, value);
                        }
                        ((List) value).add(element);
                    }
                    gPair.glyphsByKey = textCodeToGlyphBounds;

                    LinkedHashMap lineToGlyphBounds = new LinkedHashMap();
                    for (Object element : allBounds) {
                        Integer lineNumber = ((GlyphCoords) element).line;
                        Object group = lineToGlyphBounds.get(lineNumber);
                        if (group == null) {
                            group = new ArrayList();
                            lineToGlyphBounds.put(lineNumber, group);
                        }
                        ((List) group).add(element);
                    }
                    gPair.glyphsByLine = lineToGlyphBounds;

                    int capacity = MapUtils.mapCapacity(lineToGlyphBounds.size());
                    LinkedHashMap lineBounds = new LinkedHashMap(capacity);
                    for (Map.Entry entry : (Set<Map.Entry>) lineToGlyphBounds.entrySet()) {
                        Object key = entry.getKey();
                        Iterable value = (Iterable) entry.getValue();
                        // Starting from an empty RectF works because RectF.union sets an empty
                        // receiver to the argument, so the first glyph defines the initial bounds.
                        RectF lineUnion = new RectF();
                        for (Object bounds : value) {
                            RectF glyphBounds = ((GlyphCoords) bounds).bounds;
                            RectF unionCopy = new RectF(lineUnion);
                            unionCopy.union(glyphBounds);
                            lineUnion = unionCopy;
                        }
                        lineBounds.put(key, lineUnion);
                    }
                    gPair.lineBounds = lineBounds;

                    Iterable lineUnions = (Iterable) lineBounds.values();
                    RectF union = new RectF();
                    for (Object lineRect : lineUnions) {
                        RectF rect = (RectF) lineRect;
                        RectF copy = new RectF(union);
                        copy.union(rect);
                        union = copy;
                    }

                    // Page bounds are the union of the per-line unions, which equals the union of
                    // all glyph rects.
                    gPair.pageBounds = union;

                    gPair.lazyBounds = KotlinHelpers.lazy(new GlyphBoundsAdjuster(gPair, 0));
                    KotlinHelpers.lazy(new GlyphBoundsAdjuster(gPair, 1));
                }

                // Without glyph codes gPair stays null, so the result carries only the per-ayah
                // line boxes.
                AyahCoordinates result = new AyahCoordinates(intValue, textMap, gPair);

                return result;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Acts only while an output surface is set. It posts a FirstFrameTask stamped with
     * SystemClock.elapsedRealtime to the dispatcher's handler when that handler exists, and marks
     * the first frame as rendered even when there is no handler.
     */
    @Override
    public void onFirstFrameRendered() {
        VideoRenderer renderer = (VideoRenderer) this.traitor;
        Surface surface = renderer.outputSurface;
        if (surface != null) {
            VideoEventDispatcher eventDispatcher = renderer.eventDispatcher;
            Handler handler = (Handler) eventDispatcher.handler;
            if (handler != null) {
                handler.post(new FirstFrameTask(eventDispatcher, surface, SystemClock.elapsedRealtime()));
            }
            renderer.firstFrameRendered = true;
        }
    }

    /**
     * This method and the other builder setters apply to the ContentInfo builder held by a kind-20
     * instance.
     */
    @Override
    public void setFlags(int flags) {
        ContentInfoApi.setFlags((ContentInfo.Builder) this.traitor, flags);
    }

    /**
     * Returns false for the presenter's own root menu. Any other menu is cast to SubMenuModel, its
     * item id is recorded as the open submenu, and the callback decides the result, which defaults
     * to false without one.
     */
    @Override
    public boolean onOpenSubMenu(MenuModel menu) {
        MenuPresenter presenter = (MenuPresenter) this.traitor;
        if (menu == presenter.menu) {
            return false;
        }

        presenter.openSubMenuId = ((SubMenuModel) menu).item.id;
        PresenterCallback callback = presenter.callback;
        if (callback != null) {
            return callback.onOpenSubMenu(menu);
        } else {
            return false;
        }
    }

    /**
     * Only when behavior.w(view) returns true does it slide the view one full width sideways, make
     * it fully transparent, notify the dismiss listener and return true; otherwise nothing changes
     * and it returns false.
     */
    @Override
    public boolean perform(View view) {
        Object target = this.traitor;
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) target;

        if (behavior.w(view)) {
            // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
            boolean rtl = view.getLayoutDirection() == 1;
            int translationSide = 0;

            int width = 0;
            int swipeDirection = behavior.s;
            // With behavior.s equal to 0 the view moves toward its end edge: right in LTR, left in
            // RTL. With 1 it moves the opposite way, and with any other value it moves right.
            if (swipeDirection == 0 && rtl || swipeDirection == 1 && !rtl) {
                translationSide = 1;
            }

            if (translationSide != 0) {
                width = -view.getWidth();
            } else {
                width = view.getWidth();
            }

            WeakHashMap properties = ViewHelper.viewProperties;
            view.offsetLeftAndRight(width);
            view.setAlpha(0.0f);
            DismissListener listener = behavior.p;
            if (listener != null) {
                listener.onDismiss(view);
            }

            return true;
        }

        return false;
    }

    /**
     * Writes the elements in list order, one call each; an empty list writes nothing.
     */
    @Override
    public void write(ValueWriter writer, Object obj) {
        // traitor holds the serializer for a single element
        List value = (List) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        int size = value.size();
        for (int i = 0; i < size; i++) {
            ElementSerializer serializer = (ElementSerializer) this.traitor;
            Object element = value.get(i);

            serializer.write(writer, element);
        }
    }

    public NodeInfo getExtension(int i) {
        return null;
    }

    public NodeInfo getExtensionFor(int i) {
        return null;
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.traitor).getSource();
    }

    /**
     * A null view is skipped; otherwise the soft keyboard for the view's window token is hidden
     * with no flags.
     */
    public void hideSoftInput() {
        View view = (View) this.traitor;
        if (view != null) {
            Context context = view.getContext();
            InputMethodManager m = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            m.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public ClipData getClip() {
        return ((ContentInfo) this.traitor).getClip();
    }

    /**
     * For kind 9, the item goes to each provider in toolbar.U.menuProviders in order, stopping at
     * the first that handles it. If none handles it, toolbar.W's action bar window callback
     * decides, and a null toolbar.W means false. If amv.O is null the result is false. Other kinds
     * report the item as unhandled.
     */
    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
        int i = this.kind;
        boolean menuPressed = true;

        if (i == 9) {
            ActionMenuView amv = (ActionMenuView) this.traitor;
            ItemSelectedListener mc = amv.O;
            boolean result = false;
            if (mc != null) {
                ToolbarItemListener toolbarListener = (ToolbarItemListener) mc;
                Toolbar toolbar = toolbarListener.toolbar;
                Iterator iterator = ((CopyOnWriteArrayList) toolbar.U.menuProviders).iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        MenuItemClickListener clickListener = toolbar.W;
                        if (clickListener != null) {
                            // Feature id 0 is Window.FEATURE_OPTIONS_PANEL.
                            menuPressed = ((ToolbarMenuListener) clickListener).actionBar.windowCallback
                                    .onMenuItemSelected(0, menuItem);
                        } else {
                            menuPressed = false;
                        }

                        break;
                    }

                    MenuProviderEntry entry = (MenuProviderEntry) iterator.next();
                    menuPressed = entry.provider.onMenuItemSelected(menuItem);

                    if (menuPressed) {
                        break;
                    }
                }

                if (menuPressed) {
                    result = true;
                }
            }

            return result;
        } else {
            ((MultiHandler) this.traitor).getClass();
            return false;
        }
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) this.traitor).getFlags();
    }

    /**
     * The file name must be non-null; the connection wraps the helper's writable database.
     */
    @Override
    public Connection open(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        return new DriverConnection(((OpenHelper) this.traitor).getWritableDatabase());
    }

    @Override
    public void onSelected(int position) {
    }

    /**
     * AutofillManager.notifyViewVisibilityChanged exists from API 27, so older releases skip the
     * call.
     */
    public void notifyViewVisibility(View view, int id, boolean visible) {
        if (Build.VERSION.SDK_INT >= 27) {
            AutofillManager am = (AutofillManager) this.traitor;
            am.notifyViewVisibilityChanged(view, id, visible);
        }
    }

    /**
     * Only kind 9 reacts, forwarding to amv.J when it is set.
     */
    @Override
    public void onMenuModeChange(MenuModel menu) {
        int i = this.kind;

        if (i == 9) {
            ActionMenuView amv = (ActionMenuView) this.traitor;
            MenuCallback lcb = amv.J;
            if (lcb != null) {
                lcb.onMenuModeChange(menu);
            }
        }
    }

    public boolean performAction(int i, int i2, Bundle bundle) {
        return false;
    }

    /**
     * Calls updateDroppedFrames(0, 1) only while an output surface is attached.
     */
    @Override
    public void onFrameDropped() {
        VideoRenderer imageRendered = (VideoRenderer) this.traitor;
        if (imageRendered.outputSurface != null) {
            imageRendered.updateDroppedFrames(0, 1);
        }
    }

    /**
     * Reads elements until reader.peek() returns null; if the first peek is null, the list is
     * empty.
     */
    @Override
    public Object read(ProtoReader reader) throws EOFException, ProtocolException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        ArrayList list = new ArrayList();
        while (reader.peek() != null) {
            list.add(((ElementSerializer) this.traitor).read(reader));
        }
        return list;
    }

    @Override
    public String getSql() {
        return ((BoundQuery) this.traitor).sql;
    }

    /**
     * Chooses a view to act on: the target itself, after requesting focus, when it is in edit mode
     * or a text editor; otherwise the focused view in its hierarchy, falling back to the root's
     * android.R.id.content. A ViewRunnable is then posted to that view only if its window has
     * focus.
     */
    public void requestFocusOnView() {
        View target = (View) this.traitor;
        if (target != null) {
            View view;
            if (target.isInEditMode() || target.onCheckIsTextEditor()) {
                target.requestFocus();
                view = target;
            } else {
                view = target.getRootView().findFocus();
            }

            if (view == null) {
                view = target.getRootView().findViewById(android.R.id.content);
            }

            if (view != null && view.hasWindowFocus()) {
                Runnable run = new ViewRunnable(1, view);
                view.post(run);
            }
        }
    }

    /**
     * An unattached node triggers NodePreconditions.fail before the set is asked to remove it; the
     * return value is the set's removal result.
     */
    public boolean removeNode(TreeNode node) {
        if (!node.isAttached()) {
            NodePreconditions.fail("DepthSortedSet.remove called on an unattached node");
        }
        return ((SortedNodeSet) this.traitor).remove(node);
    }

    @Override
    public ContentInfo getWrapped() {
        return (ContentInfo) this.traitor;
    }

    @Override
    public void setContentUri(Uri uri) {
        ContentInfoApi.setUri((ContentInfo.Builder) this.traitor, uri);
    }

    @Override
    public void setExtras(Bundle bundle) {
        ContentInfoApi.setExtras((ContentInfo.Builder) this.traitor, bundle);
    }

    @Override
    public void onFrameAvailable() {
        WakeupListener listener = ((VideoRenderer) this.traitor).wakeupListener;
        if (listener != null) {
            listener.onWakeup();
        }
    }

    /**
     * Kind 13 prints the node set and kind 21 prints the wrapped ContentInfo; other kinds use
     * Object's form.
     */
    @Override
    public String toString() {
        int i = this.kind;

        if (i == 13) {
            return ((SortedNodeSet) this.traitor).toString();
        } else if (i == 21) {
            return "ContentInfoCompat{" + (ContentInfo) this.traitor + "}";
        }

        return super.toString();
    }

    @Override
    public void onScrollStateChanged(int state) {
    }

    /**
     * Binds each slot by the type code at the same index: 1 long, 2 double, 3 string, 4 blob, 5
     * null; other codes bind nothing. The loop starts at 1, matching SQL's 1-based parameter
     * indexes, and string and blob values must be non-null. Example: bindingTypes {0, 1, 3} binds
     * longBindings[1] at 1 and stringBindings[2] at 2.
     */
    @Override
    public void bindTo(ProgramBinder binder) {
        BoundQuery query = (BoundQuery) this.traitor;
        int n = query.bindingTypes.length;
        for (int i = 1; i < n; i++) {
            int v = query.bindingTypes[i];

            if (v != 1) {
                if (v == 2) {
                    binder.bindDouble(query.doubleBindings[i], i);
                } else if (v != 3) {
                    if (v == 4) {
                        byte[] blob = query.blobBindings[i];
                        Intrinsics.checkNotNull(blob);
                        binder.bindBlob(i, blob);

                    } else if (v == 5) {
                        binder.bindNull(i);
                    }
                } else {
                    String text = query.stringBindings[i];
                    Intrinsics.checkNotNull(text);
                    binder.bindString(i, text);
                }
            } else {
                binder.bindLong(i, query.longBindings[i]);
            }
        }
    }

    @Override
    public void onScrolled(int position, float offset) {
    }

    /**
     * An unattached node triggers NodePreconditions.fail before it is added to the depth-sorted
     * set.
     */
    public void addNode(TreeNode node) {
        if (!node.isAttached()) {
            NodePreconditions.fail("DepthSortedSet.add called on an unattached node");
        }
        ((SortedNodeSet) this.traitor).add(node);
    }

    public void onExtensionEvent(int virtualViewId, NodeInfo info, String key, Bundle bundle) {}

    /**
     * Sets only kind; traitor stays null.
     */
    public MultiHandler(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Kind 1 is the role open() uses, with the OpenHelper as traitor.
     */
    public MultiHandler(OpenHelper openHelper) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(openHelper, "openHelper");
        this.traitor = openHelper;
    }

    /**
     * Kind 24 holds a soft-input target: from API 30 a SoftInputController bound to the view, and
     * below that a kind-23 MultiHandler around the view, whose hideSoftInput and
     * requestFocusOnView work from it.
     */
    public MultiHandler(View view) {
        this.kind = 24;
        if (Build.VERSION.SDK_INT >= 30) {
            SoftInputController controller = new SoftInputController(23, view);
            controller.view = view;
            this.traitor = controller;
        } else {
            this.traitor = new MultiHandler(23, view);
        }
    }

    /**
     * Builds the traitor from kind alone: 4 a JSON adapter for BookmarkData, 13 a depth-sorted
     * node set, 19 a ManagedValuesStore entered into composition, 27 a node provider chosen by API
     * level, and any other kind an empty CopyOnWriteArrayList.
     */
    public MultiHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                {
                    JsonConfig config = new JsonConfig(4);
                    this.traitor = new JsonCodec(config).adapter(BookmarkData.class);
                    return;
                }
            case 13:
                this.traitor = new SortedNodeSet(DepthComparator.INSTANCE);
                return;
            case 19:
                {
                    ManagedValuesStore store = new ManagedValuesStore();
                    this.traitor = store;
                    // A disposed store is left untouched; a store already in composition triggers
                    // Preconditions.fail before the enter, and the flag is set only after
                    // enterComposition.
                    if (!store.disposed) {
                        if (store.inComposition) {
                            Preconditions.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                        }
                        store.enterComposition();
                        store.inComposition = true;
                    }
                    return;
                }
            case 27:
                // API 26 and later get ExtraDataNodeProvider, earlier releases
                // NodeProviderWrapper; both receive this instance as host.
                if (Build.VERSION.SDK_INT >= 26) {
                    this.traitor = new ExtraDataNodeProvider(this);
                } else {
                    this.traitor = new NodeProviderWrapper(this);
                }
                return;
            default:
                this.traitor = new CopyOnWriteArrayList<>();
                return;
        }
    }

    /**
     * The WindowInsetsController variant of kind 24 holds a SoftInputController with no view and
     * this controller attached.
     */
    public MultiHandler(WindowInsetsController insetsController) {
        this.kind = 24;
        SoftInputController controller = new SoftInputController(23, null);
        controller.controller = insetsController;
        this.traitor = controller;
    }

    /**
     * Kind 12 keeps a MenuModel as traitor, with a kind-11 MultiHandler pointing back at this as
     * its callback. The popup is anchored to the ayah toolbar with gravity 0 and a DismissCallback
     * for this instance.
     */
    public MultiHandler(Context context, AyahToolBar bar) {
        this.kind = 12;
        MenuModel menu = new MenuModel(context);
        this.traitor = menu;
        menu.callback = new MultiHandler(11, this);
        PopupHelper popup = new PopupHelper(context, menu, bar, false, R.attr.popupMenuStyle, 0);
        popup.gravity = 0;
        popup.dismissListener = new DismissCallback(1, this);
    }

    public MultiHandler(ContentInfo info) {
        this.kind = 21;
        // getClass() makes a null ContentInfo fail with NullPointerException here instead of at
        // first use.
        info.getClass();
        this.traitor = (ContentInfo) info;
    }

    /**
     * Kind 20 starts a ContentInfo builder from the clip and source; setFlags, setContentUri,
     * setExtras and build then act on it.
     */
    public MultiHandler(ClipData data, int source) {
        this.kind = 20;
        this.traitor = ContentInfoApi.newBuilder(data, source);
    }

    /**
     * Rethrows any Throwable without a throws clause: after erasure the cast to T does not fail at
     * runtime, so even checked exceptions escape. The method never returns normally, which lets
     * callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
