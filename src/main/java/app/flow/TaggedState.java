/*
 * One class whose instances fill unrelated roles, picked by the constructor: tween spec, 1-based
 * min-heap of scheduled tasks, variable-length integer reader, lazy codec list, display-size key,
 * brand list, bottom sheet setter, media button intent builder, image loader wrapper, and parsed
 * layout state set. The value and payload fields are shared by every role and mean something
 * different in each. Each method casts payload to the type its own role expects, so a call on an
 * instance built for another role fails the cast. Only toString reads kind.
 */
package app.flow;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.util.SparseArray;
import android.util.Xml;
import android.view.KeyEvent;
import android.view.View;

import androidx.media3.session.MediaSessionService;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.xmlpull.v1.XmlPullParserException;

public final class TaggedState implements TimedAnimationSpec, app.tasks.ImageLoader, app.codec.CodecListAccess, app.extract.StreamHandler, app.access.ViewCommand, app.layout2.ValueHolder {

    /**
     * Set once by the constructor; only toString reads it, and 7 there selects the brand listing.
     */
    public final int kind;
    /**
     * Depends on the role: tween duration in milliseconds, heap index of the last slot, bytes
     * consumed by the reader, codec list kind, largest display side, major brand, bottom sheet
     * argument, or state-set default id.
     */
    public int value;
    public Object payload;

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final int getIntValue() {
        return this.value;
    }

