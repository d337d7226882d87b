package theme;

import app.view.util.m;

import app.ui2.j6_2;

import d3.q0_2;

import h3.k_2;

/**
 * Holds the fifteen text styles passed to j6_2.
 */
public abstract class TypographyDefaults {

    public static final j6_2 typography;

    static {
        // Label and title medium/small styles use this weight. All other styles use normalWeight.
        k_2 mediumWeight = k_2.t;
        // Every style shares 0L, 0 and 16645977. Only size, weight, spacing and line height
        // differ, for example 14 with line height 20.
        q0_2 labelLarge = new q0_2(0L, m.a0(14), mediumWeight, m.Z(0.1), 0, m.a0(20), 16645977);
        q0_2 labelMedium = new q0_2(0L, m.a0(12), mediumWeight, m.Z(0.5), 0, m.a0(16), 16645977);
        q0_2 labelSmall = new q0_2(0L, m.a0(11), mediumWeight, m.Z(0.5), 0, m.a0(16), 16645977);
        k_2 normalWeight = k_2.p;
        q0_2 bodyLarge = new q0_2(0L, m.a0(16), normalWeight, m.Z(0.5), 0, m.a0(24), 16645977);
        q0_2 bodyMedium = new q0_2(0L, m.a0(14), normalWeight, m.Z(0.25), 0, m.a0(20), 16645977);
        q0_2 bodySmall = new q0_2(0L, m.a0(12), normalWeight, m.Z(0.4), 0, m.a0(16), 16645977);
        // Zero spacing is given with m.a0(0), not m.Z.
        q0_2 headlineLarge = new q0_2(0L, m.a0(32), normalWeight, m.a0(0), 0, m.a0(40), 16645977);
        q0_2 headlineMedium = new q0_2(0L, m.a0(28), normalWeight, m.a0(0), 0, m.a0(36), 16645977);
        q0_2 headlineSmall = new q0_2(0L, m.a0(24), normalWeight, m.a0(0), 0, m.a0(32), 16645977);
        q0_2 displayLarge = new q0_2(0L, m.a0(57), normalWeight, m.Z(-0.25), 0, m.a0(64), 16645977);
        q0_2 displayMedium = new q0_2(0L, m.a0(45), normalWeight, m.a0(0), 0, m.a0(52), 16645977);
        q0_2 displaySmall = new q0_2(0L, m.a0(36), normalWeight, m.a0(0), 0, m.a0(44), 16645977);
        q0_2 titleLarge = new q0_2(0L, m.a0(22), normalWeight, m.a0(0), 0, m.a0(28), 16645977);
        q0_2 titleMedium = new q0_2(0L, m.a0(16), mediumWeight, m.Z(0.15), 0, m.a0(24), 16645977);
        q0_2 titleSmall = new q0_2(0L, m.a0(14), mediumWeight, m.Z(0.1), 0, m.a0(20), 16645977);

        // j6_2 takes arguments in display, headline, title, body, label order, not the declaration
        // order above. Keep this order when adding styles.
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
