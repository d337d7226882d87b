/*
 * Packs many unrelated one-argument callbacks behind a single Function1: 29 numbered cases and a
 * default, so that two captured values can be handed to effect, transaction, draw, gesture,
 * lifecycle and completion hooks. The kind field picks a branch in invoke, which casts target,
 * payload and the argument to the types that branch needs; a mismatch fails with
 * ClassCastException. Branches that register something return an object for the caller to keep as
 * the effect's disposal result. Other branches return Unit, a row count or the draw hook from case
 * 12. Case 12 builds a new kind-13 instance as its draw callback.
 */
package app.flow;

import activity.BackCallback;
import activity.BackCallbackCancellable;
import activity.BackCancelAction;
import activity.BackOwner;
import activity.ListenerWrappers;

import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityManager.AccessibilityStateChangeListener;
import android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener;

import androidx.lifecycle.Lifecycle;

import app.ui2.BorderState;
import app.ui2.ClickHandler;
import app.ui2.ColorSource;
import app.ui2.DelayGate;
import app.ui2.DelayGateJob;
import app.ui2.ObserverDisposal;
import app.ui2.ThemeState;
import app.ui2.ViewObserver;

import back.BackEntry;

import backhost.BackHost;

import bookmarks.BookmarkStore;

import cache.CacheEditor;

import canvas.DrawTarget;

import kotlin.jvm.internal.Intrinsics;

import collection.ScopeSet;

import com.garvalix.data.model.bookmark.Bookmark;
import com.garvalix.data.model.bookmark.BookmarkData;
import com.garvalix.data.model.bookmark.Tag;

import controls.AccessibilityWatcher;
import controls.ServicesApi;
import controls.ServicesWatcher;
import controls.SliderController;
import controls.SliderState;
import controls.TouchExplorationWatcher;

import convert.Converters;

import kotlin.Unit;

import coroutines.Launcher;
import coroutines.Scope;
import coroutines.StartMode;

import db.QueryRunner;

import dbutil.DbUtil;

import draw.DrawContentScope;

import drawcache.DrawCacheScope;

import errors.Throwables;

import flows.StateCell;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import gestures.DragConfig;
import gestures.DragDefaults;
import gestures.DragEvent;
import gestures.GestureRequest;
import gestures.GestureState;
import gestures.PagerConfig;
import gestures.PagerNode;
import gestures.ScrollAccumulator;
import gestures.ScrollAxis;
import gestures.VelocityConsumer;

import graphics.ColorValue;
import graphics.DrawLambda;
import graphics.OutlineShape;
import graphics.PathOutline;
import graphics.ShapeOutline;
import graphics.SolidFill;

import platform.SharedNode;

import pointer.PointerChange;

import queries.BookmarkBinder;
import queries.BookmarkQueries;
import queries.LongPairBinder;
import queries.TagBinder;

import runtime.CompositionDriver;
import runtime.DriverState;
import runtime.EffectScope;
import runtime.StateRecorder;

import semantics.ActionKeys;
import semantics.LabeledAction;
import semantics.SemanticsProps;
import semantics.SemanticsTarget;

import sql.TransactionScope;

import sqldriver.DatabaseDriver;

import sqlite.DbConnection;
import sqlite.DbStatement;

import storage.StorageOwner;

import sync.BusyListener;
import sync.BusyState;
import sync.BusyWaiter;

import tasks.PointerTask;

import velocity.VelocityMath;

import work.DataSerializer;
import work.TableEmitter;
import work.WorkData;
import work.WorkState;

import workmodel.Dependency;
import workmodel.DependencyDao;
import workmodel.Preference;
import workmodel.PreferenceDao;
import workmodel.SystemIdDao;
import workmodel.SystemIdInfo;
import workmodel.WorkName;
import workmodel.WorkNameDao;
import workmodel.WorkSpec;
import workmodel.WorkSpecDao;
import workmodel.WorkTag;
import workmodel.WorkTagDao;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

// One-argument action whose behaviour is picked by kind.
public final class DatabaseTask implements Function1 {

    /**
     * Branch selector: 0 to 28 map to their own cases, and any other value runs the
     * CompositionDriver shutdown branch.
     */
    public final int kind;
    /**
     * Captured receiver, cast differently by every branch; for kind 27 it must be a StorageOwner.
     */
    public final Object target;
    public final Object payload;

