/*
 * Pairs an Android Handler with the MediaHandler that DispatchTask reads, plus a mutable ready
 * flag.
 */
package dispatch;

import android.os.Handler;

import analytics.MediaHandler;

public final class HandlerBinding {
    public boolean ready;
    public final Handler handler;
    public final MediaHandler controller;

    public HandlerBinding(Handler handler, MediaHandler controller) {
        this.handler = handler;
        this.controller = controller;
    }
}
