/*
 * Packs many unrelated two-argument callbacks behind one f_2 implementation, and the final classId
 * chooses which branch of l runs. Some branches take an s_2 value plus an Integer of flags. They
 * either pass icons and string resources to z2_2.b or u5_2.b, or call R() on the s_2 value. Other
 * branches are comparators, fold steps over ti.f_2 elements, or collectors that return a non-empty
 * Map or null. Only the q1.d_2 branch changes anything outside the call, by writing into that
 * object's own map.
 */
package app.audio.ui;

import android.content.Context;

import app.data.ComposeStrings;
import app.valrolix.QariItem;

import app.ui2.j6_2;
import app.ui2.k6_2;
import app.ui2.u5_2;
import app.ui2.z2_2;

import com.garvalix.labs.androidquran.R;

import dj.f_2;

import app.core.p1_2;

import kotlin.jvm.internal.Intrinsics;

import f1.e1_2;
import f1.s_2;
import f1.t_2;

import h0.s1_2;

import icons.CloseIcon;
import icons.LeadingIcon;
import icons.TrailingIcon;

import j0.r_2;

import java.util.Map;

import app.wrapper.n0_2;

import loading.LoadingIndicator;

import app.util.w0_2;

import names.NameFormatter;

import order.OrderedEntry;

import p3.m;

import kotlin.Unit;

import qi.l_2;

import t1.o_2;

import wj.u_2;

import x.g0_2;

public final class UiComposableLambda implements f_2 {
    /**
     * Branch selector for l. Values 0 to 28 pick a case, and any other value falls to the default
     * branch.
     */
    public final int classId;

    public UiComposableLambda(int arg1) {
        // Selects case 5, the branch that passes t_2.E(1) and its s_2 argument to
        // LoadingIndicator.show.
        this.classId = 5;
    }

    public UiComposableLambda(int arg1, byte arg2) {
        // Selects the branch given by arg1.
        this.classId = arg1;
    }

    public UiComposableLambda(NameFormatter formatter) {
        // Selects case 16, which formats an int through the static NameFormatter.format.
        this.classId = 16;
    }

