/*
 * Keeps tag channels and a shared count stream for the bookmark database. Events on countSubject
 * move to the background scheduler and are mapped by a MultiHandler, then merged with events from
 * tagsFlow and flattened. The result is shared and subscribed at once with default item and error
 * consumers. The constructor also loads all tags on the background scheduler and delivers the
 * result to a ResultCallback on the main scheduler, which it keeps in disposable.
 */
package bookmarks;

import app.download.BookmarksDbAdapter;

import callbacks.ResultCallback;

import combining.SchedulingObserver;

import flows.WrappedStream;

import functions.DefaultFunctions;

import dispatch.MultiHandler;

import mainthread.MainScheduler;

import observers.CallbackObserver;

import reactive.AsyncResult;
import reactive.EventStream;
import reactive.TaskScheduler;

import schedulerpool.SchedulerPool;

import singles.CallableSingle;

import streams.ScheduledStream;
import streams.SharedStream;
import streams.SourceStream;
import streams.TransformedStream;

import subjects.EventChannel;
import subjects.SerializedChannel;
import subjects.StateChannel;

import support.FatalErrors;

final public class TagsController {
    public final BookmarksDbAdapter database;
    public final SerializedChannel tagsFlow;
    public final StateChannel tagsSubject;
    public final EventChannel countSubject;
    public final SharedStream countFlow;
    public ResultCallback disposable;

    public TagsController(BookmarksDbAdapter database) {
        this.database = database;

        tagsSubject = new StateChannel();
        EventChannel subject = new EventChannel();
        tagsFlow = new SerializedChannel(subject);

        countSubject = new EventChannel();
        EventStream countSource = new SourceStream(countSubject);
        ScheduledStream scheduledCount = countSource.runOn(SchedulerPool.background);

        MultiHandler mapper = new MultiHandler(6, this);
        // Events from either input reach countFlow.
        EventStream merged = EventStream.ofAll(new EventStream[]{
                new TransformedStream(scheduledCount, mapper, 0),
                new SourceStream(tagsFlow)
        }).flatten(DefaultFunctions.defaultMapper, 2);
        WrappedStream combinedFlow = new WrappedStream(merged);
        this.countFlow = new SharedStream(combinedFlow);

        CallbackObserver consumer = new CallbackObserver(DefaultFunctions.defaultConsumer, DefaultFunctions.defaultErrorConsumer);
        // Subscribed here so the shared stream is active from construction, not from the first
        // outside subscriber.
        this.countFlow.subscribeWith(consumer);
        LoadTask loadTagsTask = new LoadTask(1, this);
        AsyncResult loadFlow = new CallableSingle(2, loadTagsTask).executeOn(SchedulerPool.background);

        TaskScheduler mainScheduler = MainScheduler.get();
        ResultCallback callback = new ResultCallback(4, this);

        // If observe throws, a NullPointerException is rethrown unchanged. Any other throwable
        // first goes through FatalErrors.checkFatal and is then wrapped as the cause of a new
        // NullPointerException.
        try {
            loadFlow.observe(new SchedulingObserver(callback, mainScheduler, 1));
            // disposable is assigned only after observe returns normally.
            this.disposable = callback;
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            FatalErrors.checkFatal(th);
            NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
    }
}
