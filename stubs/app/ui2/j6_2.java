// Stand-in: Material 3's Typography under its minified name. Its styles are the stand-in TextStyles
// (d3.q0_2), so it is plain: it holds the fifteen styles in the order given.
package app.ui2;

import d3.q0_2;

import java.util.Arrays;
import java.util.List;

public final class j6_2 {
    public final List<q0_2> styles;

    public j6_2(q0_2 displayLarge, q0_2 displayMedium, q0_2 displaySmall, q0_2 headlineLarge, q0_2 headlineMedium,
                q0_2 headlineSmall, q0_2 titleLarge, q0_2 titleMedium, q0_2 titleSmall, q0_2 bodyLarge,
                q0_2 bodyMedium, q0_2 bodySmall, q0_2 labelLarge, q0_2 labelMedium, q0_2 labelSmall) {
        this.styles = Arrays.asList(displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium,
                headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall,
                labelLarge, labelMedium, labelSmall);
    }
}