    /**
     * Stores the selector and both values without checking that their types fit the chosen kind; a
     * mismatch surfaces only when invoke runs.
     */
    public DatabaseTask(int i, Object field, Object field2) {
        kind = i;
        target = field;
        payload = field2;
    }

    /**
     * Body of case 27. It aborts the payload's cache edit while holding the StorageOwner's
     * monitor, so the abort cannot interleave with other code synchronised on the same owner. A
     * non-IOException argument fails the cast, and null fails the not-null check before anything
     * is aborted.
     */
    private Object handleFailure(Object obj) {
        final StorageOwner this_$receiver = (StorageOwner) target;
        final CacheEditor try_lock = (CacheEditor) payload;
        Intrinsics.checkNotNullParameter((IOException) obj, "it");
        synchronized (this_$receiver) {
            try_lock.abort();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object it) {
        // Checked exceptions thrown by the calls below are passed on unchanged.
        try {
            int kind = this.kind;
            switch (kind) {
                // Registers the listener with the sink's registry and marks the sink active. A
                // DisposeAction of kind 0 holding the same sink and listener is returned as the
                // effect's disposal result.
                case 0: {
                    final StateSink composeTarget$delegate = (StateSink) target;
                    final ResizeState listener = (ResizeState) payload;
                    final EffectScope adapter = (EffectScope) it;
                    composeTarget$delegate.registry.register(listener);
                    composeTarget$delegate.active.setValue(true);
                    final DisposeAction result = new DisposeAction(0, composeTarget$delegate, listener);
                    return result;
                }
                // Launches ObserveTask on the captured scope with the UNDISPATCHED start mode.
                // Nothing from the launch is kept, so the returned disposal holds no reference to
                // the started job.
                case 1: {
                    final Scope this_$receiver2 = (Scope) target;
                    final UnitState animated2 = (UnitState) payload;
                    final EffectScope adapter2 = (EffectScope) it;
                    Launcher.launch(this_$receiver2, null, StartMode.UNDISPATCHED, new ObserveTask(animated2, null), 1);
                    final NoOpDisposal result2 = new NoOpDisposal();
                    return result2;
                }
                // Adds the item scope to the state's scopes and returns a kind-1 DisposeAction
                // holding both, which the caller keeps as the disposal result.
                case 2: {
                    final UnitState this_$receiver3 = (UnitState) target;
                    final ItemScope scopeImpl = (ItemScope) payload;
                    final EffectScope adapter3 = (EffectScope) it;
                    this_$receiver3.scopes.add(scopeImpl);
                    final DisposeAction android2 = new DisposeAction(1, this_$receiver3, scopeImpl);
                    return android2;
                }
                // Replaces all bookmark data on the transaction's receiver. It clears
                // bookmark_tag, tags and bookmarks, then inserts every tag, every bookmark and
                // each bookmark's tag links. Deletes run link table first and inserts run it last,
                // so each bookmark_tag row is written only after the tag and bookmark it names.
                case 3: {
                    final BookmarkStore this_$receiver4 = (BookmarkStore) target;
                    final BookmarkData bookmarkData = (BookmarkData) payload;
                    final TransactionScope transaction = (TransactionScope) it;
                    Intrinsics.checkNotNullParameter(transaction, "$this$transaction");
                    final QueryRunner bookmarksQueries = this_$receiver4.bookmarkTagQueries;
                    ((DatabaseDriver) bookmarksQueries.driver).execute(928490940, "DELETE FROM bookmark_tag", null);
                    final TableEmitter removeBTQuery = new TableEmitter(15);
                    // Each statement is followed by notifyQueries with the same identifier that
                    // was passed to execute for it.
                    bookmarksQueries.notifyQueries(928490940, removeBTQuery);
                    final QueryRunner tagsQueries = this_$receiver4.tagQueries;
                    ((DatabaseDriver) tagsQueries.driver).execute(219226214, "DELETE FROM tags", null);
                    final TableEmitter removeTagsQuery = new TableEmitter(24);
                    tagsQueries.notifyQueries(219226214, removeTagsQuery);
                    final BookmarkQueries bookmarksQueries2 = this_$receiver4.bookmarkQueries;
                    ((DatabaseDriver) bookmarksQueries2.driver).execute(1051044314, "DELETE FROM bookmarks", null);
                    final TableEmitter removeQuery = new TableEmitter(5);
                    bookmarksQueries2.notifyQueries(1051044314, removeQuery);
                    // Tags keep their incoming id, but added_date is stamped with the current time
                    // during this loop rather than taken from the tag. A null name fails the check
                    // after the deletes above have already run.
                    for (Tag tag : (List<Tag>) bookmarkData.tags) {
                        final Long id = tag.id;
                        final String name = tag.name;
                        final long dateAdded = System.currentTimeMillis();
                        Intrinsics.checkNotNullParameter(name, "name");
                        final TableEmitter notifyQueries = new TableEmitter(25);
                        DatabaseDriver driver = (DatabaseDriver) tagsQueries.driver;
                        TagBinder binders = new TagBinder(id, name, dateAdded);
                        driver.execute(-637810756, "INSERT INTO tags(_ID, name, added_date) VALUES(?, ?, ?)", binders);
                        tagsQueries.notifyQueries(-637810756, notifyQueries);
                    }
                    // Unlike tags, bookmarks keep their own timestamp as added_date.
                    Iterator iterator = bookmarkData.bookmarks.iterator();
                    while (iterator.hasNext()) {
                        Bookmark bookmark = (Bookmark) iterator.next();
                        final Long id2 = bookmark.id;
                        final Integer sura = bookmark.sura;
                        final Integer ayah = bookmark.ayah;
                        final int page = bookmark.page;
                        final long dateAdded2 = bookmark.timestamp;
                        final TableEmitter notifyQueries2 = new TableEmitter(4);
                        DatabaseDriver driver2 = (DatabaseDriver) bookmarksQueries2.driver;
                        BookmarkBinder binders2 = new BookmarkBinder(id2, sura, ayah, bookmarksQueries2, page, dateAdded2);
                        driver2.execute(-1959525176, "INSERT INTO bookmarks(_ID, sura, ayah, page, added_date) VALUES(?, ?, ?, ?, ?)", binders2);
                        bookmarksQueries2.notifyQueries(-1959525176, notifyQueries2);
                        // Links come from bookmark.tagIds. bookmark.id is unboxed for each link,
                        // so it must be non-null whenever tagIds is non-empty, or a
                        // NullPointerException is thrown.
                        Iterator iterator2 = bookmark.tagIds.iterator();
                        while (iterator2.hasNext()) {
                            final long tagId = ((Number) iterator2.next()).longValue();
                            final long bookmarkId = bookmark.id;
                            final TableEmitter notifyQueries3 = new TableEmitter(14);
                            DatabaseDriver driver3 = (DatabaseDriver) bookmarksQueries.driver;
                            LongPairBinder binders3 = new LongPairBinder(2, bookmarkId, tagId);
                            driver3.execute(-1555014371, "INSERT INTO bookmark_tag(bookmark_id, tag_id) VALUES(?, ?)", binders3);
                            bookmarksQueries.notifyQueries(-1555014371, notifyQueries3);
                        }
                    }
                    return Unit.INSTANCE;
                }
                // The throwable, which may be null, is ignored; the listener is removed in every
                // outcome.
                case 4: {
                    final BusyState busy = (BusyState) target;
                    final BusyListener listener2 = (BusyListener) payload;
                    final Throwable it2 = (Throwable) it;
                    busy.removeListener(listener2);
                    return Unit.INSTANCE;
                }
                // Same as case 4, but it removes a waiter instead of a listener.
                case 5: {
                    final BusyState busy2 = (BusyState) target;
                    final BusyWaiter listener3 = (BusyWaiter) payload;
                    final Throwable it3 = (Throwable) it;
                    busy2.removeWaiter(listener3);
                    return Unit.INSTANCE;
                }
                // Each delta launches its own DelayGateJob on the scope; nothing is merged here. A
                // null argument fails when it is unboxed to float.
                case 6: {
                    final Scope this_$receiver5 = (Scope) target;
                    final DelayGate gate = (DelayGate) payload;
                    final float delta = (Float) it;
                    Launcher.launch(this_$receiver5, null, null, new DelayGateJob(gate, delta, null, 0), 3);
                    return Unit.INSTANCE;
                }
                // Configures the semantics target with 6, then installs an unlabeled click action
                // that runs a ClickAction over the captured handler and node. The six-argument
                // constructor below builds this kind.
                case 7: {
                    final ClickHandler effect = (ClickHandler) target;
                    final SharedNode shared = (SharedNode) payload;
                    final SemanticsTarget obtain2 = (SemanticsTarget) it;
                    SemanticsProps.configure(obtain2, 6);
                    final ClickAction andThen = new ClickAction(effect, shared);
                    final LabeledAction action = new LabeledAction(null, andThen);
                    obtain2.set(ActionKeys.onClick, action);
                    return Unit.INSTANCE;
                }
                // Creates a ViewObserver over the view and the payload function and returns it
                // inside a kind-0 ObserverDisposal; the effect scope argument is not read.
                case 8: {
                    final View content = (View) target;
                    final Function0 snap = (Function0) payload;
                    final EffectScope this_$receiver6 = (EffectScope) it;
                    final ViewObserver child = new ViewObserver(content, snap);
                    final ObserverDisposal result3 = new ObserverDisposal(0, child);
                    return result3;
                }
                // Draws the content first and the outline after it, so the solid fill lies on top.
                // The border's color holder must already be set, or checkNotNull throws before
                // anything of the shape is drawn.
                case 9: {
                    final PathOutline this_$receiver7 = (PathOutline) target;
                    final BorderState listener4 = (BorderState) payload;
                    final DrawContentScope handle2 = (DrawContentScope) it;
                    handle2.drawContent();
                    ValueHolder colorHolder = listener4.colorHolder;
                    Intrinsics.checkNotNull(colorHolder);
                    final long j = ((ColorValue) colorHolder.get()).value;
                    final SolidFill arcData = new SolidFill(j);
                    UiHelpers.drawShape(handle2, this_$receiver7, arcData, 0.0f, null, 60);
                    return Unit.INSTANCE;
                }
                // Acts only on ON_RESUME; every other lifecycle event returns Unit without
                // touching the manager. Each state is read from the manager before its listener is
                // added, so it is current even if no change event follows.
                case 10: {
                    final AccessibilityWatcher view = (AccessibilityWatcher) target;
                    final AccessibilityManager tmp0 = (AccessibilityManager) payload;
                    if (((Lifecycle.Event) it) == Lifecycle.Event.ON_RESUME) {
                        view.getClass();
                        final boolean enabled = tmp0.isEnabled();
                        view.enabledState.setValue(enabled);
                        final AccessibilityStateChangeListener storeActionInWoke = view;
                        tmp0.addAccessibilityStateChangeListener(storeActionInWoke);
                        // The touch-exploration watcher is optional; without it only the general
                        // accessibility state is tracked.
                        final TouchExplorationWatcher touchListener2 = view.touchListener;
                        if (touchListener2 != null) {
                            final boolean touchExplorationModeEnabled = tmp0.isTouchExplorationEnabled();
                            touchListener2.enabledState.setValue(touchExplorationModeEnabled);
                            final TouchExplorationStateChangeListener storeActionInWoke2 = touchListener2;
                            tmp0.addTouchExplorationStateChangeListener(storeActionInWoke2);
                        }
                        // The services state is read and listened to only on API level 33 or
                        // later, and only when that watcher exists.
                        if (Build.VERSION.SDK_INT >= 33) {
                            ServicesWatcher aut0Module2 = view.servicesWatcher;
                            if (aut0Module2 != null) {
                                aut0Module2.servicesEnabledState.setValue(AccessibilityWatcher.readServicesEnabled(tmp0));
                                aut0Module2.serviceFlagsState.setValue(AccessibilityWatcher.readServiceFlags(tmp0));
                                ServicesApi.addListener(tmp0, ListenerWrappers.wrap(aut0Module2));
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Launches one PointerTask per pointer change on the scope; the change is passed
                // on as is, without filtering here.
                case 11: {
                    final Scope this_$receiver8 = (Scope) target;
                    final ThemeState themeState = (ThemeState) payload;
                    final PointerChange obtain = (PointerChange) it;
                    final PointerTask handle = new PointerTask(obtain, themeState, null, 8);
                    Launcher.launch(this_$receiver8, null, null, handle, 3);
                    return Unit.INSTANCE;
                }
                // Computes the outline once here, from the cache scope's current size and layout
                // direction, and captures it in a kind-13 instance. Each draw call then reuses
                // that outline while reading the colour fresh. The outline changes only when this
                // block runs again.
                case 12: {
                    final OutlineShape androidx_compose_foundation_draganddrop_AndroidDragAndDropManager_kt_callback_lambda = (OutlineShape) target;
                    final ColorSource threaded = (ColorSource) payload;
                    final DrawCacheScope this_$receiver9 = (DrawCacheScope) it;
                    ShapeOutline layoutNode = androidx_compose_foundation_draganddrop_AndroidDragAndDropManager_kt_callback_lambda.createOutline(this_$receiver9.source.size(), this_$receiver9.source.getLayoutDirection(), this_$receiver9);
                    final DatabaseTask eoListener = new DatabaseTask(13, layoutNode, threaded);
                    final DrawLambda listener5 = new DrawLambda(19, eoListener);
                    return this_$receiver9.onDraw(listener5);
                }
                case 13: {
                    final ShapeOutline span2 = (ShapeOutline) target;
                    final ColorSource charSeq = (ColorSource) payload;
                    final DrawTarget canvas = (DrawTarget) it;
                    // The colour is read at draw time, so a colour change shows without rebuilding
                    // the outline.
                    ShapeOutline.draw(canvas, span2, charSeq.currentColor());
                    return Unit.INSTANCE;
                }
                // Cases 14 to 17, 20 and 21 share one pattern. Each checks that the connection is
                // non-null, then inserts the payload entity through its DAO's insert adapter on
                // that connection; conflict handling is left to that adapter.
                case 14: {
                    final DependencyDao owner2 = (DependencyDao) target;
                    final Dependency message = (Dependency) payload;
                    final DbConnection _connection = (DbConnection) it;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    owner2.insertAdapter.insert(_connection, message);
                    return Unit.INSTANCE;
                }
                case 15: {
                    final PreferenceDao this_$receiver10 = (PreferenceDao) target;
                    final Preference deleteIds = (Preference) payload;
                    final DbConnection _connection2 = (DbConnection) it;
                    Intrinsics.checkNotNullParameter(_connection2, "_connection");
                    this_$receiver10.insertAdapter.insert(_connection2, deleteIds);
                    return Unit.INSTANCE;
                }
                case 16: {
                    final SystemIdDao property4 = (SystemIdDao) target;
                    final SystemIdInfo value4 = (SystemIdInfo) payload;
                    final DbConnection _connection3 = (DbConnection) it;
                    Intrinsics.checkNotNullParameter(_connection3, "_connection");
                    property4.insertAdapter.insert(_connection3, value4);
                    return Unit.INSTANCE;
                }
                case 17: {
                    final WorkNameDao invalidate2 = (WorkNameDao) target;
                    final WorkName workName = (WorkName) payload;
                    final DbConnection _connection4 = (DbConnection) it;
                    Intrinsics.checkNotNullParameter(_connection4, "_connection");
                    invalidate2.insertAdapter.insert(_connection4, workName);
                    return Unit.INSTANCE;
                }
                // Here target holds the new state and payload the workspec id. The branch returns,
                // as a boxed Integer, what DbUtil.changedRows reports for the connection after the
                // update.
                case 18: {
                    final WorkState this_$receiver11 = (WorkState) target;
                    final String it2 = (String) payload;
                    final DbConnection _connection5 = (DbConnection) it;
                    Intrinsics.checkNotNullParameter(_connection5, "_connection");
                    String sql2 = "UPDATE workspec SET state=? WHERE id=?";
                    DbStatement statement = _connection5.prepare(sql2);
                    try {
                        // The state is bound as its integer code from Converters at index 1, and
                        // the id at index 2, matching the placeholder order.
                        statement.bindLong(1, Converters.stateToInt(this_$receiver11));
                        statement.bindText(2, it2);
                        statement.step();
                        // The count is read after step and before close. The statement is closed
                        // on the success path here and in the catch on failure, and the error is
                        // rethrown.
                        int result5 = DbUtil.changedRows(_connection5);
                        statement.close();
                        return result5;
                    } catch (Throwable th) {
                        statement.close();
                        throw th;
                    }
                }
                // Writes the serialized work data as the output blob for the id in payload. Unlike
                // case 18 it returns Unit, not a count. The statement is closed on both paths.
                case 19: {
                    final WorkData this_$receiver12 = (WorkData) target;
                    final String it3 = (String) payload;
                    final DbConnection _connection6 = (DbConnection) it;
                    Intrinsics.checkNotNullParameter(_connection6, "_connection");
                    String sql3 = "UPDATE workspec SET output=? WHERE id=?";
                    DbStatement statement2 = _connection6.prepare(sql3);
                    try {
                        final WorkData bArray = WorkData.EMPTY;
                        statement2.bindBlob(1, DataSerializer.toBytes(this_$receiver12));
                        statement2.bindText(2, it3);
                        statement2.step();
                    } catch (Throwable th2) {
                        statement2.close();
                        throw th2;
                    }
                    statement2.close();
                    return Unit.INSTANCE;
                }
                case 20: {
                    final WorkSpecDao this_$receiver13 = (WorkSpecDao) target;
                    final WorkSpec charSequence = (WorkSpec) payload;
                    final DbConnection _connection7 = (DbConnection) it;
                    Intrinsics.checkNotNullParameter(_connection7, "_connection");
                    this_$receiver13.insertAdapter.insert(_connection7, charSequence);
                    return Unit.INSTANCE;
                }
                case 21: {
                    final WorkTagDao this_$receiver14 = (WorkTagDao) target;
                    final WorkTag incrementGeneration = (WorkTag) payload;
                    final DbConnection _connection8 = (DbConnection) it;
                    Intrinsics.checkNotNullParameter(_connection8, "_connection");
                    this_$receiver14.insertAdapter.insert(_connection8, incrementGeneration);
                    return Unit.INSTANCE;
                }
                // Registers the entry's back handling directly with the host's registry when one
                // exists, or else through the owner's back handler. With neither present it throws
                // IllegalStateException.
                case 22: {
                    final BackHost this_$receiver15 = (BackHost) target;
                    final BackEntry navEntry = (BackEntry) payload;
                    final EffectScope obtain5 = (EffectScope) it;
                    final CallbackRegistry child4 = this_$receiver15.registry;
                    if (child4 != null) {
                        CallbackRegistry.register(child4, navEntry.registration);
                    } else {
                        final BackOwner attachHandler = this_$receiver15.owner;
                        if (attachHandler == null) {
                            throw new IllegalStateException("Unreachable");
                        }
                        final BackCallback onBackPressedCallback = navEntry.callback;
                        Intrinsics.checkNotNullParameter(onBackPressedCallback, "onBackPressedCallback");
                        // The wrapping cancellable is also recorded in the callback's own
                        // cancellables before it is registered with the owner's registry.
                        final BackCallbackCancellable android = new BackCallbackCancellable(onBackPressedCallback, new BackCancelAction(null, onBackPressedCallback));
                        onBackPressedCallback.cancellables.add(android);
                        CallbackRegistry.register(attachHandler.backHandler().registry, android);
                    }
                    // Both paths return the same kind-2 DisposeAction holding the host and the
                    // entry.
                    final DisposeAction result4 = new DisposeAction(2, this_$receiver15, navEntry);
                    return result4;
                }
                // Whatever the throwable, including null, the request is dropped from the gesture
                // state's requests.
                case 23: {
                    final GestureState widthInt = (GestureState) target;
                    final GestureRequest callback2 = (GestureRequest) payload;
                    final Throwable it4 = (Throwable) it;
                    widthInt.requests.remove(callback2);
                    return Unit.INSTANCE;
                }
                // Takes the drag velocity after scaling by 1.0 and keeps the component along the
                // pager's axis. The slider position is set to that component after the state's
                // coerce.
                case 24: {
                    final SliderController this_$receiver16 = (SliderController) target;
                    final PagerNode onTick = (PagerNode) payload;
                    final long orientation = VelocityMath.times(1.0f, ((DragEvent) it).velocity);
                    final ScrollAxis orientation2 = onTick.orientation;
                    final DragConfig defaults = DragDefaults.DEFAULT;
                    // The long packs two float bit patterns: Vertical takes the low 32 bits and
                    // any other axis the high 32. For example, 0x3F800000_40000000 gives 2.0 for a
                    // vertical pager and 1.0 otherwise.
                    final float value = Float.intBitsToFloat(orientation2 == ScrollAxis.Vertical
                            ? (int) (orientation & 0xffffffffL)
                            : (int) (orientation >> 32));
                    final SliderState android2 = this_$receiver16.state;
                    UiHelpers.setFloat(android2.position, android2.coerce(value));
                    return Unit.INSTANCE;
                }
                // Calls VelocityMath.copy with 0.0 and selector 1 for a horizontal pager or 2
                // otherwise. The result is scaled by -1 when the event is reversed, or by 1
                // otherwise, and handed to the consumer with 1.
                case 25: {
                    final VelocityConsumer this_$receiver17 = (VelocityConsumer) target;
                    final PagerConfig pagerState2 = (PagerConfig) payload;
                    final DragEvent follower = (DragEvent) it;
                    final float direction = follower.reverse ? -1.0f : 1.0f;
                    long velocity = follower.velocity;
                    final ScrollAxis orientation5 = pagerState2.orientation;
                    final float f5 = direction;
                    final ScrollAxis anim = ScrollAxis.Horizontal;
                    if (orientation5 == anim) {
                        velocity = VelocityMath.copy(velocity, 0.0f, 1);
                    } else {
                        velocity = VelocityMath.copy(velocity, 0.0f, 2);
                    }
                    this_$receiver17.consume(1, VelocityMath.times(f5, velocity));
                    return Unit.INSTANCE;
                }
                // Flushes the accumulated scroll. The pending delta is reset to zero before the
                // callback runs, so any delta added during the callback starts a new total. For
                // example, a pending 12.5 is sent as 12.5 and leaves 0.0. The Long argument is
                // only type-checked.
                case 26: {
                    final ScrollAccumulator target = (ScrollAccumulator) this.target;
                    final Function1 targetCallback = (Function1) payload;
                    ((Long) it).longValue();
                    final float startValue = target.pendingDelta;
                    target.pendingDelta = 0.0f;
                    targetCallback.invoke(Float.valueOf(startValue));
                    return Unit.INSTANCE;
                }
                // IOException handling for this kind lives in handleFailure.
                case 27:
                    return handleFailure(it);
                // Records the value in the recorder and, when a scope set is given, adds it there
                // too; a null set just skips the second step.
                case 28: {
                    final StateRecorder this_$receiver18 = (StateRecorder) target;
                    final ScopeSet obj50 = (ScopeSet) payload;
                    this_$receiver18.record(it);
                    if (obj50 != null) {
                        obj50.add(it);
                    }
                    return Unit.INSTANCE;
                }
                // Holding the driver lock makes the cause update and the state change appear
                // together to any code that takes the same lock.
                default: {
                    final CompositionDriver this_$receiver19 = (CompositionDriver) target;
                    final Throwable this$0 = (Throwable) payload;
                    Throwable it5 = (Throwable) it;
                    // Keeps the close cause (with a non-cancellation error suppressed into it) and marks the driver shut down.
                    synchronized (this_$receiver19.lock) {
                        // With a null payload cause nothing is attached and closeCause becomes
                        // null, so the argument's error is not kept. For example, (null,
                        // IOException) stores null, while (IllegalStateException, IOException)
                        // stores the first with the second suppressed.
                        if (this$0 != null && it5 != null) {
                            if (it5 instanceof CancellationException) {
                                it5 = null;
                            }
                            if (it5 != null) {
                                Throwables.addSuppressed(this$0, it5);
                            }
                        }
                        this_$receiver19.closeCause = this$0;
                        final StateCell u2 = this_$receiver19.state;
                        final DriverState shutDown2 = DriverState.ShutDown;
                        u2.getClass();
                        // Moves to ShutDown whatever the current state is.
                        u2.setValue(shutDown2);
                        return Unit.INSTANCE;
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the kind-7 semantics click variant; only the handler and the node are stored.
     */
    public DatabaseTask(boolean enabled, String label, String description, String hint, ClickHandler target, SharedNode payload) {
        kind = 7;
        this.target = target;
        this.payload = payload;
    }

    /**
     * The cast to T is unchecked and T is inferred as an unchecked type at the call site, so any
     * throwable, checked or not, leaves without wrapping. The RuntimeException return type exists
     * only so callers can write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
