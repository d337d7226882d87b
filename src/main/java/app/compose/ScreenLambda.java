/*
 * Implements four unrelated composable bodies behind one three-argument function, picked by
 * variant and fed four captured objects that each branch casts to its own types. Variant 0 draws a
 * context menu entry through ComposeLambdas.primaryLambda. Variant 1 returns a modifier that adds
 * a progress tracker and pointer handler while a collapsed selection is active, and variant 2
 * fills a dropdown menu with options. Any other variant emits a layout node with a scaffold and a
 * playback collector. Each branch reads and writes the composer's remembered slots, so the order
 * of rememberedValue and updateRememberedValue calls must stay the same on every pass.
 */
package app.compose;

import com.garvalix.mobile.feature.qarilist.QariListWrapper;

import content.ContentLambda;

import kotlin.Unit;

import effects.TrackerEffect;

import flow.FlowCollectorImpl;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import functions.Function2;
import kotlin.jvm.functions.Function0;

import gestures.PointerInput;

import graphics.TintColor;

import app.flow.MultiFunction2;
import app.flow.WorkerTask;

import input.Holder;
import input.Sized;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import lambdas.ComposableBlock;
import lambdas.ComposableLambdas;

import layout.ScaffoldScope;
import layout.ShapeDefaults;
import layout.ShapeKt;
import layout.ShapeState;

import logging.Logger;

import material.MenuKt;
import material.ScaffoldKt;

import node.DispatcherDefaults;
import node.DispatcherHolder;
import node.IoDispatchers;

import options.OptionState;

import platform.Locals;
import platform.MutableState;

import playback.PlaybackState;

import progress.ProgressSnapshot;

import runtime.BooleanState;
import runtime.ClockProvider;
import runtime.Composer;
import runtime.EmptyMarker;
import runtime.Marker;
import runtime.MutableLocals;
import runtime.State;

import selection.ScopeLambda;

import strings.StringsKt;

import textfield.SelectionState;

import textlayout.Dimension;
import textlayout.TextContent;

import theme.Colors;

import tracking.ProgressTracker;

import ui.ColorPalette;
import ui.ModifierChain;
import ui.ModifierNode;
import ui.TextStyleDefaults;

