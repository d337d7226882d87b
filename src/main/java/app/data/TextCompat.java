/*
 * Gathers unrelated static helpers that share no state. Two composable dialog functions track
 * per-argument change bits through a composer: alertDialog fills theme defaults and merges the
 * dismiss and confirm content into one buttons argument before calling alertDialogWithButtons.
 * Geometry and pointer helpers build a rectangle from packed floats, walk up the node tree to hand
 * a suspending block to the nearest matching ancestor, and test whether input came from a mouse or
 * touchpad. TextView helpers branch on the Android API level for autofill ids, text metrics
 * parameters, baseline padding, line height and selection action-mode callbacks.
 */
package app.data;

import a2.r0_2;

import android.graphics.Paint;
import android.os.Build;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.method.PasswordTransformationMethod;
import android.view.ActionMode;
import android.view.InputEvent;
import android.view.View;
import android.view.autofill.AutofillId;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import f1.r1_2;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import s2.a1_2;
import s2.t1_2;

public abstract class TextCompat {
    public static final void alertDialog(Function0 onDismissRequest, n1.d_2 confirmButton, t1.r_2 modifier,
            Function2 dismissButton, Function2 title, Function2 text, r0_2 shape, long backgroundColor,
            long contentColor, t3.w_2 properties, f1.s_2 composer, int changed) {
        // Opens this call's group under a fixed key; every path, whether it does work or not,
        // reaches composer.r() at the end.
        composer.X(1967984963);
        int dirty;
        // Each argument owns a 3-bit slot of changed, starting at bit 1 for onDismissRequest (mask
        // 6), then 0x30, 0x180 and so on. A slot the caller left 0 is filled here: 4 when
        // composer.h returns true, 2 when it returns false, placed at that slot's position.
        if ((changed & 6) == 0) {
            dirty = (composer.h(onDismissRequest) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The confirmButton slot is filled the same way (32 or 16), and the modifier slot is set
        // to 0x180 whatever the caller passed.
        int dirty1 = ((changed & 0x30) == 0 ? dirty | (composer.h(confirmButton) ? 32 : 16) : dirty) | 0x180;
        if ((changed & 0xc00) == 0) {
            dirty1 |= composer.h(dismissButton) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty1 |= composer.h(title) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty1 |= composer.h(text) ? 131072 : 65536;
        }
        // The shape and backgroundColor slots get a fixed value, not a composer check, when the
        // caller left them 0.
        if ((0x180000 & changed) == 0) {
            dirty1 |= 0x80000;
        }
        if ((0xc00000 & changed) == 0) {
            dirty1 |= 0x400000;
        }
        // The contentColor slot likewise gets a fixed 0x2000000 if empty, and the properties slot
        // is set to 0x30000000 in every case.
        int dirty2 = ((0x6000000 & changed) == 0 ? dirty1 | 0x2000000 : dirty1) | 0x30000000;
        t1.r_2 usedModifier;
        r0_2 usedShape;
        t3.w_2 usedProperties;
        // When composer.O returns false, the else branch only calls composer.R and keeps the
        // caller's modifier, shape and properties unchanged.
        if (composer.O(dirty2 & 1, (0x12492493 & dirty2) != 306783378)) {
            composer.T();
            int dirty3;
            // Caller values are kept only when bit 0 of changed is set and composer.y() is false;
            // otherwise modifier, shape, both colors and properties are all replaced by the
            // defaults below, whatever the caller passed.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
                // Both branches clear bits 19 to 27, which hold the slots of shape,
                // backgroundColor and contentColor.
                dirty3 = dirty2 & 0xf007ffff;
                usedModifier = modifier;
                usedShape = shape;
                usedProperties = properties;
            } else {
                // Defaults come from the current theme.
                m0.d_2 defaultShape = ((z0.d0_2) composer.j(z0.e0_2.a)).b;
                backgroundColor = ((z0.m) composer.j(z0.n_2.a)).c();
                contentColor = z0.n_2.b(backgroundColor, composer);
                dirty3 = dirty2 & 0xf007ffff;
                usedProperties = new t3.w_2();
                t1.o_2 defaultModifier = t1.o_2.a;
                usedShape = defaultShape;
                usedModifier = defaultModifier;
            }
            composer.q();
            // dismissButton and confirmButton are captured together in a c1.j_2 and wrapped into
            // the single buttons argument, so the callee takes one parameter fewer.
            n1.d_2 buttons = n1.i_2.c(-309297447, new c1.j_2(dismissButton, confirmButton, 3), composer);
            // Remaps slots for the callee's shorter list: onDismissRequest and modifier keep their
            // places, buttons gets a fixed 0x30, and title, text and properties each drop one slot
            // through the shift by 3, e.g. title's bits 13 to 15 land in bits 10 to 12 (0x1c00).
            // The shape and color slots go through as 0.
            int shifted = (0x7ffffffe & dirty3) >> 3;
            alertDialogWithButtons(onDismissRequest, buttons, usedModifier, title, text, usedShape, backgroundColor,
                    contentColor, usedProperties, composer,
                    dirty3 & 0x380 | (dirty3 & 0xe | 0x30) | shifted & 0x1c00 | 0xe000 & shifted
                            | shifted & 0xe000000);
        } else {
            composer.R();
            usedModifier = modifier;
            usedShape = shape;
            usedProperties = properties;
        }
        // When composer.r() returns a scope, its field d receives a z0.i_2 holding the arguments
        // actually used, defaults included, together with the original changed mask.
        r1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new z0.i_2(onDismissRequest, confirmButton, usedModifier, dismissButton, title, text, usedShape,
                    backgroundColor, contentColor, usedProperties, changed);
        }
    }

