/*
 * Keeps untyped Object fields that each constructor fills with a different kind of state, and the
 * methods cast them back to the types that constructor stored, so only methods matching the
 * constructor used may be called. The no-argument constructor sets up lists for remembered and
 * forgotten values and a side-effect queue; prepare supplies the abandoning set and error
 * reporter, recordUsage sorts holders into the lists, and the dispatch methods run the callbacks.
 * The six-argument constructor holds the application and the page and file helpers read by the
 * upgrade classes, and the two-argument one wires dependency providers from an application
 * component.
 */
package app.upgrade;

import android.content.Context;
import android.os.Trace;

import app.di.ContextProvider;
import app.di.ServiceFactory;
import app.layout2.ReaderConfig;

import assembly.MultiDependencyProvider;

import com.garvalix.labs.androidquran.QuranApplication;

import component.ApplicationComponentImpl;

import pages.QuranPageIndex;

import defaults.StaticProviders;

import kotlin.jvm.internal.Intrinsics;

import f1.a2_2;
import f1.z1_2;

import factory.SingleDependencyProvider;

import instances.ConstantProviders;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

import provider.ProviderType;

import provision.DoubleDependencyProvider;

import util.PageRange;
import util.QuranFileUtils;
import util.QuranSettingsStore;

import v4.DataUpgrader;

import wiring.DerivedProvider;
import wiring.TripleDependencyProvider;

import x.h0_2;
import x.o0_2;

public final class ComposeRuntimeHolder {
    public final Object slotTable;
    public Object pageProvider;
    public Object fileUtilsRef;
    public final Object sideEffectsHolder;
    public Object sideEffectQueue;
    public Object application;
    public Object errorReporter;
    public Object rememberObservers;
    public Object qariInfo;
    public Object dependencyList;
    public Object abandonRecords;

    // Searches the nested child vectors for the given holder
    public static final boolean access$hasPendingChild(a2_2 holder, h1.e_2 vector) {
        // o holds the items and q the count in use, so only the first q slots are read.
        Object[] items = vector.o;
        int size = vector.q;
        for (int index = 0; index < size; index++) {
            z1_2 child = ((a2_2) items[index]).a;
            if (child instanceof n1.f_2) {
                h1.e_2 childScopes = ((n1.f_2) child).p;
                // Depth-first: each child's own p vector is checked directly and then searched the
                // same way, returning true at the first match at any depth and false when no level
                // contains the holder.
                if (childScopes.j(holder) || access$hasPendingChild(holder, childScopes)) {
                    return true;
                }
            }
        }
        return false;
    }

    public ComposeRuntimeHolder(QuranApplication application, QuranPageIndex quranInfo, PageRange quranScreenInfo, ReaderConfig quranPageProvider, QuranFileUtils quranFileUtils, DataUpgrader upgrader) {
        Intrinsics.checkNotNullParameter(quranInfo, "quranInfo");
        Intrinsics.checkNotNullParameter(quranScreenInfo, "quranScreenInfo");
        Intrinsics.checkNotNullParameter(quranPageProvider, "quranPageProvider");
        Intrinsics.checkNotNullParameter(quranFileUtils, "quranFileUtils");
        // In this constructor field names do not match contents: application holds the app,
        // errorReporter the page index, slotTable the screen page range, pageProvider the reader
        // config, fileUtilsRef the file utils and sideEffectsHolder the upgrader, which is how
        // UpgradeStepHandler and FileUpgradeTask cast them back.
        this.application = application;
        this.errorReporter = quranInfo;
        this.slotTable = quranScreenInfo;
        this.pageProvider = quranPageProvider;
        this.fileUtilsRef = quranFileUtils;
        this.sideEffectsHolder = upgrader;
        this.abandonRecords = QuranSettingsStore.getInstance(application);
    }

