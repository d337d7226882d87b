/*
 * Draws a banner's text and detail in a fixed color when visible, and otherwise a placeholder in
 * the default palette color. All three inputs are captured at construction and read on every
 * composition.
 */
package lessonview;

import app.data.TypefaceCompatBase;

import composer.UiComposer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import layout.LayoutBlocks;

import modifiers.ColorPalette;

import reading.BannerState;

public final class BannerContentLambda implements Function2 {
    public final boolean visible;
    public final BannerState banner;
    public final long color;

    public BannerContentLambda(boolean visible, BannerState bannerState, long color) {
        this.visible = visible;
        this.banner = bannerState;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int $changed = (Integer) changedArg;
        // The body runs unless the composer reports from the low bits of $changed that it may
        // skip, in which case skipRest is called instead of drawing.
        if (composer.shouldRun($changed & 1, ($changed & 3) != 2)) {
            if (visible) {
                // Each branch is wrapped in its own keyed group, so the banner output and the
                // placeholder output never share a group.
                composer.startGroup(329530059);
                BannerState bannerState = this.banner;
                TypefaceCompatBase.render(bannerState.text, bannerState.detail, this.color, composer, 3072);
                composer.endGroup(false);
            } else {
                composer.startGroup(329697893);
                LayoutBlocks.placeholder(composer, ColorPalette.DEFAULT);
                composer.endGroup(false);
            }
        } else {
            composer.skipRest();
        }
        return Unit.INSTANCE;
    }
}
