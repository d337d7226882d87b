/*
 * Defines the colors that AppTheme feeds into its light and dark schemes as the longs Color
 * returns, with the light fields first and the dark ones after. No field is computed from another.
 * Values shared between the schemes are repeated literals, so the two sets stay mirrored only
 * while each matching pair is edited together.
 */
package theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Color constants for the light and dark schemes. Each literal is 0xAARRGGBB with full alpha and
 * goes through Color(long). Fields and the static blocks below run in textual order.
 */
public abstract class ThemeColors {

    // Light scheme
    public static final long lightPrimary = ColorKt.Color(0xFF00696FL);
    /**
     * lightOnPrimary, lightOnSecondary, lightOnTertiary and lightOnError all use opaque white,
     * whereas the matching dark on-colors each have their own literal.
     */
    public static final long lightOnPrimary = ColorKt.Color(0xFFFFFFFFL);
    /**
     * Same literal as darkOnPrimaryContainer. Likewise the light secondary, tertiary and error
     * containers reappear as darkOnSecondaryContainer, darkOnTertiaryContainer and
     * darkOnErrorContainer.
     */
    public static final long lightPrimaryContainer = ColorKt.Color(0xFF79F5FFL);
    public static final long lightOnPrimaryContainer = ColorKt.Color(0xFF002022L);
    public static final long lightSecondary = ColorKt.Color(0xFF4A6365L);
    public static final long lightOnSecondary = ColorKt.Color(0xFFFFFFFFL);
    public static final long lightSecondaryContainer = ColorKt.Color(0xFFCCE8EAL);
    public static final long lightOnSecondaryContainer = ColorKt.Color(0xFF051F21L);
    public static final long lightTertiary = ColorKt.Color(0xFF4F5F7DL);
    public static final long lightOnTertiary = ColorKt.Color(0xFFFFFFFFL);
    public static final long lightTertiaryContainer = ColorKt.Color(0xFFD7E2FFL);
    public static final long lightOnTertiaryContainer = ColorKt.Color(0xFF0A1B36L);
    public static final long lightError = ColorKt.Color(0xFFBA1A1AL);
    public static final long lightErrorContainer = ColorKt.Color(0xFFFFDAD6L);
    public static final long lightOnError = ColorKt.Color(0xFFFFFFFFL);
    public static final long lightOnErrorContainer = ColorKt.Color(0xFF410002L);
    /**
     * lightBackground and lightSurface share one literal, as do lightOnBackground and
     * lightOnSurface. That second literal is also used for darkBackground, darkSurface and
     * darkInverseOnSurface.
     */
    public static final long lightBackground = ColorKt.Color(0xFFFAFDFCL);
    public static final long lightOnBackground = ColorKt.Color(0xFF191C1CL);
    public static final long lightSurface = ColorKt.Color(0xFFFAFDFCL);
    public static final long lightOnSurface = ColorKt.Color(0xFF191C1CL);
    public static final long lightSurfaceVariant = ColorKt.Color(0xFFDAE4E5L);
    /**
     * Same literal as darkSurfaceVariant.
     */
    public static final long lightOnSurfaceVariant = ColorKt.Color(0xFF3F4849L);
    public static final long lightOutline = ColorKt.Color(0xFF6F797AL);
    public static final long lightInverseOnSurface = ColorKt.Color(0xFFEFF1F1L);
    public static final long lightInverseSurface = ColorKt.Color(0xFF2D3131L);
    /**
     * Same literal as darkPrimary and darkSurfaceTint.
     */
    public static final long lightInversePrimary = ColorKt.Color(0xFF4DD9E4L);

    static {
        // Result unused
        ColorKt.Color(0xFF000000L);
    }

    /**
     * Same literal as lightPrimary and darkInversePrimary, so changing the primary hue means
     * editing all three.
     */
    public static final long lightSurfaceTint = ColorKt.Color(0xFF00696FL);
    public static final long lightSurfaceAlt = ColorKt.Color(0xFFFAF8F7L);

    // Dark scheme
    public static final long darkPrimary = ColorKt.Color(0xFF4DD9E4L);
    public static final long darkOnPrimary = ColorKt.Color(0xFF00363AL);
    public static final long darkPrimaryContainer = ColorKt.Color(0xFF004F54L);
    public static final long darkOnPrimaryContainer = ColorKt.Color(0xFF79F5FFL);
    public static final long darkSecondary = ColorKt.Color(0xFFB1CBCEL);
    public static final long darkOnSecondary = ColorKt.Color(0xFF1B3436L);
    public static final long darkSecondaryContainer = ColorKt.Color(0xFF324B4DL);
    public static final long darkOnSecondaryContainer = ColorKt.Color(0xFFCCE8EAL);
    public static final long darkTertiary = ColorKt.Color(0xFFB7C7EAL);
    public static final long darkOnTertiary = ColorKt.Color(0xFF21304CL);
    public static final long darkTertiaryContainer = ColorKt.Color(0xFF374764L);
    public static final long darkOnTertiaryContainer = ColorKt.Color(0xFFD7E2FFL);
    public static final long darkError = ColorKt.Color(0xFFFFB4ABL);
    public static final long darkErrorContainer = ColorKt.Color(0xFF93000AL);
    public static final long darkOnError = ColorKt.Color(0xFF690005L);
    public static final long darkOnErrorContainer = ColorKt.Color(0xFFFFDAD6L);
    public static final long darkBackground = ColorKt.Color(0xFF191C1CL);
    /**
     * darkOnBackground, darkOnSurface and darkInverseSurface share one literal.
     */
    public static final long darkOnBackground = ColorKt.Color(0xFFE0E3E3L);
    public static final long darkSurface = ColorKt.Color(0xFF191C1CL);
    public static final long darkOnSurface = ColorKt.Color(0xFFE0E3E3L);
    public static final long darkSurfaceVariant = ColorKt.Color(0xFF3F4849L);
    public static final long darkOnSurfaceVariant = ColorKt.Color(0xFFBEC8C9L);
    public static final long darkOutline = ColorKt.Color(0xFF899393L);
    public static final long darkInverseOnSurface = ColorKt.Color(0xFF191C1CL);
    public static final long darkInverseSurface = ColorKt.Color(0xFFE0E3E3L);
    public static final long darkInversePrimary = ColorKt.Color(0xFF00696FL);

    static {
        // Result unused
        ColorKt.Color(0xFF000000L);
    }

    /**
     * Matches darkPrimary, just as lightSurfaceTint matches lightPrimary.
     */
    public static final long darkSurfaceTint = ColorKt.Color(0xFF4DD9E4L);
    /**
     * AppTheme passes lightSurfaceAlt right after lightOutline, but places darkSurfaceAlt among
     * f_2 fields in darkColors. The two alternates therefore do not sit in matching argument
     * positions.
     */
    public static final long darkSurfaceAlt = ColorKt.Color(0xFF212121L);
}
