/*
 * Holds a slot target with its label, modifier, seed, flags and mask. When composition calls it
 * with a composer, it renders the target through SlotRenderer. Kind 0 treats the target as a
 * MaterialSlot, and any other kind treats it as SlotData.
 */
package app.ui2;

import base.UnitValue;
import composer.Composer;
import composer.ComposerHelpers;
import functions.Lambda2;
import modifiers.ModifierNode;
import painters.SlotData;
import vectors.MaterialSlot;

/** Delegates composition to MaterialSlot or SlotData renderers with captured config. */
public final class DelegatingComposeLambda implements Lambda2 {
    /**
     * 0 routes to renderMaterialSlot and every other value routes to renderSlot. The target must
     * be of the matching type, or the cast throws.
     */
    public final int kind;
    public final Object target;
    public final String label;
    public final ModifierNode modifier;
    public final long seed;
    public final int flags;
    public final int mask;

    /**
     * kind comes last in the argument list although it is stored first. It is fixed for the life
     * of the lambda.
     */
    public DelegatingComposeLambda(Object target, String label, ModifierNode modifier, long seed, int flags, int mask, int kind) {
        this.kind = kind;
        this.target = target;
        this.label = label;
        this.modifier = modifier;
        this.seed = seed;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        switch (this.kind) {
            case 0: {
                MaterialSlot slot = (MaterialSlot)this.target;
                Composer composerObj = (Composer)composer;
                ((Integer)changedValue).getClass();
                // The incoming changed value is only checked to be a non-null Integer. The flags
                // passed on are the stored flags with the lowest bit set, so stored 6 becomes 7
                // before updateChangedFlags; mask is passed unchanged.
                int updatedFlags = ComposerHelpers.updateChangedFlags(this.flags | 1);
                SlotRenderer.renderMaterialSlot(slot, this.label, this.modifier, this.seed, composerObj, updatedFlags, this.mask);
                return UnitValue.INSTANCE;
            }
            default: {
                SlotData slot = (SlotData)this.target;
                Composer composerObj = (Composer)composer;
                ((Integer)changedValue).getClass();
                int updatedFlags = ComposerHelpers.updateChangedFlags(this.flags | 1);
                SlotRenderer.renderSlot(slot, this.label, this.modifier, this.seed, composerObj, updatedFlags, this.mask);
                return UnitValue.INSTANCE;
            }
        }
    }
}
