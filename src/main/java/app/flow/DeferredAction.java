/*
 * A single Function0 whose invoke branches on an operation code fixed at construction. It casts
 * the stored target to the type that code expects and does one small deferred task: reading a
 * value, building an object such as a database helper or a query-backed state flow, launching
 * coroutine work, or firing a callback. A target of the wrong type fails with ClassCastException
 * only when invoke runs, and any code above 28 opens an in-memory database.
 */
package app.flow;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;

import app.ui2.DelayGate;
import app.ui2.ListenerGroup;
import app.ui2.RowMapper;
import app.ui2.StateOwner;
import app.ui2.Trigger;

import com.garvalix.mobile.feature.downloadmanager.AudioManagerActivity;
import com.garvalix.mobile.feature.downloadmanager.SheikhAudioDownloadsActivity;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;

public final class DeferredAction implements kotlin.jvm.functions.Function0 {
    public final int operation;
    public final Object target;

    /**
     * operation selects the branch in invoke, and target must be of the type that branch casts to.
     */
    public DeferredAction(int i, Object obj) {
        this.operation = i;
        this.target = obj;
    }

    /**
     * Stores the trigger under code 6 so that invoke fires it and returns TRUE; the metrics
     * argument is not kept.
     */
    public DeferredAction(Trigger trigger, platform.WindowMetrics metrics) {
        this.operation = 6;
        this.target = trigger;
    }

