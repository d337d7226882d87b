/*
 * Holds a whole-number percent and returns it from a() as a Float fraction, so 25 yields 0.25f.
 */
package app.audio.ui;

import dj.a_2;

public final class ClickHandler implements a_2 {
    public final int classId;
    public final int percent;

    public ClickHandler(int percent, int classId) {
        this.classId = classId;
        this.percent = percent;
    }

    @Override  // dj.a_2
    public final Object a() {
        return ((float)this.percent) / 100.0f;
    }
}
