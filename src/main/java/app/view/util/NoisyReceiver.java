/*
 * Listens for the audio-becoming-noisy broadcast and sends handling to the playback dispatcher's
 * thread. It does this by posting a DispatchTask with action 0. That task pauses playback only
 * while the host still reports the receiver as registered. NoisyReceiverTask registers and
 * unregisters this receiver.
 */
package app.view.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.playback.PlayerListener;
import app.tasks.LooperHandler;

public final class NoisyReceiver extends BroadcastReceiver {
    public final LooperHandler dispatcher;
    public final PlayerListener listener;
    public final PlaybackHost host;

    public NoisyReceiver(PlaybackHost host, LooperHandler dispatcher, PlayerListener playbackListener) {
        this.host = host;
        this.dispatcher = dispatcher;
        this.listener = playbackListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other intent action is ignored. Calling equals on the constant also handles a null
        // action.
        if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
            DispatchTask task = new DispatchTask(0, this);
            this.dispatcher.post(task);
        }
    }
}
