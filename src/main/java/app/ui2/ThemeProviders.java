/*
 * Provides theme values to composed content. ProvideAppTheme supplies six values (color scheme,
 * extras through defaultProvider, indication config, shapes, cached selection colors and
 * typography) to content. ProvideAppThemeDefault reads extras from defaultProvider and, unless it
 * takes the skip path, shapes from ThemeShapesLocal, then delegates. Both register a recompose
 * lambda that holds their arguments so they can be called again.
 */
package app.ui2;

public abstract class ThemeProviders {
    public static final f1.u2 defaultProvider;

    static {
        j9.a_2.N(new a0.w1_2(16));
        defaultProvider = new f1.u2(new a0.w1_2(17));
    }

    public static final void ProvideAppTheme(ColorScheme colorScheme, ThemeExtras themeExtras, ThemeShapes shapes, ThemeTypography typography, n1.d_2 content, f1.s_2 composer, int i) {
        composer.X(904511636);
        // Each argument adds two bits only when the caller left its slot in i unset: with i 0,
        // composer.f(colorScheme) true gives 4 and false gives 2; masks 48, 384, 3072 and 24576 do
        // the same for the next four arguments.
        int i2 = (i & 6) == 0 ? (composer.f(colorScheme) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            i2 |= composer.f(themeExtras) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.f(shapes) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.f(typography) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.h(content) ? 16384 : 8192;
        }
        if (composer.O(i2 & 1, (i2 & 9363) != 9362)) {
            composer.T();
            if ((i & 1) != 0 && !composer.y()) {
                composer.R();
            }
            composer.q();
            ColorIndicationConfig indicationConfig = SizeDefaults.a(7);
            long j = colorScheme.a;
            boolean colorChanged = composer.e(j);
            Object cached = composer.L();
            // Selection colors are rebuilt only when colorScheme.a changed or nothing is cached
            // yet (f1.n_2.a); the second color is a2.w_2.b(0.4f, j) on the same value.
            if (colorChanged || cached == f1.n_2.a) {
                cached = new y0.y0_2(j, a2.w_2.b(0.4f, j));
                composer.g0(cached);
            }
            y0.y0_2 selectionColors = (y0.y0_2) cached;
            f1.q1_2[] providedValueArr = {ColorSchemeKey.a.a(colorScheme), defaultProvider.a(themeExtras), c0.w0_2.a.a(indicationConfig), ThemeShapesLocal.a.a(shapes), y0.z0_2.a.a(selectionColors), TypographyLocal.a.a(typography)};
            f1.t_2.b(providedValueArr, n1.i_2.c(-1750539308, new ThemeContentLambda(2, typography, content), composer), composer, 56);
        } else {
            composer.R();
        }
        f1.r1_2 recomposeScope = composer.r();
        if (recomposeScope != null) {
            recomposeScope.d = new a0.x1_2(colorScheme, themeExtras, shapes, typography, content, i, 1);
        }
    }

    public static final void ProvideAppThemeDefault(ColorScheme colorScheme, ThemeShapes shapes, ThemeTypography typography, n1.d_2 content, f1.s_2 composer, int i) {
        composer.X(-449719819);
        int dirty = (composer.f(colorScheme) ? 4 : 2) | i | 16 | (composer.h(content) ? 2048 : 1024);
        ThemeShapes resolvedShapes;
        if (composer.O(dirty & 1, (dirty & 1171) != 1170)) {
            composer.T();
            int dirty2;
            if ((i & 1) != 0 && !composer.y()) {
                composer.R();
                // -113 clears bits 16, 32 and 64.
                dirty2 = dirty & -113;
                resolvedShapes = shapes;
            } else {
                resolvedShapes = (ThemeShapes) composer.j(ThemeShapesLocal.a);
                dirty2 = dirty & -113;
            }
            composer.q();
            // Flags for the delegate: (dirty2 & 14) keeps the colorScheme bits, 3072 marks
            // typography, and the shift by 3 moves content's 2048 or 1024 to 16384 or 8192.
            ProvideAppTheme(colorScheme, (ThemeExtras) composer.j(defaultProvider), resolvedShapes, typography, content, composer, (dirty2 & 14) | 3072 | ((dirty2 << 3) & 57344));
        } else {
            composer.R();
            resolvedShapes = shapes;
        }
        f1.r1_2 recomposeScope = composer.r();
        if (recomposeScope != null) {
            // The recompose lambda is built with resolvedShapes rather than the shapes argument.
            recomposeScope.d = new QuranContentLambda(colorScheme, resolvedShapes, typography, content, i, 0);
        }
    }
}
