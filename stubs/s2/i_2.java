// Stand-in: Compose's DelegatableNode under its minified name.
package s2;

import androidx.compose.ui.node.DelegatableNode;

public interface i_2 extends DelegatableNode {}
