/*
 * Turns the preference source's value stream into a shared state stream owned by a background
 * coroutine scope. Values pass through a ValueMapper, then a FlowRelay that also receives this
 * holder, and FlowUtils.stateIn keeps the latest result, starting from PageStateDefaults.initial.
 */
package quran.page;

import app.core.ValueMapper;

import app.download.FlowRelay;

import concurrency.CoroutineJob;
import concurrency.Coroutines;
import concurrency.DispatcherHolder;

import contexts.ContextUtils;

import flow.FlowUtils;
import flow.MappedStream;
import flow.StartPolicy;
import flow.StateStream;
import flow.ValueStream;

import pagestate.PageStateDefaults;

import preferences.PreferenceSource;

import scheduling.BackgroundDispatcher;
import scheduling.SchedulerDispatcher;

import scope.ScopeHandle;

public final class PageFlowHolder {
    public final PreferenceSource preferenceSource;
    public final StateStream stateFlow;
    public final StateStream pageFlow;

    public PageFlowHolder(PreferenceSource preferenceSource) {
        this.preferenceSource = preferenceSource;
        CoroutineJob job = Coroutines.newJob();
        SchedulerDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
        // A fresh job gives this holder a scope of its own on the background dispatcher, and
        // stateIn collects within that scope.
        ScopeHandle scope = Coroutines.scopeOf(ContextUtils.combine(job, BackgroundDispatcher.instance));
        ValueStream values = preferenceSource.values;
        ValueMapper mapper = new ValueMapper(2, null, 1);
        MappedStream mappedStream = new MappedStream(mapper, values);
        StartPolicy startPolicy = StartPolicy.defaultPolicy;
        this.stateFlow = FlowUtils.stateIn(new FlowRelay(3, mappedStream, this), scope, startPolicy, PageStateDefaults.initial);
        // pageFlow is the same object as stateFlow, not a second stream.
        this.pageFlow = this.stateFlow;
    }
}
