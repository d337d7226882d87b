/*
 * A single Function2 class stands in for many composable callbacks. kind selects the target call,
 * and the three Object fields are cast to that target's parameter types, so a mismatched
 * construction fails with ClassCastException only when invoked. The Composer arrives as the first
 * argument, and the second argument is never read. Most kinds send flags | 1 through
 * ClockProvider.updateChangedFlags as the changed mask. Kinds 2, 8 and 13 instead pass flags as a
 * plain argument with a fixed mask. Three dedicated constructors set kind to 8, 13 or 2 and order
 * their parameters to match those calls.
 */
package app.ui2;

import app.data.ActionRowContent;
import actions.ActionRowState;
import android.view.View;
import androidx.lifecycle.v_2;
import effects.LifecycleEffects;
import events.EventScope;
import field.FieldState;
import fieldconfig.FieldConfig;
import fieldui.FieldViews;
import flow.FlowCollectorImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import items.ItemSource;
import lambda.ComposableContent;
import lang.UnitValue;
import lazylayout.LazyStateHolder;
import lazylayout.PinnableItems;
import lazylist.ItemProvider;
import material.MaterialHosts;
import app.compose.ContextMenuColors;
import menu.ContextMenuUi;
import model.CardData;
import model.EntryData;
import model.ItemData;
import model.ItemStyle;
import panels.PanelViews;
import runtime.BooleanState;
import runtime.ClockProvider;
import runtime.Composer;
import runtime.ScopedValue;
import saveable.SaveableHolder;
import ui.AlignmentSpec;
import ui.ModifierNode;
import unit.DensityScale;
import views.ModelViews;

public final class SwitchLambda implements Function2 {
    /**
     * Values 0 through 15 have their own branch, and any other value falls to the action-row
     * default.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * flags is either the raw changed mask or, for kinds 2, 8 and 13, an ordinary argument
     * forwarded unchanged.
     */
    public final int flags;

