/*
 * Creates playback components by kind, for use through the InstanceProvider interface. Kinds 1, 2,
 * 3 and any unknown kind create a new object on each call, and unknown kinds build the same source
 * factory as kind 2. Kind 0 returns whatever ViewUtils gives for the audio manager. Kind 4 returns
 * one process-wide BandwidthMeter that is created lazily.
 */
package app.view.util;

import android.content.Context;

import app.extract.ExtractorSet;
import app.inject.InstanceProvider;
import app.playback.RendererSet;
import app.selector.DefaultSelector;
import app.shared.BandwidthMeter;
import app.source.SourceFactory;
import app.tables.TrackSelection;

import java.util.HashMap;

public final class ServiceFactory implements InstanceProvider {
    public final Context context;
    public final int kind;

    public ServiceFactory(Context contextHelper, int value) {
        this.kind = value;
        this.context = contextHelper;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                return ViewUtils.getAudioManager(this.context);
            case 1:
                return new RendererSet(this.context);
            case 2:
                return new SourceFactory(this.context, new ExtractorSet());
            case 3:
                return new DefaultSelector(this.context);
            case 4:
                Context appContext = this.context;
                TrackSelection trackSelection = BandwidthMeter.initialEstimates;
                BandwidthMeter meter;
                // Locking on the class makes the null check and the creation a single step, so
                // concurrent first calls construct only one meter.
                synchronized (BandwidthMeter.class) {
                    if (BandwidthMeter.singleton == null) {
                        Long unsetTime = -9223372036854775807L;
                        // A null context stays null. Otherwise the application context is stored
                        // instead of the caller's context.
                        Context applicationContext = appContext == null ? null : appContext.getApplicationContext();
                        HashMap map = new HashMap<>(8);
                        // Key 0 is seeded with 1,000,000. Every other listed key gets the same
                        // constant, Long.MIN_VALUE + 1.
                        map.put(0, 1000000L);
                        map.put(2, unsetTime);
                        map.put(3, unsetTime);
                        map.put(4, unsetTime);
                        map.put(5, unsetTime);
                        map.put(10, unsetTime);
                        map.put(9, unsetTime);
                        map.put(7, unsetTime);
                        BandwidthMeter.singleton = new BandwidthMeter(applicationContext, map);
                    }
                    meter = BandwidthMeter.singleton;
                }
                return meter;
            default:
                return new SourceFactory(this.context, new ExtractorSet());
        }
    }
}
