/*
 * Packs several small callbacks into one class, where the index fixed at construction selects the
 * behavior on each invoke and content supplies the wrapped work. Index 0 consumes a pointer change
 * and passes its offset on as two floats. Index 1 turns content's output into a saveable list.
 * Indices 2 and 3 provide a content alpha before composing a nested instance with index 5 or 4.
 * Index 4 then renders content with the secondary text style, and every other index uses the
 * primary style.
 */
package lessonview;

import composer.ClockProvider;
import composer.RectHolder;
import composer.UiComposer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import geometry.OffsetValue;

import graphics.RectConverter;
import graphics.UnitUtils;

import input.SemanticsOwner;

import java.util.ArrayList;
import java.util.List;

import lambdas.ComposableLambdaFactory;

import saving.SaveRegistry;
import saving.SaveScope;

import theme.AlphaLocals;
import theme.ButtonRenderer;
import theme.ColorLocals;
import theme.Palette;
import theme.PaletteLocals;
import theme.TextStyleLocals;
import theme.TextStyles;

public final class ComposeLambda implements Function2 {
    public final int index;
    public final Function2 content;

    public ComposeLambda(int index, Function2 content) {
        this.index = index;
        this.content = content;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.index) {
            case 0: {
                SemanticsOwner change = (SemanticsOwner) first;
                OffsetValue offsetValue = (OffsetValue) second;
                change.consume();
                // The offset packs x in the high 32 bits and y in the low 32 bits as raw float
                // bits; for packed 0x3F80000040000000 the callback gets x 1.0 and y 2.0.
                this.content.invoke(Float.intBitsToFloat((int) (offsetValue.packed >> 32)), Float.intBitsToFloat((int) (offsetValue.packed & 0xffffffff)));
                return Unit.INSTANCE;
            }
            case 1: {
                SaveScope scope = (SaveScope) first;
                List list2 = (List) this.content.invoke(scope, second);
                int size = list2.size();
                for (int i2 = 0; i2 < size; i2 += 1) {
                    Object obj = list2.get(i2);
                    // Null items are skipped. A non-null item is rejected only when the scope has
                    // a registry and that registry refuses it, and the message reports the item's
                    // index.
                    if (obj != null) {
                        SaveRegistry registry = scope.registry;
                        if ((registry != null) && (!registry.canBeSaved(obj))) {
                            throw new IllegalArgumentException("item at index " + i2 + " can't be saved: " + obj);
                        }
                    }
                }
                // An empty list saves as null, and a non-empty one is copied into a fresh
                // ArrayList.
                return list2.isEmpty() ? null : new ArrayList(list2);
            }
            case 2: {
                UiComposer composer = (UiComposer) first;
                int $changed = (Integer) second;
                if (composer.shouldRun($changed & 1, ($changed & 3) != 2)) {
                    RectHolder alphaLocal = AlphaLocals.contentAlpha;
                    long color = ((UnitUtils) composer.consume(ColorLocals.contentColor)).packed;
                    // The alpha depends on whether the content color's luminance matches the
                    // palette. A light palette with luminance above 0.5, or a dark one with
                    // luminance below 0.5, gets 1.0, and any other combination gets 0.87; for
                    // example, a light palette with a black content color gets 0.87.
                    ClockProvider.provide(alphaLocal.provide((((Palette) composer.consume(PaletteLocals.palette)).isLight() ? RectConverter.luminance(color) > 0.5 : RectConverter.luminance(color) < 0.5) ? 1.0F : 0.87F),
                            ComposableLambdaFactory.create(-1654653485, new ComposeLambda(5, this.content), composer), composer, 56);
                } else {
                    composer.skipRest();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                UiComposer composer = (UiComposer) first;
                int $changed = (Integer) second;
                if (composer.shouldRun($changed & 1, ($changed & 3) != 2)) {
                    RectHolder alphaLocal = AlphaLocals.contentAlpha;
                    long color = ((UnitUtils) composer.consume(ColorLocals.contentColor)).packed;
                    // Uses the same luminance test as index 2 with a lower pair of levels, 0.74
                    // when it passes and 0.6 when it fails, and the nested instance uses index 4.
                    ClockProvider.provide(alphaLocal.provide((((Palette) composer.consume(PaletteLocals.palette)).isLight() ? RectConverter.luminance(color) > 0.5 : RectConverter.luminance(color) < 0.5) ? 0.74F : 0.6F),
                            ComposableLambdaFactory.create(-2126650894, new ComposeLambda(4, this.content), composer), composer, 56);
                } else {
                    composer.skipRest();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                UiComposer composer = (UiComposer) first;
                int $changed = (Integer) second;
                if (composer.shouldRun($changed & 1, ($changed & 3) != 2)) {
                    // Renders content in the secondary style from the current text styles; this is
                    // the body that index 3 nests.
                    ButtonRenderer.render(((TextStyles) composer.consume(TextStyleLocals.styles)).secondaryStyle, this.content, composer, 0);
                } else {
                    composer.skipRest();
                }
                return Unit.INSTANCE;
            }
            default: {
                UiComposer composer = (UiComposer) first;
                int $changed = (Integer) second;
                if (composer.shouldRun($changed & 1, ($changed & 3) != 2)) {
                    // Reached for index 5, which index 2 nests, and for any other index outside 0
                    // to 4.
                    ButtonRenderer.render(((TextStyles) composer.consume(TextStyleLocals.styles)).primaryStyle, this.content, composer, 0);
                } else {
                    composer.skipRest();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
