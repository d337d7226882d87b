/*
 * Abstract base whose six untyped fields are filled differently by two constructors. One
 * constructor stores translation-related objects and a fresh HashMap as cache, then launches
 * collection of a state stream on a new scope. The other wraps an ExtendedFloatingActionButton
 * with its context, a ContextRef and an empty list. createAnimator and buildAnimator cast source
 * to Context and target to the button, which matches the button form. Subclasses supply the
 * duration value, preparation, start callback, the action and the running check.
 */
package app.dispatch;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import anim.AnimatorSets;

import app.files.StageCollector;

import app.quran.tasks.QuranSuspendTask;

import coroutine.Coroutines;

import fab.LabelOpacityProperty;

import flows.FlowUtils;
import flows.OnEachFlow;
import flows.StateStream;

import helpers.GenericBuilder;

import kotlin.jvm.internal.Intrinsics;

import model.TranslationModel;

import motion.AnimationSpec;

import pages.QuranPageIndex;

import refs.ContextRef;

import app.download.QuranDataRepository;

import scope.AppScope;

import state.LazyStateHolder;

import util.TranslationUtil;

public abstract class FabAnimator {
    public final Object source;
    public final Object target;
    public final Object helper;
    public final Object tracker;
    /**
     * Spec loaded lazily from resources; null until the first createAnimator call in the button
     * form.
     */
    public Object cache;
    /**
     * Explicitly set spec; when it is non-null it takes precedence over the cached one.
     */
    public Object spec;

    public FabAnimator(TranslationModel translationModel, QuranDataRepository translationsAdapter, TranslationUtil translationUtil, QuranPageIndex pageIndex, GenericBuilder messageBuilder) {
        Intrinsics.checkNotNullParameter(translationModel, "translationModel");
        Intrinsics.checkNotNullParameter(translationsAdapter, "translationsAdapter");
        Intrinsics.checkNotNullParameter(translationUtil, "translationUtil");
        this.source = translationModel;
        this.target = translationsAdapter;
        this.helper = translationUtil;
        this.tracker = pageIndex;
        this.cache = new HashMap();
        AppScope scope = Coroutines.createScope();
        // messageBuilder.value must be a LazyStateHolder; lazyState.getValue() yields the
        // StateStream to collect.
        StateStream state = (StateStream) ((LazyStateHolder) messageBuilder.value).lazyState.getValue();
        StageCollector stage = new StageCollector(state, 7);
        FlowWrapper wrapped = new FlowWrapper(1, stage);
        QuranSuspendTask task = new QuranSuspendTask(this, null, 14);
        // Each emission of the wrapped stream runs the task built with this object, for as long as
        // the new scope lives.
        FlowUtils.launchIn(new OnEachFlow(wrapped, task), scope);
    }

    public AnimatorSet createAnimator() {
        AnimationSpec motionSpec = (AnimationSpec) this.spec;
        // Without a set spec, the resource spec is loaded once using getDuration() and then reused
        // on later calls.
        if (motionSpec == null) {
            if ((AnimationSpec) this.cache == null) {
                this.cache = AnimationSpec.fromResource((Context) this.source, getDuration());
            }
            motionSpec = (AnimationSpec) this.cache;
            // Throws NullPointerException here if no spec could be loaded, before buildAnimator
            // runs.
            motionSpec.getClass();
        }
        return buildAnimator(motionSpec);
    }

    /**
     * Adds one animator per property name present in the spec and plays them all together;
     * properties whose names are absent from the spec are left untouched.
     */
    public AnimatorSet buildAnimator(AnimationSpec spec) {
        ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) this.target;
        ArrayList itemAnimators = new ArrayList();
        if (spec.has("opacity")) {
            itemAnimators.add(spec.animator("opacity", fab, View.ALPHA));
        }
        if (spec.has("scale")) {
            // A single scale entry drives both axes, so the button scales uniformly.
            itemAnimators.add(spec.animator("scale", fab, View.SCALE_Y));
            itemAnimators.add(spec.animator("scale", fab, View.SCALE_X));
        }
        if (spec.has("width")) {
            itemAnimators.add(spec.animator("width", fab, ExtendedFloatingActionButton.WIDTH));
        }
        if (spec.has("height")) {
            itemAnimators.add(spec.animator("height", fab, ExtendedFloatingActionButton.HEIGHT));
        }
        if (spec.has("paddingStart")) {
            itemAnimators.add(spec.animator("paddingStart", fab, ExtendedFloatingActionButton.PADDING_START));
        }
        if (spec.has("paddingEnd")) {
            itemAnimators.add(spec.animator("paddingEnd", fab, ExtendedFloatingActionButton.PADDING_END));
        }
        if (spec.has("labelOpacity")) {
            // Label opacity uses a custom property bound to this animator.
            itemAnimators.add(spec.animator("labelOpacity", fab, new LabelOpacityProperty(this)));
        }
        AnimatorSet animatorSet = new AnimatorSet();
        AnimatorSets.playTogether(animatorSet, itemAnimators);
        return animatorSet;
    }

    /**
     * Works only when tracker is a ContextRef, as in the button constructor.
     */
    public void resetTracker() {
        ((ContextRef) this.tracker).value = null;
    }

    public void setLocalTranslations(List localTranslations) {
        Intrinsics.checkNotNullParameter(localTranslations, "localTranslations");
    }

    public FabAnimator(ExtendedFloatingActionButton fab, ContextRef tracker) {
        this.helper = new ArrayList();
        this.target = fab;
        this.source = fab.getContext();
        this.tracker = tracker;
    }

    public abstract int getDuration();

    public abstract void prepare();

    public abstract void onAnimationStart(Animator animator);

    public abstract void perform();

    public abstract boolean isRunning();
}
