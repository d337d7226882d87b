/*
 * Suspend lambda that tests whether a float is positive. invoke creates a fresh instance carrying
 * the number and runs its body at once, so no threshold is shared between calls.
 */
package app.flow;

import kotlin.Unit;

public final class ThresholdSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public float threshold;

    public ThresholdSuspendLambda(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        float floatValue = ((Number) value).floatValue();
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        // The Number argument is converted to float, and create stores it in the new instance's
        // threshold field.
        ThresholdSuspendLambda thresholdSuspendLambda = (ThresholdSuspendLambda) create(Float.valueOf(floatValue), continuation);
        return thresholdSuspendLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        ThresholdSuspendLambda thresholdSuspendLambda = new ThresholdSuspendLambda(2, continuation);
        thresholdSuspendLambda.threshold = ((Number) value).floatValue();
        return thresholdSuspendLambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result passed to the body is rethrown before the test runs.
        app.compose.support.ResultUtil.throwOnFailure(result);
        float threshold = this.threshold;
        // The test is strictly greater than zero: 0.5 gives TRUE, while 0.0, -0.0 and NaN give
        // FALSE.
        return Boolean.valueOf(threshold > 0.0f);
    }
}
