/*
 * b does one of nine jobs, chosen by switching_field, casting the superclass receiver p and the
 * argument to what that job expects. Case 0 handles a boolean for an AbstractClickableNode, and
 * case 1 opens SheikhAudioDownloadsActivity for a QariItem. Case 2 turns a hardware KeyEvent into
 * typed text or an editing command, and case 3 walks the observers of an o8.g_2. Case 4 builds a
 * footnote marker for TranslationAdapter, case 5 returns an empty string, and case 6 passes a
 * Throwable on. Case 7 starts work for a focus node, and the default registers a listener.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import audio.QariItem;
import span.FootnoteSpan;
import translation.TranslationAdapter;

import com.garvalix.labs.androidquran.view.InlineTranslationView;
import com.garvalix.mobile.feature.downloadmanager.AudioManagerActivity;
import com.garvalix.mobile.feature.downloadmanager.SheikhAudioDownloadsActivity;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ClickFunction extends ej.i_2 implements dj.d_2 {
    public ClickFunction(int arity, Object receiver, Class owner, String name, String signature, int arity2, int flags, int switching_field) {
        super(arity, receiver, owner, name, signature, arity2, flags);
        this.switching_field = switching_field;
    }
    public final int switching_field;
    @Override
    public final Object b(Object param) {
        // handled starts true, and only case 2 changes it or returns it.
        boolean handled = true;
        Unit unit = Unit.INSTANCE;
        Object receiver = this.p;
        switch (switching_field) {
            case 0: {
                {
                    Boolean boolean_ = (Boolean) param;
                    AbstractClickableNode abstractClickableNode = (AbstractClickableNode) receiver;
                    x.z_2 interactionData = abstractClickableNode.R;
                    // A true argument only calls K0. A false one starts a job for each tracked
                    // interaction when E is set, then clears the tracked set and T and calls L0.
                    if (boolean_.booleanValue()) {
                        abstractClickableNode.K0();
                    }
                    else {
                        // The per-interaction jobs are started only when E is non-null; the
                        // clearing below runs either way.
                        boolean correctIterator = abstractClickableNode.E!=null;
                        if (correctIterator) {
                            Object[] elements = interactionData.c;
                            long[] metadata = interactionData.a;
                            // index is the last group scanned: metadata.length - 2, so the final
                            // long is never read. With fewer than two longs, nothing is scanned.
                            int index = metadata.length - 2;
                            if (index>=0) {
                                int i = 0;
                                // each metadata long packs eight one-byte slots; a byte below 0x80 marks an occupied slot
                                while (true) {
                                    long group = metadata[i];
                                    long mask = 0x8080808080808080L;
                                    // The masked value equals the mask only when every byte has
                                    // its high bit set and its low bit clear. Such a group holds
                                    // no occupied slot and is skipped whole.
                                    if ((((~group)<<7) & group & mask) != mask) {
                                        int groupSize = 8;
                                        // Every group but the last scans eight slots, and the last
                                        // scans seven. For i=0 and index=2, ~(0-2)=1 and 1>>>31=0,
                                        // giving 8; for i=index, ~0=-1 and -1>>>31=1, giving 7.
                                        int slots = groupSize - (~(i - index) >>> 31);
                                        int slot = 0;
                                        while (slot < slots) {
                                            if ((255&group) < 128) {
                                                // The element index is group*8+slot, so slot 3 of
                                                // group 2 reads elements[19].
                                                int position = (i<<3) + slot;
                                                f0.k_2 interaction = (f0.k_2) elements[position];
                                                // Each occupied slot's interaction gets its own
                                                // InteractionJob, built with last argument 0 and
                                                // handed to rj.y_2.w together with m0().
                                                InteractionJob inputScopeInteractionJob = new InteractionJob(abstractClickableNode, interaction, null, 0);
                                                rj.y_2.w(abstractClickableNode.m0(), null, null, inputScopeInteractionJob, 3);
                                            }
                                            // Shifting by 8 brings the next slot's byte into the
                                            // low bits tested above; sign extension only fills the
                                            // top bits, which are never tested.
                                            group = group>>groupSize;
                                            ++slot;
                                        }
                                        // Only the last group has seven slots, so this ends the
                                        // scan after it.
                                        if (slots!=groupSize) {
                                            break;
                                        }
                                    }
                                    if (i==index) {
                                        break;
                                    }
                                    int next = i + 1;
                                    i = next;
                                }
                            }
                            // A pending T interaction gets a job too, built with last argument 1
                            // instead of 0.
                            f0.k_2 pressInteraction = abstractClickableNode.T;
                            if (pressInteraction!=null) {
                                InteractionJob inputScopeInteractionJob = new InteractionJob(abstractClickableNode, pressInteraction, null, 1);
                                rj.y_2.w(abstractClickableNode.m0(), null, null, inputScopeInteractionJob, 3);
                            }
                        }
                        // The set is cleared only after every interaction has been passed to its
                        // job.
                        interactionData.a();
                        abstractClickableNode.T = null;
                        abstractClickableNode.L0();
                    }
                    return unit;
                }
            }
            case 1: {
                {
                    QariItem qari = (QariItem) param;
                    Intrinsics.checkNotNullParameter(qari, "p0");
                    // The activity serves as the Context for both the Intent and startActivity.
                    Context activity = (AudioManagerActivity) receiver;
                    int companion = AudioManagerActivity.J;
                    Intent intent = new Intent(activity, SheikhAudioDownloadsActivity.class);
                    // The downloads screen receives only the qari id, under this extra key.
                    intent.putExtra("SheikhAudioDownloadsActivity.extra_qari_id", qari.id);
                    activity.startActivity(intent);
                    return unit;
                }
            }
            case 2: {
                {
                    KeyEvent keyEvent = ((k2.b_2) param).a;
                    n0.q0_2 keyInput = (n0.q0_2) receiver;
                    y0.x0_2 focusState = keyInput.f;
                    boolean isPrimaryFocused = keyInput.d;
                    i3.a_2 textInputService;
                    // Action 0 is KeyEvent.ACTION_DOWN. Only key-down events whose Unicode
                    // character is not an ISO control character can become text.
                    if (keyEvent.getAction()==0  &&  !Character.isISOControl(keyEvent.getUnicodeChar())) {
                        n0.v_2 deadKeyCombiner = keyInput.i;
                        int unicodeChar = keyEvent.getUnicodeChar();
                        Integer codePoint;
                        // the high bit flags a dead key, which is kept to combine with the next character
                        if ((0x80000000 & unicodeChar) != 0) {
                            // The dead key is stored with the flag bit cleared and produces no
                            // text now, so this event yields no text.
                            deadKeyCombiner.a = unicodeChar & 0x7fffffff;
                            codePoint = null;
                        }
                        else {
                            Integer deadChar = deadKeyCombiner.a;
                            if (deadChar != null) {
                                deadKeyCombiner.a = null;
                                // getDeadChar returns 0 when the pair does not combine; then the
                                // plain character is typed and the stored dead key is dropped. For
                                // example, a dead acute followed by e gives é.
                                int combined = KeyCharacterMap.getDeadChar(deadChar, unicodeChar);
                                Integer combinedChar = combined;
                                if (combined == 0) {
                                    combinedChar = null;
                                }
                                codePoint = combinedChar != null ? combinedChar.intValue() : unicodeChar;
                            }
                            else {
                                codePoint = unicodeChar;
                            }
                        }
                        if (codePoint != null) {
                            // appendCodePoint writes a supplementary character as a surrogate
                            // pair, so the text can be two chars long.
                            String text = new StringBuilder().appendCodePoint(codePoint).toString();
                            textInputService = new i3.a_2(text, 1);
                        }
                        else {
                            textInputService = null;
                        }
                    }
                    else {
                        textInputService = null;
                    }
                    if (textInputService!=null) {
                        // Text is committed only when d is set, and focusState.a is cleared
                        // afterwards. Without d, the event is left unhandled.
                        if (isPrimaryFocused) {
                            keyInput.a(a6.m.j0(textInputService));
                            focusState.a = null;
                        }
                        else {
                            handled = false;
                        }
                    }
                    else if (k2.c_2.c(keyEvent)==2) {
                        // Only when k2.c_2.c reports 2 is the event looked up in the command map
                        // keyInput.j.
                        n0.b0_2 command = keyInput.j.a(keyEvent);
                        // A key with no command, or with a command whose o flag is set while d is
                        // not, is left unhandled.
                        if (command!=null  &&  (!command.o  ||  isPrimaryFocused)) {
                            // outer is a mutable flag handed to the action. It starts true, and
                            // its value after the action becomes the result.
                            ej.q_2 outer = new ej.q_2();
                            outer.o = true;
                            d1.a_2 commandAction = new d1.a_2(command, keyInput, outer, 9);
                            i3.v_2 value = keyInput.c;
                            // The action runs against eventContext, which is built from the
                            // current value. Comparing its selection f and text g with value
                            // afterwards shows whether anything changed.
                            y0.k0_2 eventContext = new y0.k0_2(value, keyInput.g, keyInput.a.d(), focusState);
                            commandAction.b(eventContext);
                            boolean selectionUnchanged = d3.p0_2.b(eventContext.f, value.b);
                            d3.g_2 text = eventContext.g;
                            // A new value goes to keyInput.k only when the selection or the text
                            // differs, so a command that changes nothing sends no update.
                            if (!selectionUnchanged  ||  !Intrinsics.areEqual(text, value.a)) {
                                keyInput.k.b(i3.v_2.a(value, text, eventContext.f, 4));
                            }
                            n0.z0_2 softKeyboardInterceptionModifierNode = keyInput.h;
                            // When h is present, its e flag is raised after the command runs.
                            if (softKeyboardInterceptionModifierNode!=null) {
                                softKeyboardInterceptionModifierNode.e = true;
                            }
                            handled = outer.o;
                        }
                        else {
                            handled = false;
                        }
                    }
                    else {
                        handled = false;
                    }
                    return handled;
                }
            }
            case 3: {
                {
                    Intrinsics.checkNotNullParameter((Set) param, "p0");
                    o8.g_2 registry = (o8.g_2) receiver;
                    // The lock is held only while the registry values are copied, so the observers
                    // are iterated without it.
                    ReentrantLock lock = registry.d;
                    lock.lock();
                    Iterable observers;
                    try {
                        observers = qi.m.o1((Iterable) registry.c.values());
                    }
                    finally {
                        lock.unlock();
                    }
                    Iterator iterator = observers.iterator();
                    if (iterator.hasNext()) {
                        ((o8.l_2) iterator.next()).getClass();
                        // a registered entry is not expected here; fails with a NullPointerException
                        throw null;
                    }
                    return unit;
                }
            }
            case 4: {
                {
                    int verse = ((Number) param).intValue();
                    TranslationAdapter adapter = (TranslationAdapter) receiver;
                    adapter.getClass();
                    // The verse number becomes text through j9.a_2.C.
                    String arabic = j9.a_2.C(verse);
                    SpannableString string = new SpannableString(arabic);
                    SuperscriptSpan span = new SuperscriptSpan();
                    // Every span covers the whole string with flag 33,
                    // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text added at either edge is not
                    // styled.
                    string.setSpan(span, 0, arabic.length(), 33);
                    // 0.7f draws the marker at 70% of the surrounding text size.
                    RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.7f);
                    string.setSpan(sizeSpan, 0, arabic.length(), 33);
                    // The FootnoteSpan holds the verse number and a two-argument reference to the
                    // adapter's expandFootnote(View, int).
                    FootnoteSpan c = new FootnoteSpan(verse, new BiFunctionReference(2, adapter, TranslationAdapter.class, "expandFootnote", "expandFootnote(Landroid/view/View;I)V", 0, 0, 1));
                    string.setSpan(c, 0, arabic.length(), 33);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(adapter.footnoteColor);
                    string.setSpan(colorSpan, 0, arabic.length(), 33);
                    return string;
                }
            }
            case 5: {
                {
                    Number number = (Number) param;
                    number.intValue();
                    InlineTranslationView inlineTranslationView = (InlineTranslationView) receiver;
                    int i = InlineTranslationView.w;
                    inlineTranslationView.getClass();
                    // Whatever the number, the result is an empty SpannableString.
                    SpannableString reference = new SpannableString("");
                    return reference;
                }
            }
            case 6: {
                {
                    // The Throwable goes to the receiver's l method, and Unit is returned.
                    Throwable error = (Throwable) param;
                    ((rj.c1_2) receiver).l(error);
                    return unit;
                }
            }
            case 7: {
                {
                    long offset = ((z1.b_2) param).a;
                    t0.g_2 focusNode = (t0.g_2) receiver;
                    focusNode.getClass();
                    // The job is started only when s2.k_2.h finds a u0.e_2 under u0.f_2.a;
                    // otherwise the offset is ignored.
                    u0.e_2 hOverscrollCallback = (u0.e_2) s2.k_2.h(focusNode, u0.f_2.a);
                    if (hOverscrollCallback!=null) {
                        t0.f_2 boundsProvider = new t0.f_2(focusNode, offset);
                        SpanUpdateJob spanUpdateJob = new SpanUpdateJob(focusNode, offset, hOverscrollCallback, boundsProvider, null);
                        rj.y_2.w(focusNode.m0(), null, null, spanUpdateJob, 3);
                    }
                    return unit;
                }
            }
            default: {
                {
                    // The listener is passed to the b field of the p0.a_2 receiver.
                    dj.d_2 listener = (dj.d_2) param;
                    ((p0.a_2) receiver).b.a(listener);
                    return unit;
                }
            }
        }
    }
}
