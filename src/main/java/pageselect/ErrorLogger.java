package pageselect;

import al.c_2;

import kotlin.jvm.internal.Intrinsics;

import zh.b_2;

public final class ErrorLogger implements b_2 {

    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public void accept( Object t ) {
        // The cast is unchecked, so a non-Throwable argument throws ClassCastException.
        Throwable e = (Throwable) t;

        Intrinsics.checkNotNullParameter(e, "e");
        c_2.a.d(e);
    }
}
