// Stand-in: kotlin.jvm.functions.Function2 under its minified name.
package functions;

import kotlin.jvm.functions.Function2;

public interface BinaryFunction extends Function2<Object, Object, Object> {}
