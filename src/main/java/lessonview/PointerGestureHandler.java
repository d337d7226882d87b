/*
 * Sets up drag detection for a pointer input. The three callbacks are wrapped into drag callbacks
 * and handed, with the content source, to GestureDetection.detect.
 */
package lessonview;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import continuations.ContinuationHandle;

import kotlin.Unit;

import app.flow.MultiFunction1;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import gestures.DragCallbacks;
import gestures.GestureDefaults;
import gestures.GestureDetection;
import app.core.ProviderFactory;

import helpers.CallbackAdapter;

import input.ContentSource;

import ui.CoroutineSuspended;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public final Function2 content;
    public final Function0 onEvent;
    public final Function2 onDispose;

    public PointerGestureHandler(Function2 content, Function0 onEvent, Function2 onDispose) {
        this.content = content;
        this.onEvent = onEvent;
        this.onDispose = onDispose;
    }

    @Override
    public final Object invoke(ContentSource contentSource, ContinuationHandle continuation) {
        MultiFunction1 dragStart = new MultiFunction1(1, this.content);
        CallbackAdapter dragEnd = new CallbackAdapter(3, this.onEvent);
        // onDispose goes into ComposeLambda index 0, which consumes each pointer change and passes
        // its offset on as x and y floats.
        ComposeLambda dragHandler = new ComposeLambda(0, this.onDispose);
        float slopScale = GestureDefaults.slop;
        ProviderFactory providerFactory = new ProviderFactory(0);
        Object result = GestureDetection.detect(contentSource, new DragCallbacks(dragStart, dragEnd, providerFactory, dragHandler, null), continuation);
        // A suspended marker from detect is returned as is so that the caller suspends; any other
        // outcome becomes Unit.
        return result == CoroutineSuspended.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
