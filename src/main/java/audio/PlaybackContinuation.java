/*
 * Holds the resume state for AudioService.runPlayback. t stores the value it is resumed with in
 * result, then calls runPlayback again with the service, null, 0 and itself.
 */
package audio;

import com.garvalix.labs.androidquran.service.AudioService;

import vi.c_2;

public final class PlaybackContinuation extends c_2 {
    public int savedInt;
    public int label;
    public Object result;
    public final AudioService service;

    public PlaybackContinuation(AudioService audioService, c_2 continuation) {
        super(continuation);
        this.service = audioService;
    }

    @Override  // vi.c_2
    public final Object t(Object value) {
        this.result = value;
        // sign bit tells the suspend function that it is being resumed
        this.label |= 0x80000000;
        return AudioService.runPlayback(this.service, null, 0, this);
    }
}
