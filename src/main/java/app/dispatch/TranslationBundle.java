package app.dispatch;

import java.util.List;

import audio.AudioFileInfo;

/**
 * Keeps both references exactly as passed; neither the array nor the list is copied here.
 */
public final class TranslationBundle {
    public final AudioFileInfo[] audioFiles;
    public final Object items;

    public TranslationBundle(AudioFileInfo[] audioFiles, List items) {
        this.audioFiles = audioFiles;
        this.items = items;
    }
}