    public ComposeRuntimeHolder() {
        // slotTable collects values being remembered, backed by a 16-slot array.
        this.slotTable = new h1.e_2(new a2_2[16]);
        h0_2 sharedEmpty = o0_2.a;
        this.pageProvider = new h0_2();
        // fileUtilsRef starts as the same vector as slotTable, and reset points it back there, so
        // at first both membership checks in recordUsage test the same list.
        this.fileUtilsRef = this.slotTable;
        // sideEffectsHolder collects forgotten values, and sideEffectQueue holds the effects run
        // by dispatchSideEffects.
        this.sideEffectsHolder = new h1.e_2(new Object[16]);
        this.sideEffectQueue = new h1.e_2(new dj.a_2[16]);
    }

    /**
     * Empties the lists in place rather than replacing them, so the vectors and set built by the
     * constructor are reused on each pass; the abandoning set and reporter are dropped and must be
     * supplied again through prepare.
     */
    public void reset() {
        this.application = null;
        this.errorReporter = null;
        h1.e_2 remembering = (h1.e_2) this.slotTable;
        remembering.g();
        ((h0_2) this.pageProvider).b();
        this.fileUtilsRef = remembering;
        ((h1.e_2) this.sideEffectsHolder).g();
        ((h1.e_2) this.sideEffectQueue).g();
        this.rememberObservers = null;
        this.qariInfo = null;
        this.dependencyList = null;
    }

    /**
     * Drains the abandoning set: each observer is removed through the iterator before its b()
     * call, so the set ends empty and an observer whose b() throws is not called again on a later
     * pass. Does nothing when no set was supplied or it is empty.
     */
    public void dispatchAbandons() {
        Set abandoning = (Set) this.application;
        if (abandoning != null && !abandoning.isEmpty()) {
            Trace.beginSection("Compose:abandons");
            try {
                Iterator it = abandoning.iterator();
                while (it.hasNext()) {
                    z1_2 observer = (z1_2) it.next();
                    it.remove();
                    observer.b();
                }
            } finally {
                Trace.endSection();
            }
        }
    }

    public void dispatchForgottenAndRemembered() {
        h1.e_2 remembering = (h1.e_2) this.slotTable;
        h1.e_2 forgetting = (h1.e_2) this.sideEffectsHolder;
        Set abandoning = (Set) this.application;
        if (abandoning != null) {
            // abandonRecords is cleared before any callback runs, so from then on recordUsage
            // appends every holder not found in pageProvider to the forgetting list.
            this.abandonRecords = null;
            int forgettingCount = forgetting.q;
            if (forgettingCount != 0) {
                Trace.beginSection("Compose:onForgotten");
                try {
                    h0_2 pausedObservers = (h0_2) this.rememberObservers;
                    // Forgotten values are handled newest first: with entries [A, B, C] the order
                    // is C, B, A. Each a2_2 observer is removed from the abandoning set before
                    // c(), so dispatchAbandons will not also call b() on it.
                    for (int index = forgettingCount - 1; -1 < index; index--) {
                        Object item = forgetting.o[index];
                        try {
                            if (item instanceof a2_2) {
                                z1_2 observer = ((a2_2) item).a;
                                abandoning.remove(observer);
                                observer.c();
                            }
                            if (item instanceof f1.k_2) {
                                // An f1.k_2 found in the rememberObservers set gets a() instead of
                                // b(); with no such set every one gets b().
                                if (pausedObservers == null || !pausedObservers.c(item)) {
                                    ((f1.k_2) item).b();
                                } else {
                                    ((f1.k_2) item).a();
                                }
                            }
                        } catch (Throwable error) {
                            // A failing callback is passed with its item to the reporter through
                            // a.a_2.p0 when one is set, then rethrown, which stops the loop so
                            // later items are skipped; the trace section still ends in finally.
                            s1.d_2 reporter = (s1.d_2) this.errorReporter;
                            if (reporter != null) {
                                a.a_2.p0(error, new s0.d_2(4, reporter, item));
                            }
                            throw error;
                        }
                    }
                } finally {
                    Trace.endSection();
                }
            }
            // Remembered values run in recorded order after all forgotten ones, each removed from
            // the abandoning set before d() is called. Neither list is cleared here; reset empties
            // them.
            if (remembering.q != 0) {
                Trace.beginSection("Compose:onRemembered");
                try {
                    Set currentAbandoning = (Set) this.application;
                    if (currentAbandoning != null) {
                        Object[] items = remembering.o;
                        int size = remembering.q;
                        for (int index = 0; index < size; index++) {
                            a2_2 holder = (a2_2) items[index];
                            z1_2 observer = holder.a;
                            currentAbandoning.remove(observer);
                            try {
                                observer.d();
                            } catch (Throwable error) {
                                s1.d_2 reporter = (s1.d_2) this.errorReporter;
                                if (reporter != null) {
                                    a.a_2.p0(error, new s0.d_2(4, reporter, holder));
                                }
                                throw error;
                            }
                        }
                    }
                } finally {
                    Trace.endSection();
                }
            }
        }
    }

