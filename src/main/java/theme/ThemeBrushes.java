package theme;

import a2.w_2;

import e0.x_2;

import f1.u2;

/**
 * Shared brushes and shape for the theme, picked by mode in AppTheme.
 */
public abstract class ThemeBrushes {
    // Solid-color brushes for the light and dark themes
    public static final ThemeBrush lightBrush = new ThemeBrush(w_2.b);
    public static final ThemeBrush darkBrush = new ThemeBrush(w_2.c);

    /**
     * Corner size 18 for rounded containers.
     */
    public static final u2 roundedShape = new u2(new x_2(18));

}
