/*
 * Holds five packed long colors for a context menu and gives them value semantics. Equality
 * compares each color through ColorKt, while hashCode and toString walk the fields in declaration
 * order.
 */
package app.compose;

import graphics.ColorKt;

import helpers.HashKt;

/**
 * Colors for a context menu.
 */
public final class ContextMenuColors {

    /**
     * Colors are packed longs; equals, hashCode and toString read them only through ColorKt or
     * HashKt helpers.
     */
    public final long backgroundColor;
    public final long textColor;
    public final long iconColor;
    public final long disabledTextColor;
    public final long disabledIconColor;

    public ContextMenuColors(long backgroundColor, long textColor, long iconColor,
                             long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || !(o instanceof ContextMenuColors)) return false;
        ContextMenuColors that = (ContextMenuColors) o;
        return ColorKt.isEqualTo(backgroundColor, that.backgroundColor)
                && ColorKt.isEqualTo(textColor, that.textColor)
                && ColorKt.isEqualTo(iconColor, that.iconColor)
                && ColorKt.isEqualTo(disabledTextColor, that.disabledTextColor)
                && ColorKt.isEqualTo(disabledIconColor, that.disabledIconColor);
    }

    @Override
    public int hashCode() {
        // Seeds with the background hash times 31, then folds textColor, iconColor and
        // disabledTextColor in that order through HashKt.combine, passing 31 each time. The
        // disabledIconColor hash is added last without another multiply, so reordering these calls
        // changes the result.
        int result = HashKt.combine(HashKt.combine(HashKt.combine(ColorKt.hashOf(backgroundColor) * 31, 31, textColor), 31, iconColor), 31, disabledTextColor);
        return ColorKt.hashOf(disabledIconColor) + result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ContextMenuColors(backgroundColor=");
        // Each call gets one color and the label of the following field, which is why the final
        // color is appended on its own below.
        HashKt.appendColor(backgroundColor, builder, ", textColor=");
        HashKt.appendColor(textColor, builder, ", iconColor=");
        HashKt.appendColor(iconColor, builder, ", disabledTextColor=");
        HashKt.appendColor(disabledTextColor, builder, ", disabledIconColor=");
        return builder.append(ColorKt.toStringOf(disabledIconColor)).append(')').toString();
    }
}
