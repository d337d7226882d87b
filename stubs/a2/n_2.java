// Stand-in: Compose's ColorFilter under its minified name.
package a2;

import androidx.compose.ui.graphics.ColorFilter;

public class n_2 extends ColorFilter {
    public n_2(android.graphics.ColorFilter filter) {
        super(filter);
    }
}
