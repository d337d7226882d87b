/*
 * Holds the bookmark database and two serialized event channels; CountLoadTask and
 * SetBookmarkTagsTask emit TRUE on countFlow after they write. observeBookmarks builds three
 * loads: this store's tags through LoadTask kind 0, the IndexedTask result for the sura, and the
 * tags controller's tags through LoadTask kind 1. A ResultCombiner merges the three results into
 * one single that runs on the background scheduler.
 */
package bookmarks;

import app.download.BookmarksDbAdapter;

import combiners.ResultCombiner;

import combining.CombinedResult;

import reactive.AsyncResult;

import schedulerpool.SchedulerPool;

import singles.CallableSingle;
import singles.ScheduledSingle;

import subjects.EventChannel;
import subjects.SerializedChannel;

import tasks.IndexedTask;

public final class BookmarkStore {
    public final BookmarksDbAdapter database;
    public final SerializedChannel tagsFlow;
    public final SerializedChannel countFlow;
    public final TagsController tagsSource;

    public BookmarkStore(BookmarksDbAdapter database, TagsController tagsSource) {
        this.database = database;
        EventChannel subject1 = new EventChannel();
        tagsFlow = new SerializedChannel(subject1);
        this.tagsSource = tagsSource;
        EventChannel subject2 = new EventChannel();
        countFlow = new SerializedChannel(subject2);
    }

    public final ScheduledSingle observeBookmarks(int surahId) {
        LoadTask loadBookmarksTask = new LoadTask(0, this);
        AsyncResult input = new CallableSingle(2, loadBookmarksTask).executeOn(SchedulerPool.background);
        // Unlike the other two sources, this one gets no executeOn call of its own.
        IndexedTask countLoadTask = new IndexedTask(surahId, 2, this);
        CallableSingle count = new CallableSingle(2, countLoadTask);
        LoadTask loadTask = new LoadTask(1, this.tagsSource);
        AsyncResult loadTagsTask = new CallableSingle(2, loadTask).executeOn(SchedulerPool.background);
        ResultCombiner zipBookmarks = new ResultCombiner(8, false);
        AsyncResult[] sources = new AsyncResult[]{
                input,
                count,
                loadTagsTask
        };
        // The count of 3 matches the length of the sources array.
        CombinedResult zipped = new CombinedResult(3, sources, zipBookmarks);
        ScheduledSingle publisher = zipped.executeOn(SchedulerPool.background);
        return publisher;
    }
}
