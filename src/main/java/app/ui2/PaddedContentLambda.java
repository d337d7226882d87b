/*
 * Emits one layout node during composition. The node gets padding plus a clip to the
 * PaddingDefaults shape, a centered box measure policy, the current locals and a composite key
 * hash. The captured content then runs with the captured color and the current text style provided
 * as locals. When the composer reports nothing has changed, the whole group is skipped.
 */
package app.ui2;

import base.UnitValue;
import composer.Composer;
import composer.ComposerHelpers;
import composer.CompositionLocals;
import composer.ProvidedValue;
import content.ComposableContent;
import functions.Lambda2;
import graphics.ColorValue;
import layout.BoxMeasurePolicies;
import layout.ModifierFactory;
import layout.PaddingModifiers;
import locals.LocalKeys;
import measure.MeasurePolicy;
import modifiers.Alignments;
import modifiers.EmptyModifier;
import modifiers.ModifierChain;
import modifiers.ModifierNode;
import nodes.NodeConstructor;
import nodes.NodeDefaults;
import nodes.NodeSetters;
import nodes.NodeUpdater;
import runtime.NullChecks;
import text.TextStyleValue;
import updates.KeyedUpdates;

public final class PaddedContentLambda implements Lambda2 {
    public final float sizeDp;
    public final long colorValue;
    public final ComposableContent content;

    public PaddedContentLambda(float sizeDp, long colorValue, ComposableContent content) {
        this.sizeDp = sizeDp;
        this.colorValue = colorValue;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        Composer composer2 = (Composer)composer;
        int changed = ((Number)i).intValue();

        // Bit 0 of changed is passed through. The second argument is false only when the two low
        // bits equal 2: changed 2 gives false, while 3 or 0 gives true.
        if (composer2.shouldExecute(changed & 1, (changed & 3) != 2)) {
            float horizontalPadding = PaddingDefaults.horizontalPadding;
            float verticalPadding = PaddingDefaults.verticalPadding;
            float sizeDp = this.sizeDp;
            // sizeDp is the third padding value, after the horizontal and vertical defaults. The
            // clip is applied to the already padded modifier.
            ModifierNode modifierNode = ModifierFactory.clip(PaddingModifiers.padding(EmptyModifier.INSTANCE, horizontalPadding, verticalPadding, sizeDp, 8), PaddingDefaults.shape);

            MeasurePolicy measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignments.Center, false);
            int hash = ComposerHelpers.currentCompositeKeyHash(composer2);
            CompositionLocals localMap = composer2.currentLocals();
            ModifierNode modifier = ModifierChain.materialize(composer2, modifierNode);

            NodeDefaults.INSTANCE.getClass();
            NodeConstructor factory = NodeSetters.constructor;
            // A composer without an applier cannot build nodes, so invalidApplier is called, and
            // throw null ends the branch if that call returns.
            if (composer2.applier == null) {
                ComposerHelpers.invalidApplier();
                throw null;
            }
            composer2.startRestartGroup();
            // On first composition a new node is built with the factory. On recomposition the
            // existing node is reused and only updated by the setters below.
            if (composer2.inserting) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }

            ComposerHelpers.setValue(NodeSetters.setMeasurePolicy, composer2, measurePolicy);
            ComposerHelpers.setValue(NodeSetters.setLocals, composer2, localMap);
            NodeUpdater block = NodeSetters.setCompositeKeyHash;
            // The composite key hash is written only on insertion or when it differs from the
            // value in the next slot, so an unchanged recomposition skips that update.
            if (composer2.inserting || !NullChecks.areEqual(composer2.nextSlot(), hash)) {
                KeyedUpdates.updateIfChanged(hash, composer2, hash, block);
            }
            ComposerHelpers.setValue(NodeSetters.setModifier, composer2, modifier);

            // The text style is read here, in the caller's scope, and provided again to content
            // along with the color.
            TextStyleValue style = LocalAccessor.read(LocalKeys.context, composer2);

            ComposerHelpers.provideLocals(new ProvidedValue[] {
                    LocalDefaults.defaultLocalProvider.provides(new ColorValue(this.colorValue)),
                    TextKt.localProvider.provides(style)
            }, this.content, composer2, 8);

            // Closes the group opened by startRestartGroup. Without it, the composer's groups
            // would be left unbalanced.
            composer2.endGroup(true);
        } else {
            composer2.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
    }
}
