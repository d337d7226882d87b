// Stand-in: kotlin.jvm.functions.Function3 under its minified name.
package functions;

import kotlin.jvm.functions.Function3;

public interface ComposeFunction3 extends Function3<Object, Object, Object, Object> {}
