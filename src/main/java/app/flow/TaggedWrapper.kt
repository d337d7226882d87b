/*
 * Bundles many unrelated callbacks and helpers into one class whose behavior depends on which
 * constructor built it: each constructor fixes an integer kind and an untyped payload, and most
 * methods begin by casting payload to the type they need. The roles include a cached page-layout
 * loader, the contextual action mode of the bookmark list (create, prepare, click, destroy),
 * forwarding of stream events to a DatabaseListenerWrapper's downstream, inset and padding
 * handling for two layouts, popup positioning, spring-based animation curves, 2D transform helpers
 * and an SVG path-data parser. A caller must pair a method with a wrapper whose payload has the
 * matching type, or the cast throws ClassCastException. The payload is mutable: parsePath reads a
 * float buffer stored in it and may replace it with a larger one, so the buffer carries over
 * between parses on the same wrapper.
 */
package app.flow

import accessibility.ViewCommand
import actionmode.ActionModeHandle
import actionmode.ModeCallback
import android.content.Context
import android.graphics.Region
import android.os.Build
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat.Token
import android.support.v4.media.session.f_2
import android.support.v4.media.session.g_2
import android.support.v4.media.session.r_2
import android.text.TextUtils
import android.view.Display
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.drawerlayout.widget.DrawerLayout
import appcore.AppModule
import appgraph.GraphHolder
import ayahinfo.PageCacheKey
import bookmarkactions.ActionModeController
import bookmarkactions.RemovalAction
import bookmarkactions.RemovalObserver
import bookmarklist.BookmarkRow
import bookmarkui.AddTagDialog
import bookmarkui.TagBookmarkDialog
import cache.BoundedCache
import com.google.android.material.dockedtoolbar.DockedToolbarLayout
import com.google.android.material.snackbar.BaseTransientBottomBar.SnackbarBaseLayout
import com.google.android.material.snackbar.SnackbarContentLayout
import com.garvalix.labs.androidquran.R
import com.garvalix.labs.androidquran.ui.QuranActivity
import connections.ConnectionStore
import coordinator.ChildLayoutParams
import drawing.DrawChecks
import errors.FatalErrors
import functions.IndexedFunction
import geometry.Direction
import geometry.PackedOffset
import geometry.PixelRect
import insets.InsetsListener
import insets.InsetsSnapshot
import insets.ViewSupport
import insetsupport.PaddingInsetsListener
import insetsupport.PaddingSnapshot
import java.io.IOException
import java.util.Collections
import java.util.HashSet
import java.util.Objects
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import joining.TextJoiner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lineslayouts.Madani1441LinesLayout
import lineslayouts.NewMadani1439LinesLayout
import madani.MadaniLayout
import messagebar.MessageBar
import newmadani.NewMadani1441Layout
import newmadani.NewMadaniLayout
import pagecoords.DatabaseListener
import pagedata.PageLayoutData
import pagelayout.PageLayoutProvider
import pathdata.ArcCommand
import pathdata.CloseCommand
import pathdata.CurveCommand
import pathdata.FloatScanner
import pathdata.HorizontalLineCommand
import pathdata.LineCommand
import pathdata.MoveCommand
import pathdata.QuadCommand
import pathdata.RelativeArcCommand
import pathdata.RelativeCurveCommand
import pathdata.RelativeHorizontalLineCommand
import pathdata.RelativeLineCommand
import pathdata.RelativeMoveCommand
import pathdata.RelativeQuadCommand
import pathdata.RelativeSmoothCurveCommand
import pathdata.RelativeSmoothQuadCommand
import pathdata.RelativeVerticalLineCommand
import pathdata.SmoothCurveCommand
import pathdata.SmoothQuadCommand
import pathdata.VerticalLineCommand
import popup.PopupPlacement
import popupmath.PopupAlign
import schedulers.SchedulerPool
import settings.QuranSettings
import melvanor.MelvanorLayout
import snackbarsupport.ActionClickListener
import splitter.TextSplitter
import splitting.SplitIterator
import splitting.SplitStrategy
import state.HeldState
import stream.ItemStream
import stream.StreamObserver
import streamandroid.MainThreadSchedulers
import streamdispose.StreamHandle
import streamfunc.ValueConsumer
import streamfunc.ValueMapper
import streamobservers.DatabaseListenerWrapper
import streamobservers.HandoffObserver
import streamops.FailingStream
import streamops.MappedStream
import streamslots.HandleSlots
import streamsupport.ErrorSupplier
import streamtimers.ActionAfterCompletion
import streamtimers.DelayCompletion
import tajweed.TajweedLayout
import tasks.TaskScheduler

/**
 * The pair (kind, payload) is the only state; no method checks kind before casting, except
 * getEntry, so the constructor chosen decides which interface methods can be called without a
 * ClassCastException.
 */
class TaggedWrapper : VectorAnimationSpec, ValueConsumer, ModeCallback, PaddingInsetsListener, ValueMapper, PopupPlacement, ViewCommand, SplitStrategy, StreamObserver, InsetsListener {

    /**
     * Set once per constructor: 0 for the segment-table constructor, 1 for a per-dimension spring
     * array, 2 for a single spring, 4 for a wrapped vector spec, 11 for the token constructor, or
     * whatever the caller passes to the generic constructors; getEntry branches on it.
     */
    @JvmField
    val kind: Int
    /**
     * Holds the object each role works on; it can be null (kind 14, or the boolean constructor),
     * and parsePath may swap it for a grown FloatArray.
     */
    @JvmField
    var payload: Any?

    constructor(kind: Int, payload: Any?) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * The pivot packs two float bit patterns, x in the high 32 bits and y in the low 32 bits;
     * moving to the pivot, scaling, then moving back keeps the pivot fixed, so with pivot (10, 20)
     * and scale 2 the point (10, 20) stays put while (11, 20) ends at (12, 20).
     */
    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        val u = (payload as r_2).D()