    /**
     * The general constructor takes flags first and kind second, unlike the field order.
     */
    public SwitchLambda(int flags, int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object arg0, Object arg1) {
        Object composer = arg0;
        // Only arg0 is used. The changed mask comes from the stored flags, not from arg1.
        switch (this.kind) {
            case 0:
                View view = (View) this.first;
                DensityScale onShow = (DensityScale) this.second;
                Function0 onDispose = (Function0) this.third;
                // OR-ing 1 sets the lowest changed bit before updateChangedFlags. Most branches
                // below follow this same pattern.
                HostComposables.viewHost(view, onShow, onDispose, (Composer) composer, ClockProvider.updateChangedFlags(flags | 1));
                return UnitValue.INSTANCE;
            case 1:
                HostSpec sheet = (HostSpec) this.first;
                ModifierNode sheetMaxWidth = (ModifierNode) this.second;
                Function3 sheetContent = (Function3) this.third;
                HostComposables.stateHost(sheet, sheetMaxWidth, sheetContent, (Composer) composer, ClockProvider.updateChangedFlags(flags | 1));
                return UnitValue.INSTANCE;
            case 2:
                ModifierNode menuModifier = (ModifierNode) this.first;
                ContextMenuColors upContent = (ContextMenuColors) this.second;
                Function1 contentLambda = (Function1) this.third;
                // The changed mask is fixed at updateChangedFlags(1), and flags is passed
                // separately as the last argument.
                ContextMenuUi.contextMenuPopup(menuModifier, upContent, contentLambda, (Composer) composer, ClockProvider.updateChangedFlags(1), flags);
                return UnitValue.INSTANCE;
            case 3:
                ContextMenuColors menuColors = (ContextMenuColors) this.first;
                ModifierNode columnModifier = (ModifierNode) this.second;
                ComposableContent columnContent = (ComposableContent) this.third;
                ContextMenuUi.contextMenuColumn(menuColors, columnModifier, columnContent, (Composer) composer, ClockProvider.updateChangedFlags(flags | 1));
                return UnitValue.INSTANCE;
            case 4:
                HostState hostState = (HostState) this.first;
                BooleanState stateFlag = (BooleanState) this.second;
                ComposableContent content = (ComposableContent) this.third;
                MaterialHosts.host(hostState, stateFlag, content, (Composer) composer, ClockProvider.updateChangedFlags(flags | 1));
                return UnitValue.INSTANCE;
            case 5:
                ItemData itemData = (ItemData) this.first;
                ItemStyle itemStyle = (ItemStyle) this.second;
                ModifierNode modifiers = (ModifierNode) this.third;
                ModelViews.itemView(itemData, itemStyle, modifiers, (Composer) composer, ClockProvider.updateChangedFlags(flags | 1));
                return UnitValue.INSTANCE;
            case 6:
                EntryData entry = (EntryData) this.first;
                Function1 entryCallback = (Function1) this.second;
                ModifierNode entryModifier = (ModifierNode) this.third;
                ModelViews.entryView(entry, entryCallback, entryModifier, (Composer) composer, ClockProvider.updateChangedFlags(flags | 1));
                return UnitValue.INSTANCE;
            case 7:
                CardData cardData = (CardData) this.first;
                Function1 cardCallback = (Function1) this.second;
                ModifierNode node = (ModifierNode) this.third;
                ModelViews.cardView(cardData, cardCallback, node, (Composer) composer, ClockProvider.updateChangedFlags(flags | 1));
                return UnitValue.INSTANCE;
            case 8:
                // Here flags is passed between the key and the content as a plain int, and the
                // mask is fixed at 1.
                PinnableItems.pinnableItem((ItemProvider) this.first, this.second, flags, this.third, (Composer) composer, ClockProvider.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            case 9:
                ((LazyStateHolder) this.first).provide(this.second, (ComposableContent) this.third, (Composer) composer, ClockProvider.updateChangedFlags(flags | 1));
                return UnitValue.INSTANCE;
            case 10:
                ((ComposableContent) this.first).compose(this.second, this.third, (Composer) composer, ClockProvider.updateChangedFlags(flags) | 1);
                return UnitValue.INSTANCE;
            case 11:
                v_2 lc = (v_2) this.first;
                EventScope eventContent = (EventScope) this.second;
                Function1 onBack = (Function1) this.third;
                LifecycleEffects.observe(lc, eventContent, onBack, (Composer) composer, ClockProvider.updateChangedFlags(flags | 1));
                return UnitValue.INSTANCE;
            case 12:
                ((SaveableHolder) this.first).provide(this.second, (ComposableContent) this.third, (Composer) composer, ClockProvider.updateChangedFlags(flags | 1));
                return UnitValue.INSTANCE;
            case 13:
                // The mask is fixed at updateChangedFlags(9), which sets bits 0 and 3. flags goes
                // in as the second argument.
                FlowCollectorImpl.itemList((ItemSource) this.first, flags, (Function1) this.second, (ModifierNode) this.third, (Composer) composer, ClockProvider.updateChangedFlags(9));
                return UnitValue.INSTANCE;
            case 14:
                FieldViews.field((FieldState) this.first, (FieldConfig) this.second, (Function0) this.third, (Composer) composer, ClockProvider.updateChangedFlags(flags | 1));
                return UnitValue.INSTANCE;
            case 15:
                PanelViews.panel((ModifierNode) this.first, (ScopedValue) this.second, (ComposableContent) this.third, (Composer) composer, ClockProvider.updateChangedFlags(flags | 1));
                return UnitValue.INSTANCE;
            default:
                // Any kind outside 0 through 15 ends here, so a mistyped kind silently composes an
                // action row.
                ActionRowContent.content((ActionRowState) this.first, (AlignmentSpec) this.second, (ComposableContent) this.third, (Composer) composer, ClockProvider.updateChangedFlags(flags | 1));
                return UnitValue.INSTANCE;
        }
    }

    /**
     * Fixes kind at 8 for pinnableItem, whose argument order this constructor follows. changed is
     * not stored.
     */
    public SwitchLambda(ItemProvider first, Object second, int flags, Object third, int changed) {
        this.kind = 8;
        this.first = first;
        this.second = second;
        this.flags = flags;
        this.third = third;
    }

    /**
     * Fixes kind at 13 for the itemList call, with parameters in the order that call uses. changed
     * is not stored.
     */
    public SwitchLambda(ItemSource first, int flags, Function1 second, ModifierNode third, int changed) {
        this.kind = 13;
        this.first = first;
        this.flags = flags;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind at 2. Unlike the general constructor, flags comes last here, and changed is
     * ignored.
     */
    public SwitchLambda(ModifierNode first, ContextMenuColors second, Function1 third, int changed, int flags) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }
}
