/*
 * Adapts flow emissions to many unrelated consumers through one FlowCollector class, where
 * caseIndex picks the branch of emit and arg1/arg2 carry that branch's collaborators, such as a
 * downstream collector, a node, a scope or a shared holder. Most branches transform the incoming
 * value and forward it to the FlowCollector in arg1. Others update Compose ripple and focus state,
 * launch animations, or dispatch events. Some branches keep mutable state between emissions in
 * shared objects (an interaction list, a BooleanRef, an ObjectRef), so one instance must stay
 * bound to one collection for that state to stay consistent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.quran.flow

import android.app.Activity
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.DefaultTweenSpec
import androidx.compose.material.ripple.RippleNode
import androidx.compose.material.ripple.StateLayer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.node.invalidateDraw
import audio.QariAudioItem
import com.garvalix.labs.androidquran.R
import com.garvalix.labs.androidquran.dao.translation.TranslationList
import com.garvalix.labs.androidquran.worker.MissingPageDownloadWorker
import content.ContentGroup
import content.ContentItem
import display.DisplaySettingsSource
import displaymodel.DisplaySettings
import download.DownloadComplete
import download.DownloadFailed
import download.DownloadNotStarted
import download.DownloadProgress
import download.DownloadQueued
import download.DownloadStarting
import download.DownloadStatus
import downloadui.DownloadUiState
import downloadui.DownloadingState
import downloadui.ErrorState
import downloadui.IdleState
import downloadui.ReadyState
import downloadvm.DownloadViewModel
import entries.Entry
import events.Event
import events.EventDispatcher
import focus.FocusTrackingNode
import grouping.QariSubgroup
import java.text.NumberFormat
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listing.ListingFilter
import lookup.QariLookup
import offsets.OffsetAnimationTask
import optionmodel.Option
import options.OptionsProvider
import qari.Qari
import requests.LoadRequest
import target.EventTarget
import tasks.LoadTask
import timber.log.Timber
import toggle.ToggleHandler
import translations.ListComparator
import translations.TranslationsPresenter

/**
 * A [FlowCollector] that runs one of several collectors, picked by [caseIndex];
 * [arg1] and [arg2] hold what the chosen case works with.
 */
