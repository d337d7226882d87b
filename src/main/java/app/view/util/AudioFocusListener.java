/*
 * Reacts to audio-focus changes reported by Android by updating the shared AudioFocusManager. Each
 * focus change is turned into a focus-gain value and a state, and full loss also abandons focus.
 * The switch cases are the standard AudioManager focus codes: transient loss that can duck (-3),
 * transient loss (-2), loss (-1) and gain (1).
 */
package app.view.util;

import android.media.AudioManager;

import app.flow.LogHelper;
import app.media.AudioAttrs;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final AudioFocusManager manager;

    public AudioFocusListener(AudioFocusManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // Dereferences the manager so that a null manager fails here with a NullPointerException
        // before any case runs.
        this.manager.getClass();
        switch (focusChange) {
            case -3:
                AudioAttrs attributes = this.manager.focusRequest;
                // Ducking only gets its own state when no request is stored or its content type is
                // not 1. Otherwise it falls through and is handled like a transient loss.
                if (attributes == null || attributes.contentType != 1) {
                    this.manager.setState(4);
                    return;
                }
                // falls through
            case -2:
                AudioFocusManager pausedManager = this.manager;
                pausedManager.setFocusGain(0);
                pausedManager.setState(3);
                return;
            // On permanent loss the gain is set to -1 and focus is abandoned before the state
            // changes, so the new state is set with no request held.
            case -1:
                AudioFocusManager lostManager = this.manager;
                lostManager.setFocusGain(-1);
                lostManager.abandonFocus();
                lostManager.setState(1);
                return;
            case 1:
                AudioFocusManager gainedManager = this.manager;
                gainedManager.setState(2);
                gainedManager.setFocusGain(1);
                return;
            default:
                LogHelper.logFormatted("Unknown focus change type: ", focusChange, "AudioFocusManager");
                return;
        }
    }
}
