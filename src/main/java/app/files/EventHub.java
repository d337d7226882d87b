package app.files;

import channels.OverflowPolicy;

import streams.FlowCollectorBase;
import streams.FlowUtils;

/**
 * Holds a shared event stream for broadcasting to collectors.
 */
public final class EventHub 
{
    public final FlowCollectorBase events;
    
    public EventHub()
    {
        // Replay and buffer of one each; when the buffer is full the oldest event is dropped, so
        // emitters never wait.
        this.events = FlowUtils.createShared(1, 1, OverflowPolicy.DROP_OLDEST);
    }
}