    /**
     * Runs queued effects in order and then empties the queue; if an effect throws, the clear is
     * skipped and the whole queue, including effects that already ran, stays in place.
     */
    public void dispatchSideEffects() {
        h1.e_2 effects = (h1.e_2) this.sideEffectQueue;
        if (effects.q != 0) {
            Trace.beginSection("Compose:sideeffects");
            try {
                Object[] items = effects.o;
                int size = effects.q;
                for (int index = 0; index < size; index++) {
                    dj.a_2 effect = (dj.a_2) items[index];
                    effect.a();
                }
                effects.g();
            } finally {
                Trace.endSection();
            }
        }
    }

    /**
     * If pageProvider's set holds the holder, that entry is removed and the holder's observer goes
     * into the abandoning set when one exists; otherwise the holder is appended to the forgetting
     * list unless abandonRecords holds a set that contains it. One call puts a holder in at most
     * one of the two.
     */
    public void recordUsage(a2_2 holder) {
        h1.e_2 remembering = (h1.e_2) this.slotTable;
        if (((h0_2) this.pageProvider).c(holder)) {
            ((h0_2) this.pageProvider).l(holder);
            if (!((h1.e_2) this.fileUtilsRef).j(holder) && !remembering.j(holder)) {
                access$hasPendingChild(holder, remembering);
            }
            Set abandoning = (Set) this.application;
            if (abandoning != null) {
                abandoning.add(holder.a);
                return;
            }
            return;
        }
        h0_2 pending = (h0_2) this.abandonRecords;
        if (pending == null || !pending.c(holder)) {
            ((h1.e_2) this.sideEffectsHolder).b(holder);
        }
    }

    public void prepare(Set set, s1.d_2 reporter) {
        // reset runs first because it nulls the set and reporter; assigning them before it would
        // lose them.
        reset();
        this.application = set;
        this.errorReporter = reporter;
    }