        // Shifting right by 32 keeps the x bits; for a pivot packed from x = 1.0f and y = 2.0f
        // this yields pivotX 1.0 and, after masking the low half, pivotY 2.0.
        val xBits = (pivot shr 32).toInt()
        val pivotX = java.lang.Float.intBitsToFloat(xBits)

        val yBits = (pivot and 0xffffffffL).toInt()
        val pivotY = java.lang.Float.intBitsToFloat(yBits)

        u.translate(pivotX, pivotY)

        u.scale(scaleX, scaleY)

        // Re-decodes the same bits instead of reusing pivotX and pivotY, so the values are
        // identical and the final translation exactly undoes the first one.
        u.translate(-java.lang.Float.intBitsToFloat(xBits), -java.lang.Float.intBitsToFloat(yBits))
    }

    /**
     * Works only when the incoming insets differ from the ones cached in B; the insets are
     * returned unchanged, so this listener never consumes them and later listeners still see the
     * full values.
     */
    override fun onApplyWindowInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot {
        val impl = insets.impl
        val coordinatorLayout = payload as CoordinatorLayout
        // Objects.equals accepts a null B, so the first dispatch, before anything is cached,
        // always counts as a change.
        if (!Objects.equals(coordinatorLayout.B, insets)) {
            coordinatorLayout.B = insets
            val hasTopInset = insets.systemTopInset() > 0
            coordinatorLayout.C = hasTopInset
            // Drawing is skipped only when there is neither a top inset to paint nor a background;
            // a top inset of 24 with no background therefore keeps drawing on, while a top inset
            // of 0 with no background turns it off.
            coordinatorLayout.setWillNotDraw(!hasTopInset && coordinatorLayout.getBackground() == null)
            if (!impl.isConsumed()) {
                var index = 0
                val childCount = coordinatorLayout.childCount
                while (index < childCount) {
                    val childAt: View = coordinatorLayout.getChildAt(index)
                    val tags = ViewSupport.tagMap
                    if (childAt.fitsSystemWindows) {
                        val lp: ChildLayoutParams = childAt.getLayoutParams() as ChildLayoutParams
                        if (lp.behavior != null && impl.isConsumed()) {
                            break
                        }
                    }
                    index++
                }
            }
            // Relayout is requested only on the change path, so repeated dispatches of equal
            // insets cost nothing.
            coordinatorLayout.requestLayout()
        }
        return insets
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun loadPage(type: String, page: Int): PageLayoutData {
        // The payload is the cache made by the kind-7 constructor, created with the argument 3; a
        // wrapper of another kind fails this cast.
        val cache = payload as BoundedCache<PageCacheKey, PageLayoutData>
        val key = PageCacheKey(type, page)
        val cached = cache.get(key)
        if (cached != null) {
            return cached
        }
        // withContext suspends the caller until the read finishes, so the read happens off the
        // calling dispatcher while the method still returns the loaded value directly.
        val result = withContext(Dispatchers.IO) {
            PageLayoutData.read(type, page)
        }
        cache.put(key, result)
        return result
    }

    /**
     * Chooses a fresh payload by kind: 7 gives the page cache used by loadPage, 10 a Bundle used
     * by putString, 12 an AtomicReference, 14 null, 15 a ConnectionStore on the shared
     * TaskScheduler, and any other value a new Region.
     */
    constructor(kind: Int) {
        this.kind = kind
        this.payload = when (kind) {
            7 -> BoundedCache<PageCacheKey, PageLayoutData>(3)
            10 -> Bundle()
            12 -> AtomicReference<Any>()
            14 -> null
            15 -> ConnectionStore(TaskScheduler.shared)
            else -> Region()
        }
    }

    /**
     * Builds one array of ArcSegment per interval between consecutive xs values, so xs of size n
     * gives n - 1 intervals; ys[i] and ys[i + 1] supply the start and end value pairs of interval
     * i, and types must have at least n - 1 entries; an empty xs makes the array size -1, which
     * throws NegativeArraySizeException.
     */
    constructor(types: IntArray, xs: FloatArray, ys: Array<FloatArray>) {
        kind = 0
        val length = xs.size - 1
        val typeCurves = arrayOfNulls<Array<ArcSegment?>>(length)
        // lastType remembers the last of modes 1 and 2 so that type 3 can alternate between them;
        // type 0 maps to mode 3, types 4 and 5 pass through, and an unlisted type keeps the
        // previous mode; for types [3, 3, 1, 3] the modes come out 2, 1, 1, 2.
        var lastType = 1
        var nextType = 1
        for (index in 0 until length) {
            when (types[index]) {
                0 -> nextType = 3
                1 -> {
                    lastType = 1
                    nextType = lastType
                }
                2 -> {
                    lastType = 2
                    nextType = lastType
                }
                3 -> {
                    // toggles between modes 1 and 2
                    lastType = if (lastType != 1) 1 else 2
                    nextType = lastType
                }
                4 -> nextType = 4
                5 -> nextType = 5
            }
            // ys must therefore have at least xs.size entries, because each interval reads both
            // its own row and the next one.
            val fs = ys[index]
            val fs2: FloatArray = ys[index + 1]
            val f = xs[index]
            val f3 = xs[index + 1]
            // Counts the value pairs in the start row, rounding up; a row of 4 floats gives 2
            // segments, one per interleaved pair.
            val pointsLength = fs.size / 2 + fs.size % 2
            val curve = arrayOfNulls<ArcSegment>(pointsLength)
            var j = 0
            while (j < pointsLength) {
                val i3 = j * 2
                // Each segment receives the mode, the interval bounds f and f3, and the j-th pair
                // from both the start row and the end row, so the end row must be at least as long
                // as the start row.
                curve[j] = ArcSegment(
                    nextType, f, f3,
                    fs[i3], fs[i3 + 1],
                    fs2[i3], fs2[i3 + 1]
                )
                j += 1
            }
            typeCurves[index] = curve
        }
        // The payload becomes an array indexed by interval whose elements are the segment arrays
        // of that interval.
        payload = typeCurves
    }

    override fun accept(t: Any?) {
        val list = t as List<*>
        (payload as r_2).r = list
    }

    /**
     * Maps a page number to a stream: a missing handler yields a stream that fails with
     * NoSuchElementException; otherwise a one-item stream of the page is mapped first through the
     * handler function and then through the model function.
     */
    override fun apply(t: Any?): Any {
        val page = t as Int
        val databaseListener = payload as DatabaseListener
        val model = databaseListener.model

        // handlerProvider.get() may return null, and the elvis return turns that case into an
        // error stream instead of throwing from apply.
        val handler = model.handlerProvider.get()
            ?: return FailingStream(0, ErrorSupplier(NoSuchElementException("No AyahInfoDatabaseHandler found!")))

        // Boxes the page into an Array<Int> so it can be spread into the vararg fromItems, giving
        // a stream with exactly one item.
        val pages = intArrayOf(page).toTypedArray()
        val source = ItemStream.fromItems(*pages)
        val mapped = MappedStream(source, IndexedFunction(15, handler), 0)
        // The whole chain is subscribed on the computation pool, so the handler and model work
        // runs there rather than on the subscriber's thread.
        return MappedStream(mapped, IndexedFunction(16, model), 0).subscribeOnScheduler(SchedulerPool.computation)
    }

    /**
     * Clears the checked rows and refreshes the adapter so the list drops its selection when the
     * mode ends; controller.mode is reset only when it is this same handle, so a mode started
     * before this callback arrives is not cleared.
     */
    override fun onDestroyMode(mode: ActionModeHandle) {
        val controller = payload as ActionModeController
        val fragment = controller.fragment
        if (fragment != null) {
            val adapter = fragment.adapter
            if (adapter != null) {
                adapter.checkedItems.clear()
                adapter.refresh()
            }
        }
        if (mode == controller.mode) {
            controller.mode = null
        }
    }

    /**
     * onDone, onItem and onError all forward the event unchanged to the wrapper's downstream,
     * which must be a StreamObserver for the casts to succeed.
     */
    override fun onDone() {
        val wrapper = payload as DatabaseListenerWrapper
        (wrapper.downstream as StreamObserver).onDone()
    }

    override fun onItem(value: Any?) {
        val wrapper = payload as DatabaseListenerWrapper
        (wrapper.downstream as StreamObserver).onItem(value)
    }

    override fun isInfinite(): Boolean {
        payload as FloatVectorAnimationSpec
        return false
    }

    /**
     * durationNanos, valueAtNanos, endVelocity and velocityAtNanos all delegate to the
     * FloatVectorAnimationSpec that the kind-4 constructor stores in payload.
     */
    override fun durationNanos(u: MotionVector, u2: MotionVector, u3: MotionVector): Long {
        val spec = payload as FloatVectorAnimationSpec
        return spec.durationNanos(u, u2, u3)
    }

    /**
     * Returns true only when both DrawerLayout.j(view) holds and f(view) is not 2, after calling
     * b(view, true); otherwise nothing is done and false reports the command as not handled.
     */
    override fun perform(view: View): Boolean {
        val drawerLayout = payload as DrawerLayout
        if (DrawerLayout.j(view) && drawerLayout.f(view) != 2) {
            drawerLayout.b(view, true)
            return true
        }
        return false
    }

    /**
     * p and o are nullable flags on the toolbar layout; a non-null flag forces the matching inset
     * on (true) or off (false), while a null flag falls back to the gravity and fitsSystemWindows
     * checks; the computed insets are added to the padding snapshot and applied.
     */
    override fun onApplyInsets(v: View, insets: InsetsSnapshot, padding: PaddingSnapshot): InsetsSnapshot {
        val dockedToolbarLayout = payload as DockedToolbarLayout
        val insetDockedTop = dockedToolbarLayout.p
        val animatedDockedTopToolbar = dockedToolbarLayout.o
        // When both flags are present and false neither edge gets any inset, so the view's padding
        // is left untouched.
        if (animatedDockedTopToolbar != null && insetDockedTop != null && !animatedDockedTopToolbar && !insetDockedTop) {
            return insets
        }
        val insetSystemBars = insets.impl.getInsets(655)
        val bottomInset = insetSystemBars.bottom
        val topInset = insetSystemBars.top
        val lp = v.layoutParams
        // The top inset is used only when a(...) accepts the child's layout params for Gravity.TOP
        // and the layout fits system windows; otherwise it is 0.
        val actualTopInset =
            if (DockedToolbarLayout.a(dockedToolbarLayout, lp, Gravity.TOP)
                && animatedDockedTopToolbar == null && dockedToolbarLayout.fitsSystemWindows)
                topInset
            else 0
        val actualBottomInset =
            if (DockedToolbarLayout.a(dockedToolbarLayout, lp, Gravity.BOTTOM)
                && insetDockedTop == null && dockedToolbarLayout.fitsSystemWindows)
                bottomInset
            else 0

        // Example: p null, a(...) true for Gravity.BOTTOM, fitsSystemWindows true and a bottom
        // inset of 48 give paddingBottom 48; p false gives 0 whatever the gravity; p true gives 48
        // even without the gravity match.
        val paddingBottom = if (insetDockedTop != null) {
            if (insetDockedTop) bottomInset else 0
        } else actualBottomInset
        val paddingTop = if (animatedDockedTopToolbar != null) {
            if (animatedDockedTopToolbar) topInset else 0
        } else actualTopInset

        // The insets are added onto the snapshot's stored padding, so the view keeps its own
        // padding plus the system-bar insets.
        padding.top += paddingTop
        padding.bottom += paddingBottom
        v.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom)

        return insets
    }

    override fun valueAtNanos(x: Long, u: MotionVector, u2: MotionVector, u3: MotionVector): MotionVector {
        val spec = payload as FloatVectorAnimationSpec
        return spec.valueAtNanos(x, u, u2, u3)
    }

    @Suppress("UNCHECKED_CAST")
    override fun computePosition(anchor: PixelRect, heightConstraints: Long, layoutDirection: Direction, constraints: Long): Long {
        val offset = ((payload as () -> Any?)() as PackedOffset).packed
        val wrappedWidth = PopupAlign.align(
            anchor.left + (offset shr 32).toInt(),
            (constraints shr 32).toInt(),
            (heightConstraints shr 32).toInt(),
            layoutDirection == Direction.Ltr
        )
        // The vertical axis always passes true for the direction flag, so right-to-left layouts
        // affect only the horizontal placement.
        val wrappedHeight = PopupAlign.align(
            anchor.top + (offset and 0xffffffffL).toInt(),
            (constraints and 0xffffffffL).toInt(),
            (heightConstraints and 0xffffffffL).toInt(),
            true
        )

        // The low half is masked before the or, so a negative y does not sign-extend over x: x = 5
        // and y = -1 pack to 0x00000005FFFFFFFF, whereas without the mask the -1 would set every
        // high bit and destroy x.
        return wrappedWidth.toLong().shl(32)
            .or(wrappedHeight.toLong() and 0xffffffffL)
    }

    /**
     * Each call returns a new SplitIterator over the sequence, with this wrapper passed in as the
     * strategy.
     */
    override fun iterator(splitter: TextSplitter, sequence: CharSequence): MutableIterator<*> {
        return SplitIterator(this, splitter, sequence, 0)
    }

    /**
     * Handles the four contextual actions only when the fragment, its adapter and an activity of
     * the expected type all exist; any action recognised sets the result to true, and the mode is
     * finished whatever was clicked.
     */
    override fun onItemClicked(mode: ActionModeHandle?, item: MenuItem): Boolean {
        val controller = payload as ActionModeController
        var actionHandled = false
        val fragment = controller.fragment
        if (fragment != null) {
            val itemId = item.itemId
            val adapter = fragment.adapter
            val currentActivity = fragment.activity
            if (currentActivity is QuranActivity && adapter != null) {
                if (itemId == R.id.cab_delete) {
                    actionHandled = true
                    // The selection size is read before removal so the message text reports how
                    // many items were deleted.
                    val selectedItems = adapter.selectedItems()
                    val numDeleted = selectedItems.size
                    val resources = fragment.resources
                    val presenter = fragment.presenter()
                    if (!selectedItems.isEmpty()) {
                        val bookmarkHandler = presenter.attachedFragment
                        if (bookmarkHandler != null) {
                            // Merges the new selection with items still waiting from an earlier
                            // delete, so the rebuilt list keeps hiding those earlier items as
                            // well.
                            val updateList = ArrayList(selectedItems)
                            val existing = presenter.removalQueue
                            if (existing != null) {
                                updateList.addAll(existing)
                            }
                            val updated = presenter.buildModel(updateList)
                            if (updated != null) {
                                bookmarkHandler.showBookmarks(updated)
                            }
                            // Disposes the earlier pending removal before starting a new one; its
                            // items are not lost because they were already copied into updateList,
                            // so one timer covers the combined queue.
                            val tagRemoveSubscription = presenter.pendingRemoval
                            if (tagRemoveSubscription != null) {
                                tagRemoveSubscription.dispose()
                                presenter.pendingRemoval = null
                                presenter.removalQueue = null
                            }
                            presenter.removalQueue = updateList
                            val unit = TimeUnit.MILLISECONDS
                            val scheduler = SchedulerPool.computation
                            Objects.requireNonNull(unit, "unit is null")
                            Objects.requireNonNull(scheduler, "scheduler is null")
                            // The removal runs after a delay on the computation pool, using the
                            // same 4000 value as the message bar below; the chain is subscribed on
                            // the io pool and its completion is handed to the main thread.
                            val delay = DelayCompletion(4000L, scheduler)
                            val action = RemovalAction(presenter, 0)
                            val completion = ActionAfterCompletion(delay, action, 0).runOn(SchedulerPool.io)
                            val mainThread = MainThreadSchedulers.mainThread()
                            val subscription = RemovalObserver(0, presenter)
                            // A NullPointerException is rethrown as is; any other throwable is
                            // first given to FatalErrors.throwIfFatal and otherwise wrapped as the
                            // cause of a new NullPointerException.
                            try {
                                completion.subscribe(HandoffObserver(subscription, mainThread, 1))
                            } catch (e: NullPointerException) {
                                throw e
                            } catch (e: Throwable) {
                                FatalErrors.throwIfFatal(e)
                                val failure = NullPointerException("subscribeActual failed")
                                failure.initCause(e)
                                throw failure
                            }
                            // Kept on the presenter so that the next delete can dispose it and
                            // merge its queue.
                            presenter.pendingRemoval = subscription
                        }
                    }

                    // The message is shown whenever the recycler view exists, even when the
                    // selection was empty, with the plural chosen by the number of items deleted.
                    val snackBar = fragment.recyclerView
                    if (snackBar != null) {
                        var snackbar = MessageBar.make(
                            snackBar,
                            resources.getQuantityString(R.plurals.bookmark_tag_deleted,
                                numDeleted,
                                numDeleted),
                            4000)
                        val snackbarView: SnackbarBaseLayout = snackbar.view
                        val undoClickListener = fragment.undoListener
                        val undoText = snackbar.context.getText(R.string.undo)
                        val mActionView = (snackbarView.getChildAt(0) as SnackbarContentLayout).actionView
                        // The undo button is shown only when both its text and the fragment's
                        // listener exist; otherwise it is hidden and its click handler cleared,
                        // with hasAction kept in step either way.
                        if (!TextUtils.isEmpty(undoText) && undoClickListener != null) {
                            snackbar.hasAction = true
                            mActionView.visibility = View.VISIBLE
                            mActionView.text = undoText
                            mActionView.setOnClickListener(ActionClickListener(1, snackbar, undoClickListener))
                        } else {
                            mActionView.visibility = View.GONE
                            mActionView.setOnClickListener(null)
                            snackbar.hasAction = false
                        }

                        // Text and background colors are set after the action setup and before
                        // show, so the bar appears already styled.
                        val color = resources.getColor(R.color.default_text)
                        (snackbarView.getChildAt(0) as SnackbarContentLayout).getMessageView().setTextColor(color)
                        snackbarView.setBackgroundColor(
                            resources.getColor(R.color.snackbar_background_color))
                        snackbar.show()
                    }
                } else if (itemId == R.id.cab_new_tag) {
                    actionHandled = true
                    val currentActivity = currentActivity as QuranActivity
                    // The dialog is shown only while the activity does not report itself paused;
                    // otherwise the click is still marked handled but nothing opens.
                    if (!currentActivity.isPaused) {
                        val fm = currentActivity.supportFragmentManager
                        val dialog = AddTagDialog()
                        dialog.show(fm, "AddTagDialog")
                    }
                } else if (itemId == R.id.cab_edit_tag) {
                    actionHandled = true
                    val currentActivity = currentActivity as QuranActivity
                    val selectedItems = adapter.selectedItems()
                    // Editing needs exactly one selected row; its id and name are passed to the
                    // dialog through the "id" and "name" arguments, and a null name throws at the
                    // !! check.
                    if (selectedItems.size == 1) {
                        val item = selectedItems.get(0) as BookmarkRow
                        val tagId = item.tagId
                        val tagName = item.name
                        if (!currentActivity.isPaused) {
                            val fm = currentActivity.supportFragmentManager

                            val name = tagName!!
                            val bundle = Bundle()
                            bundle.putLong("id", tagId)
                            bundle.putString("name", name)
                            val dialog = AddTagDialog()
                            dialog.arguments = bundle
                            dialog.show(fm, "AddTagDialog")
                        }
                    }
                } else if (itemId == R.id.cab_tag_bookmark) {
                    actionHandled = true
                    val currentActivity = currentActivity as QuranActivity
                    val selectedItems = adapter.selectedItems()
                    // Collects the bookmark id of every selected row in order; every selected row
                    // must be a BookmarkRow or the cast throws.
                    val selectedBookmarks = LongArray(selectedItems.size)
                    selectedItems.indices.forEach { i ->
                        val item = selectedItems.get(i) as BookmarkRow
                        selectedBookmarks[i] = item.bookmarkId
                    }
                    // Both branches open the same dialog with the ids under "bookmark_ids"; with
                    // one row the array holds just that row's id.
                    if (selectedItems.size == 1) {
                        val bookmarkId = selectedBookmarks.get(0)
                        if (!currentActivity.isPaused) {
                            val fm = currentActivity.supportFragmentManager

                            val arguments = Bundle()
                            arguments.putLongArray("bookmark_ids", longArrayOf(bookmarkId))
                            val dialog = TagBookmarkDialog()
                            dialog.arguments = arguments
                            dialog.show(fm, "TagBookmarkDialog")
                        }
                    } else {
                        if (!currentActivity.isPaused) {
                            val fm = currentActivity.supportFragmentManager
                            val arguments = Bundle()
                            arguments.putLongArray("bookmark_ids", selectedBookmarks)
                            val dialog = TagBookmarkDialog()
                            dialog.arguments = arguments
                            dialog.show(fm, "TagBookmarkDialog")
                        }
                    }
                }
            }
        }

        // Always finish the current action mode once an item is clicked
        controller.mode?.finish()

        return actionHandled
    }

    /**
     * Writes entries as key=value joined by the joiner's separator, with none before the first or
     * after the last: entries a→1 and b→2 with separator "&" give "a=1&b=2"; an empty iterator
     * leaves the builder unchanged, and every element must be a Map.Entry.
     */
    @Throws(IOException::class)
    fun appendFormEntries(
        builder: StringBuilder, iterator: Iterator<*>) {
        val joiner = payload as TextJoiner
        if (iterator.hasNext()) {
            val entry = iterator.next() as Map.Entry<*, *>
            builder
                .append(TextJoiner.toText(entry.key))
                .append("=")
                .append(TextJoiner.toText(entry.value))
            while (iterator.hasNext()) {
                builder.append(joiner.separator)
                val entry2 = iterator.next() as Map.Entry<*, *>
                builder
                    .append(TextJoiner.toText(entry2.key))
                    .append("=")
                    .append(TextJoiner.toText(entry2.value))
            }
        }
    }

    /**
     * Inflates the contextual menu only when the controller has an activity, but returns true
     * either way, in which case the menu stays empty.
     */
    override fun onCreateMode(mode: ActionModeHandle?, menu: Menu): Boolean {
        val controller = payload as ActionModeController
        val activity = controller.activity
        activity?.menuInflater?.inflate(R.menu.bookmark_contextual_menu, menu)
        return true
    }

    fun release() {
        payload as HeldState
    }

    override fun onError(e: Throwable) {
        val wrapper = payload as DatabaseListenerWrapper
        (wrapper.downstream as StreamObserver).onError(e)
    }

    override fun endVelocity(u: MotionVector, u2: MotionVector, u3: MotionVector): MotionVector {
        val spec = payload as FloatVectorAnimationSpec
        return spec.endVelocity(u, u2, u3)
    }

    override fun velocityAtNanos(x: Long, u: MotionVector, u2: MotionVector, u3: MotionVector): MotionVector {
        val spec = payload as FloatVectorAnimationSpec
        return spec.velocityAtNanos(x, u, u2, u3)
    }

    /**
     * Sets the visibility of the three actions from the selection: one type-4 row alone shows edit
     * and delete, two bookmark rows show delete and tag, and an empty selection hides all three;
     * with no fragment or adapter the menu is left as it is.
     */
    override fun onPrepareMode(mode: ActionModeHandle?, menu: Menu): Boolean {
        val controller = payload as ActionModeController
        val fragment = controller.fragment
        if (fragment != null) {
            val adapter = fragment.adapter
            fragment.presenter()

            if (adapter != null) {
                // get all selected bookmarks
                val selectedItems = adapter.selectedItems()
                // find the count of each bookmark and label type we have
                val ayahCount = selectedItems.count { (it as BookmarkRow).type == 4 }
                val pageCount = selectedItems.count { (it as BookmarkRow).isBookmark() }
                val selectedCount = ayahCount + pageCount

                // decide which CAB options to show based on the above counts
                val options = booleanArrayOf(
                    ayahCount == 1 && pageCount == 0, // edit tag
                    selectedCount > 0,  // delete item
                    ayahCount == 0 && pageCount > 0 // tag bookmarks
                )

                menu.findItem(R.id.cab_edit_tag).isVisible = options[0]
                menu.findItem(R.id.cab_delete).isVisible = options[1]
                menu.findItem(R.id.cab_tag_bookmark).isVisible = options[2]
            }
        }
        return true
    }

    /**
     * Kind 1 returns the spring at index from the per-dimension array, so index must be below its
     * dimension; kind 2 returns the single spring for every index; any other kind casts payload
     * straight to FloatCurve.
     */
    fun getEntry(index: Int): FloatCurve {
        return when (this.kind) {
            1 -> {
                (this.payload as Array<SpringCurve>).get(index)
            }
            2 -> {
                this.payload as SpringCurve
            }
            else -> {
                this.payload as FloatCurve
            }
        }
    }

    @Suppress("DEPRECATION")
    fun getDisplay(): Display {
        val holder = this.payload as GraphHolder
        val module = holder.component as AppModule
        return (module.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
    }

    /**
     * Builds the table of layouts on each call and returns the one named by the saved page type;
     * with nothing saved, "madani_1441_lines" is used and written back so later calls read the
     * same value; a saved name absent from the table makes the !! throw.
     */
    fun getQuranPageLayout(): PageLayoutProvider {
        val holder = this.payload as GraphHolder
        val module = holder.component as AppModule
        val layouts: Map<String, PageLayoutProvider> = mapOf(
            "tajweed" to TajweedLayout(),
            "new_madani_1441" to NewMadani1441Layout(),
            "new_madani" to NewMadaniLayout(),
            "madani" to MadaniLayout(),
            "melvanor" to MelvanorLayout(),
            "new_madani_1439_lines" to NewMadani1439LinesLayout(),
            "madani_1441_lines" to Madani1441LinesLayout()
        )
        val qs = module.settingsProvider.get() as QuranSettings
        val defaultValue = "madani_1441_lines"
        val savedStyle = qs.pageType()
        val pageStyle = savedStyle ?: defaultValue
        if (savedStyle == null) {
            qs.setPageType(pageStyle)
        }
        return layouts.get(pageStyle)!!
    }

    /**
     * Unpacks the size from E() as width in the high 32 bits and height in the low, subtracts the
     * insets on each axis, stores the result through Q and shifts the origin by x1 and y1: a 100
     * by 50 size with insets 10, 5, 20, 5 becomes 70 by 40 and moves by (10, 5).
     */
    fun setBounds(x1: Float, y1: Float, x2: Float, y2: Float) {
        val scope = payload as r_2
        val u = scope.D()
        val width = java.lang.Float.intBitsToFloat((scope.E() shr 32).toInt()) - (x1 + x2)
        val height = java.lang.Float.intBitsToFloat((scope.E() and 0xffffffffL).toInt()) - (y1 + y2)

        val heightBits = java.lang.Float.floatToRawIntBits(height)
        val size = ((java.lang.Float.floatToRawIntBits(width).toLong() shl 32) or (heightBits.toLong() and 0xffffffffL))
        // The check is written as a negation of >= 0, so a NaN width or height fails it too, along
        // with negative results.
        if (!(java.lang.Float.intBitsToFloat((size shr 32).toInt()) >= 0.0f
                && java.lang.Float.intBitsToFloat((size and 0xffffffffL).toInt()) >= 0.0f)) {
            DrawChecks.throwIllegalArgument("Width and height must be greater than or equal to zero")
        }
        scope.Q(size)

        u.translate(x1, y1)
    }

    /**
     * Despite its name, this rotates by the first argument around the packed point, moving to the
     * point, rotating and moving back so that the point stays fixed.
     */
    fun scaleAroundPivot(scaleX: Float, x: Long) {
        val u = (payload as r_2).D()

        val i1 = (x shr 32).toInt()
        val focalX = java.lang.Float.intBitsToFloat(i1)

        val i2 = (x and 0xffffffffL).toInt()
        val focalY = java.lang.Float.intBitsToFloat(i2)

        u.translate(focalX, focalY)

        u.rotate(scaleX)

        u.translate(-java.lang.Float.intBitsToFloat(i1), -java.lang.Float.intBitsToFloat(i2))
    }

    /**
     * Only translates by (left, top); no scaling is applied.
     */
    fun scaleTo(left: Float, top: Float) {
        val u = (payload as r_2).D()

        u.translate(left, top)
    }

    /**
     * Keys listed in MediaMetadataCompat.q with a value other than 1 are rejected with
     * IllegalArgumentException, while unlisted keys are accepted; the value goes into the Bundle
     * payload of a kind-10 wrapper as a CharSequence.
     */
    fun putString(s: String, value: String) {
        val keyTypes = MediaMetadataCompat.q
        if (keyTypes.containsKey(s) && (keyTypes.get(s) as Int) != 1) {
            throw IllegalArgumentException("The $s key cannot be used to put a String")
        }
        (payload as Bundle).putCharSequence(s, value)
    }

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
        this.payload = null
    }

    /**
     * A null token throws before anything is stored; otherwise payload becomes g_2 on SDK 29 and
     * above, or f_2 below that.
     */
    constructor(context: Context?, token: Token?) {
        kind = 11
        if (token == null) {
            throw IllegalArgumentException("sessionToken must not be null")
        }

        Collections.synchronizedSet(HashSet<Any?>())
        payload = if (Build.VERSION.SDK_INT >= 29) g_2(context, token) else f_2(context, token)
    }

    /**
     * Builds the kind-4 wrapper: with a vector u the inner wrapper holds one spring per dimension
     * (kind 1), without one a single spring (kind 2); the inner wrapper is then wrapped in a
     * FloatVectorAnimationSpec, which the animation methods above delegate to.
     */
    constructor(dampingRatio: Float, stiffness: Float, u: MotionVector?) {
        this.kind = 4
        val tables = AnimationTables.table
        val primitiveWavefront = when {
            u != null -> TaggedWrapper(u, dampingRatio, stiffness)
            else -> TaggedWrapper(dampingRatio, stiffness)
        }
        val newParent = FloatVectorAnimationSpec(0, primitiveWavefront)
        this.payload = newParent
    }

    /**
     * One spring per dimension of u, each built with the same damping and stiffness and that
     * dimension's value from u as its third argument.
     */
    constructor(u: MotionVector, dampingRatio: Float, stiffness: Float) {
        this.kind = 1
        val count = u.dimension()
        val penList = Array<SpringCurve>(count) {
            SpringCurve(dampingRatio, stiffness, u.valueAt(it))
        }
        this.payload = penList
    }

    constructor(dampingRatio: Float, stiffness: Float) {
        this.kind = 2
        // Uses a fixed 0.01f as the third argument instead of per-dimension values, so getEntry
        // returns this one curve for every index.
        this.payload = SpringCurve(dampingRatio, stiffness, 0.01f)
    }

    /**
     * Passes the handle to HandleSlots.setOnce together with the wrapper held in payload.
     */
    override fun addDisposable(handle: StreamHandle?) {
        HandleSlots.setOnce(payload as DatabaseListenerWrapper, handle)
    }

    companion object {
        /**
         * Parses SVG path data into command nodes: it trims ASCII control and space characters,
         * repeatedly finds a command letter, reads the numbers after it into the FloatArray held
         * in w.payload, and turns complete groups of numbers into nodes; w.payload must already be
         * a FloatArray with at least one slot, and an empty or blank string returns an empty list.
         */
        @JvmStatic
        fun parsePath(
            w: TaggedWrapper,
            data: String
        ): ArrayList<Any> {
            val pathNodes = ArrayList<Any>()
            var startPosition = 0
            var endPosition = data.length

            // Characters at or below 0x20 count as whitespace on both ends, so leading and
            // trailing spaces, tabs and newlines are ignored.
            while (startPosition < endPosition
                && data[startPosition].code <= 0x20) {
                startPosition++
            }
            while (endPosition > startPosition
                && data[endPosition - 1].code <= 0x20) {
                endPosition--
            }
            var j = 0
            var pos = startPosition
            while (pos < endPosition) {
                var k = 0
                var cmd = '\u0000'
                // find the next command letter; 'e' only appears inside numbers
                while (true) {
                    // k is always the index just after the candidate letter, which is where number
                    // parsing starts.
                    k = pos + 1
                    cmd = data[pos]
                    // or-ing with 0x20 lower-cases ASCII letters, and the product is at most 0
                    // only for codes between 'a' and 'z': 'M' becomes 'm' and passes, '5' (0x35)
                    // stays outside; 'e' is excluded because it marks an exponent.
                    val letter = cmd.code or 0x20
                    if ((letter - 'z'.code) * (letter - 'a'.code) <= 0 && letter != 'e'.code) {
                        break
                    }
                    // When no letter is found before the end, cmd becomes NUL and pos ends up at
                    // the end, so the outer loop finishes without emitting anything.
                    if (k >= endPosition) {
                        cmd = '\u0000'
                        break
                    }
                    pos = k
                }
                if (cmd != '\u0000') {
                    val lastCmd = cmd.code or 0x20
                    // 'z' takes no numbers, so parsing is skipped and j keeps its value from the
                    // previous command, which the close case never reads.
                    if (lastCmd != 'z'.code) {
                        while (k < endPosition && data[k].code <= 0x20) {
                            k++
                        }
                        val isArc = lastCmd == 'a'.code
                        j = 0
                        do {
                            // the arc flags (parameters 4 and 5) are read as single characters
                            val result = if (isArc && 3 <= j % 7 && j % 7 < 5) {
                                FloatScanner.nextFloat(data, k, minOf(k + 1, endPosition))
                            } else {
                                FloatScanner.nextFloat(data, k, endPosition)
                            }
                            // The scanner's result packs the next read index in the high 32 bits
                            // and the float bits in the low 32.
                            k = (result ushr 32).toInt()
                            // NaN means no number was found
                            val nextFloat = Float.fromBits((result and 0xffffffffL).toInt())
                            if (!nextFloat.isNaN()) {
                                val doubles = w.payload as FloatArray
                                // store the value and grow the array when it is full
                                doubles[j++] = nextFloat
                                // Doubles the buffer once it is full, so an 8-slot buffer becomes
                                // 16 slots when its eighth value arrives; the larger array is kept
                                // in w.payload for later commands and later calls.
                                if (j >= doubles.size)
                                    w.payload = doubles.copyOf(j * 2)
                            }
                            // skip separators after the number
                            while (k < endPosition && (
                                    data[k].code <= 0x20 || data[k] == ',')) {
                                // Spaces and commas between numbers are skipped, and the loop
                                // stops at the end or at the first character that is not a number,
                                // usually the next command letter, where the search resumes.
                                k++
                            }
                        } while (k < endPosition && !nextFloat.isNaN())
                    }

                    // Read again after parsing because growth may have replaced the array the loop
                    // started with.
                    val doubles = w.payload as FloatArray
                    // now go through the list of collected values
                    when (cmd) {
                        'A' -> {
                            // 7 values needed per command
                            var i = 0
                            // Only complete groups of seven are emitted, so with nine values one
                            // ArcCommand is built and the last two are dropped; the two flag
                            // values turn into true for any nonzero number.
                            while (i <= j - 7) {
                                pathNodes.add(ArcCommand(
                                    doubles[i],
                                    doubles[i + 1],
                                    doubles[i + 2],
                                    doubles[i + 3].compareTo(0.0f) != 0,
                                    doubles[i + 4].compareTo(0.0f) != 0,
                                    doubles[i + 5],
                                    doubles[i + 6],
                                ))
                                i += 7
                            }
                        }
                        'C' -> {
                            // 6 values needed per command
                            var i = 0
                            while (i <= j - 6) {
                                pathNodes.add(CurveCommand(
                                    doubles[i],
                                    doubles[i + 1],
                                    doubles[i + 2],
                                    doubles[i + 3],
                                    doubles[i + 4],
                                    doubles[i + 5],
                                ))
                                i += 6
                            }
                        }
                        'H' -> {
                            // 1 value needed per command
                            var i = 0
                            while (i <= j - 1) {
                                pathNodes.add(HorizontalLineCommand(doubles[i]))
                                i += 1
                            }
                        }
                        'L' -> {
                            // 2 values needed per command
                            var i = 0
                            while (i <= j - 2) {
                                pathNodes.add(LineCommand(
                                    doubles[i],
                                    doubles[i + 1],
                                ))
                                i += 2
                            }
                        }
                        'M' -> {
                            // The first pair becomes the move and each later pair a line; an 'M'
                            // with a single value emits nothing.
                            if (j - 2 >= 0) {
                                pathNodes.add(MoveCommand(
                                    doubles[0],
                                    doubles[1],
                                ))
                                // further coordinate pairs are implicit line commands
                                var i = 2
                                while (i <= j - 2) {
                                    pathNodes.add(LineCommand(
                                        doubles[i],
                                        doubles[i + 1],
                                    ))
                                    i += 2
                                }
                            }
                        }
                        'Q' -> {
                            // 4 values needed per command
                            var i = 0
                            while (i <= j - 4) {
                                pathNodes.add(QuadCommand(
                                    doubles[i],
                                    doubles[i + 1],
                                    doubles[i + 2],
                                    doubles[i + 3],
                                ))
                                i += 4
                            }
                        }
                        'S' -> {
                            // 4 values needed per command
                            var i = 0
                            while (i <= j - 4) {
                                pathNodes.add(SmoothCurveCommand(
                                    doubles[i],
                                    doubles[i + 1],
                                    doubles[i + 2],
                                    doubles[i + 3],
                                ))
                                i += 4
                            }
                        }
                        'T' -> {
                            // 2 values needed per command
                            var i = 0
                            while (i <= j - 2) {
                                pathNodes.add(SmoothQuadCommand(
                                    doubles[i],
                                    doubles[i + 1],
                                ))
                                i += 2
                            }
                        }
                        'V' -> {
                            // 1 value needed per command
                            var i = 0
                            while (i <= j - 1) {
                                pathNodes.add(VerticalLineCommand(doubles[i]))
                                i += 1
                            }
                        }
                        'Z', 'z' -> // no values needed
                            pathNodes.add(CloseCommand)
                        'a' -> {
                            // 7 values needed per command
                            var i = 0
                            while (i <= j - 7) {
                                pathNodes.add(RelativeArcCommand(
                                    doubles[i],
                                    doubles[i + 1],
                                    doubles[i + 2],
                                    doubles[i + 3].compareTo(0.0f) != 0,
                                    doubles[i + 4].compareTo(0.0f) != 0,
                                    doubles[i + 5],
                                    doubles[i + 6],
                                ))
                                i += 7
                            }
                        }
                        'c' -> {
                            // 6 values needed per command
                            var i = 0
                            while (i <= j - 6) {
                                pathNodes.add(RelativeCurveCommand(
                                    doubles[i],
                                    doubles[i + 1],
                                    doubles[i + 2],
                                    doubles[i + 3],
                                    doubles[i + 4],
                                    doubles[i + 5],
                                ))
                                i += 6
                            }
                        }
                        'h' -> {
                            // 1 value needed per command
                            var i = 0
                            while (i <= j - 1) {
                                pathNodes.add(RelativeHorizontalLineCommand(doubles[i]))
                                i += 1
                            }
                        }
                        'l' -> {
                            // 2 values needed per command
                            var i = 0
                            while (i <= j - 2) {
                                pathNodes.add(RelativeLineCommand(
                                    doubles[i],
                                    doubles[i + 1],
                                ))
                                i += 2
                            }
                        }
                        'm' -> {
                            if (j - 2 >= 0) {
                                pathNodes.add(RelativeMoveCommand(
                                    doubles[0],
                                    doubles[1],
                                ))
                                // further coordinate pairs are implicit line commands
                                var i = 2
                                while (i <= j - 2) {
                                    pathNodes.add(RelativeLineCommand(
                                        doubles[i],
                                        doubles[i + 1],
                                    ))
                                    i += 2
                                }
                            }
                        }
                        'q' -> {
                            // 4 values needed per command
                            var i = 0
                            while (i <= j - 4) {
                                pathNodes.add(RelativeQuadCommand(
                                    doubles[i],
                                    doubles[i + 1],
                                    doubles[i + 2],
                                    doubles[i + 3],
                                ))
                                i += 4
                            }
                        }
                        's' -> {
                            // 4 values needed per command
                            var i = 0
                            while (i <= j - 4) {
                                pathNodes.add(RelativeSmoothCurveCommand(
                                    doubles[i],
                                    doubles[i + 1],
                                    doubles[i + 2],
                                    doubles[i + 3],
                                ))
                                i += 4
                            }
                        }
                        't' -> {
                            // 2 values needed per command
                            var i = 0
                            while (i <= j - 2) {
                                pathNodes.add(RelativeSmoothQuadCommand(
                                    doubles[i],
                                    doubles[i + 1],
                                ))
                                i += 2
                            }
                        }
                        'v' -> {
                            // 1 value needed per command
                            var i = 0
                            while (i <= j - 1) {
                                pathNodes.add(RelativeVerticalLineCommand(doubles[i]))
                                i += 1
                            }
                        }
                        else -> throw IllegalArgumentException("Unknown command for: $cmd")
                    }
                    // Resumes the search right after the numbers consumed by this command.
                    pos = k
                } else {
                    // Reached only when the search ran off the end, so k is at or past endPosition
                    // and the loop exits.
                    pos = k
                }
            }
            return pathNodes
        }
    }
}
