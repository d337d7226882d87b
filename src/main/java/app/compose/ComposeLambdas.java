/*
 * Creates two shared composable blocks once, when the class is loaded, from a ThemedContentLambda
 * and a variant-0 UiLambda. It also provides an integer helper that picks an offset from a
 * position and a size.
 */
package app.compose;

import lambdas.ComposableBlock;

public abstract class ComposeLambdas {
    public static final ComposableBlock primaryLambda;
    public static final ComposableBlock secondaryLambda;

    static {
        ThemedContentLambda themedContent = new ThemedContentLambda();
        primaryLambda = new ComposableBlock(themedContent, false, -1571120048);
        UiLambda uiLambda = new UiLambda(0);
        secondaryLambda = new ComposableBlock(uiLambda, false, -1455401925);
    }

    /**
     * With position >= size it returns 0 if isLower, else size - position. For example,
     * isLower=false, offset=10, position=4, size=20 gives 10 - 4 = 6, while isLower=true with
     * offset=3 and the same position and size returns 3 unchanged.
     */
    public static final int clampOffset(final int offset, final int position, final int size, final boolean isLower) {
        if (position >= size) {
            if (isLower) {
                return 0;
            }
            return size - position;
        }
        if (!isLower ? position <= offset : size - position > offset) {
            if (!isLower) {
                return offset - position;
            }
        } else {
            if (isLower ? position > offset : size - position <= offset) {
                if (!isLower) {
                    return 0;
                }
                return size - position;
            }
            if (isLower) {
                return offset - position;
            }
        }
        return offset;
    }
}
