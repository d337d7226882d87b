/*
 * Shared Rx consumer that logs each received Throwable through Timber at error level.
 */
package pageselect;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class ErrorLogger implements Consumer {

    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public void accept( Object t ) {
        // A non-Throwable argument fails here with ClassCastException before the null check runs.
        Throwable e = (Throwable) t;

        Intrinsics.checkNotNullParameter(e, "e");
        Timber.Forest.e(e);
    }
}
