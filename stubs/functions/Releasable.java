// Stand-in: kotlin.jvm.functions.Function0 under its minified name.
package functions;

import kotlin.jvm.functions.Function0;

public interface Releasable extends Function0<Object> {}