    public static final void alertDialogWithButtons(Function0 onDismissRequest, n1.d_2 buttons, t1.r_2 modifier,
            Function2 title, Function2 text, r0_2 shape, long backgroundColor, long contentColor,
            t3.w_2 properties, f1.s_2 composer, int changed) {
        composer.X(1409209698);
        int dirty;
        // All nine slots are filled as in alertDialog when the caller left them 0, but the check
        // depends on type: composer.h for lambdas, composer.f for objects and composer.e for the
        // two long colors, each choosing the upper or lower bit of the slot, e.g. 256 or 128 for
        // modifier.
        if ((changed & 6) == 0) {
            dirty = (composer.h(onDismissRequest) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(buttons) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(title) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(text) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.f(shape) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.e(backgroundColor) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.e(contentColor) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.f(properties) ? 67108864 : 33554432;
        }
        // When composer.O returns false, only composer.R runs and a.a_2.a is not called.
        if (composer.O(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            composer.T();
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
            }
            composer.q();
            // The content is a z0.g_2 over buttons, modifier, title, text, shape and both colors,
            // wrapped by n1.i_2.c under a fixed key, while onDismissRequest and properties go to
            // a.a_2.a directly. Its mask keeps the onDismissRequest slot, fixes the third slot at
            // 0x180, and shifts the properties slot from bits 25 to 27 down by 21 to bits 4 to 6,
            // the second-argument slot, matching where properties sits in that call.
            a.a_2.a(onDismissRequest, properties,
                    n1.i_2.c(-488319269, new z0.g_2(buttons, modifier, title, text, shape, backgroundColor,
                            contentColor), composer),
                    composer, dirty & 0xe | 0x180 | (dirty & 0xffffffe) >> 21 & 0x70);
        } else {
            composer.R();
        }
        // As in alertDialog, a z0.j_2 holding all arguments and changed is stored in field d of
        // the returned scope when there is one.
        r1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new z0.j_2(onDismissRequest, buttons, modifier, title, text, shape, backgroundColor,
                    contentColor, properties, changed);
        }
    }

