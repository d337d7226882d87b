package theme;

import a2.e0_2;

/**
 * Color constants for the light and dark schemes. Each literal is 0xAARRGGBB with full alpha and
 * goes through e0_2.e. Fields and the static blocks below run in textual order.
 */
public abstract class ThemeColors {

    // Light scheme
    public static final long lightPrimary = e0_2.e(0xFF00696FL);
    /**
     * The "on" colors are the content colors drawn over the matching role. Change a pair together
     * so they keep their contrast.
     */
    public static final long lightOnPrimary = e0_2.e(0xFFFFFFFFL);
    public static final long lightPrimaryContainer = e0_2.e(0xFF79F5FFL);
    public static final long lightOnPrimaryContainer = e0_2.e(0xFF002022L);
    public static final long lightSecondary = e0_2.e(0xFF4A6365L);
    public static final long lightOnSecondary = e0_2.e(0xFFFFFFFFL);
    public static final long lightSecondaryContainer = e0_2.e(0xFFCCE8EAL);
    public static final long lightOnSecondaryContainer = e0_2.e(0xFF051F21L);
    public static final long lightTertiary = e0_2.e(0xFF4F5F7DL);
    public static final long lightOnTertiary = e0_2.e(0xFFFFFFFFL);
    public static final long lightTertiaryContainer = e0_2.e(0xFFD7E2FFL);
    public static final long lightOnTertiaryContainer = e0_2.e(0xFF0A1B36L);
    public static final long lightError = e0_2.e(0xFFBA1A1AL);
    public static final long lightErrorContainer = e0_2.e(0xFFFFDAD6L);
    public static final long lightOnError = e0_2.e(0xFFFFFFFFL);
    public static final long lightOnErrorContainer = e0_2.e(0xFF410002L);
    /**
     * Background and surface share one value in this scheme, as lightOnBackground and
     * lightOnSurface do.
     */
    public static final long lightBackground = e0_2.e(0xFFFAFDFCL);
    public static final long lightOnBackground = e0_2.e(0xFF191C1CL);
    public static final long lightSurface = e0_2.e(0xFFFAFDFCL);
    public static final long lightOnSurface = e0_2.e(0xFF191C1CL);
    public static final long lightSurfaceVariant = e0_2.e(0xFFDAE4E5L);
    public static final long lightOnSurfaceVariant = e0_2.e(0xFF3F4849L);
    public static final long lightOutline = e0_2.e(0xFF6F797AL);
    public static final long lightInverseOnSurface = e0_2.e(0xFFEFF1F1L);
    public static final long lightInverseSurface = e0_2.e(0xFF2D3131L);
    /**
     * Equals darkPrimary. The two schemes point at each other's primary, so change both together.
     */
    public static final long lightInversePrimary = e0_2.e(0xFF4DD9E4L);

    static {
        // Result unused
        e0_2.e(0xFF000000L);
    }

    /**
     * Same value as lightPrimary. Keep them in step.
     */
    public static final long lightSurfaceTint = e0_2.e(0xFF00696FL);
    public static final long lightSurfaceAlt = e0_2.e(0xFFFAF8F7L);

    // Dark scheme
    public static final long darkPrimary = e0_2.e(0xFF4DD9E4L);
    /**
     * darkOnPrimary, darkPrimaryContainer and darkOnPrimaryContainer reuse light-scheme hues
     * inverted in lightness. darkOnPrimaryContainer equals lightPrimaryContainer.
     */
    public static final long darkOnPrimary = e0_2.e(0xFF00363AL);
    public static final long darkPrimaryContainer = e0_2.e(0xFF004F54L);
    public static final long darkOnPrimaryContainer = e0_2.e(0xFF79F5FFL);
    public static final long darkSecondary = e0_2.e(0xFFB1CBCEL);
    public static final long darkOnSecondary = e0_2.e(0xFF1B3436L);
    public static final long darkSecondaryContainer = e0_2.e(0xFF324B4DL);
    public static final long darkOnSecondaryContainer = e0_2.e(0xFFCCE8EAL);
    public static final long darkTertiary = e0_2.e(0xFFB7C7EAL);
    public static final long darkOnTertiary = e0_2.e(0xFF21304CL);
    public static final long darkTertiaryContainer = e0_2.e(0xFF374764L);
    public static final long darkOnTertiaryContainer = e0_2.e(0xFFD7E2FFL);
    public static final long darkError = e0_2.e(0xFFFFB4ABL);
    public static final long darkErrorContainer = e0_2.e(0xFF93000AL);
    public static final long darkOnError = e0_2.e(0xFF690005L);
    public static final long darkOnErrorContainer = e0_2.e(0xFFFFDAD6L);
    /**
     * Equals darkSurface and darkInverseOnSurface. Changing one without the others breaks that
     * symmetry.
     */
    public static final long darkBackground = e0_2.e(0xFF191C1CL);
    public static final long darkOnBackground = e0_2.e(0xFFE0E3E3L);
    public static final long darkSurface = e0_2.e(0xFF191C1CL);
    public static final long darkOnSurface = e0_2.e(0xFFE0E3E3L);
    public static final long darkSurfaceVariant = e0_2.e(0xFF3F4849L);
    public static final long darkOnSurfaceVariant = e0_2.e(0xFFBEC8C9L);
    public static final long darkOutline = e0_2.e(0xFF899393L);
    public static final long darkInverseOnSurface = e0_2.e(0xFF191C1CL);
    public static final long darkInverseSurface = e0_2.e(0xFFE0E3E3L);
    /**
     * Equals lightPrimary, mirroring lightInversePrimary.
     */
    public static final long darkInversePrimary = e0_2.e(0xFF00696FL);

    static {
        // Result unused
        e0_2.e(0xFF000000L);
    }

    /**
     * Same value as darkPrimary.
     */
    public static final long darkSurfaceTint = e0_2.e(0xFF4DD9E4L);
    public static final long darkSurfaceAlt = e0_2.e(0xFF212121L);
}
