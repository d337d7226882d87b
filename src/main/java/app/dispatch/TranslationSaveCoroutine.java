/*
 * Suspend lambda with two bodies chosen by kind, both working on a TranslationPresenter's settings
 * and files. Kind 0 receives a list of translation descriptors and stores in preferences whether
 * any of them has an update. Kind 1 writes a TranslationList as JSON to a cache file in the
 * translations directory and, when that succeeds, stores the current time as the last update.
 * create binds the argument to a fresh instance, and invoke runs that instance immediately.
 */
package app.dispatch;

import com.garvalix.labs.androidquran.dao.translation.TranslationList;
import com.squareup.moshi.JsonAdapter;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import app.compose.support.ResultUtil;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import okio.BufferedSink;
import okio.Okio;

import translations.TranslationDescriptor;

import util.QuranSettingsStore;

public final class TranslationSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final TranslationPresenter presenter;
    /**
     * The list or TranslationList this instance processes, set by create.
     */
    public Object argument;

    public TranslationSaveCoroutine(TranslationPresenter translationPresenter, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.presenter = translationPresenter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Each call gets its own instance, so concurrent invocations do not share
                // argument.
                TranslationSaveCoroutine translationSaveCoroutine = (TranslationSaveCoroutine) create((List) obj, (Continuation) obj2);
                Unit unitValue = Unit.INSTANCE;
                translationSaveCoroutine.invokeSuspend(unitValue);
                return unitValue;
            default:
                TranslationSaveCoroutine translationSaveCoroutine2 = (TranslationSaveCoroutine) create((TranslationList) obj, (Continuation) obj2);
                Unit unitValue2 = Unit.INSTANCE;
                translationSaveCoroutine2.invokeSuspend(unitValue2);
                return unitValue2;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                TranslationSaveCoroutine translationSaveCoroutine = new TranslationSaveCoroutine(this.presenter, continuation, 0);
                translationSaveCoroutine.argument = obj;
                return translationSaveCoroutine;
            default:
                TranslationSaveCoroutine translationSaveCoroutine2 = new TranslationSaveCoroutine(this.presenter, continuation, 1);
                translationSaveCoroutine2.argument = obj;
                return translationSaveCoroutine2;
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (this.kind) {
            case 0: {
                List translations = (List) this.argument;
                ResultUtil.throwOnFailure($result);
                // true when any translation has an update
                boolean hasUpdates = false;
                // An empty list skips the loop and stores false; otherwise the search stops at the
                // first descriptor with an update, so [none, update, none] stops at the second.
                if (translations == null || !translations.isEmpty()) {
                    Iterator iterator = translations.iterator();
                    while (iterator.hasNext()) {
                        if (((TranslationDescriptor) iterator.next()).hasUpdate()) {
                            hasUpdates = true;
                            break;
                        }
                    }
                }
                // apply stores the flag asynchronously without blocking the caller.
                this.presenter.quranSettings.prefs.edit().putBoolean("haveUpdatedTranslations", hasUpdates).apply();
                return Unit.INSTANCE;
            }
            default: {
                TranslationList list = (TranslationList) this.argument;
                ResultUtil.throwOnFailure($result);
                Intrinsics.checkNotNullParameter(list, "list");
                TranslationPresenter presenter = this.presenter;
                File directory = presenter.fileUtils.getTranslationsDirectory();
                File cacheFile = new File(directory, "translations.v5.cache");
                try {
                    File parentFile = cacheFile.getParentFile();
                    // Writes only when the parent directory exists or can be created; otherwise
                    // nothing is written and the timestamp is left as it is.
                    if (parentFile != null && (parentFile.mkdirs() || parentFile.isDirectory())) {
                        // An old cache file is removed before the new one is written.
                        if (cacheFile.exists()) {
                            cacheFile.delete();
                        }
                        BufferedSink sink = Okio.buffer(Okio.sink(cacheFile));
                        ((JsonAdapter) presenter.jsonAdapter.getValue()).toJson(sink, list);
                        // The sink is closed before the timestamp is stored, so the time is
                        // recorded only after the JSON was fully written.
                        sink.close();
                        QuranSettingsStore settings = presenter.quranSettings;
                        long currentTimeMillis = System.currentTimeMillis();
                        settings.prefs.edit().putLong("lastTranslationsUpdate", currentTimeMillis).apply();
                    }
                } catch (Exception e) {
                    cacheFile.delete();
                    Timber.Forest.e(e);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
