/*
 * Runs one of many unrelated jobs on the UI, playback and animation paths, chosen by an integer
 * action code given with a target object. Callers build it with an action and a target and post it
 * to a handler, looper or Choreographer. For example, NoisyReceiver posts action 0, and the
 * animation scheduler's frame task (action 9) posts itself again for each frame. Every case casts
 * the target to the type that case expects, so the action and the target's type must match, or a
 * ClassCastException is thrown. Two extra constructors fix actions 16 and 17 for player work.
 */
package app.view.util;

import app.flow.EmojiMetadata;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Trace;
import android.support.v4.media.session.r_2;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Choreographer;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.material.ripple.RippleHostView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.session.MediaSessionService;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.analytics.AnalyticsDispatcher;
import app.analytics.AnalyticsEvent;
import app.analytics.ListenerEvent;
import app.animation.AnimationScheduler;
import app.animation.FrameCallbackAdapter;
import app.animation.MotionState;
import app.animation.ScaleListener;
import app.animation.SpringModel;
import app.animation.SpringMotion;
import app.checks.Checks;
import app.collection.DelayMap;
import app.compose.support.LoadCallback;
import app.compose.support.TaskRunner;
import app.controls.ControllerHolder;
import app.controls.StateSync;
import app.data.TypefaceCompatBase;
import app.dialogs.DialogHost;
import app.dialogs.FragmentRecord;
import app.emoji.EmojiFontLoader;
import app.emojidata.MetadataReader;
import app.fields.DropdownToggle;
import app.fields.IconToggle;
import app.fonts.FontEntry;
import app.frames.ChoreographerHolder;
import app.holders.ListenerHolder;
import app.ime.ComponentHost;
import app.ime.DeferredRunner;
import app.input.TextInputCommand;
import app.input.TextInputSession;
import app.lazy.LazyValue;
import app.listeners.EndListener;
import app.playback.PendingMessage;
import app.playback.PlaybackSession;
import app.playback.PlayerImpl;
import app.prefs.StatsOwner;
import app.prefs.TimerState;
import app.recreate.ActivityRestarter;
import app.recreate.RecreateCallbacks;
import app.shared.BandwidthListener;
import app.shared.BandwidthMeter;
import app.shared.ControllerRef;
import app.shared.PercentileWindow;
import app.subscriptions.Subscription;
import app.subscriptions.SubscriptionCallback;
import app.subscriptions.SubscriptionHost;
import app.tasks.ListenerSet;
import app.tasks.Logger;
import app.tasks.LooperHandler;
import app.tasks.NetworkTypeCallback;
import app.tasks.PlatformUtil;
import app.tasks.SessionIdUpdate;
import app.tasks.SessionState;
import app.text.TextHelpers;
import app.tracing.TraceHelper;
import app.typeface.TypefaceFactory;
import app.util.ItemVector;

import com.google.android.material.textfield.TextInputLayout;
import com.garvalix.labs.androidquran.ui.PagerActivity;
import com.garvalix.labs.androidquran.view.SlidingUpPanelLayout;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

public final class DispatchTask implements Runnable {

    /**
     * Selects the case in run. Any value without its own case falls to the default branch, which
     * treats the target as a DialogHost.
     */
    public final int action;

    /**
     * Untyped target. Each case in run casts it to a different type.
     */
    public final Object target;