public final class ScreenLambda implements Function3 {
    /**
     * 0, 1 and 2 pick explicit branches; any other value takes the default branch.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The captures are untyped, so a variant paired with the wrong objects fails with
     * ClassCastException only when invoke runs.
     */
    public ScreenLambda(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * scope is the branch receiver (colors, a modifier or a scaffold scope), composerValue the
     * Composer, and flagsValue an Integer bit mask of change flags.
     */
    @Override
    public final Object invoke(Object scope, Object composerValue, Object flagsValue) {
        int variant = this.variant;
        Marker empty = EmptyMarker.Empty;
        ModifierNode modifierResult = ColorPalette.Empty;
        Unit unit = Unit.Unit;
        boolean enabledDefault = true;
        boolean disabledDefault = false;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                {
                    // Captures come from LambdaRenderer.addLambda: the label function, the
                    // renderer, the block (possibly null) and a function passed on unchanged.
                    Function2 composableLambda = (Function2) first;
                    LambdaRenderer lambdaRenderer = (LambdaRenderer) second;
                    Function3 content = (Function3) third;
                    Function0 colorsEqual = (Function0) fourth;
                    ContextMenuColors colors = (ContextMenuColors) scope;
                    Composer composer = (Composer) composerValue;
                    int intValue = (Integer) flagsValue;
                    // When neither bit of 6 is set the caller gave no colors information, so 4
                    // (changed) or 2 (same) is filled in here.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changed(colors) ? 4 : 2;
                    }
                    // The second argument is false only when the bits under 0x13 are exactly 18 (2
                    // and 16 set, 1 clear); a false result from shouldExecute takes the skip
                    // branch.
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x13) == 18 ? false : enabledDefault)) {
                        // The label is read by invoking the first capture with this composer; a
                        // blank label is only logged and is still passed on.
                        String str2 = (String) composableLambda.invoke(composer, 0);
                        if (StringsKt.isBlank(str2)) {
                            Logger.warn("Label must not be blank");
                        }
                        lambdaRenderer.getClass();
                        Boolean enabled = Boolean.TRUE;
                        // Moves the colors bits into ThemedContentLambda's colors slot: 4 << 9 =
                        // 2048 (changed) and 2 << 9 = 1024 (same).
                        Integer changed = intValue << 9 & 0x1c00;
                        // Arguments follow ThemedContentLambda's order: modifier, label, enabled
                        // (always true here), colors, content, the fourth capture, composer,
                        // flags.
                        ComposeLambdas.primaryLambda.invoke(ColorPalette.Empty, str2, enabled, colors, content, colorsEqual, composer, changed);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    TintColor highlightColor = (TintColor) first;
                    SelectionState selectionState = (SelectionState) second;
                    Holder textValue = (Holder) third;
                    Sized sized = (Sized) fourth;
                    ModifierNode composed = (ModifierNode) scope;
                    Composer composer = (Composer) composerValue;
                    ((Integer) flagsValue).getClass();
                    // Variant 1 returns a modifier instead of Unit and opens its own replaceable
                    // group, which is closed on every path before returning.
                    composer.startReplaceableGroup(-84507373);
                    boolean booleanValue = (Boolean) composer.consume(Locals.Enabled);
                    boolean changed = composer.changed(booleanValue);
                    Object rememberedValue = composer.rememberedValue();
                    // The tracker is rebuilt only on first composition or when the consumed
                    // Enabled flag changes.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ProgressTracker(booleanValue);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ProgressTracker progressTracker = (ProgressTracker) rememberedValue;
                    // 16 marks an unset color
                    boolean hasColor = highlightColor.value == 16L ? false : enabledDefault;
                    // The handler goes on only when the TextStyle state is true, the selection is
                    // active and collapsed, and a color is set. Otherwise an empty group with a
                    // different key is recorded and ColorPalette.Empty is returned.
                    if ((Boolean) ((MutableState) composer.consume(Locals.TextStyle)).state.getValue() && selectionState.isActive() && Dimension.isCollapsed(textValue.selection) && hasColor) {
                        composer.startReplaceableGroup(-707487962);
                        TextContent text = textValue.text;
                        long selection = textValue.selection;
                        Dimension range = new Dimension(selection);
                        boolean trackerChanged = composer.changedInstance(progressTracker);
                        Object effect = composer.rememberedValue();
                        // The effect is remembered per tracker instance and passed to
                        // launchedEffect along with the text and the selection range.
                        if (trackerChanged || effect == empty) {
                            effect = new TrackerEffect(progressTracker, null, 16);
                            composer.updateRememberedValue(effect);
                        }
                        ClockProvider.launchedEffect(text, range, (Function2) effect, composer);
                        // Uses | rather than || so all five changed checks run on every pass; the
                        // handler is rebuilt if any input differs.
                        boolean changed2 = composer.changedInstance(progressTracker) | composer.changedInstance(sized) | composer.changed(textValue) | composer.changedInstance(selectionState) | composer.changed(highlightColor);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed2 || rememberedValue2 == empty) {
                            rememberedValue2 = new ScopeLambda(progressTracker, sized, textValue, selectionState, highlightColor, 1);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        // The handler reaches the tracker, size, text value, selection state and
                        // color through a ScopeLambda of variant 1.
                        modifierResult = PointerInput.withHandler(composed, (Function1) rememberedValue2);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(-705473241);
                        composer.endReplaceableGroup(false);
                    }
                    composer.endReplaceableGroup(false);
                    return modifierResult;
                }
            case 2:
                {
                    // first holds a List of OptionState, second the selection callback, and third
                    // and fourth two boolean states handed to each item's action.
                    State dateSelected = (State) first;
                    Function1 updateSelection = (Function1) second;
                    BooleanState showMenu = (BooleanState) third;
                    BooleanState enabled = (BooleanState) fourth;
                    ScaffoldScope dropdownMenu = (ScaffoldScope) scope;
                    Composer composer = (Composer) composerValue;
                    int intValue = (Integer) flagsValue;
                    Intrinsics.checkNotNullParameter(dropdownMenu, "$this$ExposedDropdownMenu");
                    // The second argument is false only when the bits under 0x11 equal 16 (16 set,
                    // 1 clear).
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : disabledDefault)) {
                        // One DropdownMenuItem is emitted per option in list order; an empty list
                        // emits no items.
                        for (OptionState optionState : (List<OptionState>) dateSelected.getValue()) {
                            ComposableBlock itemText = ComposableLambdas.composableLambda(-1322860802, new MultiFunction2(14, optionState), composer);
                            boolean changed3 = composer.changed(optionState) | composer.changed(updateSelection);
                            Object rememberedValue3 = composer.rememberedValue();
                            // The click action is remembered per option and callback. A new
                            // WorkerTask of variant 3 holding both states is built only on first
                            // composition or when one of those two changes.
                            if (changed3 || rememberedValue3 == empty) {
                                WorkerTask workerTask = new WorkerTask(showMenu, optionState, enabled, updateSelection, 3);
                                composer.updateRememberedValue(workerTask);
                                rememberedValue3 = workerTask;
                            }
                            MenuKt.DropdownMenuItem(itemText, (Function0) rememberedValue3, null, false, null, null, composer, 6);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // first and second are states read for the playback value and the progress
                    // snapshot, third is the collector callback, and fourth is the function given
                    // to the scaffold content.
                    State state = (State) first;
                    State state2 = (State) second;
                    Function1 function1 = (Function1) third;
                    Function0 releasable = (Function0) fourth;
                    ScaffoldScope bottomSheetScaffold = (ScaffoldScope) scope;
                    Composer composer = (Composer) composerValue;
                    int intValue = (Integer) flagsValue;
                    int initToken = QariListWrapper.initToken;
                    Intrinsics.checkNotNullParameter(bottomSheetScaffold, "$this$BottomSheetScaffold");
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        // The remembered shape state is set below as the node's measure policy.
                        ShapeState rememberShapeState = ShapeKt.rememberShapeState(ShapeDefaults.Standard, TextStyleDefaults.ColumnAlignment, composer, 0);
                        long keyHash = composer.compositeKeyHash;
                        // Folds the 64-bit key hash into an int by XOR of its halves; for example,
                        // 0x0000000100000002 becomes 3.
                        int hashCode = (int) (keyHash ^ keyHash >>> 32);
                        MutableLocals currentCompositionLocalMap = composer.currentCompositionLocalMap();
                        ModifierNode modifierNode = ModifierChain.materialize(composer, modifierResult);
                        IoDispatchers.Instance.getClass();
                        DispatcherHolder dispatcherHolder = DispatcherDefaults.Factory;
                        // Without an applier no node can be emitted, so the branch stops here with
                        // composeInvalid and a throw.
                        if (composer.applier == null) {
                            ClockProvider.composeInvalid();
                            throw null;
                        }
                        // Emit the layout node that hosts the sheet content
                        composer.validateNodeExpected();
                        // A node is created only while inserting; on recomposition the existing
                        // node is reused, and the setters below update it.
                        if (composer.inserting) {
                            composer.createNode(dispatcherHolder);
                        } else {
                            composer.useNode();
                        }
                        ClockProvider.set(DispatcherDefaults.SetMeasurePolicy, composer, rememberShapeState);
                        ClockProvider.set(DispatcherDefaults.SetDensity, composer, currentCompositionLocalMap);
                        ClockProvider.updateWithHash(composer, hashCode, DispatcherDefaults.SetLayoutDirection);
                        ClockProvider.updateDefault(composer, DispatcherDefaults.SetViewConfiguration);
                        ClockProvider.set(DispatcherDefaults.SetModifier, composer, modifierNode);
                        // The scaffold content wraps the fourth capture in a ContentLambda of
                        // variant 7.
                        ComposableBlock composableLambda3 = ComposableLambdas.composableLambda(-68962023, new ContentLambda(7, releasable), composer);
                        ScaffoldKt.Scaffold(Colors.Background, null, composableLambda3, null, 0.0F, null, null, composer, 390, 250);
                        PlaybackState playbackState = (PlaybackState) state.getValue();
                        ProgressSnapshot progressSnapshot = (ProgressSnapshot) state2.getValue();
                        // A null progress snapshot is passed as position -1.
                        FlowCollectorImpl.collect(playbackState, progressSnapshot != null ? progressSnapshot.position : -1, function1, null, composer, 8);
                        composer.endReplaceableGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
