/*
 * Composable content with two behaviours chosen by kind, which each constructor fixes: the banner
 * constructor sets 0 and the size/toggle constructor sets 1. Kind 0 shows the banner text in one
 * of two slots chosen by the parity of the reading level, or emits h0.c_2.d when show is false.
 * Kind 1 draws a toggle wired to a ToggleController, either inside a layout node sized from packed
 * or, when packed is the unspecified size, directly with the caller's modifier. Each branch pairs
 * its composer.W call with a closing composer.p(false), and both kinds call composer.R() when
 * composer.O returns false.
 */
package lessonview;

import f1.ComposerImpl;
import f1.m1_2;

import h0.e1_2;
import h0.f1_2;
import h0.i1_2;

import lesson.BannerState;
import lesson.ReadingState;

import toggle.ToggleActionLambda;
import toggle.ToggleController;

import widget.SplitTexts;
import widget.Toggles;

public final class PageTextLambda implements dj.Function2 {

    public final int kind;
    /**
     * For kind 1 this holds the size; for kind 0 it holds the colour, which is passed to
     * splitText.
     */
    public final long packed;
    public final boolean flag;
    /**
     * first and second hold a modifier and a controller for kind 1, and a ReadingState and a
     * BannerState for kind 0.
     */
    public final Object first;
    public final Object second;

    public PageTextLambda(long size, boolean checked, t1.r_2 modifier, ToggleController controller) {
        kind = 1;
        packed = size;
        flag = checked;
        first = modifier;
        second = controller;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0:
                {
                    ReadingState readingState = (ReadingState) first;
                    BannerState bannerState = (BannerState) second;
                    ComposerImpl composer = (ComposerImpl) arg1;
                    int changed = (Integer) arg2;
                    // (changed & 3) != 2 is the second argument to composer.O: changed 2 passes
                    // false, and changed 0 or 3 passes true.
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        if (flag) {
                            composer.W(-1050250294);
                            pi.Pair texts;
                            // Even levels put the text in the first slot and odd levels in the
                            // second; level 3 gives ("", text), and -3 also takes the odd branch
                            // because -3 % 2 is -1.
                            if (readingState.level % 2 == 0) {
                                String text = bannerState.text;
                                texts = new pi.Pair(text, "");
                            } else {
                                String text = bannerState.text;
                                texts = new pi.Pair("", text);
                            }
                            SplitTexts.splitText((String) texts.first, (String) texts.second, packed, composer, 3072);
                            composer.p(false);
                        } else {
                            composer.W(-1049928700);
                            h0.c_2.d(composer, t1.o_2.a);
                            composer.p(false);
                        }
                    } else {
                        composer.R();
                    }
                    return pi.Unit.INSTANCE;
                }
            default:
                {
                    t1.r_2 modifier = (t1.r_2) first;
                    ToggleController controller = (ToggleController) second;
                    ComposerImpl composer = (ComposerImpl) arg1;
                    int changed = (Integer) arg2;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        long size = packed;
                        boolean checked = flag;
                        f1.h_2 empty = f1.n_2.a;
                        // the packed size is unspecified when both halves are NaN
                        if (size != 9205357640488583168L) {
                            composer.W(3458246);
                            // checked picks h0.c_2.b and unchecked picks h0.c_2.a as the
                            // arrangement for the row's measure policy.
                            h0.p_2 arrangement = checked ? h0.c_2.b : h0.c_2.a;
                            // The two halves of the packed size are read through p3.h_2.b and
                            // p3.h_2.a and given to i1_2.f on top of the caller's modifier.
                            t1.r_2 sizedModifier = i1_2.f(modifier, p3.h_2.b(size), p3.h_2.a(size), 0.0F, 0.0F, 12);
                            f1_2 measurePolicy = e1_2.a(arrangement, t1.c_2.x, composer, 0);
                            long keyHash = composer.T;
                            // Folds the 64-bit key into an int by XOR of its halves, as
                            // Long.hashCode does; 0x0000000100000002 gives 1 ^ 2 = 3.
                            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                            m1_2 localMap = composer.l();
                            t1.r_2 materialized = t1.a_2.c(composer, sizedModifier);
                            s2.g_2.j.getClass();
                            s2.e_2 factory = s2.f_2.b;
                            // A null composer.a_3 sends control to f1.t_2.u() and then to throw
                            // null, so the node code below runs only when a_3 is set.
                            if (composer.a_3 == null) {
                                f1.t_2.u();
                                throw null;
                            }
                            composer.Z();
                            // composer.S selects between composer.k(factory) and composer.j0(); on
                            // either path, the five f1.t_2 calls that follow then run in this
                            // fixed order.
                            if (composer.S) {
                                composer.k(factory);
                            } else {
                                composer.j0();
                            }
                            f1.t_2.C(s2.f_2.f, composer, measurePolicy);
                            f1.t_2.C(s2.f_2.e, composer, localMap);
                            f1.t_2.t(composer, compositeKeyHash, s2.f_2.g);
                            f1.t_2.y(composer, s2.f_2.h);
                            f1.t_2.C(s2.f_2.d, composer, materialized);
                            boolean controllerChanged = composer.h(controller);
                            Object remembered = composer.L();
                            // A new ToggleActionLambda is built only when composer.h(controller)
                            // is true or composer.L() returns the f1.n_2.a object, and it is then
                            // handed to composer.g0; otherwise the earlier object is reused.
                            if (controllerChanged || remembered == empty) {
                                remembered = new ToggleActionLambda(controller, 0);
                                composer.g0(remembered);
                            }
                            dj.Function0 onToggle = (dj.Function0) remembered;
                            Toggles.toggle(t1.o_2.a, onToggle, checked, composer, 6);
                            // This branch went through composer.Z() and k or j0 after W, and
                            // closes with p(true) before p(false); the plain branch below has only
                            // the p(false).
                            composer.p(true);
                            composer.p(false);
                        } else {
                            composer.W(4389176);
                            boolean controllerChanged = composer.h(controller);
                            Object remembered = composer.L();
                            if (controllerChanged || remembered == empty) {
                                // This branch builds ToggleActionLambda with kind 1, and the sized
                                // branch with kind 0, under the same reuse test.
                                remembered = new ToggleActionLambda(controller, 1);
                                composer.g0(remembered);
                            }
                            // The caller's modifier goes straight to the toggle with flags 0,
                            // whereas the sized branch passes t1.o_2.a and 6.
                            Toggles.toggle(modifier, (dj.Function0) remembered, checked, composer, 0);
                            composer.p(false);
                        }
                    } else {
                        composer.R();
                    }
                    return pi.Unit.INSTANCE;
                }
        }
    }

    public PageTextLambda(boolean show, ReadingState readingState, BannerState bannerState, long color) {
        kind = 0;
        flag = show;
        first = readingState;
        second = bannerState;
        packed = color;
    }
}
