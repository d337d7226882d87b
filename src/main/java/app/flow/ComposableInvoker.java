/*
 * Adapts seven composable calls, six numbered kinds plus a default, to one two-argument function
 * so that a call can be stored and run later with a composer and an integer. The constructor
 * captures two operands, the changed bits and the kind. invoke casts the operands to the types
 * that kind expects and forwards them with the composer and adjusted bits. Every branch returns
 * Unit.
 */
package app.flow;

import app.ui2.TextKt;

import button.ButtonRenderer;

import composable.ContentLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import layout.NodeLayout;

import modifier.ModifierNode;

import runtime.ClockProvider;
import runtime.Composer;
import runtime.ProvidedEntry;

import text.TextAppearance;

// Composable call whose target is picked by kind; flags are the caller's changed bits.
public final class ComposableInvoker implements Function2 {

    /**
     * Branch selector read on each invoke: 0 to 5 pick a named target, and any other value runs
     * the ButtonRenderer branch.
     */
    public final int kind;
    /**
     * Operands whose runtime types must fit kind; a mismatch surfaces only as a ClassCastException
     * when invoke runs, not at construction.
     */
    public final Object first;
    public final Object second;
    public final int flags;

    public ComposableInvoker(Object first, Object second, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object $composer, Object i) {
        switch (kind) {
            case 0: {
                final UnitState delegate = (UnitState) first;
                final Composer $composer2 = (Composer) $composer;
                ((Integer) i).intValue();
                // The integer argument was unboxed just above only as a cast check, so null or a
                // non-Integer fails there. The bits passed on come from the stored flags with the
                // lowest bit set before updateChangedFlags normalises them.
                int $changed = ClockProvider.updateChangedFlags(flags | 1);
                delegate.render(second, $composer2, $changed);
                break;
            }
            case 1: {
                ModifierNode delegate2 = (ModifierNode) first;
                final Function1 adapter2 = (Function1) second;
                Composer $composer3 = (Composer) $composer;
                ((Integer) i).intValue();
                int $changed2 = ClockProvider.updateChangedFlags(flags | 1);
                NodeLayout.layout(delegate2, adapter2, $composer3, $changed2);
                break;
            }
            case 2: {
                final TextAppearance events = (TextAppearance) first;
                ContentLambda mask = (ContentLambda) second;
                Composer $composer4 = (Composer) $composer;
                ((Integer) i).intValue();
                int $changed3 = ClockProvider.updateChangedFlags(flags | 1);
                TextKt.provideTextStyle(events, mask, $composer4, $changed3);
                break;
            }
            case 3: {
                ProvidedEntry event = (ProvidedEntry) first;
                Function2 function2 = (Function2) second;
                Composer $composer5 = (Composer) $composer;
                ((Integer) i).intValue();
                int $changed4 = ClockProvider.updateChangedFlags(flags | 1);
                ClockProvider.provide(event, function2, $composer5, $changed4);
                break;
            }
            case 4: {
                ProvidedEntry[] events2 = (ProvidedEntry[]) first;
                Function2 function3 = (Function2) second;
                Composer $composer6 = (Composer) $composer;
                ((Integer) i).intValue();
                int $changed5 = ClockProvider.updateChangedFlags(flags | 1);
                ClockProvider.provideAll(events2, function3, $composer6, $changed5);
                break;
            }
            case 5: {
                final ContentLambda mask2 = (ContentLambda) first;
                Composer $composer7 = (Composer) $composer;
                ((Integer) i).intValue();
                // Unlike every other branch, the lowest bit is ORed in after updateChangedFlags
                // instead of before, so it is set in the result whatever that call returns. Here
                // second is not a callee but the argument handed to the lambda.
                int $changed6 = ClockProvider.updateChangedFlags(flags) | 1;
                mask2.call(second, $composer7, $changed6);
                break;
            }
            default: {
                final TextAppearance spec = (TextAppearance) first;
                Function2 renderer = (Function2) second;
                Composer $composer8 = (Composer) $composer;
                ((Integer) i).intValue();
                int $changed7 = ClockProvider.updateChangedFlags(flags | 1);
                ButtonRenderer.render(spec, renderer, $composer8, $changed7);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
