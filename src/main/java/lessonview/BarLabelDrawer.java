/*
 * Draws one marker with a text label centered on it onto a canvas draw scope. b reads the packed
 * canvas size and derives the marker's center and radius from widthFraction, gap and count. It
 * passes fillColor and then strokeColor to a0.j_2.g at that center, then lays out label with
 * textStyle. The layout is looked up in, and written back to, the measurer's optional cache in the
 * same call, and the text is drawn inside a saved draw context that is restored on every exit
 * path.
 */
package lessonview;

import a2.w_2;

import d3.g0_2;
import d3.h0_2;
import d3.l0_2;
import d3.m0_2;
import d3.o0_2;
import d3.q0_2;

import n8.d1_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class BarLabelDrawer implements dj.d_2 {
    /**
     * Horizontal position of the marker center as a fraction of canvas width, so 0.5 puts the
     * center at width / 2.
     */
    public final float widthFraction;
    public final int count;
    /**
     * Multiplier on width * 174 / 1080 that sets the marker's vertical base, to which count row
     * steps are added.
     */
    public final float gap;
    public final long fillColor;
    public final long strokeColor;
    /**
     * Font size as a fraction of canvas width, converted through drawScope.w; the outline width
     * does not use it and is fixed at 0.3% of width.
     */
    public final float strokeWidth;
    /**
     * Supplies the c, b and a members used to measure label, and in d an optional layout cache.
     */
    public final o0_2 textStyle;
    public final String label;
    public final long labelColor;

    public BarLabelDrawer(float widthFraction, int count, float gap, long fillColor, long strokeColor, float strokeWidth, o0_2 textStyle, String label, long labelColor) {
        this.widthFraction = widthFraction;
        this.count = count;
        this.gap = gap;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.textStyle = textStyle;
        this.label = label;
        this.labelColor = labelColor;
    }

    @Override
    public final Object b(Object obj) {
        c2.d_2 drawScope = (c2.d_2) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // The canvas size is packed with the width's float bits in the upper 32 bits and the
        // height's in the lower 32, and the points built below use the same packing with x high
        // and y low.
        float width = Float.intBitsToFloat((int) (drawScope.e() >> 32));
        float strokePx = width * 0.003f;
        // For a 1080-wide canvas this gives strokePx 3.24, diameter 54, radius 27 and rows172 =
        // 1080 * 174 / 1080 = 174.
        int diameter = (int) (width * 0.05f);
        float radius = diameter / 2.0f;
        float rows172 = (Float.intBitsToFloat((int) (drawScope.e() >> 32)) * 174) / 1080;
        // diameter / 2 is integer division, so for an odd diameter such as 55, left is shifted by
        // 27 while radius is 27.5.
        float left = (Float.intBitsToFloat((int) (drawScope.e() >> 32)) * widthFraction) - (diameter / 2);
        // The height below the rows172 band is split into 14 steps, and count of them are taken;
        // with height 1574 and count 3, rowOffset = 1400 / 14 * 3 = 300, and gap 0.5 then gives
        // top = 87 + 300 - 27 = 360.
        float rowOffset = ((Float.intBitsToFloat((int) (drawScope.e() & 4294967295L)) - rows172) / 14) * this.count;
        float top = (gap * rows172) + rowOffset - (diameter / 2);
        float centerX = left + radius;
        float centerY = top + radius;
        long packedO1 = Float.floatToRawIntBits(centerY) & 0xFFFFFFFFL | ((long) Float.floatToRawIntBits(centerX) << 32);
        // Both calls get the same center and radius; the first passes fillColor with no stroke
        // object, and the second passes strokeColor with a c2.h_2 of width strokePx.
        a0.j_2.g(drawScope, this.fillColor, radius, packedO1, null, 120);
        long packedO2 = Float.floatToRawIntBits(centerY) & 0xFFFFFFFFL | ((long) Float.floatToRawIntBits(centerX) << 32);
        c2.h_2 stroke = new c2.h_2(strokePx, 0.0f, 0, 0, 30);
        a0.j_2.g(drawScope, this.strokeColor, radius, packedO2, stroke, 104);
        // At width 1080 and strokeWidth 0.03, drawScope.w receives 32.4.
        long fontSize = drawScope.w(width * strokeWidth);
        boolean hasWidthRange = false;
        q0_2 labelStyle = q0_2.a(q0_2.d, this.labelColor, fontSize, null, null, 0L, 0L, null, null, 16777212);
        long constraints = p3.b_2.b(0, 0, 15);
        o0_2 measurer = this.textStyle;
        p3.m constraintsHolder = measurer.c;
        p3.c_2 density = measurer.b;
        h3.d_2 fontResolver = measurer.a;
        String text = this.label;
        d3.g_2 annotated = new d3.g_2(text);
        android.support.v4.media.session.r_2 cache = measurer.d;
        qi.r_2 placeholders = qi.r_2.o;
        l0_2 layoutInput = new l0_2(annotated, labelStyle, placeholders, Integer.MAX_VALUE, true, 1, density, constraintsHolder, fontResolver, constraints);
        m0_2 layoutResult = null;
        m0_2 cached = null;
        // A hit needs a d3.j_2 key built from this layout input; cache.p holds a multi-entry cache
        // when present, and otherwise cache.q and cache.r hold a single key and result pair.
        if (cache != null) {
            d3.j_2 cacheKey = new d3.j_2(layoutInput);
            d1_2 lruCache = (d1_2) cache.p;
            if (lruCache != null) {
                cached = (m0_2) lruCache.f(cacheKey);
            } else if (Intrinsics.areEqual((d3.j_2) cache.q, cacheKey)) {
                cached = (m0_2) cache.r;
            }
            // a cached layout is not reused once its fonts have gone stale
            if (cached != null && cached.b.a.b()) {
                cached = null;
            }
        }
        if (cached != null) {
            d3.q_2 paragraph = cached.b;
            // A hit reuses the measured paragraph but wraps it in a new m0_2 for this input; its
            // size packs ceil(paragraph.d) high and ceil(paragraph.e) low and is passed with
            // constraints to p3.b_2.d.
            layoutResult = new m0_2(layoutInput, paragraph, p3.b_2.d(constraints, (((int) Math.ceil(paragraph.e)) & 4294967295L) | ((long) (int) Math.ceil(paragraph.d) << 32)));
        } else {
            q0_2 resolvedStyle = g0_2.h(labelStyle, constraintsHolder);
            ab.b_2 intrinsics = new ab.b_2(annotated, resolvedStyle, placeholders, density, fontResolver);
            // When the minimum and maximum widths differ, the paragraph width is the ceiling of
            // intrinsics.d() bounded through w9.s_2.o by the two; otherwise it is maxWidth, which
            // is Integer.MAX_VALUE when p3.a_2.e returns false.
            int minWidth = p3.a_2.k(constraints);
            int maxWidth = p3.a_2.e(constraints) ? p3.a_2.i(constraints) : Integer.MAX_VALUE;
            if (minWidth != maxWidth) {
                hasWidthRange = true;
            }
            long paragraphConstraints = kc.s_2.z(0, hasWidthRange ? w9.s_2.o((int) Math.ceil(intrinsics.d()), minWidth, maxWidth) : maxWidth, 0, p3.a_2.h(constraints));
            d3.q_2 paragraph = new d3.q_2(intrinsics, paragraphConstraints, Integer.MAX_VALUE, 1);
            m0_2 measured = new m0_2(layoutInput, paragraph, p3.b_2.d(constraints, (((int) Math.ceil(paragraph.e)) & 4294967295L) | ((long) (int) Math.ceil(paragraph.d) << 32)));
            // The new result is written back to the same store the lookup read, and it replaces
            // the single entry when there is no multi-entry cache.
            if (cache != null) {
                d1_2 lruCache = (d1_2) cache.p;
                if (lruCache != null) {
                    lruCache.j(new d3.j_2(layoutInput), measured);
                } else {
                    cache.q = new d3.j_2(layoutInput);
                    cache.r = measured;
                }
            }
            layoutResult = measured;
        }
        long size = layoutResult.c;
        int textWidth = (int) (size >> 32);
        // textWidth / 2 and textHeight / 2 are integer divisions; a 30 by 21 text at radius 27
        // lands at left + 12 and top + 17 + 3, because + 4 - 1 shifts it 3 pixels down.
        float textX = (radius - textWidth / 2) + left;
        int textHeight = (int) (size & 4294967295L);
        float textY = (((radius - textHeight / 2) + top) + 4) - 1;
        long textOffset = ((long) Float.floatToRawIntBits(textX) << 32) | (Float.floatToRawIntBits(textY) & 4294967295L);
        long color = w_2.g;
        l0_2 input = layoutResult.a;
        h0_2 spanStyle = input.b.a;
        a2.q0_2 shadow = spanStyle.n;
        o3.l_2 decoration = spanStyle.m;
        c2.e_2 drawStyle = spanStyle.p;
        // previousSize is captured before D().f() so that every exit below, each rethrow included,
        // can hand it back to a0.j_2.B.
        android.support.v4.media.session.r_2 drawContext = drawScope.S();
        long previousSize = drawContext.E();
        drawContext.D().f();
        q0_2 style;
        a2.s_2 brush;
        try {
            a0.w_2 transform = (a0.w_2) drawContext.p;
            transform.E(Float.intBitsToFloat((int) (textOffset >> 32)), Float.intBitsToFloat((int) (textOffset & 4294967295L)));
            // The extra D().n call over textWidth by textHeight runs only when layoutResult.d()
            // holds and input.f is not 3.
            if (layoutResult.d() && input.f != 3) {
                ((android.support.v4.media.session.r_2) transform.p).D().n(0.0f, 0.0f, textWidth, textHeight, 1);
            }
            style = input.b;
            brush = style.a.a.d();
        } catch (Throwable th) {
            a0.j_2.B(drawContext, previousSize);
            throw th;
        }
        d3.q_2 paragraphToDraw = layoutResult.b;
        // alpha is always NaN, so the brush branch always takes its alpha from style.a.a.a().
        float alpha = Float.NaN;
        // color starts as w_2.g; when it equals 16L and the style yields a brush, the paragraph is
        // drawn with that brush, and otherwise with a color that falls back to style.b() when it
        // is 16L.
        if (brush != null && color == 16L) {
            try {
                paragraphToDraw.j(drawScope.S().D(), brush, Float.isNaN(alpha) ? style.a.a.a() : alpha, shadow, decoration, drawStyle);
            } catch (Throwable th) {
                a0.j_2.B(drawContext, previousSize);
                throw th;
            }
        } else {
            try {
                a2.u_2 canvas = drawScope.S().D();
                if (color == 16L) {
                    color = style.b();
                }
                paragraphToDraw.i(canvas, v9.l0_2.B(Float.NaN, color), shadow, decoration, drawStyle);
            } catch (Throwable th) {
                a0.j_2.B(drawContext, previousSize);
                throw th;
            }
        }
        a0.j_2.B(drawContext, previousSize);
        return Unit.INSTANCE;
    }
}