    public DispatchTask(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    // Acquires and releases the service lock without doing anything else.
    private final void syncOnServiceLock() {
        // Entering and leaving the block makes the calling thread wait until any thread that
        // currently holds this monitor releases it.
        synchronized (((MediaSessionService) this.target).o) {
            return;
        }
    }

    /**
     * Checks the callback under the lock first and returns before fetching anything if none is
     * set. Any failure after that point, including a bad result code, is caught below, reported
     * through onFailed, and followed by cleanUp, so cleanUp runs after every fetch attempt.
     */
    private final void loadEmojiTypeface() {
        EmojiFontLoader loader = (EmojiFontLoader) this.target;
        synchronized (loader.lock) {
            if (loader.callback == null) {
                return;
            }
        }
        try {
            FontEntry font = loader.retrieveFontInfo();
            int resultCode = font.resultCode;
            // Result code 2 only briefly takes and releases the lock. Because it is nonzero, it
            // still reaches the throw below.
            if (resultCode == 2) {
                synchronized (loader.lock) {
                }
            }
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            EmojiMetadata metadata;
            try {
                Method tagEnabledMethod = TraceHelper.isTagEnabledMethod;
                // Each beginSection is paired with an endSection in a finally block, so the trace
                // sections stay balanced even when creating the typeface or reading the metadata
                // throws.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Context context = loader.context;
                FontEntry[] fonts = new FontEntry[]{font};
                TypefaceCompatBase typefaceImpl = TypefaceFactory.impl;
                Trace.beginSection(TextHelpers.truncateSectionName("TypefaceCompat.createFromFontInfo"));
                Typeface typeface;
                try {
                    typeface = TypefaceFactory.impl.createFromFontInfo(context, fonts, 0);
                } finally {
                    Trace.endSection();
                }
                MappedByteBuffer buffer = TextHelpers.mapFile(loader.context, font.uri);
                // A missing mapped buffer or a null typeface both become a RuntimeException, which
                // the outer catch sends to onFailed.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadata = new EmojiMetadata(typeface, MetadataReader.read(buffer));
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }
            // The callback is read again under the lock because it may have been cleared while the
            // font was loading. If it is null, the result is dropped and only cleanUp runs.
            synchronized (loader.lock) {
                LoadCallback callback = loader.callback;
                if (callback != null) {
                    callback.onLoaded(metadata);
                }
            }
            loader.cleanUp();
        } catch (Throwable failure) {
            synchronized (loader.lock) {
                LoadCallback callback = loader.callback;
                if (callback != null) {
                    callback.onFailed(failure);
                }
            }
            loader.cleanUp();
        }
    }

    @Override
    public final void run() {
        // Reads the target and action once. Every case below works on these local copies.
        Object obj = this.target;
        int action = this.action;
        switch (action) {
            case 0: {
                NoisyReceiver noisyReceiver = (NoisyReceiver) obj;
                // The pause only happens while the host still reports the receiver as registered,
                // so a noisy broadcast handled after unregistering has no effect.
                if (noisyReceiver.host.receiverRegistered) {
                    noisyReceiver.listener.player.updatePlayWhenReady(3, false);
                    break;
                }
                break;
            }
            case 1:
                ((IconToggle) obj).animateIcon(true);
                break;
            case 2: {
                DropdownToggle dropdownToggle = (DropdownToggle) obj;
                // Copies the popup's current visibility into both the end icon's checked state and
                // the cached flag, so the two stay in step.
                boolean popupShowing = dropdownToggle.autoCompleteView.isPopupShowing();
                dropdownToggle.setEndIconChecked(popupShowing);
                dropdownToggle.popupShowing = popupShowing;
                break;
            }
            case 3:
                ((com.google.android.material.textfield.TextInputLayout) obj).s_3.requestLayout();
                break;
            case 4: {
                ProcessLifecycleOwner lifecycleOwner = (ProcessLifecycleOwner) obj;
                LifecycleRegistry registry = lifecycleOwner.t;
                // ON_STOP is sent only when q is set, which the ON_PAUSE branch above does, so a
                // stop is not dispatched here unless q has been set.
                if (lifecycleOwner.p == 0) {
                    lifecycleOwner.q = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (lifecycleOwner.o == 0 && lifecycleOwner.q) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    lifecycleOwner.r = true;
                }
                break;
            }
            case 5:
                RippleHostView.a((RippleHostView) obj);
                break;
            case 6: {
                NetworkTypeCallback networkCallback = (NetworkTypeCallback) obj;
                // If the referenced listener has been cleared, the task returns without touching
                // any meter.
                BandwidthListener bandwidthListener = (BandwidthListener) networkCallback.listenerRef.get();
                if (bandwidthListener != null) {
                    int networkType = networkCallback.observer.getNetworkType();
                    BandwidthMeter meter = bandwidthListener.meter;
                    // All meter fields are read and written while holding the meter's monitor, so
                    // this update is atomic with respect to other synchronized meter code.
                    synchronized (meter) {
                        int currentType = meter.networkType;
                        // Proceeds only when the meter has no type yet (0) or resets on a type
                        // change, and also either the type differs from the stored one or no
                        // country code is cached yet.
                        if ((currentType == 0 || meter.resetOnNetworkTypeChange)
                                && (currentType != networkType || meter.lastCountryCode == null)) {
                            meter.networkType = networkType;
                            // For types 1, 0 and 8, only the type is stored. The bitrate estimate
                            // and the counters are left unchanged.
                            if (networkType != 1 && networkType != 0 && networkType != 8) {
                                if (meter.lastCountryCode == null) {
                                    Context context = meter.context;
                                    String deviceInfo = PlatformUtil.DEVICE_INFO;
                                    String countryCode;
                                    TelephonyManager telephonyManager;
                                    String networkCountryIso;
                                    // Uses the telephony network country when the context, the
                                    // service and a non-empty ISO code are all present. Otherwise
                                    // it uses the default locale's country, upper-cased the same
                                    // way. It is resolved only once, while the cached value is
                                    // null.
                                    if (context != null
                                            && (telephonyManager = (TelephonyManager) context.getSystemService("phone")) != null
                                            && !TextUtils.isEmpty(networkCountryIso = telephonyManager.getNetworkCountryIso())) {
                                        countryCode = TextHelpers.toUpperInvariant(networkCountryIso);
                                    } else {
                                        countryCode = TextHelpers.toUpperInvariant(Locale.getDefault().getCountry());
                                    }
                                    meter.lastCountryCode = countryCode;
                                }
                                meter.bitrateEstimate = meter.getInitialBitrateEstimate(networkType);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                // With no active streams, the elapsed time is reported as 0. For
                                // example, with two streams, a sample start at 1000 ms and a
                                // current time of 1500 ms, 500 ms is reported with the pending
                                // byte count.
                                int sampleElapsedTime = meter.streamCount > 0 ? (int) (elapsedRealtime - meter.sampleStartTimeMs) : 0;
                                meter.notifyBandwidthSample(sampleElapsedTime, meter.sampleBytesTransferred, meter.bitrateEstimate);
                                // After the old sample is reported, the counters and the
                                // percentile window are reset, so new samples are estimated from
                                // the new initial bitrate only.
                                meter.sampleStartTimeMs = elapsedRealtime;
                                meter.sampleBytesTransferred = 0L;
                                meter.totalBytesTransferred = 0L;
                                meter.totalElapsedTimeMs = 0L;
                                PercentileWindow slidingWindow = meter.slidingWindow;
                                slidingWindow.samples.clear();
                                slidingWindow.currentSortOrder = -1;
                                slidingWindow.nextSampleIndex = 0;
                                slidingWindow.totalWeight = 0;
                            }
                        }
                    }
                } else {
                    return;
                }
                break;
            }
            case 7: {
                DeferredRunner deferredRunner = (DeferredRunner) obj;
                // The pending runnable is cleared only after it runs. If it throws, it stays
                // pending.
                Runnable runnable = deferredRunner.pending;
                if (runnable != null) {
                    runnable.run();
                    deferredRunner.pending = null;
                }
                break;
            }
            case 8:
                ComponentHost.runDeferred((ComponentHost) obj);
                break;
            case 9: {
                AnimationScheduler scheduler = (AnimationScheduler) ((AnimationScheduler) obj).frameCallback.scheduler;
                // frameTime advances each motion, while currentTime is compared against delayed
                // start times. Both come from the uptime clock.
                long frameTime = SystemClock.uptimeMillis();
                ArrayList callbacks = scheduler.callbacks;
                long currentTime = SystemClock.uptimeMillis();
                // Finished motions are set to null rather than removed during this loop, so
                // indices stay valid. The size is re-read on every pass.
                for (int i = 0; i < callbacks.size(); i++) {
                    SpringMotion motion = (SpringMotion) callbacks.get(i);
                    if (motion != null) {
                        DelayMap delayedStartTimes = scheduler.delayedStartTimes;
                        Long startTime = (Long) delayedStartTimes.get(motion);
                        if (startTime != null) {
                            // A motion whose delayed start time has not yet passed is skipped for
                            // this frame. Once the time has passed, its delay entry is dropped and
                            // it runs normally.
                            if (startTime >= currentTime) {
                                continue;
                            }
                            delayedStartTimes.remove(motion);
                        }
                        long lastFrameTime = motion.lastFrameTime;
                        // A lastFrameTime of 0 marks the first frame: the time is recorded and the
                        // current value is pushed to the property with no physics step.
                        if (lastFrameTime == 0) {
                            motion.lastFrameTime = frameTime;
                            motion.setPropertyValue(motion.value);
                        } else {
                            motion.lastFrameTime = frameTime;
                            float durationScale = SpringMotion.getScheduler().durationScale;
                            // The elapsed time is divided by the animator duration scale. For
                            // example, a 16 ms frame at scale 0.5 gives a 32 ms step. A scale of 0
                            // gives a huge step, so springs jump straight to rest.
                            long deltaTime = durationScale == 0.0f ? 2147483647L : (long) ((frameTime - lastFrameTime) / durationScale);
                            boolean finished;
                            // An end request snaps the motion to the final position, first
                            // applying any pending position, with zero velocity. It counts as
                            // finished.
                            if (motion.endRequested) {
                                float pendingPosition = motion.pendingPosition;
                                if (pendingPosition != Float.MAX_VALUE) {
                                    motion.spring.finalPosition = pendingPosition;
                                    motion.pendingPosition = Float.MAX_VALUE;
                                }
                                motion.value = (float) motion.spring.finalPosition;
                                motion.velocity = 0.0f;
                                motion.endRequested = false;
                                finished = true;
                            } else {
                                // A pending final position is applied halfway through the frame.
                                // Half of the step runs toward the old target and the other half
                                // toward the new one, so a 16 ms step becomes two 8 ms steps.
                                if (motion.pendingPosition != Float.MAX_VALUE) {
                                    SpringModel springForce = motion.spring;
                                    float value = motion.value;
                                    double velocity = motion.velocity;
                                    long halfDelta = deltaTime / 2L;
                                    MotionState halfState = springForce.updateValues(value, velocity, halfDelta);
                                    SpringModel springForce2 = motion.spring;
                                    springForce2.finalPosition = motion.pendingPosition;
                                    motion.pendingPosition = Float.MAX_VALUE;
                                    MotionState fullState = springForce2.updateValues(halfState.value, halfState.velocity, halfDelta);
                                    motion.value = fullState.value;
                                    motion.velocity = fullState.velocity;
                                } else {
                                    MotionState state = motion.spring.updateValues(motion.value, motion.velocity, deltaTime);
                                    motion.value = state.value;
                                    motion.velocity = state.velocity;
                                }
                                float raised = Math.max(motion.value, motion.minValue);
                                motion.value = raised;
                                float clamped = Math.min(raised, motion.maxValue);
                                motion.value = clamped;
                                float currentVelocity = motion.velocity;
                                SpringModel springForce3 = motion.spring;
                                springForce3.getClass();
                                // The motion is finished only when both the speed and the distance
                                // to the final position are under their thresholds. Then it is
                                // snapped exactly to the final position.
                                if (!(Math.abs(currentVelocity) < springForce3.velocityThreshold)
                                        || !(Math.abs(clamped - (float) springForce3.finalPosition) < springForce3.valueThreshold)) {
                                    finished = false;
                                } else {
                                    motion.value = (float) motion.spring.finalPosition;
                                    motion.velocity = 0.0f;
                                    finished = true;
                                }
                            }
                            // The value is clamped again after the end-request path, which skips
                            // the clamp above, before the property is set.
                            motion.value = Math.min(motion.value, motion.maxValue);
                            float bounded = Math.max(motion.value, motion.minValue);
                            motion.value = bounded;
                            motion.setPropertyValue(bounded);
                            // A finished motion is stopped, its delay entry is removed, and its
                            // slot in the scheduler list is set to null with listDirty set. Its
                            // lastFrameTime is reset to 0, so a restart is treated as a first
                            // frame.
                            if (finished) {
                                ArrayList endListeners = motion.endListeners;
                                motion.running = false;
                                AnimationScheduler owner = SpringMotion.getScheduler();
                                owner.delayedStartTimes.remove(motion);
                                ArrayList ownerCallbacks = owner.callbacks;
                                int index = ownerCallbacks.indexOf(motion);
                                if (index >= 0) {
                                    ownerCallbacks.set(index, null);
                                    owner.listDirty = true;
                                }
                                motion.lastFrameTime = 0L;
                                motion.startValueSet = false;
                                for (int j = 0; j < endListeners.size(); j++) {
                                    if (endListeners.get(j) != null) {
                                        EndListener endListener = (EndListener) endListeners.get(j);
                                        float endValue = motion.value;
                                        endListener.getClass();
                                        if (endValue >= 1.0f) {
                                            throw null;
                                        }
                                        throw null;
                                    }
                                }
                                // Null listeners are removed from the back so that removing one
                                // does not shift the indices still to be visited.
                                for (int j = endListeners.size() - 1; j >= 0; j--) {
                                    if (endListeners.get(j) == null) {
                                        endListeners.remove(j);
                                    }
                                }
                            }
                        }
                    }
                }
                // The list is compacted only when some motion finished this frame. When it becomes
                // empty on API 33 or later, the duration-scale listener is unregistered and its
                // holder is cleared.
                if (scheduler.listDirty) {
                    for (int i = callbacks.size() - 1; i >= 0; i--) {
                        if (callbacks.get(i) == null) {
                            callbacks.remove(i);
                        }
                    }
                    if (callbacks.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                        ListenerHolder scaleListenerHolder = scheduler.scaleListenerHolder;
                        ValueAnimator.unregisterDurationScaleChangeListener((ScaleListener) scaleListenerHolder.listener);
                        scaleListenerHolder.listener = null;
                    }
                    scheduler.listDirty = false;
                }
                // Posts the frame task again for the next frame while any motion remains. The loop
                // stops once the list is empty, until something posts the task again.
                if (callbacks.size() > 0) {
                    ChoreographerHolder frameProvider = scheduler.frameProvider;
                    DispatchTask frameTask = scheduler.frameTask;
                    ((Choreographer) frameProvider.choreographer).postFrameCallback(new FrameCallbackAdapter(frameTask, 0));
                    break;
                }
                break;
            }
            case 10:
                ((ControllerHolder) obj).refresh();
                break;
            case 11:
                syncOnServiceLock();
                break;
            case 12:
                ((StateSync) obj).apply();
                break;
            case 13: {
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) obj;
                int[] attrs = SwipeRefreshLayout.f0;
                swipeRefreshLayout.l();
                break;
            }
            case 14:
                loadEmojiTypeface();
                break;
            case 15: {
                PlaybackSession playbackSession = (PlaybackSession) obj;
                SessionState sessionState = playbackSession.sessionState;
                Context context = playbackSession.context;
                String deviceInfo = PlatformUtil.DEVICE_INFO;
                // The standard AudioManager call returns -1 when it cannot generate an ID, and
                // that value is stored as 0.
                int generatedId = ViewUtils.getAudioManager(context).generateAudioSessionId();
                Integer audioSessionId = generatedId == -1 ? 0 : generatedId;
                sessionState.audioSessionId = audioSessionId;
                SessionIdUpdate update = new SessionIdUpdate(sessionState, audioSessionId, 0);
                LooperHandler looperHandler = (LooperHandler) sessionState.handler;
                // The update is posted only while the handler's looper thread is alive, so nothing
                // is queued to a thread that has ended.
                if (looperHandler.handler.getLooper().getThread().isAlive()) {
                    looperHandler.post(update);
                }
                break;
            }
            case 16: {
                AnalyticsDispatcher analytics = ((PlayerImpl) obj).analytics;
                analytics.sendEvent(analytics.currentEventTime(), 1034, new AnalyticsEvent(4));
                break;
            }
            case 17: {
                PendingMessage message = (PendingMessage) obj;
                try {
                    // deliverMessage may throw ExoPlaybackException without declaring it
                    if (false) {
                        throw (ExoPlaybackException) null;
                    }
                    // Any ExoPlaybackException is logged and rethrown wrapped in a
                    // RuntimeException on the calling thread.
                    PlayerImpl.deliverMessage(message);
                } catch (ExoPlaybackException e) {
                    Logger.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
                break;
            }
            case 18: {
                final Activity activity = (Activity) obj;
                // An activity that is already finishing is left alone.
                if (!activity.isFinishing()) {
                    final Handler handler = ActivityRestarter.mainHandler;
                    final Method method = ActivityRestarter.relaunchMethod;
                    int sdkInt = Build.VERSION.SDK_INT;
                    boolean isOreo = sdkInt == 26 || sdkInt == 27;
                    // API 28 and later, API 26 or 27 without the relaunch method, and builds with
                    // neither stop method all use plain recreate.
                    if (sdkInt >= 28) {
                        activity.recreate();
                    } else if ((isOreo && method == null) || (ActivityRestarter.stopMethod == null && ActivityRestarter.stopMethodLegacy == null)) {
                        activity.recreate();
                    } else {
                        try {
                            // The token and the main thread object are read by reflection. If
                            // either is null, or any step throws, the code falls through to the
                            // plain recreate below.
                            Object token = ActivityRestarter.tokenField.get(activity);
                            if (token != null) {
                                Object activityThread = ActivityRestarter.mainThreadField.get(activity);
                                if (activityThread != null) {
                                    final Application application = activity.getApplication();
                                    RecreateCallbacks recreateCallbacks = new RecreateCallbacks(activity);
                                    // The lifecycle callbacks are registered and a TaskRunner is
                                    // posted before the relaunch. The second TaskRunner is posted
                                    // in a finally block, so it is queued even if the reflective
                                    // call throws.
                                    application.registerActivityLifecycleCallbacks(recreateCallbacks);
                                    handler.post(new TaskRunner(7, recreateCallbacks, token));
                                    try {
                                        if (isOreo) {
                                            method.invoke(activityThread, token, null, null, Integer.valueOf(0), Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                        } else {
                                            activity.recreate();
                                        }
                                    } finally {
                                        handler.post(new TaskRunner(8, application, recreateCallbacks));
                                    }
                                    // Breaks out so that the fallback recreate below does not run
                                    // a second time after a successful relaunch.
                                    break;
                                }
                            }
                        } catch (Throwable unused) {
                        }
                        activity.recreate();
                    }
                }
                break;
            }
            case 19: {
                AnalyticsDispatcher analyticsDispatcher = (AnalyticsDispatcher) obj;
                // The event is sent before the listeners are released, so the listeners still
                // receive it.
                analyticsDispatcher.sendEvent(analyticsDispatcher.currentEventTime(), 1028, new AnalyticsEvent(14));
                analyticsDispatcher.listeners.release();
                break;
            }
            case 20: {
                androidx.media3.ui.DefaultTimeBar timeBar = (androidx.media3.ui.DefaultTimeBar) obj;
                int timeBarConstant = DefaultTimeBar.g0;
                timeBar.d(false);
                break;
            }
            case 21: {
                PlayerControlView playerControlView = (PlayerControlView) obj;
                float[] values = PlayerControlView.V0;
                playerControlView.s();
                break;
            }
            case 22:
                ((PlayerView) obj).invalidate();
                break;
            case 23: {
                TextInputSession session = (TextInputSession) obj;
                r_2 inputManager = session.inputManager;
                // The pending update is cleared first, so a new update can be scheduled while this
                // one runs.
                session.pendingUpdate = null;
                ItemVector commands = session.commands;
                View view = session.view;
                // If this view has lost focus to another text editor, the queued commands are
                // discarded without any keyboard action.
                if (!view.isFocused()) {
                    View focusedView = view.getRootView().findFocus();
                    if (focusedView != null && focusedView.onCheckIsTextEditor()) {
                        commands.clear();
                        break;
                    }
                }
                Object[] items = commands.items;
                int size = commands.size;
                Boolean restartInput = null;
                Boolean showKeyboard = null;
                // Folds the queue into at most one restart and one show/hide decision. Ordinal 0
                // sets both to true and ordinal 1 sets both to false. Ordinals 2 and 3 set only
                // the show flag, and are ignored after an ordinal 1. For example, an ordinal 1
                // followed by ShowKeyboard leaves the keyboard hidden with a restart.
                for (int i = 0; i < size; i++) {
                    TextInputCommand command = (TextInputCommand) items[i];
                    int ordinal = command.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2 && ordinal != 3) {
                                throw new NoWhenBranchMatchedException();
                            }
                            if (!Checks.areEqual(restartInput, Boolean.FALSE)) {
                                showKeyboard = command == TextInputCommand.ShowKeyboard;
                            }
                            continue;
                        }
                        showKeyboard = Boolean.FALSE;
                    } else {
                        showKeyboard = Boolean.TRUE;
                    }
                    restartInput = showKeyboard;
                }
                commands.clear();
                // A true restart is issued before the show or hide call, and a false restart is
                // issued after it.
                if (Checks.areEqual(restartInput, Boolean.TRUE)) {
                    ((InputMethodManager) ((LazyValue) inputManager.q).getValue()).restartInput((View) inputManager.p);
                }
                if (showKeyboard != null) {
                    if (showKeyboard) {
                        ((ControllerRef) ((ControllerRef) inputManager.r).delegate).show();
                    } else {
                        ((ControllerRef) ((ControllerRef) inputManager.r).delegate).hide();
                    }
                }
                if (Checks.areEqual(restartInput, Boolean.FALSE)) {
                    ((InputMethodManager) ((LazyValue) inputManager.q).getValue()).restartInput((View) inputManager.p);
                }
                break;
            }
            case 24:
                ((ListenerSet) obj).queueAndFlush(-1, new ListenerEvent(29));
                break;
            case 25: {
                TimerState timerState = (TimerState) obj;
                // Once at least 300000 ms (five minutes) have built up, the owner is marked for
                // refresh and the elapsed time starts again from zero.
                if (timerState.elapsedMs >= 300000) {
                    ((StatsOwner) timerState.owner.target).refreshPending = true;
                    timerState.elapsedMs = 0L;
                }
                break;
            }
            case 26: {
                Subscription subscription = (Subscription) obj;
                // Releases only once. The callback runs, the subscription leaves its parent's
                // active set, and it is flagged, so running this again does nothing.
                if (!subscription.released) {
                    SubscriptionCallback subscriptionCallback = subscription.callback;
                    if (subscriptionCallback != null) {
                        subscriptionCallback.onRelease(subscription.payload);
                    }
                    subscription.parent.active.remove(subscription);
                    subscription.released = true;
                    break;
                }
                break;
            }
            case 27:
                ((SubscriptionHost) obj).complete(null);
                break;
            case 28: {
                SlidingUpPanelLayout slidingUpPanelLayout = ((PagerActivity) obj).slidingPanel;
                // An unset panel throws through the uninitialized-property check. The throw null
                // after it never runs.
                if (slidingUpPanelLayout == null) {
                    Checks.throwUninitialized("slidingPanel");
                    throw null;
                }
                slidingUpPanelLayout.smoothSlideTo(0.0f);
                break;
            }
            default: {
                DialogHost dialogHost = (DialogHost) obj;
                FragmentRecord fragmentRecord = dialogHost.fragmentRecord;
                Bundle savedState = dialogHost.savedState;
                // The saved bundle is applied to the child fragment manager and then cleared from
                // the host.
                fragmentRecord.childManager.restoreState(savedState);
                dialogHost.savedState = null;
                break;
            }
        }
    }

    /**
     * Always runs action 16 on the player. The marker argument is ignored.
     */
    public DispatchTask(PlayerImpl player, int marker) {
        this.action = 16;
        this.target = player;
    }

    /**
     * Always runs action 17. Only the message is kept as the target, and the player argument is
     * not stored.
     */
    public DispatchTask(PlayerImpl player, PendingMessage message) {
        this.action = 17;
        this.target = message;
    }
}
