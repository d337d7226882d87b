/*
 * Forwards k_2 callback overrides straight to AudioService playback methods. It keeps no state
 * beyond the service reference, so each callback acts on the service at once.
 */
package audio;

import android.support.v4.media.session.k_2;

import com.garvalix.labs.androidquran.service.AudioService;

public final class AudioSessionCallback extends k_2 {
    public final AudioService service;

    public AudioSessionCallback(AudioService audioService) {
        super(0);
        this.service = audioService;
    }

    @Override  // android.support.v4.media.session.k_2
    public final void E() {
        this.service.skipToNext();
    }

    @Override  // android.support.v4.media.session.k_2
    public final void H() {
        this.service.skipToPrevious();
    }

    @Override  // android.support.v4.media.session.k_2
    public final void L() {
        // Stop requests from the session always pass false to AudioService.stop.
        this.service.stop(false);
    }

    @Override  // android.support.v4.media.session.k_2
    public final void j() {
        this.service.play();
    }

    @Override  // android.support.v4.media.session.k_2
    public final void m() {
        this.service.pause();
    }
}
