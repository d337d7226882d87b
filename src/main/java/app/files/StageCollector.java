/*
 * Adapts an upstream flow builder by wrapping each downstream collector in a SuspendStateMachine
 * before collecting. stage, fixed at construction, picks the machine's kind: stages 0 to 6 map to
 * kinds 3, 4, 5, 8, 10, 15 and 16, and any other stage maps to 18. The upstream does the actual
 * collection; this class only chooses the wrapper and normalizes what collect returns.
 */
package app.files;

import coroutines.Continuation;

import app.dispatch.SuspendStateMachine;

import streams.Flow;
import streams.FlowBuilder;

import suspension.CoroutineSuspended;

import units.UnitValue;

public final class StageCollector implements FlowBuilder 
{
    /**
     * Upstream whose collect is called once per call here, always with the wrapped collector in
     * place of the original.
     */
    public final FlowBuilder flow;
    /**
     * Values above 6, and negative values, all take the default branch.
     */
    public final int stage;
    
    public StageCollector(FlowBuilder flow, int stage)
    {
        this.stage = stage;
        this.flow = flow;
    }
    
    // Each stage wraps the collector in a state machine of its own kind; a
    // suspended upstream is passed through, anything else completes with Unit.
    @Override
    public final Object collect(Flow collector, Continuation continuation)
    {
        Object unit;
        Object outcome;
        switch (stage) 
        {
            
            case 0 : 
                // Example: stage 0 wraps the collector as kind 3; if upstream collect finishes
                // without suspending, its value is dropped and Unit returned.
                SuspendStateMachine willLeave = new SuspendStateMachine(collector, 3);
                // Passing continuation on unchanged lets the upstream suspend the caller directly;
                // the suspension marker is then returned as is.
                outcome = this.flow.collect(willLeave, continuation);
                if (outcome != CoroutineSuspended.COROUTINE_SUSPENDED) {
                    unit = UnitValue.INSTANCE;
                } else {
                    unit = outcome;
                }
                return unit;
            case 1 : 
                SuspendStateMachine didLeave = new SuspendStateMachine(collector, 4);
                outcome = this.flow.collect(didLeave, continuation);
                if (outcome != CoroutineSuspended.COROUTINE_SUSPENDED) {
                    unit = UnitValue.INSTANCE;
                } else {
                    unit = outcome;
                }
                return unit;
            case 2 : 
                SuspendStateMachine willEnter = new SuspendStateMachine(collector, 5);
                outcome = this.flow.collect(willEnter, continuation);
                if (outcome != CoroutineSuspended.COROUTINE_SUSPENDED) {
                    unit = UnitValue.INSTANCE;
                } else {
                    unit = outcome;
                }
                return unit;
            case 3 : 
                // Stage 3 uses kind 8, not 6; the kinds are not consecutive, so the mapping has to
                // be kept case by case.
                SuspendStateMachine backstack = new SuspendStateMachine(collector, 8);
                outcome = this.flow.collect(backstack, continuation);
                if (outcome != CoroutineSuspended.COROUTINE_SUSPENDED) {
                    unit = UnitValue.INSTANCE;
                } else {
                    unit = outcome;
                }
                return unit;
            case 4 : 
                SuspendStateMachine didEnter = new SuspendStateMachine(collector, 10);
                outcome = this.flow.collect(didEnter, continuation);
                if (outcome != CoroutineSuspended.COROUTINE_SUSPENDED) {
                    unit = UnitValue.INSTANCE;
                } else {
                    unit = outcome;
                }
                return unit;
            case 5 : 
                SuspendStateMachine back = new SuspendStateMachine(collector, 15);
                outcome = this.flow.collect(back, continuation);
                if (outcome != CoroutineSuspended.COROUTINE_SUSPENDED) {
                    unit = UnitValue.INSTANCE;
                } else {
                    unit = outcome;
                }
                return unit;
            case 6 : 
                SuspendStateMachine resume = new SuspendStateMachine(collector, 16);
                outcome = this.flow.collect(resume, continuation);
                if (outcome != CoroutineSuspended.COROUTINE_SUSPENDED) {
                    unit = UnitValue.INSTANCE;
                } else {
                    unit = outcome;
                }
                return unit;
            // Any stage not matched above, for example 7 or -1, wraps with kind 18.
            default : 
                SuspendStateMachine request = new SuspendStateMachine(collector, 18);
                outcome = this.flow.collect(request, continuation);
                if (outcome != CoroutineSuspended.COROUTINE_SUSPENDED) {
                    unit = UnitValue.INSTANCE;
                } else {
                    unit = outcome;
                }
                return unit;
        }
    }
}
