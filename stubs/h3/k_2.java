// Stand-in: Compose's FontWeight under its minified name. That class is final, so this one holds a
// real weight; the file that uses it names t the medium weight and p the normal one.
package h3;

import androidx.compose.ui.text.font.FontWeight;

public final class k_2 {
    public static final k_2 t = new k_2(FontWeight.Companion.getMedium());
    public static final k_2 p = new k_2(FontWeight.Companion.getNormal());

    public final FontWeight weight;

    private k_2(FontWeight weight) {
        this.weight = weight;
    }
}
