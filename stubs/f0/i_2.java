// Stand-in: Compose's InteractionSource under its minified name.
package f0;

import androidx.compose.foundation.interaction.InteractionSource;

public interface i_2 extends InteractionSource {}