    /**
     * Both longs hold two float bit patterns, x or width in the high 32 bits and y or height in
     * the low 32; the result spans from offset to offset plus size, e.g. offset (10, 20) and size
     * (30, 40) give left 10, top 20, right 40, bottom 60.
     */
    public static final z1.c_2 rectOf(long offset, long size) {
        int left = (int) (offset >> 32);
        float leftValue = Float.intBitsToFloat(left);
        int top = (int) (offset & 0xffffffffL);
        float topValue = Float.intBitsToFloat(top);
        float right = Float.intBitsToFloat((int) (size >> 32)) + Float.intBitsToFloat(left);
        float bottom = Float.intBitsToFloat((int) (size & 0xffffffffL)) + Float.intBitsToFloat(top);
        return new z1.c_2(leftValue, topValue, right, bottom);
    }

    // Walks up to the nearest attached ancestor pointer-input node and hands it the block.
    public static final Object dispatchToAncestor(s2.i_2 node, Function0 block, vi.c_2 continuation) {
        // No search happens for a node whose o.B is false; the method then returns Unit at once.
        t1.q_2 modifierNode = (t1.q_2) node;
        boolean attached = modifierNode.o.B;
        if (attached) {
            if (!attached) {
                p2.a_2.b("visitAncestors called on an unattached node");
            }
            // The search starts from o.s and each scan steps along s links; once a layout node's
            // chain is done, it moves to the parent layout node from w() and restarts at that
            // node's T.f.
            t1.q_2 current = modifierNode.o.s;
            s2.e0_2 layoutNode = s2.k_2.v(node);
            while (true) {
                t1.q_2 found = null;
                search: {
                    if (layoutNode != null) {
                        // A layout node's chain is scanned only when the flags in field r of T.g
                        // include bit 0x80000, and each node tested must carry the same bit in q.
                        if ((((t1.q_2) layoutNode.T.g).r & 0x80000) != 0) {
                            for (; current != null; current = current.s) {
                                if ((current.q & 0x80000) != 0) {
                                    found = current;
                                    h1.e_2 stack = null;
                                    // Depth-first search below a matching node for the first
                                    // x2.a_2, which ends the whole search. Inside an s2.j_2 the
                                    // chain starting at D and linked by t is scanned: a single
                                    // matching child is entered directly, while with two or more,
                                    // all of them, the first included, go on the stack. The next
                                    // candidate comes from s2.k_2.e(stack), and this loop ends
                                    // when that gives null.
                                    while (found != null) {
                                        if (found instanceof x2.a_2) {
                                            break search;
                                        }
                                        if ((found.q & 0x80000) != 0 && found instanceof s2.j_2) {
                                            t1.q_2 child = ((s2.j_2) found).D;
                                            int count = 0;
                                            for (; child != null; child = child.t) {
                                                if ((child.q & 0x80000) != 0) {
                                                    if (++count == 1) {
                                                        found = child;
                                                    } else {
                                                        if (stack == null) {
                                                            stack = new h1.e_2(new t1.q_2[16]);
                                                        }
                                                        if (found != null) {
                                                            stack.b(found);
                                                            found = null;
                                                        }
                                                        stack.b(child);
                                                    }
                                                }
                                            }
                                            if (count == 1) {
                                                continue;
                                            }
                                        }
                                        found = s2.k_2.e(stack);
                                    }
                                }
                            }
                        }
                        // When there is no parent layout node, current becomes null and the next
                        // pass leaves found null, which ends the loop.
                        layoutNode = layoutNode.w();
                        if (layoutNode != null) {
                            c6.i0_2 nodes = layoutNode.T;
                            if (nodes != null) {
                                current = (t1_2) nodes.f;
                                continue;
                            }
                        }
                        current = null;
                        continue;
                    }
                }
                x2.a_2 target = (x2.a_2) found;
                // With no x2.a_2 found in any ancestor, the loop ends and Unit is returned without
                // running block.
                if (target == null) {
                    break;
                }
                a1_2 coordinator = s2.k_2.u(node);
                // Only the first match is used: block is wrapped with the node's coordinator in an
                // m2.c_2 and handed to target.O. The suspension marker is returned as is so the
                // caller suspends; any other result falls through to Unit.
                Object result = target.O(coordinator, new m2.c_2(8, block, coordinator), continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public static j1.e_2 getAutofillId(View view) {
        // Autofill ids exist only from API 26, so lower levels return null and callers must handle
        // it.
        if (Build.VERSION.SDK_INT >= 26) {
            AutofillId autofillId = j4.a_2.b(view);
            return new j1.e_2(autofillId);
        }
        return null;
    }

    public static r4.c_2 getTextMetricsParams(AppCompatTextView appCompatTextView) {
        int sdk = Build.VERSION.SDK_INT;
        // From API 28 the params come from h9.t_2.o; below that they are rebuilt from the view's
        // paint, break strategy, hyphenation frequency and a text direction heuristic chosen from
        // the view.
        if (sdk >= 28) {
            return new r4.c_2(h9.t_2.o(appCompatTextView));
        }
        // Copying the paint keeps the returned params from sharing the view's TextPaint object.
        TextPaint textPaint = new TextPaint(appCompatTextView.getPaint());
        TextDirectionHeuristic heuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        int breakStrategy = appCompatTextView.getBreakStrategy();
        int hyphenationFrequency = appCompatTextView.getHyphenationFrequency();
        // Password fields use LTR regardless of locale or layout direction.
        if (appCompatTextView.getTransformationMethod() instanceof PasswordTransformationMethod) {
            heuristic = TextDirectionHeuristics.LTR;
        } else {
            int rtl = 1;
            if (sdk >= 28 && (appCompatTextView.getInputType() & 0xf) == 3) {
                byte directionality = Character.getDirectionality(
                        h9.t_2.e(p4.d_2.d(appCompatTextView.getTextLocale()))[0].codePointAt(0));
                if (directionality == 1 || directionality == 2) {
                    heuristic = TextDirectionHeuristics.RTL;
                } else {
                    heuristic = TextDirectionHeuristics.LTR;
                }
            } else {
                // Layout direction 1 is RTL; it matters only for the default case of the switch
                // below.
                if (appCompatTextView.getLayoutDirection() != 1) {
                    rtl = 0;
                }
                // View text direction constants map straight to ANY_RTL, LTR, RTL, LOCALE and
                // FIRSTSTRONG_RTL for 2, 3, 4, 5 and 7; FIRST_STRONG_LTR (6) keeps the initial
                // FIRSTSTRONG_LTR; any other value uses FIRSTSTRONG_RTL for RTL layouts and
                // FIRSTSTRONG_LTR otherwise.
                switch (appCompatTextView.getTextDirection()) {
                    case 2:
                        heuristic = TextDirectionHeuristics.ANYRTL_LTR;
                        break;
                    case 3:
                        heuristic = TextDirectionHeuristics.LTR;
                        break;
                    case 4:
                        heuristic = TextDirectionHeuristics.RTL;
                        break;
                    case 5:
                        heuristic = TextDirectionHeuristics.LOCALE;
                        break;
                    case 6:
                        break;
                    case 7:
                        heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                        break;
                    default:
                        if (rtl != 0) {
                            heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                        }
                        break;
                }
            }
        }
        return new r4.c_2(textPaint, heuristic, breakStrategy, hyphenationFrequency);
    }

    public static final boolean isFromMouseOrTouchpad(m2.m pointerEvent) {
        Object changes = pointerEvent.a;
        // Only the first change whose field i is not 2 is examined, and the answer then depends on
        // the event source alone. An empty list, or one where every change has i equal to 2, gives
        // true.
        int size = ((Collection) changes).size();
        int index = 0;
        while (index < size) {
            if (((m2.u_2) ((List) changes).get(index)).i == 2) {
                index++;
                continue;
            }
            // 8194 is the mouse source, 1048584 the touchpad source.
            InputEvent event = pointerEvent.a();
            // A null event from pointerEvent.a() counts as neither source, so the result is false.
            if (event == null || !event.isFromSource(8194)) {
                InputEvent event1 = pointerEvent.a();
                if (event1 == null || !event1.isFromSource(1048584)) {
                    return false;
                }
            }
            break;
        }
        return true;
    }

    public static void setFirstBaselineToTopHeight(TextView textView, int height) {
        int ascent;
        // Negative heights throw IllegalArgumentException before any padding is touched.
        if (height < 0) {
            throw new IllegalArgumentException();
        }
        // From API 28, h9.t_2.r sets it and nothing below runs.
        if (Build.VERSION.SDK_INT >= 28) {
            h9.t_2.r(textView, height);
            return;
        }
        Paint.FontMetricsInt fontMetricsInt = textView.getPaint().getFontMetricsInt();
        if (textView.getIncludeFontPadding()) {
            ascent = fontMetricsInt.top;
        } else {
            ascent = fontMetricsInt.ascent;
        }
        // Font metric top and ascent are negative above the baseline, so height + ascent is the
        // top padding that puts the first baseline height pixels below the top, e.g. height 40
        // with ascent -30 gives 10. A height not above the ascent's magnitude leaves the padding
        // as is.
        if (height > Math.abs(ascent)) {
            textView.setPadding(textView.getPaddingLeft(), height + ascent, textView.getPaddingRight(),
                    textView.getPaddingBottom());
        }
    }

    public static void setLastBaselineToBottomHeight(TextView textView, int height) {
        int descent;
        if (height < 0) {
            throw new IllegalArgumentException();
        }
        Paint.FontMetricsInt fontMetricsInt = textView.getPaint().getFontMetricsInt();
        if (textView.getIncludeFontPadding()) {
            descent = fontMetricsInt.bottom;
        } else {
            descent = fontMetricsInt.descent;
        }
        // Bottom and descent are positive below the baseline, so height - descent is the bottom
        // padding, e.g. height 20 with descent 8 gives 12; unlike the top version there is no
        // API-level branch.
        if (height > Math.abs(descent)) {
            textView.setPadding(textView.getPaddingLeft(), textView.getPaddingTop(), textView.getPaddingRight(),
                    height - descent);
        }
    }

    public static void setLineHeight(TextView textView, int lineHeight) {
        if (lineHeight < 0) {
            throw new IllegalArgumentException();
        }
        // getFontMetricsInt(null) returns the paint's recommended line spacing in pixels; the
        // difference becomes extra spacing with multiplier 1.0, e.g. 60 against 50 adds 10. Equal
        // values leave the current spacing as it is, and a smaller lineHeight gives negative
        // extra.
        int fontMetricsInt = textView.getPaint().getFontMetricsInt(null);
        if (lineHeight != fontMetricsInt) {
            textView.setLineSpacing(lineHeight - fontMetricsInt, 1.0f);
        }
    }

    public static ActionMode.Callback unwrapCustomSelectionActionModeCallback(ActionMode.Callback callback) {
        // Returns the callback held inside a y4.i_2 on API 26 and up; anything else, null
        // included, comes back unchanged.
        return (!(callback instanceof y4.i_2) || Build.VERSION.SDK_INT < 26) ? callback : ((y4.i_2) callback).a;
    }

    public static ActionMode.Callback wrapCustomSelectionActionModeCallback(ActionMode.Callback callback,
            TextView textView) {
        int sdk = Build.VERSION.SDK_INT;
        // Wraps only on API 26 and 27, never a null or an already wrapped callback, so repeated
        // calls do not nest wrappers.
        if (sdk >= 26 && sdk <= 27 && !(callback instanceof y4.i_2) && callback != null) {
            return new y4.i_2(callback, textView);
        }
        return callback;
    }
}
