/*
 * Shared RxJava predicate that passes a Number only when its long value is above zero, so 0 and
 * negative ids fail.
 */
package bookmarks;

import io.reactivex.rxjava3.functions.Predicate;

public final class PositiveLongPredicate implements Predicate {
    public static final PositiveLongPredicate INSTANCE = new PositiveLongPredicate();

    @Override
    public final boolean test(Object it) {
        return ((Number) it).longValue() > 0L;
    }
}
