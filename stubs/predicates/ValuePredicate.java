// Stand-in: RxJava 3's io.reactivex.rxjava3.functions.Predicate under its minified name.
package predicates;

import io.reactivex.rxjava3.functions.Predicate;

public interface ValuePredicate extends Predicate<Object> {}
