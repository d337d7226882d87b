/*
 * Builds fifteen text styles once, during class initialization, and stores them together in one
 * j6_2 in the static typography field. Each style is a q0_2 made from three sp values and either
 * mediumWeight or normalWeight. Its remaining arguments, 0L, 0 and 16645977, are the same for
 * every style.
 */
package theme;

import androidx.compose.ui.unit.TextUnitKt;

import app.ui2.j6_2;

import d3.q0_2;

import h3.k_2;

public abstract class TypographyDefaults {

    /**
     * Assigned only in the static block below, so it is set before any code can read it.
     */
    public static final j6_2 typography;

    static {
        // mediumWeight goes to the three label styles and to titleMedium and titleSmall.
        // titleLarge uses normalWeight, like the body, headline and display styles.
        k_2 mediumWeight = k_2.t;
        q0_2 labelLarge = new q0_2(0L, TextUnitKt.getSp(14), mediumWeight, TextUnitKt.getSp(0.1), 0, TextUnitKt.getSp(20), 16645977);
        q0_2 labelMedium = new q0_2(0L, TextUnitKt.getSp(12), mediumWeight, TextUnitKt.getSp(0.5), 0, TextUnitKt.getSp(16), 16645977);
        q0_2 labelSmall = new q0_2(0L, TextUnitKt.getSp(11), mediumWeight, TextUnitKt.getSp(0.5), 0, TextUnitKt.getSp(16), 16645977);
        k_2 normalWeight = k_2.p;
        q0_2 bodyLarge = new q0_2(0L, TextUnitKt.getSp(16), normalWeight, TextUnitKt.getSp(0.5), 0, TextUnitKt.getSp(24), 16645977);
        q0_2 bodyMedium = new q0_2(0L, TextUnitKt.getSp(14), normalWeight, TextUnitKt.getSp(0.25), 0, TextUnitKt.getSp(20), 16645977);
        q0_2 bodySmall = new q0_2(0L, TextUnitKt.getSp(12), normalWeight, TextUnitKt.getSp(0.4), 0, TextUnitKt.getSp(16), 16645977);
        // Zero spacing is given in whole sp, getSp(0), not getSp(0.0).
        q0_2 headlineLarge = new q0_2(0L, TextUnitKt.getSp(32), normalWeight, TextUnitKt.getSp(0), 0, TextUnitKt.getSp(40), 16645977);
        q0_2 headlineMedium = new q0_2(0L, TextUnitKt.getSp(28), normalWeight, TextUnitKt.getSp(0), 0, TextUnitKt.getSp(36), 16645977);
        q0_2 headlineSmall = new q0_2(0L, TextUnitKt.getSp(24), normalWeight, TextUnitKt.getSp(0), 0, TextUnitKt.getSp(32), 16645977);
        // displayLarge is the only style with a negative sp value, -0.25.
        q0_2 displayLarge = new q0_2(0L, TextUnitKt.getSp(57), normalWeight, TextUnitKt.getSp(-0.25), 0, TextUnitKt.getSp(64), 16645977);
        q0_2 displayMedium = new q0_2(0L, TextUnitKt.getSp(45), normalWeight, TextUnitKt.getSp(0), 0, TextUnitKt.getSp(52), 16645977);
        q0_2 displaySmall = new q0_2(0L, TextUnitKt.getSp(36), normalWeight, TextUnitKt.getSp(0), 0, TextUnitKt.getSp(44), 16645977);
        q0_2 titleLarge = new q0_2(0L, TextUnitKt.getSp(22), normalWeight, TextUnitKt.getSp(0), 0, TextUnitKt.getSp(28), 16645977);
        q0_2 titleMedium = new q0_2(0L, TextUnitKt.getSp(16), mediumWeight, TextUnitKt.getSp(0.15), 0, TextUnitKt.getSp(24), 16645977);
        q0_2 titleSmall = new q0_2(0L, TextUnitKt.getSp(14), mediumWeight, TextUnitKt.getSp(0.1), 0, TextUnitKt.getSp(20), 16645977);

        // j6_2 takes the styles by position, in display, headline, title, body, label order, which
        // differs from the order the locals are built in. Swapping two arguments silently swaps
        // styles, since every argument has type q0_2.
        typography = new j6_2(
                displayLarge,
                displayMedium,
                displaySmall,

                headlineLarge,
                headlineMedium,
                headlineSmall,

                titleLarge,
                titleMedium,
                titleSmall,

                bodyLarge,
                bodyMedium,
                bodySmall,

                labelLarge,
                labelMedium,
                labelSmall
        );
    }

}
