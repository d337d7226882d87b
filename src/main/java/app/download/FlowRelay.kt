/*
 * Acts as a value stream whose collect behaviour is chosen by kind. Most kinds collect the wrapped
 * stream through a StageCollector built from a stage number, the outer collector and the captured
 * object, so each emitted value passes through that stage before reaching flowCollector. Kind 10
 * re-collects after failures while a predicate agrees, kind 11 collects through a StateCollector,
 * and kinds 12 and 13 combine an array of streams. The casts in each branch require that
 * downstream and captured were supplied with the types that kind expects.
 */
package app.download

import activity.ActivityHolder
import collectors.StateCollector
import com.garvalix.labs.androidquran.worker.MissingPageDownloadWorker
import combining.ChannelStream
import combining.Combiner
import composition.ObservedState
import context.ExecutionContext
import events.EventCombiner
import events.EventMapper
import flow.Catching
import flow.CombineTransform
import flow.NullArrayFactory
import flow.SharedStream
import flow.ValueCollector
import flow.ValueStream
import grouping.GroupCombineTransform
import media.MediaFilter
import notes.NoteMapper
import pages.PageCollector
import app.dispatch.PageListMapper
import pages.PageTransform
import paging.PagingSpec
import refs.RefCell
import retry.RetryPredicate
import settings.SettingsMapper
import sources.RetryableSource
import app.files.StageCollector
import streams.MappedStream
import suspending.BaseSuspendLambda
import transforms.ItemTransform

class FlowRelay(
  val kind: Int,
  val downstream: Any?,
  val captured: Any?,
) : ValueStream {

  /**
   * Builds a kind-12 relay, so collecting it combines every stream in source through the given
   * transform.
   */
  constructor(source: Array<ValueStream>, transform: (Any?, Any?, Any?, Any?) -> Any?) :
    this(12, source, transform as BaseSuspendLambda)

  override suspend fun collect(flowCollector: ValueCollector) {
    when (kind) {
      0 -> (downstream as MappedStream).collect(
        StageCollector(1, flowCollector, captured as DownloadContext))
      1 -> (downstream as ValueStream).collect(
        StageCollector(3, flowCollector, captured as PageTransform))
      2 -> (downstream as ValueStream).collect(
        StageCollector(4, flowCollector, captured as EventMapper))
      3 -> (downstream as SharedStream).collect(
        StageCollector(6, flowCollector, captured as SettingsMapper))
      4 -> (downstream as PageListMapper).collect(
        StageCollector(7, flowCollector, captured as ExecutionContext))
      5 -> (downstream as MappedStream).collect(
        StageCollector(8, flowCollector, captured as ItemTransform))
      // Kind 6 is the only branch that wraps the outer collector in a PageCollector with the
      // paging spec instead of a StageCollector.
      6 -> (downstream as PageListMapper).collect(
        PageCollector(
          flowCollector, captured as PagingSpec))
      7 -> (downstream as ValueStream).collect(
        StageCollector(9, flowCollector, captured as MediaFilter))
      8 -> (downstream as ValueStream).collect(
        StageCollector(10, flowCollector, captured as NoteMapper))
      9 -> (downstream as PageListMapper).collect(
        StageCollector(11, flowCollector, captured as MissingPageDownloadWorker))
      10 -> {
        // Re-collects the source after a failure for as long as the predicate allows it.
        var attempt = 0L
        // A null cause means the collection finished without failure and ends the loop. Each
        // failure is offered to the predicate with the attempt count, starting at 0: if it agrees
        // the count becomes 1 and the source is collected again, and the first refusal rethrows
        // that cause.
        var cause = Catching.collectCatching(
          downstream as RetryableSource, flowCollector)
        while (cause != null) {
          val predicate = captured as RetryPredicate
          val j = attempt
          if (predicate.shouldRetry(flowCollector, cause, j) as Boolean) {
            attempt = j + 1
            cause = Catching.collectCatching(
              downstream as RetryableSource, flowCollector)
          } else {
            throw cause
          }
        }
        Unit
      }
      11 -> {
        (downstream as ChannelStream).collect(
          StateCollector(RefCell(), flowCollector, captured as ObservedState, 2))
        Unit
      }
      12 -> {
        // Kinds 12 and 13 differ only in the transform wrapper handed to Combiner: a suspend
        // lambda in 12, an EventCombiner in 13.
        Combiner.combine(
          NullArrayFactory.INSTANCE, CombineTransform(null, captured as BaseSuspendLambda),
          flowCollector, downstream as Array<ValueStream>)
        Unit
      }
      13 -> {
        Combiner.combine(
          NullArrayFactory.INSTANCE, GroupCombineTransform(null, captured as EventCombiner),
          flowCollector, downstream as Array<ValueStream>)
        Unit
      }
      else -> (downstream as ValueStream).collect(
        StageCollector(16, flowCollector, captured as ActivityHolder))
    }
  }
}
