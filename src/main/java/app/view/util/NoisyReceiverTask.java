/*
 * Registers or unregisters the host's NoisyReceiver on the host's context for the
 * audio-becoming-noisy broadcast. Action 0 registers it, and any other action unregisters it.
 */
package app.view.util;

import android.content.Context;
import android.content.IntentFilter;

public final class NoisyReceiverTask implements Runnable {

    public final int action;
    public final PlaybackHost owner;

    public NoisyReceiverTask(PlaybackHost playbackHost, int action) {
        this.action = action;
        this.owner = playbackHost;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PlaybackHost playbackHost;
        switch (this.action) {
            // Registers with a filter for the noisy action only, so the receiver is not called for
            // other intents.
            case 0:
                playbackHost = this.owner;
                Context context = (Context) playbackHost.context;
                NoisyReceiver noisyReceiver = (NoisyReceiver) playbackHost.receiver;
                IntentFilter intentFilter = new IntentFilter("android.media.AUDIO_BECOMING_NOISY");
                context.registerReceiver(noisyReceiver, intentFilter);
                return;
            // Every non-zero action unregisters the receiver. It must already be registered on
            // this same context.
            default:
                playbackHost = this.owner;
                ((Context) playbackHost.context).unregisterReceiver((NoisyReceiver) playbackHost.receiver);
                return;
        }
    }
}
