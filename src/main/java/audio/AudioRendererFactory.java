/*
 * Builds the renderer array for the service's player: a single f0_2 made from the application
 * context, an n_2 created with false, a sink from a0_2, the given handler and the audioListener
 * argument. b does nothing with the renderer it is handed.
 */
package audio;

import android.content.Context;
import android.os.Handler;

import com.garvalix.labs.androidquran.service.AudioService;

import g5.n_2;

import g6.b1_2;
import g6.q_2;

import app.prefs.a0_2;
import app.prefs.d0_2;
import app.prefs.f0_2;

public final class AudioRendererFactory implements b1_2 {
    public final AudioService service;

    public AudioRendererFactory(AudioService audioService) {
        this.service = audioService;
    }

    @Override  // g6.b1_2
    public final g6.a_2[] a(Handler handler, q_2 videoListener, q_2 audioListener, q_2 textOutput, q_2 metadataOutput) {
        Context context = this.service.getApplicationContext();
        d0_2 audioSink = new a0_2(context).a();
        n_2 codecConfig = new n_2(context, false);
        f0_2 audioRenderer = new f0_2(context, codecConfig, handler, audioListener, audioSink);
        return new g6.a_2[]{audioRenderer};
    }

    @Override  // g6.b1_2
    public final void b(g6.a_2 renderer) {
    }
}
