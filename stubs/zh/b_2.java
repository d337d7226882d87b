// Stand-in: RxJava 3's io.reactivex.rxjava3.functions.Consumer under its minified name.
package zh;

import io.reactivex.rxjava3.functions.Consumer;

public interface b_2 extends Consumer<Object> {}
