// Stand-in: Compose's TwoWayConverter under a renamed name.
package app.flow;

import androidx.compose.animation.core.TwoWayConverter;

public interface ValueConverter extends TwoWayConverter {}
