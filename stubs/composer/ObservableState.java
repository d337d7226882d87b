// Stand-in: Compose's MutableState under a renamed name.
package composer;

import androidx.compose.runtime.MutableState;

public interface ObservableState extends MutableState {}