    public ComposeRuntimeHolder(ApplicationComponentImpl applicationComponentImpl, Context context) {
        Intrinsics.checkNotNullParameter(applicationComponentImpl, "applicationComponentImpl");
        // Here application holds the component and errorReporter the context; each of the other
        // nine fields receives an uh.a_2.c wrapper around a provider chain.
        this.application = applicationComponentImpl;
        this.errorReporter = context;
        uh.c_2 contextInstance = new uh.c_2(context);
        th.a_2 model = applicationComponentImpl.model;
        Intrinsics.checkNotNullParameter(model, "model");
        this.slotTable = uh.a_2.c(new SingleDependencyProvider(model, 12));
        // Seven string keys each map to a distinct ProviderType; the map goes to ServiceFactory,
        // which settingsBasedProvider combines with the quranSettings provider.
        LinkedHashMap map = uh.a_2.b(7);
        map.put("tajweed", ProviderType.SEVENTH);
        map.put("new_madani_1441", ProviderType.FIFTH);
        map.put("new_madani", ProviderType.THIRD);
        map.put("madani", ProviderType.SECOND);
        map.put("melvanor", ProviderType.SIXTH);
        map.put("new_madani_1439_lines", ProviderType.FOURTH);
        map.put("madani_1441_lines", ProviderType.FIRST);
        ServiceFactory serviceFactory = new ServiceFactory(map);
        th.a_2 quranSettings = applicationComponentImpl.quranSettings;
        Intrinsics.checkNotNullParameter(quranSettings, "quranSettings");
        SingleDependencyProvider settingsProvider = new SingleDependencyProvider(quranSettings, 3);
        DoubleDependencyProvider settingsBasedProvider = new DoubleDependencyProvider(serviceFactory, settingsProvider, 2);
        QuranApplication quranApplication = applicationComponentImpl.application;
        // A separate uh.c_2 around the same application is made for each provider that takes one.
        uh.c_2 appInstance = new uh.c_2(quranApplication);
        ContextProvider contextProvider = new ContextProvider(appInstance, 1);
        uh.c_2 instanceForApp = new uh.c_2(quranApplication);
        ServiceFactory contextServiceFactory = new ServiceFactory(contextProvider, 0);
        DoubleDependencyProvider combinedProvider = new DoubleDependencyProvider(settingsBasedProvider, contextServiceFactory, 1);
        // settingsBasedProvider, appDependencyProvider, fileDependencyProvider and
        // contextScopedProvider each feed several later providers, so each must be built before
        // the ones that take it, as the order here does.
        TripleDependencyProvider appDependencyProvider = new TripleDependencyProvider(instanceForApp, contextProvider, combinedProvider, 3);
        uh.c_2 instanceForFiles = new uh.c_2(quranApplication);
        TripleDependencyProvider fileDependencyProvider = new TripleDependencyProvider(instanceForFiles, settingsBasedProvider, appDependencyProvider, 2);
        th.a_2 contextScopedProvider = uh.a_2.c(new DoubleDependencyProvider(contextInstance, appDependencyProvider, 0));
        uh.c_2 instanceForPages = new uh.c_2(quranApplication);
        th.a_2 pageSourceProvider = uh.a_2.c(new TripleDependencyProvider(instanceForPages, contextScopedProvider, fileDependencyProvider, 0));
        this.pageProvider = uh.a_2.c(new SingleDependencyProvider(pageSourceProvider, 15));
        uh.c_2 instanceForFileUtils = new uh.c_2(quranApplication);
        this.fileUtilsRef = uh.a_2.c(new DoubleDependencyProvider(instanceForFileUtils, fileDependencyProvider, 3));
        uh.c_2 instanceForDownloads = new uh.c_2(quranApplication);
        th.a_2 okHttpClient = applicationComponentImpl.okHttpClient;
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        // The downloads provider combines the okHttpClient provider with the context-scoped, app
        // and file providers built above.
        this.sideEffectsHolder = uh.a_2.c(new MultiDependencyProvider(instanceForDownloads, okHttpClient, contextScopedProvider, appDependencyProvider, fileDependencyProvider, 4));
        SingleDependencyProvider derivedSettingsProvider = new SingleDependencyProvider(settingsBasedProvider, 6);
        ServiceFactory derivedFactory = new ServiceFactory(derivedSettingsProvider, 6);
        // derivedFactory feeds two DerivedProvider wrappers with different int arguments, this one
        // and the one for abandonRecords.
        this.sideEffectQueue = uh.a_2.c(new DerivedProvider(derivedFactory, 1));
        this.rememberObservers = uh.a_2.c(StaticProviders.provider);
        th.a_2 qariDownloadInfoManager = applicationComponentImpl.qariDownloadInfoManager;
        Intrinsics.checkNotNullParameter(qariDownloadInfoManager, "qariDownloadInfoManager");
        this.qariInfo = uh.a_2.c(new SingleDependencyProvider(qariDownloadInfoManager, 13));
        this.dependencyList = uh.a_2.c(ConstantProviders.provider);
        this.abandonRecords = uh.a_2.c(new DerivedProvider(derivedFactory, 2));
    }
}