    @Override
    public final Object invoke() {
        switch (this.operation) {
            case 0:
                coroutines.TaskScope taskScope = (coroutines.TaskScope) this.target;
                return AnimationCore.durationScale(taskScope.getCoroutineContext());
            case 1:
                return androidx.lifecycle.q0_2.h((androidx.lifecycle.a1_2) this.target);
            case 2:
                handlers.Handlers.run((tasks.Task) this.target);
                return Unit.INSTANCE;
            case 3:
                sqlite.HelperConfig helperConfig = (sqlite.HelperConfig) this.target;
                SQLiteOpenHelper helper;
                // With a name and the no-backup flag both set, the database file goes to an
                // absolute path inside the no-backup files directory; otherwise the name is passed
                // through unchanged.
                if (helperConfig.name != null && helperConfig.useNoBackupDirectory) {
                    Context helperContext = helperConfig.context;
                    helper = new sqlite.DatabaseOpenHelper(helperConfig.context, new File(helperContext.getNoBackupFilesDir(), helperConfig.name).getAbsolutePath(), new TaggedWrapper(14), helperConfig.callback, helperConfig.allowDataLossOnRecovery);
                } else {
                    helper = new sqlite.DatabaseOpenHelper(helperConfig.context, helperConfig.name, new TaggedWrapper(14), helperConfig.callback, helperConfig.allowDataLossOnRecovery);
                }
                // Write-ahead logging is set on the helper after construction, before the helper
                // is returned.
                helper.setWriteAheadLoggingEnabled(helperConfig.writeAheadLoggingEnabled);
                return helper;
            case 4:
                // Codes 4, 18, 19 and 25 return the target itself, at most cast to the expected
                // type.
                return (List) this.target;
            case 5:
                return ((StateOwner) this.target).state.source.read();
            case 6:
                ((Trigger) this.target).fire();
                return Boolean.TRUE;
            case 7:
                return ((DelayGate) this.target).current;
            case 8:
                ListenerGroup listenerGroup = (ListenerGroup) this.target;
                // A null key ends the action at once, leaving the entries and the composition
                // untouched.
                if (runtime.Checks.areEqual(null, listenerGroup.key)) {
                    return Unit.INSTANCE;
                }
                // DelayedAction(29) falls to that class's default branch, which casts each entry
                // to Choice and answers TRUE.
                collections.CollectionUtils.removeMatching(listenerGroup.entries, new DelayedAction(29));
                composition.ComposeEffect composeEffect = listenerGroup.effect;
                if (composeEffect == null) {
                    return Unit.INSTANCE;
                }
                composition.CompositionOwner compositionOwner = composeEffect.owner;
                if (compositionOwner == null) {
                    return Unit.INSTANCE;
                }
                // Invalidation happens only when both the effect and its owner are present; the
                // removal above has already run in either case.
                compositionOwner.invalidate(composeEffect, null);
                return Unit.INSTANCE;
            case 9:
                sheet.ProgressState progressState = (sheet.ProgressState) this.target;
                // Interpolates between the sheet's start and end dimensions by the current
                // progress fraction, then wraps the float as a Dimension.
                float dimensionValue = mathutil.MathUtils.interpolate(sheet.SheetDimensions.start, sheet.SheetDimensions.end, progressState.fraction());
                return new units.Dimension(dimensionValue);
            case 10:
                return new dispatch.DispatcherCallback((dispatch.Dispatcher) this.target);
            case 11:
                translations.TranslationsSource translationsSource = (translations.TranslationsSource) this.target;
                queries.TranslationQueries translationQueries = translationsSource.queries;
                // Builds a query over the translations table, ordered by id ascending, whose rows
                // are mapped by RowMapper(2), and exposes it as a flow.
                queryflow.FlowSource querySource = app.view.util.ViewUtils.asFlow(sqlquery.Queries.create(1229962140, new String[]{"translations"}, (driver.DatabaseDriver) translationQueries.driver,
                        "translations.sq", "all",
                        "SELECT translations.id, translations.name, translations.translator, translations.translatorForeign, translations.filename, translations.url, translations.languageCode, translations.version, translations.minimumRequiredVersion, translations.userDisplayOrder FROM translations ORDER BY id ASC",
                        new RowMapper(2)));
                dispatchers.SharedScheduler sharedScheduler = coroutines.Dispatch.shared;
                // The flow runs on the blocking scheduler and is turned into a state flow in the
                // source's scope, with null passed as the initial value.
                return flows.FlowOps.stateIn(app.view.util.ViewUtils.flowOn(querySource, dispatchers.BlockingScheduler.INSTANCE), translationsSource.scope, flows.StartPolicy.DEFAULT, null);
            case 12:
                // Polls the channel without suspending and converts the channel result to its
                // value, cast to Interaction.
                return (interaction.Interaction) channels.ChannelResult.valueOf(((channels.ResultChannel) this.target).poll());
            case 13:
                Activity activity = (AudioManagerActivity) this.target;
                int mode = AudioManagerActivity.MODE;
                activity.finish();
                return Unit.INSTANCE;
            case 14:
                SheikhAudioDownloadsActivity sheikhAudioDownloadsActivity = (SheikhAudioDownloadsActivity) this.target;
                // Launches the downloads task in the activity's coroutine scope and returns Unit
                // without waiting for the task.
                coroutines.Launcher.launch(sheikhAudioDownloadsActivity.scope, null, null, new downloads.SheikhDownloadsTask(sheikhAudioDownloadsActivity, null, 9), 3);
                return Unit.INSTANCE;
            case 15:
                pages.PageProvider pageProvider = (pages.PageProvider) this.target;
                // Starts page loading asynchronously in the provider's scope and returns the
                // deferred handle for callers to await.
                return coroutines.Launcher.async(pageProvider.scope, null, new pages.PageLoadTask(pageProvider, null), 3);
            case 16:
                return ((scroll.ScrollHost) this.target).state().position;
            case 17:
                http2.Connection connection = (http2.Connection) this.target;
                try {
                    // Sends a ping through the writer. If the write throws IOException, the
                    // connection is closed with PROTOCOL_ERROR as both error codes and the
                    // exception as the cause.
                    connection.writer.ping(2, 0, false);
                } catch (IOException e) {
                    http2.ErrorCode errorCode = http2.ErrorCode.PROTOCOL_ERROR;
                    connection.close(errorCode, errorCode, e);
                }
                return Unit.INSTANCE;
            case 18:
                return (geometry.Box) this.target;
            case 19:
                return this.target;
            case 20:
                return ((pager.PagerState) this.target).snapshot();
            case 21:
                interaction.PressState pressState = (interaction.PressState) this.target;
                return new pager.PressIndicator(pressState, 0.0f);
            case 22:
                pointer.PointerTracker pointerTracker = (pointer.PointerTracker) this.target;
                // The mapped position is returned only when the tracked position is specified and
                // valid; otherwise the result is null.
                composition.SnapshotValue trackedPosition = pointerTracker.position;
                // 9205357640488583168L is a packed pair of NaN floats, marking an unspecified position
                return ((geometry.Position) trackedPosition.getValue()).packed != 9205357640488583168L && !geometry.Position.isInvalid(((geometry.Position) trackedPosition.getValue()).packed)
                        ? pointerTracker.mapper.map(((geometry.Position) trackedPosition.getValue()).packed) : null;
            case 23:
                windowext.ExtensionsLoader extensionsLoader = (windowext.ExtensionsLoader) this.target;
                try {
                    // Checks by reflection that the provider class declares getWindowExtensions,
                    // that the method is public, and that its return type is the WindowExtensions
                    // class from the same loader. A missing class or method propagates as the
                    // original reflective exception through rethrow.
                    Class<?> loadClass = extensionsLoader.classLoader.loadClass("androidx.window.extensions.WindowExtensionsProvider");
                    Method method = loadClass.getDeclaredMethod("getWindowExtensions", new Class[0]);
                    Class<?> loadClass2 = extensionsLoader.classLoader.loadClass("androidx.window.extensions.WindowExtensions");
                    return method.getReturnType().equals(loadClass2) && Modifier.isPublic(method.getModifiers());
                } catch (ReflectiveOperationException e) {
                    throw rethrow(e);
                }
            case 24:
                return ((settings.SettingsHolder) this.target).store.state.current();
            case 25:
                text.TextLayout textLayout = (text.TextLayout) this.target;
                return textLayout;
            case 26:
                ids.WideId wideId = (ids.WideId) this.target;
                // Joins the three parts as 32-bit fields, high part first. With high 1, middle 0
                // and low 2, the result is 2^64 + 2.
                return BigInteger.valueOf(wideId.high).shiftLeft(32).or(BigInteger.valueOf(wideId.middle)).shiftLeft(32).or(BigInteger.valueOf(wideId.low));
            case 27:
                navstate.SavedValue savedValue = (navstate.SavedValue) this.target;
                navstate.Saver saver = savedValue.saver;
                Object value = savedValue.value;
                // Saving needs an initialized value, so a null value throws
                // IllegalArgumentException before the saver is called.
                if (value == null) {
                    throw new IllegalArgumentException("Value should be initialized");
                }
                return saver.save(savedValue, value);
            case 28:
                statesave.SavedStateWrapper wrapper = ((navstate.SaveableHolder) this.target).wrapper;
                if (wrapper == null) {
                    return null;
                }
                // Saves into a fresh, empty Bundle and returns null when the wrapper wrote
                // nothing, so an empty bundle is never returned.
                Bundle f = app.compose.support.ResultUtil.bundleOf(Arrays.copyOf(new core.ValuePair[0], 0));
                wrapper.doSaveState(f);
                return f.isEmpty() ? null : f;
            default:
                // Every code not listed above opens an in-memory database through the factory.
                return ((database.DatabaseFactory) this.target).open(":memory:");
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception leave a method that does not declare
        // it. The RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
