// Stand-in: kotlinx.collections.immutable.ImmutableList under its minified name.
package immutable;

import kotlinx.collections.immutable.ImmutableList;

public interface ItemList<E> extends ImmutableList<E> {}
