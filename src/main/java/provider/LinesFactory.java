/*
 * Returns a new LinesProvider if o_2.Z accepts host with "lines", else null.
 */
package provider;

import lines.LinesProvider;

import mj.o_2;

public final class LinesFactory {
    public static LinesProvider create(String host) {
        return o_2.Z(host, "lines", false) ? new LinesProvider(): null;
    }
}
