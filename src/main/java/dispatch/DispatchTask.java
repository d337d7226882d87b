/*
 * Runnable that reports a page index, timestamp and duration through the MediaHandler held by its
 * HandlerBinding. When run, it builds an event time from the last entry of the handler's period
 * queue, wraps the three values with it in a MeasurePolicy, and sends them as event 1006.
 */
package dispatch;

import analytics.EventTime;
import analytics.MediaHandler;

import collect.ImmutableListFactory;
import collect.TaskCombiner;

import core.PeriodQueueTracker;

import events.MeasurePolicy;

import source.MediaPeriodId;

public final class DispatchTask implements Runnable {

    public final HandlerBinding owner;
    public final int pageIndex;
    public final long timestamp;
    public final long duration;

    public DispatchTask(HandlerBinding owner, int pageIndex, long timestamp, long duration) {
        this.owner = owner;
        this.pageIndex = pageIndex;
        this.timestamp = timestamp;
        this.duration = duration;
    }

    @Override
    public final void run() {
        MediaHandler controller = owner.controller;

        PeriodQueueTracker tracker = controller.periodQueueTracker;
        // An empty queue passes null to eventTimeFor, so TaskCombiner.getLast is never called on
        // an empty list.
        EventTime defaultHandler = controller.eventTimeFor(
                ((ImmutableListFactory) (tracker.queue)).isEmpty()
                        ? null
                        : (MediaPeriodId) TaskCombiner.getLast((ImmutableListFactory) (tracker.queue)));

        MeasurePolicy positionInfo = new MeasurePolicy(defaultHandler, pageIndex, timestamp,
                duration);

        // The same event time goes both into the MeasurePolicy and into sendEvent's first
        // argument.
        controller.sendEvent(defaultHandler, 1006, positionInfo);
    }
}
