/*
 * Keeps a list of composable blocks and draws them inside one restart group. addLambda wraps each
 * function in a ScreenLambda of variant 0, and renderAll calls every stored block in insertion
 * order with the same colors, the same composer and the colors change bits.
 */
package app.compose;

import kotlin.jvm.functions.Function3;
import functions.Function2;
import kotlin.jvm.functions.Function0;

import lambdas.ComposableBlock;

import material.RecomposeLambda;

import runtime.ComposeEffect;
import runtime.Composer;

import snapshots.LambdaList;

/**
 * Manages a list of composable lambdas and renders them all.
 */
public final class LambdaRenderer {

    public final LambdaList lambdas = new LambdaList();

    /**
     * Adds a composable lambda to be rendered.
     */
    public static void addLambda(LambdaRenderer renderer, final Function2 lambda, ComposableBlock original, Function0 releasable, int mask) {
        // Bit 8 of mask drops the passed block, so the wrapper sees null as its third capture.
        if ((mask & 8) != 0) {
            original = null;
        }
        renderer.lambdas.add(new ComposableBlock(new ScreenLambda(lambda, renderer, original, releasable, 0), true, -1789283891));
    }

    /**
     * Renders all registered lambdas.
     */
    public final void renderAll(ContextMenuColors colors, Composer composer, int changed) {
        composer.startRestartGroup(-798501095);
        // Bits 4 or 2 mark colors as changed or same, and 32 or 16 do the same for this renderer;
        // only the colors bits (dirty & 14) are forwarded to each block.
        int dirty = changed | (composer.changed(colors) ? 4 : 2) | (composer.changed(this) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            LambdaList list = this.lambdas;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                ((Function3) list.get(i)).invoke(colors, composer, dirty & 14);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ComposeEffect effect = composer.endRestartGroup();
        if (effect != null) {
            effect.block = new RecomposeLambda(this, colors, changed, 2);
        }
    }
}
