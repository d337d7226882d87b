/*
 * Holds a light and a dark color set built from ThemeColors values at class initialization, plus a
 * function that picks one of them by a dark-mode flag. The function pairs the chosen set with the
 * matching ThemeBrushes brush and hands both, with the caller's content, to t_2.b. Whether it
 * builds that content, reads the device configuration or skips depends on the change bits and on
 * calls into the passed composer. Afterwards it stores a j_2 holding the resolved flag on the
 * scope that composer returns.
 */
package theme;

import app.view.util.m;

import android.content.res.Configuration;

import app.ui2.y0_2;
import app.ui2.z0_2;

import e1.f_2;

import f1.q1_2;
import f1.r1_2;
import f1.s_2;
import f1.t_2;

import java.util.Arrays;

import app.util.j_2;

import n1.i_2;

import t2.h0_2;

public abstract class AppTheme {

    /** Light color scheme. */
    public static final y0_2 lightColors = z0_2.e(
            ThemeColors.lightPrimary,
            ThemeColors.lightOnPrimary,
            ThemeColors.lightPrimaryContainer,
            ThemeColors.lightOnPrimaryContainer,
            ThemeColors.lightInversePrimary,
            ThemeColors.lightSecondary,
            ThemeColors.lightOnSecondary,
            ThemeColors.lightSecondaryContainer,
            ThemeColors.lightOnSecondaryContainer,
            ThemeColors.lightTertiary,
            ThemeColors.lightOnTertiary,
            ThemeColors.lightTertiaryContainer,
            ThemeColors.lightOnTertiaryContainer,
            ThemeColors.lightBackground,
            ThemeColors.lightOnBackground,
            ThemeColors.lightSurface,
            ThemeColors.lightOnSurface,
            ThemeColors.lightSurfaceVariant,
            ThemeColors.lightOnSurfaceVariant,
            ThemeColors.lightSurfaceTint,
            ThemeColors.lightInverseSurface,
            ThemeColors.lightInverseOnSurface,
            ThemeColors.lightError,
            ThemeColors.lightOnError,
            ThemeColors.lightErrorContainer,
            ThemeColors.lightOnErrorContainer,
            ThemeColors.lightOutline,
            ThemeColors.lightSurfaceAlt,
            -134217728,
            65534
    );

    /** Dark color scheme. */
    public static final y0_2 darkColors = new y0_2(
            ThemeColors.darkPrimary,
            ThemeColors.darkOnPrimary,
            ThemeColors.darkPrimaryContainer,
            ThemeColors.darkOnPrimaryContainer,
            ThemeColors.darkInversePrimary,
            ThemeColors.darkSecondary,
            ThemeColors.darkOnSecondary,
            ThemeColors.darkSecondaryContainer,
            ThemeColors.darkOnSecondaryContainer,
            ThemeColors.darkTertiary,
            ThemeColors.darkOnTertiary,
            ThemeColors.darkTertiaryContainer,
            ThemeColors.darkOnTertiaryContainer,
            ThemeColors.darkBackground,
            ThemeColors.darkOnBackground,
            ThemeColors.darkSurface,
            ThemeColors.darkOnSurface,
            ThemeColors.darkSurfaceVariant,
            ThemeColors.darkOnSurfaceVariant,
            ThemeColors.darkSurfaceTint,
            ThemeColors.darkInverseSurface,
            ThemeColors.darkInverseOnSurface,
            ThemeColors.darkError,
            ThemeColors.darkOnError,
            ThemeColors.darkErrorContainer,
            ThemeColors.darkOnErrorContainer,
            ThemeColors.darkOutline,
            f_2.g,
            f_2.j,
            f_2.m,
            f_2.r,
            f_2.n,
            f_2.o,
            ThemeColors.darkSurfaceAlt,
            f_2.p,
            f_2.q,
            f_2.h,
            f_2.i,
            f_2.a,
            f_2.b,
            f_2.k,
            f_2.l,
            f_2.c,
            f_2.d,
            f_2.s,
            f_2.t,
            f_2.e,
            f_2.f
    );

    static {
        // The list is built but not kept
        m.k0(new String[]{"huawei", "lenovo", "tecno"});
    }

    public static final void ApplyTheme(
            boolean isDarkMode,
            n1.d_2 content, s_2 composer,
            int changed
    ) {
        composer.X(703693854);
        // Bit 0x02 is always forced on, so the second argument to composer.O is false only when
        // changed has bit 0x10 set and bit 0x01 clear. Traced: changed 0x10 gives dirty 0x12 and
        // false, while changed 0 gives dirty 0x02 and true.
        int dirty = changed | 2;
        if (composer.O(dirty & 1, (dirty & 0x13) != 0x12)) {
            composer.T();
            // The caller's isDarkMode survives only on this path, when bit 0 of changed is set and
            // composer.y() returns false. Otherwise it is replaced from the configuration.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
            } else {
                // Follow the system night mode
                final Configuration configuration = (Configuration) composer.j(h0_2.a);
                // 0x30 masks the night bits of uiMode and 0x20 means night mode is on. So uiMode
                // 0x21 gives dark, while 0x11 or an undefined 0x00 gives light.
                isDarkMode = ((configuration.uiMode & 0x30) == 0x20);
            }
            composer.q();

            // Colors and brush are chosen from the same flag, so the dark scheme is never paired
            // with the light brush.
            final y0_2 colors = !isDarkMode ? lightColors : darkColors;
            final ThemeBrush brush = isDarkMode ? ThemeBrushes.darkBrush : ThemeBrushes.lightBrush;

            // Brush, colors and content travel together in one d1.b_2 object wrapped by i_2.c. The
            // q1_2 array passed first is empty.
            t_2.b(
                    Arrays.copyOf(new q1_2[0], 0),
                    i_2.c(814864222, new d1.b_2(brush, colors, content, 12), composer), composer, 56);
        } else {
            composer.R();
        }
        // When composer.r() returns null nothing is stored. Otherwise scope.d gets a j_2 holding
        // the resolved isDarkMode, which may differ from the argument, together with content and
        // the original changed rather than dirty.
        final r1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new j_2(isDarkMode, content, changed);
        }

    }

}
