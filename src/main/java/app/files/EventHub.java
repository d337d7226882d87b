/*
 * Event channel that replays the latest event to new collectors and drops the oldest buffered
 * event instead of suspending emitters.
 */
package app.files;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class EventHub 
{
    public final MutableSharedFlow<Object> events;
    
    public EventHub()
    {
        this.events = SharedFlowKt.MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST);
    }
}