    /**
     * Each branch casts first and second to the types it expects, so a classId must be paired with
     * matching arguments or a ClassCastException follows. Branches with nothing to return give
     * Unit.INSTANCE.
     */
    @Override  // dj.f_2
    public final Object l(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        switch(this.classId) {
            // composer.O receives bit 0 of changed and whether the low two bits differ from 2. For
            // example, changed 2 gives (0, false) and changed 3 gives (1, true). A true result
            // passes the LeadingIcon value to z2_2.b; otherwise composer.R() runs. Cases 6, 9, 10,
            // 11, 12, 13, 14, 17 and 18 use the same test.
            case 0: {
                s_2 composer = (s_2)first;
                int changed = (int)(((Integer)second));
                if(composer.O(changed & 1, (changed & 3) != 2)) {
                    z2_2.b(((f2.f_2)LeadingIcon.icon.getValue()), "", null, 0L, composer, 0x30, 12);
                    return unit;
                }
                composer.R();
                return unit;
            }
            case 1: {
                int size = (int)(((Integer)first));
                // Since -1.0f * -1 is 1.0f, the result is 0 when second is m.Ltr and size
                // otherwise. With size 101 that is (1 - 1) * 50.5 = 0, or round(2 * 50.5) = 101.
                return Math.round((1 + (((m)second) != m.Ltr ? -1.0f * -1 : -1.0f)) * (size / 2.0f));
            }
            case 2: {
                return ((s1_2)first).a(((p3.c_2)second));
            }
            case 3: {
                r_2 state = (r_2)second;
                return l_2.q0(new Integer[]{((e1_2)state.e.b).g(), ((e1_2)state.e.c).g()});
            }
            case 4: {
                Map map = ((n0_2)second).c();
                // An empty map is reported as null, so callers see either a non-empty map or
                // nothing.
                if(!map.isEmpty()) {
                    return map;
                }
                return null;
            }
            case 5: {
                s_2 composer = (s_2)first;
                ((Integer)second).getClass();
                // The Integer argument is only checked for null by getClass(); the flags passed on
                // are t_2.E(1), not derived from it.
                LoadingIndicator.show(t_2.E(1), composer);
                return unit;
            }
            case 6: {
                s_2 composer = (s_2)first;
                int changed = (int)(((Integer)second));
                if(composer.O(changed & 1, (changed & 3) != 2)) {
                    f2.f_2 icon = (f2.f_2)TrailingIcon.icon.getValue();
                    d0.b_2 modifierAction = new d0.b_2(13);
                    z2_2.b(icon, "", new t1.m(modifierAction), 0L, composer, 0x1B0, 8);
                    return unit;
                }
                composer.R();
                return unit;
            }
            case 7: {
                w0_2 state = (w0_2)second;
                return l_2.q0(new Object[]{state.a.g(), ((p1_2)state.f.getValue()) == p1_2.Vertical});
            }
            case 8: {
                // Orders ascending by getOrder(), and equal orders compare as 0.
                return Intrinsics.compare(((OrderedEntry)first).getOrder(), ((OrderedEntry)second).getOrder());
            }
            case 9: {
                s_2 composer = (s_2)first;
                int changed = (int)(((Integer)second));
                if(composer.O(changed & 1, (changed & 3) != 2)) {
                    u5_2.b(ComposeStrings.stringResource(R.string.downloading, composer), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                    return unit;
                }
                composer.R();
                return unit;
            }
            case 10: {
                s_2 composer = (s_2)first;
                int changed = (int)(((Integer)second));
                if(!composer.O(changed & 1, (changed & 3) != 2)) {
                    composer.R();
                }
                return unit;
            }
            case 11: {
                s_2 composer = (s_2)first;
                int changed = (int)(((Integer)second));
                if(composer.O(changed & 1, (changed & 3) != 2)) {
                    u5_2.b(ComposeStrings.stringResource(R.string.downloading, composer), h0.c_2.o(o_2.a, 0.0f, 16, 0.0f, 0.0f, 13), 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0x30, 0, 0x3FFFC);
                    return unit;
                }
                composer.R();
                return unit;
            }
            case 12: {
                s_2 composer = (s_2)first;
                int changed = (int)(((Integer)second));
                if(composer.O(changed & 1, (changed & 3) != 2)) {
                    u5_2.b(ComposeStrings.stringResource(R.string.audio_manager_post_notifications_permission_title, composer), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                    return unit;
                }
                composer.R();
                return unit;
            }
            case 13: {
                s_2 composer = (s_2)first;
                int changed = (int)(((Integer)second));
                if(composer.O(changed & 1, (changed & 3) != 2)) {
                    u5_2.b(ComposeStrings.stringResource(R.string.audio_manager_post_notifications_permission_description, composer), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                    return unit;
                }
                composer.R();
                return unit;
            }
            case 14: {
                s_2 composer = (s_2)first;
                int changed = (int)(((Integer)second));
                if(composer.O(changed & 1, (changed & 3) != 2)) {
                    z2_2.b(((f2.f_2)CloseIcon.icon.getValue()), ComposeStrings.stringResource(R.string.audio_manager_delete_selection, composer), null, 0L, composer, 0, 12);
                    return unit;
                }
                composer.R();
                return unit;
            }
            case 15: {
                Intrinsics.checkNotNullParameter(((Context)first), "<unused var>");
                return "";
            }
            case 16: {
                Context context = (Context)first;
                Intrinsics.checkNotNullParameter(context, "context");
                return NameFormatter.format(context, ((int)(((Integer)second))), true, false);
            }
            case 17: {
                s_2 composer = (s_2)first;
                int changed = (int)(((Integer)second));
                if(composer.O(changed & 1, (changed & 3) != 2)) {
                    // Unlike cases 9, 12 and 13, this passes the g field of the j6_2 read through
                    // composer.j(k6_2.a) as the eleventh argument, with mask 0x1FFFE.
                    u5_2.b(ComposeStrings.stringResource(R.string.qarilist_select_qari, composer), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((j6_2)composer.j(k6_2.a)).g, composer, 0, 0, 0x1FFFE);
                    return unit;
                }
                composer.R();
                return unit;
            }
            case 18: {
                s_2 composer = (s_2)first;
                int changed = (int)(((Integer)second));
                if(composer.O(changed & 1, (changed & 3) != 2)) {
                    z2_2.b(((f2.f_2)CloseIcon.icon.getValue()), ComposeStrings.stringResource(R.string.qarilist_dismiss, composer), null, 0L, composer, 0, 12);
                    return unit;
                }
                composer.R();
                return unit;
            }
            case 19: {
                // Refreshes registry.o from every provider in registry.p. Each provider's c() map
                // replaces the saved entry under its key, and an empty map deletes that key. Saved
                // keys with no provider are left as they are.
                q1.d_2 registry = (q1.d_2)second;
                Map saved = registry.o;
                g0_2 providers = registry.p;
                Object[] keys = providers.b;
                Object[] values = providers.c;
                long[] metadata = providers.a;
                // With fewer than two longs in metadata, lastGroup is negative, the loop is
                // skipped, and only the emptiness check below runs.
                int lastGroup = metadata.length - 2;
                // walk the occupied slots of the map, eight control bytes per group
                if(lastGroup >= 0) {
                    int group = 0;
                    while(true) {
                        long word = metadata[group];
                        if((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // Gives eight slots for every group before the last and seven for the
                            // last. With lastGroup 2, group 0 gives ~(-2) >>> 31 = 0, and group 2
                            // gives ~0 >>> 31 = 1.
                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                            for(int slot = 0; slot < slotCount; slot++) {
                                // A low byte below 0x80 marks an occupied slot. Shifting word
                                // right by 8 after each slot brings the next slot's byte down.
                                if((0xFFL & word) < 0x80L) {
                                    // Index into keys and values: for example, group 1, slot 3
                                    // gives 8 + 3 = 11.
                                    int index = (group << 3) + slot;
                                    Object key = keys[index];
                                    Map map = ((q1.f_2)values[index]).c();
                                    if(map.isEmpty()) {
                                        saved.remove(key);
                                    }
                                    else {
                                        saved.put(key, map);
                                    }
                                }
                                word >>= 8;
                            }
                            if(slotCount != 8) {
                                break;
                            }
                        }
                        if(group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                return saved.isEmpty() ? null : saved;
            }
            case 20: {
                return second;
            }
            case 21: {
                // Items with a database name sort before those without. If only first has one the
                // result is -1, and if only second has one it is 1; otherwise the names are
                // compared with String.compareTo.
                if(((QariItem)first).hasDatabaseName() != ((QariItem)second).hasDatabaseName()) {
                    return ((QariItem)first).hasDatabaseName() != true ? 1 : -1;
                }
                return ((QariItem)first).name.compareTo(((QariItem)second).name);
            }
            case 22: {
                return ((Boolean)first).booleanValue();
            }
            case 23: {
                return ((ti.h_2)first).Y(((ti.f_2)second));
            }
            case 24: {
                return ((ti.h_2)first).Y(((ti.f_2)second));
            }
            case 25: {
                ti.f_2 element = (ti.f_2)second;
                // Fold step that joins elements with ", ". An empty accumulator returns just the
                // element's text, so "" then A then B builds "A" and then "A, B".
                Intrinsics.checkNotNullParameter(((String)first), "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                if(((String)first).length() == 0) {
                    return element.toString();
                }
                return ((String)first) + ", " + element;
            }
            case 26: {
                ti.h_2 context = (ti.h_2)first;
                ti.f_2 element = (ti.f_2)second;
                Intrinsics.checkNotNullParameter(context, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // Fold step that drops any entry with element's key from acc and then adds
                // element. If nothing else remains, element alone is returned. Otherwise the value
                // stored under ti.d_2.o, when present, is pulled out and placed first in the outer
                // ti.b_2, with element and the rest nested after it.
                ti.h_2 remaining = context.u(element.getKey());
                ti.i_2 empty = ti.i_2.o;
                if(remaining != empty) {
                    ti.d_2 interceptorKey = ti.d_2.o;
                    ti.e_2 interceptor = (ti.e_2)remaining.G(interceptorKey);
                    if(interceptor == null) {
                        return new ti.b_2(element, remaining);
                    }
                    ti.h_2 left = remaining.u(interceptorKey);
                    return left == empty ? new ti.b_2(interceptor, element) : new ti.b_2(interceptor, new ti.b_2(element, left));
                }
                return element;
            }
            case 27: {
                return ((int)(((Integer)first))) + 1;
            }
            case 28: {
                // Counts u_2 elements. A starting 0 returns the element itself, and each later u_2
                // raises the count, with a non-Integer accumulator counting as 1: 0, then element
                // E, then 2, then 3. Other elements leave first unchanged.
                ti.f_2 element = (ti.f_2)second;
                if(element instanceof u_2) {
                    Integer count = first instanceof Integer ? ((Integer)first) : null;
                    int countValue = count == null ? 1 : ((int)count);
                    return countValue == 0 ? element : Integer.valueOf(countValue + 1);
                }
                return first;
            }
            default: {
                ti.f_2 element = (ti.f_2)second;
                // Keeps the first u_2 seen. A non-null first is returned and must be a u_2 or the
                // cast fails; otherwise second is taken if it is a u_2, else null.
                Object found = null;
                if(((u_2)first) != null) {
                    found = (u_2)first;
                }
                else if(element instanceof u_2) {
                    found = (u_2)element;
                }
                return found;
            }
        }
    }
}
