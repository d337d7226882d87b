/*
 * Lets one Function2 class stand in for seven different UI content blocks. Up to four captured
 * values are kept untyped, and invoke picks a branch by index, casts the values for that branch
 * and emits its content through the composer passed as the first argument. Cases 0 and 3 and the
 * default branch forward at once to a theme host, a labeled dropdown or an input view. Cases 1, 2,
 * 4 and 5 first ask the composer whether to run and otherwise skip the group; 2, 4 and 5 also emit
 * a layout node around their children. Callbacks built inside are kept in remembered slots and
 * rebuilt only when what they capture changes.
 */
package app.ui2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import app.audio.ui.PlaybackControls;
import app.audio.ui.PlaybackViews;
import app.data.Strings;
import app.dropdown.DropdownRows;
import app.flow.IndexedAction;
import app.flow.IndexedCallback;
import app.flow.ScopeModifiers;
import app.pointer.RangeAction;
import app.ui.ClickReference;
import app.view.util.ViewUtils;

import com.garvalix.labs.androidquran.R;
import com.garvalix.labs.androidquran.extra.feature.linebyline.QuranLineByLineWrapperView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class QuranContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the branch in invoke: 0 through 5 have their own cases, and any other value,
     * negative ones included, reaches the input-view branch.
     */
    public final int index;
    public final Object argumentA;
    public final Object argumentB;
    public final Object argumentC;
    /**
     * The four captured values carry no static type; each branch casts them, so a value set that
     * does not fit the index throws ClassCastException only when invoke runs.
     */
    public final Object argumentD;

    public QuranContentLambda(Object first, Object second, Object third, Object fourth, int index) {
        this.index = index;
        this.argumentA = first;
        this.argumentB = second;
        this.argumentC = third;
        this.argumentD = fourth;
    }

    /**
     * Unlike the other constructors, the third parameter goes to argumentD and the fourth to
     * argumentC. This matches cases 2 and 5, which both read their child content from argumentD
     * and a settings or menu object from argumentC.
     */
    public QuranContentLambda(modifier.ModifierNode modifierNode, Object second, lambdas.ComposableContent content, Object third, int index) {
        this.index = index;
        this.argumentA = modifierNode;
        this.argumentB = second;
        this.argumentD = content;
        this.argumentC = third;
    }

    public QuranContentLambda(Object first, Object second, Object third, core.Callable callable, int flags, int index) {
        this.index = index;
        this.argumentA = first;
        this.argumentB = second;
        this.argumentC = third;
        this.argumentD = callable;
    }

    /**
     * Every branch returns Unit. flagsArg must be a non-null Integer, because each branch either
     * casts it and calls getClass or unboxes it.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.index;
        // Base modifier that the layout branches extend with a size, padding or alignment before
        // handing it to children.
        modifier.ColorPalette emptyModifier = modifier.ColorPalette.INSTANCE;
        // Sentinel for an empty remembered slot. Each remember block compares rememberedValue with
        // it by identity; on a match or a changed input, it builds the value and stores it with
        // updateRememberedValue.
        runtime.Marker empty = runtime.EmptyMarker.VALUE;
        Unit done = Unit.INSTANCE;
        Object fourth = this.argumentD;
        Object third = this.argumentC;
        Object second = this.argumentB;
        Object first = this.argumentA;
        switch (kind) {
            case 0:
                {
                    SchemeColors colorScheme = (SchemeColors) first;
                    ShapeTheme shapeTheme = (ShapeTheme) second;
                    TypeScale typeScale = (TypeScale) third;
                    lambdas.ComposableContent content = (lambdas.ComposableContent) fourth;
                    runtime.Composer composer = (runtime.Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    // The incoming flags value is not used; the fixed 385 goes through updateFlags
                    // instead. Case 3 and the default branch follow the same pattern with 3073.
                    ThemeHost.provide(colorScheme, shapeTheme, typeScale, content, composer, runtime.ClockProvider.updateFlags(385));
                    return done;
                }
            case 1:
                {
                    runtime.StateValue pageState = (runtime.StateValue) first;
                    QuranLineByLineWrapperView view = (QuranLineByLineWrapperView) second;
                    // third must be a ComposeView; its context supplies the application context
                    // used for resource loading below.
                    View composeView = (ComposeView) third;
                    coroutines.CoroutineScope scope = (coroutines.CoroutineScope) fourth;
                    runtime.Composer composer = (runtime.Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    int mode = QuranLineByLineWrapperView.defaultMode;
                    // Runs the branch only when the composer agrees, given bit 0 of flags and
                    // whether the low two bits differ from 2. For example, flags 2 gives (0,
                    // false) and flags 3 gives (1, true). When the composer declines,
                    // skipToGroupEnd is called and nothing below is read or emitted.
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        pagedata.PageState state = (pagedata.PageState) pageState.getValue();
                        // The page is fetched from the view's provider on every run of this
                        // branch, not remembered.
                        pages.ResultUtil page = view.getPageProvider().get();
                        boolean pageFlag = view.pageFlag;
                        images.ImageBitmapUtil imageBitmapUtil = view.getImageBitmapUtil();
                        Context applicationContext = composeView.getContext().getApplicationContext();
                        // checkNotNull throws if the application context is null, with a message
                        // naming the call.
                        Intrinsics.checkNotNull(applicationContext, "getApplicationContext(...)");
                        imageBitmapUtil.getClass();
                        // The header image is built at most once per cache. The first run decodes
                        // the drawable, keeps only an alpha mask and stores it under the drawable
                        // id; later runs reuse that entry.
                        LinkedHashMap cache = imageBitmapUtil.cache;
                        // Keying by the drawable id keeps a single header entry in this cache
                        // however many times the branch runs.
                        Integer key = R.drawable.chapter_hdr;
                        Object cached = cache.get(key);
                        if (cached == null) {
                            Resources resources = applicationContext.getResources();
                            Intrinsics.checkNotNull(resources, "getResources(...)");
                            // Decoding uses shared options from DecodeOptions.OPTIONS, read lazily
                            // through getValue.
                            Bitmap bitmap = BitmapFactory.decodeResource(resources, R.drawable.chapter_hdr,
                                    (BitmapFactory.Options) bitmaps.DecodeOptions.OPTIONS.getValue());
                            // The alpha copy is a separate bitmap, so the full-colour decode can
                            // be recycled at once; nothing after this line touches it.
                            Bitmap alphaBitmap = bitmap.extractAlpha();
                            Intrinsics.checkNotNull(alphaBitmap, "extractAlpha(...)");
                            bitmap.recycle();
                            cached = new graphics.BitmapImage(alphaBitmap);
                            cache.put(key, cached);
                        }
                        graphics.BitmapImage header = (graphics.BitmapImage) cached;
                        // A new integer formatter for the ar-EG locale is made on every run; it is
                        // passed to the page content along with the other values.
                        NumberFormat integerInstance = NumberFormat.getIntegerInstance(new Locale("ar", "EG"));
                        Intrinsics.checkNotNull(integerInstance, "getIntegerInstance(...)");
                        linebyline.QuranLineByLinePresenter presenter = view.getQuranLineByLinePresenter();
                        boolean presenterChanged = composer.changedInstance(presenter);
                        // rememberedValue takes no key, so each remember block reads the slot at
                        // its position in this sequence. Adding, removing or reordering blocks
                        // shifts which stored value each one sees. The click handler is a method
                        // reference to the presenter's onClick, rebuilt when the presenter
                        // instance changes.
                        Object onClick = composer.rememberedValue();
                        if (presenterChanged || onClick == empty) {
                            onClick = new ClickReference(0, presenter, linebyline.QuranLineByLinePresenter.class, "onClick", "onClick()V", 0, 0,
                                    1);
                            composer.updateRememberedValue(onClick);
                        }
                        kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) (checks.FunctionRef) onClick;
                        linebyline.QuranLineByLinePresenter positionPresenter = view.getQuranLineByLinePresenter();
                        boolean positionPresenterChanged = composer.changedInstance(positionPresenter);
                        Object onPositioned = composer.rememberedValue();
                        // Same pattern for onPagePositioned. Its descriptor (FFII)V means two
                        // floats and two ints in and nothing out, hence the Function4 cast.
                        if (positionPresenterChanged || onPositioned == empty) {
                            onPositioned = new pageview.PositionReference(4, positionPresenter, linebyline.QuranLineByLinePresenter.class, "onPagePositioned",
                                    "onPagePositioned(FFII)V", 0, 0);
                            composer.updateRememberedValue(onPositioned);
                        }
                        functions.Function4 positionAction = (functions.Function4) (checks.FunctionRef) onPositioned;
                        // Uses | rather than || so changedInstance is called for both scope and
                        // view on every run, even when the first already reports a change.
                        boolean firstChanged = composer.changedInstance(scope) | composer.changedInstance(view);
                        Object firstAction = composer.rememberedValue();
                        if (firstChanged || firstAction == empty) {
                            // The three handlers capture the same scope and view and differ only
                            // in the class and index passed (0, 1 and 11), so each one is rebuilt
                            // when either capture changes.
                            firstAction = new pageview.ScopedAction(scope, view, 0);
                            composer.updateRememberedValue(firstAction);
                        }
                        kotlin.jvm.functions.Function2 firstHandler = (kotlin.jvm.functions.Function2) firstAction;
                        boolean secondChanged = composer.changedInstance(scope) | composer.changedInstance(view);
                        Object secondAction = composer.rememberedValue();
                        if (secondChanged || secondAction == empty) {
                            secondAction = new pageview.ScopedAction(scope, view, 1);
                            composer.updateRememberedValue(secondAction);
                        }
                        kotlin.jvm.functions.Function2 secondHandler = (kotlin.jvm.functions.Function2) secondAction;
                        boolean thirdChanged = composer.changedInstance(scope) | composer.changedInstance(view);
                        Object thirdAction = composer.rememberedValue();
                        if (thirdChanged || thirdAction == empty) {
                            thirdAction = new IndexedAction(11, scope, view);
                            composer.updateRememberedValue(thirdAction);
                        }
                        // The fixed 8 is passed as flags. The click, position and three scoped
                        // handlers reach the page content in that order, after the state, page,
                        // flag, header and formatter.
                        ViewUtils.PageContent(state, page, pageFlag, header, integerInstance, clickAction, positionAction, firstHandler, secondHandler, (kotlin.jvm.functions.Function0) thirdAction, composer, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 2:
                {
                    modifier.ModifierNode rowModifier = (modifier.ModifierNode) first;
                    kotlin.jvm.functions.Function1 onAction = (kotlin.jvm.functions.Function1) second;
                    lambdas.ComposableContent content = (lambdas.ComposableContent) fourth;
                    audiostate.PlaybackSettings settings = (audiostate.PlaybackSettings) third;
                    runtime.Composer composer = (runtime.Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        // Arranges the row from a fixed spacing and vertical alignment; the policy
                        // becomes the node's measure policy through SET_POLICY below.
                        arrange.RowPolicy rowPolicy = arrange.RowPolicies.policy(arrange.Arrangements.ROW_SPACING, modifier.Alignments.ROW_VERTICAL, composer, 54);
                        long keyHash = composer.compoundKeyHash;
                        // Folds the 64-bit key hash into an int by XORing its high and low halves;
                        // 0x0000000100000002 gives 1 ^ 2 = 3.
                        int hash = (int) (keyHash ^ keyHash >>> 32);
                        runtime.LocalMap locals = composer.currentLocals();
                        // The modifier is materialized through the composer before the node
                        // exists, and it is the last value set on the node.
                        modifier.ModifierNode materialized = modifier.Modifiers.materialize(composer, rowModifier);
                        uinode.UiNode.COMPANION.getClass();
                        uinode.NodeFactory factory = uinode.NodeSetters.CONSTRUCTOR;
                        // A node can only be emitted with an applier. Otherwise invalidApplier is
                        // called, and throw null raises NullPointerException if that call returns.
                        if (composer.applier == null) {
                            runtime.ClockProvider.invalidApplier();
                            throw null;
                        }
                        // emit the row node, then apply its policy, locals, hash and modifier
                        composer.startReusableNode();
                        // While inserting, a new node is made with the factory. On later passes
                        // the node already at this position is reused, and the setters below
                        // update it.
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // The setters run in a fixed order: policy, locals, hash, an update step,
                        // then the materialized modifier. Cases 4 and 5 repeat the same sequence.
                        runtime.ClockProvider.set(uinode.NodeSetters.SET_POLICY, composer, rowPolicy);
                        runtime.ClockProvider.set(uinode.NodeSetters.SET_LOCALS, composer, locals);
                        runtime.ClockProvider.setHash(composer, hash, uinode.NodeSetters.SET_HASH);
                        runtime.ClockProvider.update(composer, uinode.NodeSetters.UPDATE);
                        runtime.ClockProvider.set(uinode.NodeSetters.SET_MODIFIER, composer, materialized);
                        // Each button and selector in the row gets a size of 40 applied to the
                        // base modifier and is aligned through the row scope.
                        float buttonSize = 40;
                        modifier.ModifierNode sized = arrange.ShapeFactory.sized(emptyModifier, buttonSize);
                        arrange.RowItems rowScope = arrange.RowItems.INSTANCE;
                        modifier.ModifierNode firstModifier = ScopeModifiers.align(rowScope, sized);
                        // Every click callback is keyed only on onAction, so a new onAction
                        // rebuilds all of them. The buttons differ by the code each CallbackAction
                        // carries: 8, 9, 4 and 5 in row order.
                        boolean firstChanged = composer.changed(onAction);
                        Object firstClick = composer.rememberedValue();
                        if (firstChanged || firstClick == empty) {
                            firstClick = new CallbackAction(8, onAction);
                            composer.updateRememberedValue(firstClick);
                        }
                        // Each icon button gets the same fixed flags 1572864 and 60; only the
                        // callback, modifier and icon change between them.
                        Buttons.iconButton((kotlin.jvm.functions.Function0) firstClick, firstModifier, false, null, null, PlaybackControls.FIRST_ACTION, composer, 1572864, 60);
                        modifier.ModifierNode secondModifier = ScopeModifiers.align(rowScope, arrange.ShapeFactory.sized(emptyModifier, buttonSize));
                        boolean secondChanged = composer.changed(onAction);
                        Object secondClick = composer.rememberedValue();
                        if (secondChanged || secondClick == empty) {
                            secondClick = new CallbackAction(9, onAction);
                            composer.updateRememberedValue(secondClick);
                        }
                        Buttons.iconButton((kotlin.jvm.functions.Function0) secondClick, secondModifier, false, null, null, PlaybackControls.SECOND_ACTION, composer, 1572864, 60);
                        // Caller content is rendered between the second and third buttons, in the
                        // same row scope, so it sits inside this row node.
                        content.renderIn(rowScope, composer, 6);
                        modifier.ModifierNode thirdModifier = ScopeModifiers.align(rowScope, arrange.ShapeFactory.sized(emptyModifier, buttonSize));
                        boolean thirdChanged = composer.changed(onAction);
                        Object thirdClick = composer.rememberedValue();
                        if (thirdChanged || thirdClick == empty) {
                            thirdClick = new CallbackAction(4, onAction);
                            composer.updateRememberedValue(thirdClick);
                        }
                        Buttons.iconButton((kotlin.jvm.functions.Function0) thirdClick, thirdModifier, false, null, null, PlaybackControls.THIRD_ACTION, composer, 1572864, 60);
                        // The string is read on every run; its label formatter is rebuilt only
                        // when that string changes, and 24 is passed with it.
                        String infinity = Strings.resource(R.string.infinity, composer);
                        vector.VectorIcon repeatIcon = (vector.VectorIcon) icons.RepeatIcon.LAZY.getValue();
                        List indexOptions = PlaybackViews.indexOptions;
                        // The selector shows the settings' current index against a default of 0;
                        // picks go to IndexedCallback 1 together with onAction.
                        int selectedIndex = settings.selectedIndex();
                        modifier.ModifierNode indexModifier = ScopeModifiers.align(rowScope, arrange.ShapeFactory.sized(emptyModifier, buttonSize));
                        Integer selected = selectedIndex;
                        Integer defaultIndex = 0;
                        boolean labelChanged = composer.changed(infinity);
                        Object labelFormatter = composer.rememberedValue();
                        if (labelChanged || labelFormatter == empty) {
                            labelFormatter = new LabelFormatter(infinity, 24);
                            composer.updateRememberedValue(labelFormatter);
                        }
                        kotlin.jvm.functions.Function1 indexLabel = (kotlin.jvm.functions.Function1) labelFormatter;
                        boolean indexChanged = composer.changed(onAction);
                        Object indexCallback = composer.rememberedValue();
                        if (indexChanged || indexCallback == empty) {
                            indexCallback = new IndexedCallback(1, onAction);
                            composer.updateRememberedValue(indexCallback);
                        }
                        PlaybackControls.selector(repeatIcon, indexOptions, selected, defaultIndex, indexLabel, indexModifier, (kotlin.jvm.functions.Function1) indexCallback, composer, 24624);
                        vector.VectorIcon speedIcon = (vector.VectorIcon) icons.SpeedIcon.LAZY.getValue();
                        List speedOptions = PlaybackViews.speedOptions;
                        // Speed uses the same selector with a default of 1.0. Its formatter
                        // captures nothing, so it is built once and kept for every later run.
                        float speed = settings.speed();
                        modifier.ModifierNode speedModifier = ScopeModifiers.align(rowScope, arrange.ShapeFactory.sized(emptyModifier, buttonSize));
                        Float currentSpeed = speed;
                        Float defaultSpeed = 1.0F;
                        Object speedFormatter = composer.rememberedValue();
                        if (speedFormatter == empty) {
                            speedFormatter = new formatters.IndexedFormatter(5);
                            composer.updateRememberedValue(speedFormatter);
                        }
                        kotlin.jvm.functions.Function1 speedLabel = (kotlin.jvm.functions.Function1) speedFormatter;
                        boolean speedChanged = composer.changed(onAction);
                        Object speedCallback = composer.rememberedValue();
                        if (speedChanged || speedCallback == empty) {
                            speedCallback = new IndexedCallback(2, onAction);
                            composer.updateRememberedValue(speedCallback);
                        }
                        PlaybackControls.selector(speedIcon, speedOptions, currentSpeed, defaultSpeed, speedLabel, speedModifier, (kotlin.jvm.functions.Function1) speedCallback, composer, 221232);
                        modifier.ModifierNode fourthModifier = ScopeModifiers.align(rowScope, arrange.ShapeFactory.sized(emptyModifier, buttonSize));
                        boolean fourthChanged = composer.changed(onAction);
                        Object fourthClick = composer.rememberedValue();
                        if (fourthChanged || fourthClick == empty) {
                            fourthClick = new CallbackAction(5, onAction);
                            composer.updateRememberedValue(fourthClick);
                        }
                        Buttons.iconButton((kotlin.jvm.functions.Function0) fourthClick, fourthModifier, false, null, null, PlaybackControls.FOURTH_ACTION, composer, 1572864, 60);
                        // Closes the row node opened by startReusableNode; every child emitted
                        // since then belongs to it.
                        composer.endNode(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 3:
                {
                    String label = (String) first;
                    String value = (String) second;
                    ArrayList items = (ArrayList) third;
                    kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) fourth;
                    runtime.Composer composer = (runtime.Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    // Forwards label, value, items and onSelect unchanged to the labeled dropdown.
                    DropdownRows.labeledDropdown(label, value, items, onSelect, composer, runtime.ClockProvider.updateFlags(3073));
                    return done;
                }
            case 4:
                {
                    ArrayList items = (ArrayList) first;
                    kotlin.jvm.functions.Function2 onDownload = (kotlin.jvm.functions.Function2) second;
                    runtime.BooleanState fromState = (runtime.BooleanState) third;
                    runtime.BooleanState toState = (runtime.BooleanState) fourth;
                    runtime.Composer composer = (runtime.Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        // 16 pads the column on every side and is also the second argument to the
                        // title's withPadding.
                        float padding = 16;
                        modifier.ModifierNode columnModifier = arrange.Padding.all(emptyModifier, padding);
                        arrange.ColumnPolicy columnPolicy = arrange.ColumnPolicies.policy(arrange.Arrangements.COLUMN_SPACING, modifier.Alignments.COLUMN_HORIZONTAL, composer, 0);
                        long keyHash = composer.compoundKeyHash;
                        int hash = (int) (keyHash ^ keyHash >>> 32);
                        runtime.LocalMap locals = composer.currentLocals();
                        modifier.ModifierNode materialized = modifier.Modifiers.materialize(composer, columnModifier);
                        uinode.UiNode.COMPANION.getClass();
                        uinode.NodeFactory factory = uinode.NodeSetters.CONSTRUCTOR;
                        if (composer.applier == null) {
                            runtime.ClockProvider.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        runtime.ClockProvider.set(uinode.NodeSetters.SET_POLICY, composer, columnPolicy);
                        runtime.ClockProvider.set(uinode.NodeSetters.SET_LOCALS, composer, locals);
                        runtime.ClockProvider.setHash(composer, hash, uinode.NodeSetters.SET_HASH);
                        runtime.ClockProvider.update(composer, uinode.NodeSetters.UPDATE);
                        runtime.ClockProvider.set(uinode.NodeSetters.SET_MODIFIER, composer, materialized);
                        // The title text comes from a string resource read through the composer on
                        // every run.
                        String title = Strings.resource(R.string.audio_manager_download_all, composer);
                        // Title style and colour come from the values the composer provides for
                        // the type-scale and color-scheme keys, so they follow the enclosing
                        // theme.
                        textstyle.FontStyleSpec bodyStyle = ((TypeScale) composer.consume(TypeScaleKey.LOCAL)).bodyStyle;
                        long textColor = ((SchemeColors) composer.consume(ColorSchemeKey.LOCAL)).textColor;
                        TextViews.text(title, arrange.Padding.withPadding(emptyModifier, 0.0F, padding, 1), textColor, 0L, 0L, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 131064);
                        String fromLabel = Strings.resource(R.string.from, composer);
                        // The from dropdown starts on the first item's label and the to dropdown
                        // on the last; with a single item, both show the same label.
                        String firstLabel = ((choices.ButtonState) collections.CollectionUtils.first(items)).label;
                        Object fromSetter = composer.rememberedValue();
                        // Both setters capture only their state and are never rebuilt once stored;
                        // codes 4 and 5 are passed to StateSetter with them.
                        if (fromSetter == empty) {
                            fromSetter = new StateSetter(fromState, 4);
                            composer.updateRememberedValue(fromSetter);
                        }
                        DropdownRows.labeledDropdown(fromLabel, firstLabel, items, (kotlin.jvm.functions.Function1) fromSetter, composer, 3072);
                        String toLabel = Strings.resource(R.string.to, composer);
                        String lastLabel = ((choices.ButtonState) collections.CollectionUtils.last(items)).label;
                        Object toSetter = composer.rememberedValue();
                        if (toSetter == empty) {
                            toSetter = new StateSetter(toState, 5);
                            composer.updateRememberedValue(toSetter);
                        }
                        DropdownRows.labeledDropdown(toLabel, lastLabel, items, (kotlin.jvm.functions.Function1) toSetter, composer, 3072);
                        modifier.HorizontalAlign alignment = modifier.Alignments.BUTTON_HORIZONTAL;
                        arrange.AlignModifier buttonModifier = new arrange.AlignModifier(alignment);
                        boolean downloadChanged = composer.changed(onDownload);
                        Object downloadAction = composer.rememberedValue();
                        if (downloadChanged || downloadAction == empty) {
                            // The download action captures onDownload and both states, and it is
                            // rebuilt only when onDownload changes.
                            downloadAction = new RangeAction(onDownload, fromState, toState);
                            composer.updateRememberedValue(downloadAction);
                        }
                        // The button is aligned by BUTTON_HORIZONTAL and labelled with
                        // DropdownRows.DOWNLOAD_LABEL.
                        Buttons.textButton((kotlin.jvm.functions.Function0) downloadAction, buttonModifier, false, null, null, null, DropdownRows.DOWNLOAD_LABEL, composer, 805306368, 508);
                        // Closes the padded column; the title, both dropdowns and the button are
                        // its children, in that order.
                        composer.endNode(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 5:
                {
                    modifier.ModifierNode boxModifier = (modifier.ModifierNode) first;
                    runtime.BooleanState sizeState = (runtime.BooleanState) second;
                    lambdas.ComposableContent content = (lambdas.ComposableContent) fourth;
                    menus.MenuContent menu = (menus.MenuContent) third;
                    runtime.Composer composer = (runtime.Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        Object sizeSetter = composer.rememberedValue();
                        if (sizeSetter == empty) {
                            // The setter is built once and attached through onSized, so the box's
                            // measured size is written into sizeState.
                            sizeSetter = new StateSetter(sizeState, 8);
                            composer.updateRememberedValue(sizeSetter);
                        }
                        modifier.ModifierNode measured = layout.LayoutModifiers.onSized(boxModifier, (kotlin.jvm.functions.Function1) sizeSetter);
                        layout.MeasurePolicy boxPolicy = arrange.BoxPolicies.policy(modifier.Alignments.BOX_CONTENT, true);
                        long keyHash = composer.compoundKeyHash;
                        int hash = (int) (keyHash ^ keyHash >>> 32);
                        runtime.LocalMap locals = composer.currentLocals();
                        modifier.ModifierNode materialized = modifier.Modifiers.materialize(composer, measured);
                        uinode.UiNode.COMPANION.getClass();
                        uinode.NodeFactory factory = uinode.NodeSetters.CONSTRUCTOR;
                        if (composer.applier == null) {
                            runtime.ClockProvider.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        runtime.ClockProvider.set(uinode.NodeSetters.SET_POLICY, composer, boxPolicy);
                        runtime.ClockProvider.set(uinode.NodeSetters.SET_LOCALS, composer, locals);
                        runtime.ClockProvider.setHash(composer, hash, uinode.NodeSetters.SET_HASH);
                        runtime.ClockProvider.update(composer, uinode.NodeSetters.UPDATE);
                        runtime.ClockProvider.set(uinode.NodeSetters.SET_MODIFIER, composer, materialized);
                        // Content is emitted before the menu, so the menu is the box's last child.
                        content.render(composer, 0);
                        Object reset = composer.rememberedValue();
                        if (reset == empty) {
                            // The reset callback also captures sizeState; it is built once with
                            // code 9 and handed to the menu.
                            reset = new ValueReset(sizeState, 9);
                            composer.updateRememberedValue(reset);
                        }
                        menu.show((kotlin.jvm.functions.Function0) reset, composer, 6);
                        composer.endNode(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            default:
                {
                    textinput.InputState inputState = (textinput.InputState) first;
                    textinput.InputField field = (textinput.InputField) second;
                    textinput.InputColors inputColors = (textinput.InputColors) third;
                    lambdas.ComposableContent content = (lambdas.ComposableContent) fourth;
                    runtime.Composer composer = (runtime.Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    // Any index other than 0 to 5 lands here: input state, field, colours and
                    // content go straight to InputViews.render.
                    inputs.InputViews.render(inputState, field, inputColors, content, composer, runtime.ClockProvider.updateFlags(3073));
                    return done;
                }
        }
    }
}