class FlowEmitter(
    @JvmField
    val caseIndex: Int,
    @JvmField
    val arg1: Any?,
    @JvmField
    val arg2: Any?,
) : FlowCollector<Any?> {

    /**
     * Builds the case-13 collector: each value is passed to action first, then forwarded to
     * downstream.
     */
    constructor(downstream: FlowCollector<Any?>, action: suspend (Any?) -> Unit) : this(13, downstream, action)

    /** Sends [SharingCommand.START] once, when the first subscriber appears. */
    suspend fun emitStartOnFirstSubscriber(subscriptionCount: Int) {
        // A count of zero or less does nothing. The BooleanRef is never reset here, so a later
        // drop to zero followed by a new subscriber sends no second START.
        if (subscriptionCount > 0) {
            val started = arg1 as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                val collector = arg2 as FlowCollector<SharingCommand>
                collector.emit(SharingCommand.START)
            }
        }
    }

    /**
     * Any caseIndex outside 0..16 falls through to the event-dispatch branch at the end.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                val interaction = value as Interaction
                val node = arg1 as RippleNode
                // Press interactions are queued until the node has a valid size. That lets the
                // ripple be started later with correct bounds instead of being dropped.
                if (interaction is PressInteraction) {
                    if (node.hasValidSize) {
                        node.handlePressInteraction(interaction)
                    } else {
                        node.pendingInteractions.add(interaction)
                    }
                } else {
                    val scope = arg2 as CoroutineScope
                    // The state layer is created lazily on the first non-press interaction. Draw
                    // is invalidated so the new layer is drawn.
                    val stateLayer = node.stateLayer ?: StateLayer(node.bounded, node.rippleAlpha).also {
                        node.invalidateDraw()
                        node.stateLayer = it
                    }
                    // Each end interaction removes the start interaction it refers to, so the list
                    // holds only active hovers, focuses and drags. Any other interaction type
                    // returns before the list or animation is touched.
                    val interactions = stateLayer.interactions
                    when (interaction) {
                        is HoverInteraction.Enter -> interactions.add(interaction)
                        is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                        is FocusInteraction.Focus -> interactions.add(interaction)
                        is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                        is DragInteraction.Start -> interactions.add(interaction)
                        is DragInteraction.Stop -> interactions.remove(interaction.start)
                        is DragInteraction.Cancel -> interactions.remove(interaction.start)
                        else -> return
                    }
                    // The most recent still-active interaction decides the layer's alpha. For
                    // example, with hover then focus active, ending focus makes hover current
                    // again.
                    val newInteraction = interactions.lastOrNull()
                    if (stateLayer.currentInteraction != newInteraction) {
                        if (newInteraction != null) {
                            // Only hover, focus and drag can be last in the list, so the 0.0f
                            // branch is not reached by the additions above.
                            val rippleAlpha = stateLayer.rippleAlpha()
                            val targetAlpha = when (newInteraction) {
                                is HoverInteraction.Enter -> rippleAlpha.hoveredAlpha
                                is FocusInteraction.Focus -> rippleAlpha.focusedAlpha
                                is DragInteraction.Start -> rippleAlpha.draggedAlpha
                                else -> 0.0f
                            }
                            // Focus and drag fade in over 45 ms linearly. Hover uses
                            // DefaultTweenSpec.
                            val incomingSpec = when (newInteraction) {
                                is FocusInteraction.Focus -> TweenSpec<Float>(durationMillis = 45, easing = LinearEasing)
                                is DragInteraction.Start -> TweenSpec<Float>(durationMillis = 45, easing = LinearEasing)
                                else -> DefaultTweenSpec
                            }
                            // The animation is launched rather than awaited, so emit returns at
                            // once and a later interaction can start a new animateTo on the same
                            // Animatable.
                            scope.launch { stateLayer.animatedAlpha.animateTo(targetAlpha, incomingSpec) }
                        } else {
                            // The fade-out spec is chosen from the interaction that is ending, so
                            // a drag fades out over 150 ms linearly and the others use
                            // DefaultTweenSpec.
                            val outgoingSpec = when (stateLayer.currentInteraction) {
                                is HoverInteraction.Enter -> DefaultTweenSpec
                                is FocusInteraction.Focus -> DefaultTweenSpec
                                is DragInteraction.Start -> TweenSpec<Float>(durationMillis = 150, easing = LinearEasing)
                                else -> DefaultTweenSpec
                            }
                            scope.launch { stateLayer.animatedAlpha.animateTo(0.0f, outgoingSpec) }
                        }
                        // Recorded only after an animation is launched, so repeated emissions with
                        // the same current interaction start no new animation.
                        stateLayer.currentInteraction = newInteraction
                    }
                }
            }
            1 -> {
                val collector = arg1 as FlowCollector<Any?>
                // Keeps entries whose key the filter's matcher accepts. An input with no matches
                // emits an empty list rather than nothing.
                val filtered = (value as List<Any?>).filter { item ->
                    (arg2 as ListingFilter).matcher.matches((item as Entry).key)
                }
                collector.emit(filtered)
            }
            2 -> {
                val interaction = value as Interaction
                // The list is shared across emissions, so focus stays true while any Focus lacks
                // its matching Unfocus.
                val focusInteractions = arg1 as ArrayList<Interaction>
                if (interaction is FocusInteraction.Focus) {
                    focusInteractions.add(interaction)
                } else if (interaction is FocusInteraction.Unfocus) {
                    focusInteractions.remove(interaction.focus)
                }
                val isFocused = !focusInteractions.isEmpty()
                val node = arg2 as FocusTrackingNode
                // The node is updated and notified only when focus actually flips, not on every
                // interaction.
                if (isFocused != node.isFocused) {
                    node.isFocused = isFocused
                    node.onFocusChanged()
                }
            }
            3 -> {
                val collector = arg1 as FlowCollector<Any?>
                val translationList = value as TranslationList
                val presenter = arg2 as TranslationsPresenter
                // The presenter works on the list's translations, and its result is what goes
                // downstream.
                val result = presenter.processTranslations(translationList.translations)
                collector.emit(result)
            }
            4 -> {
                val collector = arg1 as FlowCollector<Any?>
                val status = value as DownloadStatus
                val viewModel = arg2 as DownloadViewModel
                // Maps each download status to one UI state. A completed download reads the
                // current page from the view model's settings at emission time.
                val state: DownloadUiState = when (status) {
                    is DownloadFailed -> ErrorState(status.errorCode)
                    is DownloadProgress -> DownloadingState(status.progress, R.string.downloading)
                    is DownloadComplete -> ReadyState(viewModel.settings.current().page, false)
                    // The fallback branch emits -1 as its progress value, unlike the progress
                    // branch, which passes the reported value.
                    DownloadNotStarted -> IdleState()
                    is DownloadQueued, is DownloadStarting -> DownloadingState(-1, R.string.downloading)
                }
                collector.emit(state)
            }
            5 -> {
                val interaction = value as Interaction
                val focusInteractions = arg1 as ArrayList<Interaction>
                // Mirrors case 2, but it writes the focused flag to a MutableState on every
                // emission instead of notifying a node on change.
                if (interaction is FocusInteraction.Focus) {
                    focusInteractions.add(interaction)
                } else if (interaction is FocusInteraction.Unfocus) {
                    focusInteractions.remove(interaction.focus)
                }
                (arg2 as MutableState<Boolean>).value = !focusInteractions.isEmpty()
            }
            6 -> {
                // The incoming value is ignored. Each emission re-reads night mode and
                // preferences, so downstream always gets the current stored values.
                val settingsHolder = (arg2 as DisplaySettingsSource).settingsHolder
                val collector = arg1 as FlowCollector<Any?>
                val isNightMode = settingsHolder.settings.isNightMode()
                val prefs = settingsHolder.settings.prefs
                // When a preference is unset, the defaults give text brightness 255, background
                // brightness 0, page info overlay on, and sidelines and line dividers off.
                val textBrightness = prefs.getInt("nightModeTextBrightness", 255)
                val backgroundBrightness = prefs.getInt("nightModeBackgroundBrightness", 0)
                val overlayPageInfo = prefs.getBoolean("overlayPageInfo", true)
                val showSidelines = prefs.getBoolean("showSidelines", false)
                val showLineDividers = prefs.getBoolean("showLineDividers", false)
                collector.emit(
                    DisplaySettings(
                        isNightMode,
                        textBrightness,
                        backgroundBrightness,
                        overlayPageInfo,
                        showSidelines,
                        showLineDividers
                    )
                )
            }
            7 -> {
                val collector = arg1 as FlowCollector<Any?>
                val request = value as LoadRequest
                val context = arg2 as CoroutineContext
                // Suspends until the load task finishes on the given context, then emits the
                // result back in the caller's context.
                val result = withContext(context, LoadTask(request, null, 12))
                collector.emit(result)
            }
            8 -> {
                val collector = arg1 as FlowCollector<Any?>
                // One subgroup per audio item, holding the looked-up Qari and that item's audio
                // count. The cast throws ClassCastException if the lookup returns anything other
                // than a Qari.
                val groups = (value as List<QariAudioItem>).map { item ->
                    QariSubgroup((arg2 as QariLookup).lookup(item.qari) as Qari, item.audios.size)
                }.sortedWith(ListComparator(7))
                collector.emit(groups)
            }
            9 -> {
                val collector = arg1 as FlowCollector<Any?>
                val enabled = value as Boolean
                (arg2 as ToggleHandler).onToggle(enabled)
                // Emits Unit only after the handler returns, so downstream sees each toggle after
                // it has been applied.
                collector.emit(Unit)
            }
            10 -> {
                val options = (arg2 as OptionsProvider).options
                val collector = arg1 as FlowCollector<Any?>
                // Any Number is accepted and truncated to Int before comparing ids. On an empty
                // option list, first() throws NoSuchElementException.
                val id = (value as Number).toInt()
                val match = (options.value as List<Option>).firstOrNull { it.id == id }
                // falls back to the first option when no id matches
                collector.emit(match ?: (options.value as List<Option>).first())
            }
            11 -> {
                val collector = arg1 as FlowCollector<Any?>
                val request = value as PageRequest
                val worker = arg2 as MissingPageDownloadWorker
                val page = request.page
                val widthParam = request.widthParam
                Timber.d("downloading $page for $widthParam - thread: %s", Thread.currentThread().name)
                // Locale.US with at least three integer digits zero-pads the page number. For
                // example, page 7 gives "page007.png" and page 42 gives "page042.png".
                val numberFormat = NumberFormat.getInstance(Locale.US)
                numberFormat.minimumIntegerDigits = 3
                val filename = "page" + numberFormat.format(request.page) + ".png"
                var success = false
                try {
                    // Only result code 0 counts as success. Any other code, or any thrown
                    // Throwable, leaves success false, so the branch always emits a Boolean.
                    if (worker.pageDownloader.downloadFile(worker.okHttpClient, widthParam, filename, false).resultCode == 0) {
                        success = true
                    }
                } catch (e: Throwable) {
                    // a failed download is reported as false
                }
                collector.emit(success)
            }
            12 -> {
                // Values the predicate rejects are dropped silently, and collection continues.
                val predicate = arg1 as suspend (Any?) -> Boolean
                if (predicate(value)) {
                    // keep the first matching value and stop the upstream flow
                    (arg2 as Ref.ObjectRef<Any?>).element = value
                    // The exception carries this collector, so the code that catches it can tell
                    // the abort came from this collector.
                    throw AbortFlowException(this)
                }
            }
            13 -> {
                val downstream = arg1 as FlowCollector<Any?>
                val action = arg2 as suspend (Any?) -> Unit
                // The action runs before forwarding. If it throws, the value never reaches
                // downstream.
                action(value)
                downstream.emit(value)
            }
            14 -> emitStartOnFirstSubscriber((value as Number).toInt())
            15 -> {
                // For example, going from (0, 10) to (0, 40) animates, while going from (0, 10) to
                // (5, 10) snaps because y is unchanged.
                val targetValue = value as Offset
                val animatable = arg1 as Animatable<Offset, *>
                // animate only vertical moves between specified offsets, otherwise jump
                if (animatable.value.isSpecified &&
                    targetValue.isSpecified &&
                    animatable.value.y != targetValue.y
                ) {
                    (arg2 as CoroutineScope).launch(block = OffsetAnimationTask(animatable, targetValue, null))
                } else {
                    // Snapping also covers an unspecified current or target offset, which cannot
                    // be animated between.
                    animatable.snapTo(targetValue)
                }
            }
            16 -> {
                val collector = arg1 as FlowCollector<Any?>
                val group = value as ContentGroup
                // Takes the first ContentItem among the group's items. A group without one emits
                // nothing, so downstream sees only groups that hold an item.
                val found = (group.items as Iterable<Any?>).firstOrNull { it is ContentItem } as? ContentItem
                if (found != null) {
                    collector.emit(found)
                }
            }
            else -> {
                // The default branch: the event is handed to the dispatcher together with the
                // fixed target held in arg2.
                val event = value as Event
                (arg1 as EventDispatcher).dispatch(arg2 as EventTarget, event)
            }
        }
    }
}