    @Override
    public final void setValue(String arg) {
        // Blank strings, as judged by StringChecks.isBlank, are stored as null so that getKey
        // falls back to its size buckets.
        this.payload = app.text.StringChecks.isBlank(arg) ? null : arg;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    public final Intent createMediaButtonIntent(app.session.SessionEntry tokenConfig, int button) {
        // Targets the service held in payload, carries the session token's uri as data, and adds a
        // key-down event (action 0) for the given key code.
        Intent mediaButtonIntent = new Intent("android.intent.action.MEDIA_BUTTON");
        mediaButtonIntent.setData(tokenConfig.token.uri);
        MediaSessionService service = (MediaSessionService) payload;
        mediaButtonIntent.setComponent(new ComponentName(
                service,
                service.getClass()));
        mediaButtonIntent.putExtra("android.intent.extra.KEY_EVENT", new KeyEvent(0, button));
        return mediaButtonIntent;
    }

    @Override
    public final app.compose.support.PendingResult wrapResult(app.media.MetadataInfo metadata) {
        app.compose.support.PendingResult result = ((app.tasks.ImageLoader) payload).wrapResult(metadata);
        // A null result from the inner loader is returned as null; otherwise it is transformed
        // with a TaggedCallback built from 13 and this.
        if (result == null) {
            return null;
        }
        return app.futures.FutureUtils.transform(result, new app.quran.callbacks.TaggedCallback(13, this));
    }

    @Override
    public final app.compose.support.PendingResult wrapBytes(byte[] bytes) {
        // Unlike wrapResult, there is no null check here; the inner result goes straight to
        // transform.
        return app.futures.FutureUtils.transform(((app.tasks.ImageLoader) payload).wrapBytes(bytes), new app.quran.callbacks.TaggedCallback(13, this));
    }

    @Override
    public final boolean applyState(View view) {
        ((BottomSheetBehavior) payload).I(value);
        return true;
    }

    @Override
    public String toString() {
        // Only kind 7 has its own text, listing the major brand and each compatible brand through
        // ClampUtils.formatCode, as UnsupportedBrands{major=..., compatible=[...]}; other kinds
        // use Object.toString.
        switch (this.kind) {
            case 7:
                ArrayList arrayList = new ArrayList(((app.collect.IntList) payload).length);
                for (int i2 = 0; i2 < ((app.collect.IntList) payload).length; i2++) {
                    arrayList.add(app.tasks.ClampUtils.formatCode(((app.collect.IntList) payload).get(i2)));
                }
                StringBuilder sb2 = new StringBuilder();
                sb2.append("UnsupportedBrands{major=");
                sb2.append(app.tasks.ClampUtils.formatCode(value));
                sb2.append(", compatible=");
                sb2.append(arrayList);
                sb2.append("}");
                return sb2.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Tween role: value is the duration in milliseconds, and payload adapts a TweenCurveSpec with
     * the same duration and easing.
     */
    public TaggedState(int i, EasingCurve easing) {
        this.kind = 0;
        this.value = i;
        this.payload = new FloatSpecAdapter(new TweenCurveSpec(i, easing));
    }

    public TaggedState(int value, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.value = value;
    }

    public TaggedState(int kind, Object payload) {
        this.kind = kind;
        this.value = 0;
        this.payload = payload;
    }

    @Override
    public final AnimVector evaluate(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        return ((FloatSpecAdapter) payload).evaluate(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    public final AnimVector evaluateVelocity(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        return ((FloatSpecAdapter) payload).evaluateVelocity(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    public final AnimVector finalValue(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        // The final value is the curve evaluated at the full duration.
        long durationNanos = getDurationNanos(initialValue, targetValue, initialVelocity);
        return ((FloatSpecAdapter) payload).evaluate(durationNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    public final int getOffset() {
        return 0;
    }

    @Override
    public final long getDurationNanos(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        // Converts milliseconds to nanoseconds and ignores the arguments; for example, 300 gives
        // 300000000. The long cast before multiplying keeps the product from overflowing int.
        return ((long) getIntValue()) * 1000000;
    }

    // Moves the node up the binary heap until its parent runs no later than it
    public void siftUp(int i, app.scheduling.ScheduledTask heapNode) {
        // Slots are 1-based, so the parent of i is i >> 1 and slot 0 ends the climb; for example,
        // slot 5 checks 2, then 1, then stops.
        int k = i >> 1;
        while (k != 0) {
            app.scheduling.ScheduledTask parent = ((app.scheduling.ScheduledTask[]) payload)[k];
            app.lang.Checks.checkNotNull(parent);
            // Compares the difference of the times with zero rather than the times directly; equal
            // times stop the climb, so an equal parent stays above.
            if (0 <= heapNode.runAtNanos - parent.runAtNanos) {
                break;
            }
            // Moves the parent down into the hole and updates its stored index so a later remove
            // finds it.
            parent.heapIndex = i;
            ((app.scheduling.ScheduledTask[]) payload)[i] = parent;
            i = k;
            k = i >> 1;
        }
        ((app.scheduling.ScheduledTask[]) payload)[i] = heapNode;
        heapNode.heapIndex = i;
    }

    // Removes the node from the heap and restores order around the moved last entry
    public final void remove(app.scheduling.ScheduledTask node) {
        // heapIndex -1 marks a node that is not in the heap, and such a node is rejected.
        int i = node.heapIndex;
        if (i == -1) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // value is the index of the last occupied slot; that slot is cleared and the count drops
        // before the last node refills the removed slot.
        int i2 = value;
        app.scheduling.ScheduledTask lastNode = ((app.scheduling.ScheduledTask[]) payload)[i2];
        app.lang.Checks.checkNotNull(lastNode);
        node.heapIndex = -1;
        ((app.scheduling.ScheduledTask[]) payload)[i2] = null;
        this.value = i2 - 1;
        // Removing the last node itself needs no reordering.
        if (node == lastNode) {
            return;
        }
        long j2 = node.runAtNanos;
        lastNode.heapIndex = i;
        ((app.scheduling.ScheduledTask[]) payload)[i] = lastNode;
        long j3 = lastNode.runAtNanos;
        // A last node with the same time as the removed one keeps the heap ordered.
        if (0 == j3 - j2) {
            return;
        }
        // Later than the removed node means sift down; earlier means sift up. For example, with
        // times 10, 20, 30, 40 in slots 1 to 4, removing slot 2 moves 40 there, and it stays
        // because slot 4 is now past value 3.
        if (0 < j3 - j2) {
            while (true) {
                int i3 = i << 1;
                int i4 = i3 + 1;
                int i5 = value;
                if (i4 > i5) {
                    // When i4 exceeds value, only a left child exists; if i3 also exceeds it, the
                    // slot has no children and the loop ends.
                    if (i3 > i5) {
                        break;
                    }
                    node = ((app.scheduling.ScheduledTask[]) payload)[i3];
                    app.lang.Checks.checkNotNull(node);
                } else {
                    node = ((app.scheduling.ScheduledTask[]) payload)[i3];
                    app.lang.Checks.checkNotNull(node);
                    app.scheduling.ScheduledTask rightChild = ((app.scheduling.ScheduledTask[]) payload)[i4];
                    app.lang.Checks.checkNotNull(rightChild);
                    long j4 = node.runAtNanos;
                    // Picks the earlier child and takes the right one on a tie; the loop stops
                    // once that child runs no earlier than lastNode.
                    if (0 >= rightChild.runAtNanos - j4) {
                        node = rightChild;
                    }
                }
                long j5 = lastNode.runAtNanos;
                if (0 <= node.runAtNanos - j5) {
                    break;
                }
                int i6 = node.heapIndex;
                ((app.scheduling.ScheduledTask[]) payload)[i] = node;
                node.heapIndex = i;
                i = i6;
            }
        } else {
            siftUp(i, lastNode);
            return;
        }
        ((app.scheduling.ScheduledTask[]) payload)[i] = lastNode;
        lastNode.heapIndex = i;
    }

    // Reads a variable-length integer whose length is marked by the leading one bit of the first byte
    public final long readVariableLength(app.extract.InputReader input) {
        app.tasks.ParsableBytes scratch = (app.tasks.ParsableBytes) this.payload;
        input.readFully(scratch.data, 0, 1, false);
        int b = scratch.data[0] & 255;
        // A zero first byte has no marker bit and returns Long.MIN_VALUE without advancing value.
        if (b == 0) {
            return Long.MIN_VALUE;
        }
        // Counts leading zero bits to find how many bytes follow; for example, first byte 0x41
        // (0100 0001) has marker 0x40 and one extra byte.
        int i = 128;
        int i2 = 0;
        while ((b & i) == 0) {
            i >>= 1;
            i2++;
        }
        // Clears the marker bit, then shifts in each following byte as the next 8 low bits; for
        // example, 0x41 followed by 0x23 gives 0x123, which is 291.
        int b2 = ~i & b;
        input.readFully(scratch.data, 1, i2, false);
        for (int i3 = 0; i3 < i2; i3++) {
            b2 = b2 << 8;
            b2 = (scratch.data[i3 + 1] & 255) + b2;
        }
        // value accumulates the total bytes consumed across calls, the first byte included.
        this.value += i2 + 1;
        return b2;
    }

    @Override
    public final int getCodecCount() {
        // Builds the codec list on first use with value as the MediaCodecList kind and caches the
        // array in payload for later calls.
        if (((MediaCodecInfo[]) payload) == null) {
            payload = new MediaCodecList(value).getCodecInfos();
        }
        return ((MediaCodecInfo[]) payload).length;
    }

    @Override
    public final MediaCodecInfo getCodecInfo(int index) {
        if (((MediaCodecInfo[]) payload) == null) {
            payload = new MediaCodecList(value).getCodecInfos();
        }
        return ((MediaCodecInfo[]) payload)[index];
    }

    @Override
    public final boolean isSupported(String key, String value, MediaCodecInfo.CodecCapabilities capabilities) {
        // The value argument is ignored; only the feature key is checked.
        return capabilities.isFeatureSupported(key);
    }

    @Override
    public final boolean isRequired(String key, MediaCodecInfo.CodecCapabilities capabilities) {
        return capabilities.isFeatureRequired(key);
    }

    public TaggedState(boolean z, boolean z2, boolean z3) {
        this.kind = 5;
        // value becomes 1 if any flag is true, else 0; payload stays null.
        this.value = (z || z2 || z3) ? 1 : 0;
    }

    @Override
    public final String getKey() {
        // Without an explicit key, buckets value by upper bound: up to 320 gives "320", then "480"
        // and "800", up to 1280 gives "1024", and anything larger gives "1260". For example, 1080
        // gives "1024".
        if (payload == null) {
            int i = value;
            if (i <= 320) {
                return "320";
            }
            if (i <= 480) {
                return "480";
            }
            if (i <= 800) {
                return "800";
            }
            if (i <= 1280) {
                return "1024";
            }
            return "1260";
        }
        return (String) payload;
    }

    public TaggedState(app.layout2.DisplaySize displaySize) {
        this.kind = 10;
        // Keeps the larger display side in value, so 1080 by 2340 stores 2340, which getKey maps
        // to "1260" because payload stays null.
        int ui = displaySize.x;
        int ui2 = displaySize.y;
        if (ui <= ui2) {
            ui = ui2;
        }
        this.value = ui;
    }

    public TaggedState(int i) {
        this.kind = i;
        // Kind 8 starts with value 1 and a one-element list holding null, kind 11 leaves payload
        // null, and any other kind gets the ParsableBytes scratch that readVariableLength reads
        // into.
        switch (i) {
            case 8:
                this.value = 1;
                this.payload = Collections.singletonList(null);
                break;
            case 11:
                break;
            default:
                this.payload = new app.tasks.ParsableBytes(8);
                break;
        }
    }

    @Override
    public final String getValue() {
        // An explicit "1920" key is reported as "1024"; everything else goes through getKey.
        String key = "1920".equals((String) payload) ? "1024" : getKey();
        return key;
    }

    public TaggedState(int[] brands, int i) {
        this.kind = 7;
        this.value = i;
        // Copies the caller's array so later changes to it do not show; null and empty input both
        // map to the shared IntList.EMPTY.
        this.payload = brands != null ? brands.length == 0 ? app.collect.IntList.EMPTY : new app.collect.IntList(Arrays.copyOf(brands, brands.length)) : app.collect.IntList.EMPTY;
    }

    // Picks the layout for a state, preferring the first variant that matches
    public int resolveLayout(int stateId) {
        // Both match coordinates passed to variants are -1.
        float f = -1;
        SparseArray states = (SparseArray) payload;
        int i1 = 0;
        // -1 takes the first stored state by position instead of looking up a key; in this branch
        // a state with no matching variant yields -1, not its own layout.
        if (-1 == stateId) {
            app.constraint.StateEntry state;
            if (stateId == -1) {
                state = (app.constraint.StateEntry) states.valueAt(0);
            } else {
                state = (app.constraint.StateEntry) states.get(-1);
            }
            if (state != null) {
                ArrayList variants = state.variants;
                while (true) {
                    if (i1 >= variants.size()) {
                        i1 = -1;
                        break;
                    }
                    if (((app.constraint.VariantEntry) variants.get(i1)).matches(f, f)) {
                        break;
                    }
                    i1++;
                }
                if (-1 == i1) {
                    return -1;
                }
                if (i1 == -1) {
                    return state.layoutId;
                }
                return ((app.constraint.VariantEntry) variants.get(i1)).layoutId;
            }
        } else {
            // Returns the first variant whose matches call is true, otherwise the state's own
            // layoutId.
            app.constraint.StateEntry state = (app.constraint.StateEntry) states.get(stateId);
            if (state != null) {
                ArrayList variants = state.variants;
                while (true) {
                    if (i1 >= variants.size()) {
                        i1 = -1;
                        break;
                    }
                    if (((app.constraint.VariantEntry) variants.get(i1)).matches(f, f)) {
                        break;
                    }
                    i1++;
                }
                if (i1 == -1) {
                    return state.layoutId;
                }
                return ((app.constraint.VariantEntry) variants.get(i1)).layoutId;
            }
        }
        // Returned when the requested state is not stored.
        return -1;
    }

    /**
     * Reads the default id from styled attribute index 0 into value, then walks the XML. Each
     * State is stored by its id and receives the Variant elements that follow it, and the StateSet
     * end tag stops the walk. Parse and IO errors are printed, and whatever was read so far is
     * kept.
     */
    public TaggedState(Context context, XmlResourceParser parser) {
        this.kind = 1;
        this.value = -1;
        this.payload = new SparseArray();
        new SparseArray();
        TypedArray styledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(parser), app.constraint.Styleables.STATE_SET);
        int indexCount = styledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = styledAttributes.getIndex(i);
            if (index == 0) {
                this.value = styledAttributes.getResourceId(index, this.value);
            }
        }
        // Recycled before parsing because only that one attribute is needed.
        styledAttributes.recycle();
        try {
            int eventType = parser.getEventType();
            app.constraint.StateEntry currentState = null;
            // Event codes follow XmlPullParser: 0 is start document, 1 end document, 2 start tag
            // and 3 end tag.
            while (eventType != 1) {
                if (eventType != 0) {
                    if (eventType != 2) {
                        if (eventType == 3 && "StateSet".equals(parser.getName())) {
                            return;
                        }
                    } else {
                        String name = parser.getName();
                        switch (name) {
                            case "StateSet":
                                break;
                            case "State":
                                app.constraint.StateEntry newState = new app.constraint.StateEntry(context, parser);
                                ((SparseArray) this.payload).put(newState.id, newState);
                                currentState = newState;
                                break;
                            case "Variant":
                                app.constraint.VariantEntry variant = new app.constraint.VariantEntry(context, parser);
                                // A Variant that comes before any State is parsed and then
                                // dropped.
                                if (currentState != null) {
                                    currentState.variants.add(variant);
                                }
                                break;
                            case "LayoutDescription":
                                break;
                        }
                    }
                } else {
                    parser.getName();
                }
                eventType = parser.next();
            }
        } catch (XmlPullParserException e2) {
            e2.printStackTrace();
        } catch (IOException e3) {
            e3.printStackTrace();
        }
    }
}
