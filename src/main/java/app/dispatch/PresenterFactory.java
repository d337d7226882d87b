/*
 * Provider that builds a new presenter on every get from seven injected providers and chooses the
 * presenter type by kind. Kind 0 pulls a translation model, settings, a repository, utilities, a
 * message builder, a page index and a page array, then builds a PageTranslationPresenter. Any
 * other kind pulls download, recitation, playback, qari and audio bar dependencies and builds an
 * AudioBarPresenter. In both branches every provider is read before any null check runs.
 */
package app.dispatch;

import app.di.ServiceFactory;

import audiobar.AudioBarEventRepository;
import audiobar.AudioBarPresenter;

import download.DownloadInfoStreams;

import factory.ValueFactory;

import helpers.GenericBuilder;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import model.TranslationModel;

import pages.QuranPageIndex;

import playback.AudioStatusRepository;
import playback.CurrentQariManager;

import presenter.RecitationPresenter;

import providers.CachedProvider;

import recitation.RecitationEventPresenter;
import recitation.RecitationPlaybackEventPresenter;

import app.download.QuranDataRepository;

import util.QuranSettingsStore;
import util.TranslationUtil;

public final class PresenterFactory implements Provider {
    /**
     * 0 selects the page translation presenter; every other value selects the audio bar presenter.
     */
    public final int kind;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;
    public final Provider sixthProvider;
    public final Provider seventhProvider;

    /**
     * What each provider slot means depends on kind; callers must pass the providers in the order
     * get reads them.
     */
    public PresenterFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider, Provider sixthProvider, Provider seventhProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
    }

    /**
     * Each call asks the providers afresh, so whether presenters share dependencies depends on how
     * those providers hand out objects.
     */
    public final Object get() {
        switch (this.kind) {
            case 0:
                TranslationModel translationModel = (TranslationModel) this.firstProvider.get();
                QuranSettingsStore quranSettings = (QuranSettingsStore) this.secondProvider.get();
                QuranDataRepository translationsAdapter = (QuranDataRepository) this.thirdProvider.get();
                TranslationUtil translationUtil = (TranslationUtil) this.fourthProvider.get();
                // Slots five and six are cast to CachedProvider and ServiceFactory here, so kind 0
                // needs those concrete types.
                GenericBuilder messageBuilder = (GenericBuilder) ((CachedProvider) this.fifthProvider).get();
                QuranPageIndex pageIndex = (QuranPageIndex) ((ServiceFactory) this.sixthProvider).get();
                // The page array is read straight from the ValueFactory's value field, without
                // calling get.
                int[] pages = (int[]) ((ValueFactory) this.seventhProvider).value;
                // A null from a checked provider fails here, after all seven slots have been read.
                Intrinsics.checkNotNullParameter(translationModel, "translationModel");
                Intrinsics.checkNotNullParameter(quranSettings, "quranSettings");
                Intrinsics.checkNotNullParameter(translationsAdapter, "translationsAdapter");
                Intrinsics.checkNotNullParameter(translationUtil, "translationUtil");
                Intrinsics.checkNotNullParameter(pages, "pages");
                return new PageTranslationPresenter(translationModel, quranSettings, translationsAdapter, translationUtil, messageBuilder, pageIndex, pages);
            // Here every slot is used through plain Provider.get, so any Provider implementation
            // fits.
            default:
                DownloadInfoStreams downloadInfoStreams = (DownloadInfoStreams) this.firstProvider.get();
                RecitationEventPresenter recitationEventPresenter = (RecitationEventPresenter) this.secondProvider.get();
                RecitationPlaybackEventPresenter recitationPlaybackEventPresenter = (RecitationPlaybackEventPresenter) this.thirdProvider.get();
                AudioStatusRepository audioStatusRepository = (AudioStatusRepository) this.fourthProvider.get();
                CurrentQariManager currentQariManager = (CurrentQariManager) this.fifthProvider.get();
                RecitationPresenter recitationPresenter = (RecitationPresenter) this.sixthProvider.get();
                AudioBarEventRepository audioBarEventRepository = (AudioBarEventRepository) this.seventhProvider.get();
                // All seven dependencies must be non-null; the first null one stops construction
                // with an exception.
                Intrinsics.checkNotNullParameter(downloadInfoStreams, "downloadInfoStreams");
                Intrinsics.checkNotNullParameter(recitationEventPresenter, "recitationEventPresenter");
                Intrinsics.checkNotNullParameter(recitationPlaybackEventPresenter, "recitationPlaybackEventPresenter");
                Intrinsics.checkNotNullParameter(audioStatusRepository, "audioStatusRepository");
                Intrinsics.checkNotNullParameter(currentQariManager, "currentQariManager");
                Intrinsics.checkNotNullParameter(recitationPresenter, "recitationPresenter");
                Intrinsics.checkNotNullParameter(audioBarEventRepository, "audioBarEventRepository");
                return new AudioBarPresenter(downloadInfoStreams, recitationEventPresenter, recitationPlaybackEventPresenter, audioStatusRepository, currentQariManager, recitationPresenter, audioBarEventRepository);
        }
    }
}
