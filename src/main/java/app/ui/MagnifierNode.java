/*
 * Drives a platform magnifier over a source point. k0 records layout coordinates in
 * sourceCenterState, and updateCenter combines sourceCenter with getSize into currentCenter.
 * updateCenter also creates the magnifier through magnifierFactory on demand and positions it, and
 * updatePosition reports size changes to onSizeChanged. q0 runs V and starts ae.f_2 with a channel
 * that each G call signals after drawing. B publishes currentCenter under
 * MagnifierDefaults.positionInRootKey, and s0 dismisses the magnifier.
 */
package app.ui;

import android.view.View;
import kotlin.Unit;

public final class MagnifierNode extends t1.q_2 implements s2.n_2, s2.m, s2.r1_2, s2.e1_2 {
    public MagnifierNode(c1.p_2 sourceCenter, y0.v0_2 onSizeChanged, MagnifierFactory magnifierFactory) {
        super();
        this.sourceCenter = sourceCenter;
        this.onSizeChanged = onSizeChanged;
        this.magnifierFactory = magnifierFactory;
        f1.h_2 policy = f1.h_2.r;
        // Holds null until k0 stores coordinates; MagnifierSizeAction's default case reads it.
        f1.h1_2 state = new f1.h1_2(null, policy);
        this.sourceCenterState = state;
        // 9205357640488583168L packs two NaN floats: an unspecified offset
        this.currentCenter = 9205357640488583168L;
    }
    @Override
    public final boolean v() {
        return false;
    }
    @Override
    public final void q0() {
        // V hands an updateCenter action to s2.k_2.r before the channel and the job exist.
        V();
        tj.e_2 channel = a6.m.c(0, 7, null);
        this.updateJob = channel;
        rj.w_2 receiver = m0();
        ae.f_2 updateContentJob = new ae.f_2(this, null, 5);
        // UNDISPATCHED starts ae.f_2 in the calling thread and runs it up to its first suspension.
        rj.y_2.w(receiver, null, rj.x_2.UNDISPATCHED, updateContentJob, 1);
    }
    @Override
    public final void s0() {
        Magnifier magnifier = this.magnifier;
        if (magnifier!=null) {
            ((PlatformMagnifier) magnifier).b();
        }
        // Dropping the reference makes the next updateCenter create a fresh magnifier.
        this.magnifier = null;
    }
    @Override
    public final boolean g() {
        return true;
    }
    @Override
    public final void G(s2.g0_2 drawScope) {
        // Content is drawn first; the channel is signalled only once q0 has created it.
        drawScope.a();
        tj.u_2 updateJob = this.updateJob;
        if (updateJob!=null) {
            updateJob.i(Unit.INSTANCE);
        }
    }
    /**
     * Builds the derived state from MagnifierSizeAction case 2 on the first call and reuses it
     * afterwards. The value is the stored coordinates' N(0), or the unspecified offset while no
     * coordinates are stored.
     */
    public final long getSize() {
        f1.f0_2 sizeState = this.sizeState;
        if (sizeState==null) {
            MagnifierSizeAction magnifierSizeAction = new MagnifierSizeAction(this, 2);
            this.sizeState = f1.t_2.p(magnifierSizeAction);
        }
        sizeState = this.sizeState;
        return sizeState!=null ? ((z1.b_2) sizeState.getValue()).a : 9205357640488583168L;
    }
    @Override
    public final void k0(s2.a1_2 coordinates) {
        this.sourceCenterState.setValue(coordinates);
    }
    @Override
    public final boolean g0() {
        return false;
    }
    @Override
    public final void V() {
        MagnifierSizeAction magnifierSizeAction = new MagnifierSizeAction(this, 0);
        s2.k_2.r(this, magnifierSizeAction);
    }
    @Override
    public final void B(a3.x_2 x2) {
        MagnifierSizeAction magnifierSizeAction = new MagnifierSizeAction(this, 1);
        // The key gets an action rather than a value, so each read returns currentCenter as it is
        // at that moment.
        x2.a(MagnifierDefaults.positionInRootKey, magnifierSizeAction);
    }
    @Override
    public final void y() {
    }
    /**
     * The old magnifier is dismissed first. View and density are looked up only when not already
     * cached, then kept for later calls.
     */
    public final void recreateMagnifier() {
        Magnifier previousMagnifier = this.magnifier;
        if (previousMagnifier!=null) {
            ((PlatformMagnifier) previousMagnifier).b();
        }
        View currentView = this.view;
        if (currentView==null) {
            currentView = s2.k_2.x(this);
        }
        this.view = currentView;
        p3.c_2 currentDensity = this.density;
        if (currentDensity==null) {
            currentDensity = s2.k_2.v(this).M;
        }
        this.density = currentDensity;
        Magnifier magnifier = this.magnifierFactory.b(currentView, currentDensity);
        this.magnifier = magnifier;
        updatePosition();
    }
    public final void updateCenter() {
        p3.c_2 currentDensity = this.density;
        if (currentDensity==null) {
            currentDensity = s2.k_2.v(this).M;
            this.density = currentDensity;
        }
        long sourceCenter = ((z1.b_2) this.sourceCenter.b(currentDensity)).a;
        // The mask clears each half's sign bit, so an unspecified offset matches whatever sign its
        // NaN halves carry.
        long mask = 9223372034707292159L;
        long unspecifiedValue = 9205357640488583168L;
        // If either the source or the size is unspecified, the center becomes unspecified and the
        // magnifier is dismissed but kept.
        if ((mask & sourceCenter)==unspecifiedValue  ||  (mask & getSize())==unspecifiedValue) {
            unspecifiedValue = 9205357640488583168L;
            this.currentCenter = unspecifiedValue;
            Magnifier magnifier = this.magnifier;
            if (magnifier!=null) {
                ((PlatformMagnifier) magnifier).b();
            }
        }
        else {
            this.currentCenter = z1.b_2.f(getSize(), sourceCenter);
            // The magnifier is created here only when a real center exists.
            if (this.magnifier==null) {
                recreateMagnifier();
            }
            Magnifier magnifier2 = this.magnifier;
            if (magnifier2!=null) {
                // The second argument is always the unspecified offset.
                magnifier2.a(this.currentCenter, 9205357640488583168L);
            }
            updatePosition();
        }
    }
    public final void updatePosition() {
        p3.c_2 currentDensity;
        Magnifier magnifier = this.magnifier;
        if (magnifier!=null  &&  (currentDensity = this.density)!=null) {
            long size = ((PlatformMagnifier) magnifier).c();
            p3.l_2 previousSize = this.lastSize;
            // When a0.j_2.F accepts lastSize and its value equals the magnifier's current size,
            // onSizeChanged is not called again.
            if (a0.j_2.F(previousSize)  &&  size==previousSize.a) {
            }
            else {
                y0.v0_2 function1 = this.onSizeChanged;
                size = ((PlatformMagnifier) magnifier).c();
                // The pixel size is converted to dp through the cached density before it reaches
                // onSizeChanged.
                long sizeInDp = currentDensity.l(a.a_2.o0(size));
                p3.h_2 dpSize = new p3.h_2(sizeInDp);
                function1.b(dpSize);
                PlatformMagnifier magnifier2 = (PlatformMagnifier) magnifier;
                long magnifiedSize = magnifier2.c();
                p3.l_2 sizeValue = new p3.l_2(magnifiedSize);
                this.lastSize = sizeValue;
            }
        }
    }
    public c1.p_2 sourceCenter;
    public y0.v0_2 onSizeChanged;
    public MagnifierFactory magnifierFactory;
    public final f1.h1_2 sourceCenterState;
    public f1.f0_2 sizeState;
    public View view;
    public p3.c_2 density;
    public Magnifier magnifier;
    /**
     * Read by MagnifierSizeAction case 1 to give the published center.
     */
    public long currentCenter;
    public p3.l_2 lastSize;
    public tj.e_2 updateJob;
}
