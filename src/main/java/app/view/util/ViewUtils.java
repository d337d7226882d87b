/*
 * Collects static helpers used across the app's views and libraries: precondition checks with
 * formatted index messages, small list builders, scrollbar measurements for a list layout, packing
 * and applying text units as spans, key-event dispatch with reflective fallbacks below API 28, an
 * HTTP request loop that follows redirects, channel construction by capacity, and a
 * composer-driven page-rendering function. The static helpers are independent of each other,
 * except that several checks share formatIndexMessage and the key-dispatch path caches reflective
 * lookups in static fields after the first attempt. The class is abstract and also declares
 * instance methods, most of them abstract, for subclasses to supply.
 */
package app.view.util;

import a2.e0_2;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.window.BackEvent;

import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.drm.MediaDrmCallbackException;

import app.content.PageContentType;
import app.contenttype.StandardContentType;
import app.handlers.ClickHandlerLambda;
import app.layout.PageLayoutKt;
import app.page.PageColors;
import app.page.PageInfo;
import app.page.PageInsets;
import app.page.ui.ClickHandler;
import app.page.ui.EmptyLifecycleComponent3;
import app.page.ui.PageContentState;
import app.page.ui.PageHeaderScope;
import app.page.ui.PageNavigation;
import app.page.ui.PageTopBar;
import app.page.ui.SelectionRenderer;
import app.ui2.PageStateLambda;

import c6.s0_2;

import com.garvalix.labs.androidquran.R;

import f1.r1_2;

import g8.k0_2;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.BufferOverflow;

import n8.f0_2;
import n8.r0_2;

import t2.h0_2;

import t4.q0_2;

import kotlin.comparisons.ComparisonsKt;

import vk.c0_2;

/**
 * Static helpers are called on the class name; the instance methods further down are reached only
 * through a subclass instance.
 */
public abstract class ViewUtils {

    /**
     * Cached manager handed out by getAudioManager; that method is synchronized on the class, so
     * its reads and writes of this field happen under one lock.
     */
    public static AudioManager audioManager;
    public static Typeface typefaceRegular;
    public static Typeface typefaceMedium;
    public static Typeface typefaceBold;
    public static Typeface typefaceItalic;
    /**
     * Set after the first attempt to look up onMenuKeyEvent, whether or not the method was found,
     * so a missing method is not searched for again on later menu presses.
     */
    public static boolean menuKeyMethodResolved;
    public static Method onMenuKeyEventMethod;
    /**
     * Set after the first attempt to read Dialog's mOnKeyListener field, even when it failed, so
     * getDeclaredField runs at most once per process.
     */
    public static boolean onKeyListenerResolved;
    public static Field onKeyListenerField;

    /**
     * The message goes through String.valueOf, so a null message produces an exception whose text
     * is "null" rather than a null message.
     */
    public static void checkStateWithMessage(String message, boolean result) {
        if (!result) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    public static void checkState(boolean result) {
        if (!result) {
            throw new IllegalStateException();
        }
    }

    public static void checkNotNull(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkArgument(String message, boolean result) {
        if (!result) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkArgumentSimple(boolean result) {
        if (!result) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * The message is built by gj.a_2.H from str and the int only when the check fails, so passing
     * a template costs nothing on the success path; the other checkArgument variants below follow
     * the same pattern.
     */
    public static void checkArgumentWithIndex(int result, String str, boolean expression) {
        if (!expression) {
            String strFormat = gj.a_2.H(str, result);
            throw new IllegalArgumentException(strFormat);
        }
    }

    public static void checkArgumentWithValue(Object obj, String str, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(gj.a_2.H(str, obj));
        }
    }

    public static void checkArgumentFormatted(int result, int second, String str, boolean expression) {
        if (!expression) {
            String strFormat = gj.a_2.H(str, result, second);
            throw new IllegalArgumentException(strFormat);
        }
    }

    public static void checkArgumentWithLong(boolean expression, String str, long value) {
        if (!expression) {
            String strFormat = gj.a_2.H(str, value);
            throw new IllegalArgumentException(strFormat);
        }
    }

    /**
     * Accepts 0 <= index < size. A negative index is reported first, whatever the size; a
     * non-negative index with a negative size throws IllegalArgumentException instead. Example:
     * index 5 with size 5 gives "index (5) must be less than size (5)".
     */
    public static void checkElementIndex(int result, int size) {
        String strFormatIndexMessage;
        if (result < 0 || result >= size) {
            if (result >= 0) {
                if (size >= 0) {
                    strFormatIndexMessage = gj.a_2.H("%s (%s) must be less than size (%s)", "index", result, size);
                } else {
                    throw new IllegalArgumentException(k0.p_2.B(size, "negative size: "));
                }
            } else {
                strFormatIndexMessage = gj.a_2.H("%s (%s) must not be negative", "index", result);
            }
            throw new IndexOutOfBoundsException(strFormatIndexMessage);
        }
    }

    /**
     * Position checks allow index == size, one past the last element, unlike checkElementIndex:
     * index 5 with size 5 passes, while 6 or -1 fails.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(formatIndexMessage("index", index, size));
        }
    }

    /**
     * Valid when 0 <= start <= end <= size. The message names the first bound that is broken:
     * start outside [0, size], then end outside [0, size], then end below start. Example: start 2,
     * end 1, size 5 gives "end index (1) must not be less than start index (2)".
     */
    public static void checkRangeIndexes(int start, int end, int size) {
        String strFormatIndexMessage;
        if (start < 0 || end < start || end > size) {
            if (start >= 0 && start <= size) {
                if (end >= 0 && end <= size) {
                    strFormatIndexMessage = gj.a_2.H("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start));
                } else {
                    strFormatIndexMessage = formatIndexMessage("end index", end, size);
                }
            } else {
                strFormatIndexMessage = formatIndexMessage("start index", start, size);
            }
            throw new IndexOutOfBoundsException(strFormatIndexMessage);
        }
    }

    /**
     * A negative index is reported before the size is looked at; only a non-negative index paired
     * with a negative size reaches the IllegalArgumentException.
     */
    public static String formatIndexMessage(String message, int i, int i2) {
        if (i < 0) {
            return gj.a_2.H("%s (%s) must not be negative", message, i);
        }
        if (i2 >= 0) {
            return gj.a_2.H("%s (%s) must not be greater than size (%s)", message, i, i2);
        }
        throw new IllegalArgumentException(k0.p_2.B(i2, "negative size: "));
    }

    /**
     * Calling getClass dereferences the argument, so a null builder throws NullPointerException
     * and any other value simply returns.
     */
    public static void requireNonNullReceiver(g6.h0_2 builder) {
        builder.getClass();
    }

    /**
     * Compares the classes with equals, so a subtype, or a boxed type against its primitive
     * (Integer against int), counts as a different return type.
     */
    public static boolean hasReturnType(Method route, Class clazz) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        return route.getReturnType().equals(clazz);
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * Binary search over the whole list, which must already be sorted ascending; compareValues
     * places a null element before any non-null one. Returns the index of a match, or
     * -(insertionPoint + 1) when there is none. Example: [1, 3, 5] searched for 4: mid 1 (3 < 4)
     * moves low to 2, mid 2 (5 > 4) moves high to 1, the loop ends with low 2, and the result is
     * -3. With duplicates, any one of the matching indices may come back.
     */
    public static int binarySearchList(ArrayList list, Comparable element) {
        int size = list.size();
        Intrinsics.checkNotNullParameter(list, "<this>");
        int listSize = list.size();
        int i = 0;
        if (size < 0) {
            throw new IllegalArgumentException("fromIndex (0) is greater than toIndex (" + size + ").");
        }
        if (size > listSize) {
            throw new IndexOutOfBoundsException("toIndex (" + size + ") is greater than size (" + listSize + ").");
        }
        int i3 = size - 1;
        while (i <= i3) {
            // The unsigned shift halves the sum correctly even if low + high overflows int, which
            // a signed divide would turn negative.
            int i4 = (i + i3) >>> 1;
            int iCompare = ComparisonsKt.compareValues((Comparable) list.get(i4), element);
            if (iCompare < 0) {
                i = i4 + 1;
            } else {
                if (iCompare <= 0) {
                    return i4;
                }
                i3 = i4 - 1;
            }
        }
        return -(i + 1);
    }

    /**
     * Empty input returns the shared EmptyList singleton; non-empty input goes through
     * ArraysKt.asList over the varargs array.
     */
    public static List listOf(Object... elements) {
        if (elements.length > 0) {
            return ArraysKt.asList(elements);
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Collections.singletonList gives an immutable list of exactly one element, which may itself
     * be null.
     */
    public static List singletonListOf(Object element) {
        List listSingletonList = Collections.singletonList(element);
        Intrinsics.checkNotNullExpressionValue(listSingletonList, "singletonList(...)");
        return listSingletonList;
    }

    /**
     * Passes 0, size - 1 and 1 to jj.d_2, so an empty collection gives the bounds 0 and -1.
     */
    public static jj.d_2 getIndices(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "<this>");
        return new jj.d_2(0, collection.size() - 1, 1);
    }

    /**
     * An empty list returns -1.
     */
    public static int getLastIndex(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        return list.size() - 1;
    }

    /**
     * Size 0 maps to EmptyList, size 1 to a new singleton holding the first element, and any
     * longer list is returned as the same instance.
     */
    public static final List simplifyList(List list) {
        int size = list.size();
        return size != 0 ? size != 1 ? list : singletonListOf(list.get(0)) : EmptyList.INSTANCE;
    }

    /**
     * A null result from fileTree.w gives an empty result instead of an error. Otherwise each
     * child whose b() value passes the mj.o_2.Z test against suffix is kept, and the second pass
     * maps every kept child's b() value through mj.h_2.w0 with suffix; the output list is presized
     * to the number of kept entries.
     */
    public static ArrayList listMatchingPaths(vk.n_2 fileTree, c0_2 path, String suffix) {
        Iterable iterableFindChildren;
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(suffix, "suffix");
        Iterable iterableIterable = fileTree.w(path);
        if (iterableIterable != null) {
            ArrayList arrayList = new ArrayList();
            for (Object obj : iterableIterable) {
                if (mj.o_2.Z(((c0_2) obj).b(), suffix, false)) {
                    arrayList.add(obj);
                }
            }
            iterableFindChildren = arrayList;
        } else {
            iterableFindChildren = EmptyList.INSTANCE;
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableFindChildren, 10));
        for (Object obj : iterableFindChildren) {
            arrayList2.add(mj.h_2.w0(((c0_2) obj).b(), suffix));
        }
        return arrayList2;
    }

    /**
     * Returns 0 when layoutManager.v() or listState.b() is 0, or when either view is null. Without
     * smooth scrolling the result is the absolute difference of f0_2.G for the two views plus one,
     * so values 3 and 7 give 5. With smooth scrolling it is the span from
     * orientationHelper.g(view) to d(view2), capped at orientationHelper.n().
     */
    public static int countItemsBetween(r0_2 listState, g5.f_2 orientationHelper, View view, View view2, f0_2 layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.v() == 0 || listState.b() == 0 || view == null || view2 == null) {
            return 0;
        }
        if (!smoothScrollbarEnabled) {
            return Math.abs(f0_2.G(view) - f0_2.G(view2)) + 1;
        }
        return Math.min(orientationHelper.n(), orientationHelper.d(view2) - orientationHelper.g(view));
    }

    /**
     * Uses the same zero guards as countItemsBetween. Without smooth scrolling it returns
     * listState.b() unchanged; otherwise it extrapolates the measured span of the visible items to
     * the whole count.
     */
    public static int computeScrollRange(r0_2 listState, g5.f_2 orientationHelper, View view, View view2, f0_2 layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.v() == 0 || listState.b() == 0 || view == null || view2 == null) {
            return 0;
        }
        if (!smoothScrollbarEnabled) {
            return listState.b();
        }
        // Example: a span of 400, f0_2.G values 3 and 7 (5 items) and listState.b() of 20 give 400
        // / 5 * 20 = 1600; the division happens in float before the final truncation to int.
        return (int) ((float) (orientationHelper.d(view2) - orientationHelper.g(view)) / (Math.abs(f0_2.G(view) - f0_2.G(view2)) + 1) * listState.b());
    }

    /**
     * Same zero guards as the two methods above. The base offset is the smaller f0_2.G value of
     * the two views, or with reverseLayout the number of items after the larger one, and it never
     * goes below 0.
     */
    public static int computeScrollOffset(r0_2 listState, g5.f_2 orientationHelper, View view, View view2, f0_2 layoutManager, boolean smoothScrollbarEnabled, boolean reverseLayout) {
        if (layoutManager.v() == 0 || listState.b() == 0 || view == null || view2 == null) {
            return 0;
        }
        int iMin = Math.min(f0_2.G(view), f0_2.G(view2));
        int iMax = Math.max(f0_2.G(view), f0_2.G(view2));
        // Example with reverseLayout: listState.b() of 20 and a larger G value of 7 give 20 - 7 -
        // 1 = 12.
        int iMax2 = reverseLayout ? Math.max(0, (listState.b() - iMax) - 1) : Math.max(0, iMin);
        if (!smoothScrollbarEnabled) {
            return iMax2;
        }
        // Smooth offset = base offset times the average span per visible item, plus the distance
        // from orientationHelper.m() to g(view). Example: base 3, span 400 over 5 items (80 each),
        // m() 0 and g(view) -30 give 3 * 80 + 30 = 270.
        return Math.round((iMax2 * ((float) Math.abs(orientationHelper.d(view2) - orientationHelper.g(view)) / (Math.abs(f0_2.G(view) - f0_2.G(view2)) + 1))) + (orientationHelper.m() - orientationHelper.g(view)));
    }

    public static final ef.d_2 asFlow(ia.b_2 query) {
        return new ef.d_2(new a0.g_2(query, null));
    }

    /**
     * Bounds are inclusive on all four sides: f must lie in [r.a, r.c] and f2 in [r.b, r.d]. With
     * a = 0, b = 0, c = 10, d = 5, point (10, 5) is inside and (10.1, 5) is not.
     */
    public static final boolean containsPoint(z1.c_2 r, float f, float f2) {
        return f <= r.c && r.a <= f && f2 <= r.d && r.b <= f2;
    }

    /**
     * Runs block and returns its Boolean. A false result is logged with errorMessage under the tag
     * "ReflectionGuard"; each of the three reflection exceptions is logged with its own prefix and
     * turned into false.
     */
    public static final boolean guardReflection(String errorMessage, Function0 block) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        try {
            // Lets the reflection exceptions below be caught although the block declares none.
            if (false) {
                throw (ClassNotFoundException) null;
            }
            if (false) {
                throw (NoSuchMethodException) null;
            }
            if (false) {
                throw (NoSuchFieldException) null;
            }
            // Only the three reflection exceptions are caught; any other exception from the block,
            // or the NullPointerException from unboxing a null result, reaches the caller.
            boolean booleanValue = (Boolean) block.invoke();
            if (!booleanValue) {
                Log.e("ReflectionGuard", errorMessage);
            }
            return booleanValue;
        } catch (ClassNotFoundException unused) {
            Log.e("ReflectionGuard", "ClassNotFound: " + errorMessage);
            return false;
        } catch (NoSuchFieldException unused2) {
            Log.e("ReflectionGuard", "NoSuchField: " + errorMessage);
            return false;
        } catch (NoSuchMethodException unused3) {
            Log.e("ReflectionGuard", "NoSuchMethod: " + errorMessage);
            return false;
        }
    }

    /**
     * Plays two animators together: one drives revealView's property toward a new ab.f_2 built
     * from f, f2 and f3, and one is a platform circular reveal centred on (f, f2), truncated to
     * int, growing from the current RevealInfo's c to f3.
     */
    public static AnimatorSet createRevealAnimator(ab.g_2 revealView, float f, float f2, float f3) {
        ObjectAnimator objectAnimatorOfObject = ObjectAnimator.ofObject(revealView, ab.d_2.a, ab.c_2.b, new ab.f_2[]{new ab.f_2(f, f2, f3)});
        ab.f_2 revealInfo = revealView.getRevealInfo();
        // revealInfo.c supplies the start radius of the circular reveal, so the caller must set
        // the RevealInfo before calling.
        if (revealInfo == null) {
            throw new IllegalStateException("Caller must set a non-null RevealInfo before calling this.");
        }
        Animator animatorCreateCircularReveal = ViewAnimationUtils.createCircularReveal((View) revealView, (int) f, (int) f2, revealInfo.c, f3);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimatorOfObject, animatorCreateCircularReveal);
        return animatorSet;
    }

    /**
     * Returns the significand as a long with its leading bit made explicit: normal values get the
     * bit above their 52 stored bits set, while subnormals and zero (exponent -1023) are shifted
     * left one place instead. Example: 1.0 has stored bits 0 and exponent 0, so the result is
     * 4503599627370496. NaN and infinities fail the check first and throw
     * IllegalArgumentException.
     */
    public static long packDoubleBits(double value) {
        checkArgument("not a normal value", isFiniteDouble(value));
        int iGetExponent = Math.getExponent(value);
        long jDoubleToRawLongBits = Double.doubleToRawLongBits(value) & 4503599627370495L;
        return iGetExponent == -1023 ? jDoubleToRawLongBits << 1 : jDoubleToRawLongBits | 4503599627370496L;
    }

    /**
     * The value is narrowed to float before packing, so doubles that need more than float
     * precision are rounded.
     */
    public static final long spFromDouble(double value) {
        return packTextUnit((float) value, 4294967296L);
    }

    public static final long spFromInt(int value) {
        return packTextUnit(value, 4294967296L);
    }

    /**
     * The 0xffffffffL mask keeps the float's raw bits in the low 32 bits; without it, a negative
     * float would sign-extend into the upper half and overwrite the unitType bits.
     */
    public static final long packTextUnit(float value, long unitType) {
        long packed = unitType | Float.floatToRawIntBits(value) & 0xffffffffL;
        p3.p_2[] unitTypes = p3.o_2.b;
        return packed;
    }

    /**
     * The unit type comes from p3.o_2.b(j). For 4294967296L, density.H() above 1.05 scales f by
     * the ratio of p3.o_2.c(j) to p3.o_2.c(density.w(f)), and otherwise density.f0(j) is used. For
     * 8589934592L the value p3.o_2.c(j) is multiplied by f. Any other unit type returns NaN, so
     * callers should check for it.
     */
    public static final float toFloatFontSize(long j, float f, p3.c_2 density) {
        long jB = p3.o_2.b(j);
        float fC = Float.NaN;
        if (p3.p_2.a(jB, 4294967296L)) {
            if (density.H() > 1.05d) {
                fC = (p3.o_2.c(j) / p3.o_2.c(density.w(f))) * f;
            } else {
                fC = density.f0(j);
            }
        } else if (p3.p_2.a(jB, 8589934592L)) {
            fC = p3.o_2.c(j) * f;
        }
        return fC;
    }

    /**
     * A value of exactly 16 adds no span. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text
     * inserted later at either boundary is not covered; the other span helpers below use the same
     * flag.
     */
    public static final void applyColorSpan(Spannable spannable, long j, int i, int i2) {
        if (j != 16) {
            spannable.setSpan(new ForegroundColorSpan(e0_2.B(j)), i, i2, 33);
        }
    }

    /**
     * For unit 4294967296L, density.f0(j) is passed through gj.a_2.R and set as an
     * AbsoluteSizeSpan with dip false, meaning pixels. For 8589934592L, p3.o_2.c(j) becomes a
     * RelativeSizeSpan factor. Any other unit adds nothing.
     */
    public static final void applyTextUnitSpan(Spannable spannable, long j, p3.c_2 density, int i, int i2) {
        long jB = p3.o_2.b(j);
        if (p3.p_2.a(jB, 4294967296L)) {
            spannable.setSpan(new AbsoluteSizeSpan(gj.a_2.R(density.f0(j)), false), i, i2, 33);
        } else if (p3.p_2.a(jB, 8589934592L)) {
            spannable.setSpan(new RelativeSizeSpan(p3.o_2.c(j)), i, i2, 33);
        }
    }

    /**
     * A null list adds no span. On API 24 and above, every entry's Locale goes into one span
     * through v1.b_2.b and l6.c_2.h. Below that, LocaleSpan holds a single locale: localeList.a(),
     * or k3.d_2.a.f().a() when the list is empty.
     */
    public static final void applyLocaleSpan(Spannable spannable, k3.b_2 localeList, int i, int i2) {
        if (localeList != null) {
            List locales = localeList.o;
            LocaleSpan localeSpan;
            if (Build.VERSION.SDK_INT >= 24) {
                // collectionSizeOrDefault presizes the list from localeList's size if it is a
                // Collection, otherwise with 10.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(localeList, 10));
                for (k3.a_2 locale : (List<k3.a_2>) locales) {
                    arrayList.add(locale.a);
                }
                Locale[] localeArray = (Locale[]) arrayList.toArray(new Locale[0]);
                localeSpan = l6.c_2.h(v1.b_2.b(Arrays.copyOf(localeArray, localeArray.length)));
            } else {
                k3.a_2 locale = locales.isEmpty() ? k3.d_2.a.f().a() : localeList.a();
                localeSpan = new LocaleSpan(locale.a);
            }
            spannable.setSpan(localeSpan, i, i2, 33);
        }
    }

    /**
     * From API 30 db.b_2.a is called for any path. On API 29 db.a_2.a is tried, and an
     * IllegalArgumentException leaves the outline unchanged. Below 29 db.a_2.a is called only for
     * a path whose isConvex() is true, and other paths leave the outline as it was.
     */
    public static void setConvexOutline(Outline outline, Path path) {
        if (Build.VERSION.SDK_INT >= 30) {
            db.b_2.a(outline, path);
            return;
        }
        if (Build.VERSION.SDK_INT >= 29) {
            try {
                db.a_2.a(outline, path);
                return;
            } catch (IllegalArgumentException unused) {
                return;
            }
        }
        if (path.isConvex()) {
            db.a_2.a(outline, path);
        }
    }

    /**
     * The instance members from here to setProgressValue are for subclasses: the abstract ones
     * must be implemented, and the concrete ones return 0 or do nothing until overridden. No
     * static helper in this class calls them.
     */
    public abstract int getChildIndex(int i, View view);

    public abstract View getCapturedView(int i);

    public abstract int getMaxDragOffset();

    public int getSwipeRange(View view, int i) {
        return 0;
    }

    public int getViewCount() {
        return 0;
    }

    public abstract int getViewMargin(View view, ViewGroup.MarginLayoutParams marginParams);

    public int getViewOffset(View view) {
        return 0;
    }

    public abstract boolean isSettling();

    public void onEdgeDragStarted(int edgeFlags) {
    }

    public void onViewCaptured(View capturedChild, int activePointerId) {
    }

    public abstract void onViewDragStateChanged(int state);

    public abstract void onViewMoved(View movedView, int horizontalDelta, int verticalDelta);

    public void onViewPositionChanged(int left, int dx) {
    }

    public abstract void onViewReleased(View releasedChild, float xvel, float yvel);

    public abstract void setDragState(int desiredState);

    public abstract boolean tryCaptureView(int pointerId, View captureView);

    public abstract void applyTypeface(Typeface typeface, boolean hasUnderline);

    public abstract ViewPropertyAnimator animateViewTo(int index, View view);

    public abstract float getProgressValue(Object target);

    public abstract void setProgressValue(Object target, float value);

    /**
     * A null cursor is ignored, and any Exception from close is swallowed, so this never throws
     * for an ordinary close failure.
     */
    public static final void closeQuietly(Cursor cursor) {
        if (cursor != null) {
            try {
                cursor.close();
            } catch (Exception unused) {
            }
        }
    }

    /**
     * Returns the other drawable when one is null; otherwise stacks drawable2 centred over
     * drawable in a LayerDrawable. Example: a 100x50 base and a 200x200 overlay, both sizes -1,
     * give a requested 200x200; that exceeds the base, and since ratio 1.0 is below the base's
     * 2.0, the overlay is sized 50x50.
     */
    public static Drawable overlayDrawable(Drawable drawable, Drawable drawable2, int i, int i2) {
        if (drawable == null) {
            return drawable2;
        }
        if (drawable2 == null) {
            return drawable;
        }
        // -1 for a size means use drawable2's intrinsic size; if that is also -1, meaning it has
        // none, drawable's size is used.
        if (i == -1 && (i = drawable2.getIntrinsicWidth()) == -1) {
            i = drawable.getIntrinsicWidth();
        }
        if (i2 == -1 && (i2 = drawable2.getIntrinsicHeight()) == -1) {
            i2 = drawable.getIntrinsicHeight();
        }
        // When the overlay would exceed the base in either direction, it is shrunk to fit inside
        // the base while keeping the requested width-to-height ratio.
        if (i > drawable.getIntrinsicWidth() || i2 > drawable.getIntrinsicHeight()) {
            float f = (float) i / i2;
            if (f >= (float) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight()) {
                i2 = (int) (drawable.getIntrinsicWidth() / f);
                i = drawable.getIntrinsicWidth();
            } else {
                i = (int) (drawable.getIntrinsicHeight() * f);
                i2 = drawable.getIntrinsicHeight();
            }
        }
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{drawable, drawable2});
        layerDrawable.setLayerSize(1, i, i2);
        // Gravity 17 is Gravity.CENTER, so the resized overlay sits in the middle of the base
        // layer.
        layerDrawable.setLayerGravity(1, 17);
        return layerDrawable;
    }

    /**
     * Below API 28, each view keeps a q0_2 in its tag that remembers which key codes were
     * captured. The method returns true when the incoming event's key code has a captured entry,
     * and false on API 28 and above or when there is no entry.
     */
    public static boolean dispatchBeforeHierarchy(View view, KeyEvent event) {
        WeakHashMap viewCompatState = t4.r0_2.a;
        if (Build.VERSION.SDK_INT < 28) {
            ArrayList managerState = q0_2.d;
            q0_2 manager = (q0_2) view.getTag(R.id.tag_unhandled_key_event_manager);
            Reference viewReference = null;
            if (manager == null) {
                manager = new q0_2();
                manager.a = null;
                manager.b = null;
                manager.c = null;
                view.setTag(R.id.tag_unhandled_key_event_manager, manager);
            }
            Reference lastEvent = manager.c;
            // The weak reference to the last event seen makes a second call with the same KeyEvent
            // object skip the lookup and return false, without keeping the event alive.
            if (lastEvent == null || lastEvent.get() != event) {
                manager.c = new WeakReference<>(event);
                if (manager.b == null) {
                    manager.b = new SparseArray<>();
                }
                SparseArray capturedKeys = manager.b;
                // On ACTION_UP (action 1), the captured entry for the key code is removed as it is
                // read, so a key's capture ends with its release.
                if (event.getAction() == 1) {
                    int indexOfKey = capturedKeys.indexOfKey(event.getKeyCode());
                    if (indexOfKey >= 0) {
                        viewReference = (WeakReference) capturedKeys.valueAt(indexOfKey);
                        capturedKeys.removeAt(indexOfKey);
                    }
                }
                if (viewReference == null) {
                    viewReference = (WeakReference) capturedKeys.get(event.getKeyCode());
                }
                if (viewReference != null) {
                    View target = (View) viewReference.get();
                    if (target != null && target.isAttachedToWindow()) {
                        ArrayList listeners = (ArrayList) target.getTag(R.id.tag_unhandled_key_listeners);
                        if (listeners != null) {
                            int last = listeners.size() - 1;
                            if (last >= 0) {
                                // No listener type is available here, so any stored entry fails the cast.
                                listeners.get(last).getClass();
                                throw new ClassCastException();
                            }
                        }
                    }
                    // Returns true whenever an entry for the key code was found, even if its view
                    // has since been collected or is detached.
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A null dispatcher returns false, and on API 28 and above dispatcher.g handles everything.
     * Older releases follow the platform's order by hand: an Activity gets onUserInteraction, the
     * action-bar menu hook, its window, t4.r0_2.d and then its own key callbacks; a Dialog gets
     * its key listener, its window and t4.r0_2.d; any other callback tries the view before
     * dispatcher.g.
     */
    public static boolean dispatchKeyEventToWindow(t4.n_2 dispatcher, View view, Window.Callback callback, KeyEvent event) {
        boolean zDispatch = false;
        if (dispatcher == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            return dispatcher.g(event);
        }
        if (callback instanceof Activity) {
            Activity activity = (Activity) callback;
            activity.onUserInteraction();
            Window window = activity.getWindow();
            // Feature 8 is Window.FEATURE_ACTION_BAR and key code 82 is KEYCODE_MENU; only that
            // pairing gives the action bar's onMenuKeyEvent a chance at the event.
            if (window.hasFeature(8)) {
                ActionBar actionBar = activity.getActionBar();
                if (event.getKeyCode() == 82 && actionBar != null) {
                    // The method is looked up on the class of the first action bar seen and cached
                    // in a static field for every later call.
                    if (!menuKeyMethodResolved) {
                        try {
                            onMenuKeyEventMethod = actionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
                        } catch (NoSuchMethodException unused) {
                        }
                        menuKeyMethodResolved = true;
                    }
                    Method method = onMenuKeyEventMethod;
                    if (method != null) {
                        try {
                            Object objInvoke = method.invoke(actionBar, event);
                            if (objInvoke != null) {
                                zDispatch = (Boolean) objInvoke;
                            }
                        } catch (IllegalAccessException unused2) {
                        } catch (InvocationTargetException unused3) {
                        }
                    }
                    if (zDispatch) {
                        return true;
                    }
                }
            }
            // If the window's view hierarchy does not consume the event, t4.r0_2.d gets it next;
            // only when that also returns false does KeyEvent.dispatch call back into the
            // activity's own key methods with the decor view's dispatcher state.
            if (window.superDispatchKeyEvent(event)) {
                return true;
            }
            View decorView = window.getDecorView();
            if (!t4.r0_2.d(decorView, event)) {
                return event.dispatch(activity, decorView != null ? decorView.getKeyDispatcherState() : null, activity);
            }
            return true;
        }
        if (callback instanceof Dialog) {
            Dialog dialog = (Dialog) callback;
            if (!onKeyListenerResolved) {
                try {
                    // The private mOnKeyListener is read by reflection because Dialog has no
                    // getter for it; a missing field or an access failure just skips the listener
                    // step.
                    onKeyListenerField = Dialog.class.getDeclaredField("mOnKeyListener");
                    onKeyListenerField.setAccessible(true);
                } catch (NoSuchFieldException unused4) {
                }
                onKeyListenerResolved = true;
            }
            DialogInterface.OnKeyListener onKeyListener = null;
            Field field2 = onKeyListenerField;
            if (field2 != null) {
                try {
                    onKeyListener = (DialogInterface.OnKeyListener) field2.get(dialog);
                } catch (IllegalAccessException unused5) {
                }
            }
            if (onKeyListener != null && onKeyListener.onKey(dialog, event.getKeyCode(), event)) {
                return true;
            }
            Window window2 = dialog.getWindow();
            if (window2.superDispatchKeyEvent(event)) {
                return true;
            }
            View decorView2 = window2.getDecorView();
            if (!t4.r0_2.d(decorView2, event)) {
                return event.dispatch(dialog, decorView2 != null ? decorView2.getKeyDispatcherState() : null, dialog);
            }
            return true;
        }
        // For any other callback, the view is offered the event first, and dispatcher.g runs only
        // if t4.r0_2.d does not consume it.
        if (view != null && t4.r0_2.d(view, event)) {
            return true;
        }
        return dispatcher.g(event);
    }

    /**
     * Wraps dataSource in e6.t_2, reads the whole response body for the spec, and returns it in a
     * j6.u_2 together with load info. A 307 or 308 response with a Location header restarts the
     * loop on the new URI.
     */
    public static j6.u_2 executePost(e6.f_2 dataSource, String url, byte[] body, Map requestProperties) throws MediaDrmCallbackException {
        e6.t_2 statsDataSource = new e6.t_2(dataSource);
        Map emptyHeaders = Collections.EMPTY_MAP;
        Uri uri = Uri.parse(url);
        checkNotNull(uri, "The uri must be set.");
        e6.k_2 dataSpec = new e6.k_2(uri, 2, body, requestProperties, 0L, -1L, null, 1);
        int manualRedirectCount = 0;
        e6.k_2 currentDataSpec = dataSpec;
        try {
            while (true) {
                e6.j_2 inputStream = new e6.j_2(statsDataSource, currentDataSpec);
                try {
                    byte[] response = gc.f_2.b(inputStream);
                    // The load info records the first dataSpec, not a redirected one, together
                    // with statsDataSource's q and r, the elapsed-realtime clock and the body
                    // length.
                    o6.r_2 loadEventInfo = new o6.r_2(dataSpec, statsDataSource.q, statsDataSource.r, SystemClock.elapsedRealtime(), response.length);
                    k0_2 responseHolder = new k0_2(24, response);
                    responseHolder.q = loadEventInfo;
                    return new j6.u_2(responseHolder);
                } catch (HttpDataSource.InvalidResponseCodeException e) {
                    int responseCode = e.responseCode;
                    String redirectUrl = null;
                    // Follows 307/308 redirects manually, at most five times.
                    if ((responseCode == 307 || responseCode == 308) && manualRedirectCount < 5) {
                        Map headerFields = e.headerFields;
                        if (headerFields != null) {
                            List locations = (List) headerFields.get("Location");
                            if (locations != null && !locations.isEmpty()) {
                                redirectUrl = (String) locations.get(0);
                            }
                        }
                    }
                    if (redirectUrl == null) {
                        throw e;
                    }
                    manualRedirectCount++;
                    d8.c_2 builder = currentDataSpec.a();
                    // A redirect copies every other field of the current spec through its builder
                    // and replaces only the URI; the value comes from the exact key "Location" and
                    // is parsed as given.
                    checkNotNull(builder.e = Uri.parse(redirectUrl), "The uri must be set.");
                    currentDataSpec = new e6.k_2((Uri) builder.e, builder.a, (byte[]) builder.f, (Map) builder.g, builder.b, builder.c, (String) builder.h, builder.d);
                } finally {
                    String utilField = s0_2.a;
                    try {
                        inputStream.close();
                    } catch (IOException unused) {
                    }
                }
            }
        } catch (Exception e) {
            throw new MediaDrmCallbackException(dataSpec, statsDataSource.q, statsDataSource.o.j(), statsDataSource.p, e);
        }
    }

    /**
     * Synchronized on the class, so concurrent callers go through one cached manager.
     */
    public static synchronized AudioManager getAudioManager(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            audioManager = null;
        }
        AudioManager cached = audioManager;
        if (cached == null) {
            Looper looper = Looper.myLooper();
            // Off the main thread the manager is created on a background executor and awaited.
            if (looper != null && looper != Looper.getMainLooper()) {
                c6.h_2 condition = new c6.h_2();
                c6.a_2.f().execute(new AudioManagerLoader(0, applicationContext, condition));
                // After condition.b() returns, the static field is read; getClass throws
                // NullPointerException if it is still null. Threads without a Looper, and the main
                // thread, take the direct getSystemService path below instead.
                condition.b();
                AudioManager loaded = audioManager;
                loaded.getClass();
                return loaded;
            }
            AudioManager systemService = (AudioManager) applicationContext.getSystemService("audio");
            audioManager = systemService;
            systemService.getClass();
            return systemService;
        }
        return cached;
    }

    /**
     * Returns the same array when state_checked is already present before the first 0. Otherwise a
     * copy gets it in the first 0 slot, or the copy grows by one. Example: {a, 0, 0} becomes {a,
     * state_checked, 0}, and {a, b} becomes {a, b, state_checked}. Scanning stops at the first 0,
     * so a state_checked after it is not seen.
     */
    public static int[] addCheckedState(int[] states) {
        for (int i = 0; i < states.length; i++) {
            int state = states[i];
            if (state == android.R.attr.state_checked) {
                return states;
            }
            if (state == 0) {
                int[] copy = (int[]) states.clone();
                copy[i] = android.R.attr.state_checked;
                return copy;
            }
        }
        int[] copy = Arrays.copyOf(states, states.length + 1);
        copy[states.length] = android.R.attr.state_checked;
        return copy;
    }

    /**
     * A ColorDrawable becomes a one-color list; a ColorStateListDrawable, which exists only from
     * API 29, returns its own list; any other drawable, and null, gives null.
     */
    public static ColorStateList colorStateListOf(Drawable drawable) {
        if (drawable instanceof ColorDrawable) {
            return ColorStateList.valueOf(((ColorDrawable) drawable).getColor());
        }
        if (Build.VERSION.SDK_INT >= 29 && drawable instanceof ColorStateListDrawable) {
            return ((ColorStateListDrawable) drawable).getColorStateList();
        }
        return null;
    }

    /**
     * Bit 1 of defaultsMask resets capacity to 0 and bit 2 resets onBufferOverflow to SUSPEND. A
     * SUSPEND policy produces tj.e_2, and any other policy produces tj.o_2 with a capacity of at
     * least 1.
     */
    public static tj.e_2 createChannel(int capacity, int defaultsMask, BufferOverflow onBufferOverflow) {
        if ((defaultsMask & 1) != 0) {
            capacity = 0;
        }
        int overflowDefault = defaultsMask & 2;
        BufferOverflow suspend = BufferOverflow.SUSPEND;
        if (overflowDefault != 0) {
            onBufferOverflow = suspend;
        }
        // For -2, SUSPEND uses tj.h_2.b as the capacity, and any other policy gets tj.o_2 with
        // capacity 1.
        if (capacity == -2) {
            if (onBufferOverflow == suspend) {
                Object channelState = tj.e_2.p;
                tj.i_2.m.getClass();
                int defaultCapacity = tj.h_2.b;
                return new tj.e_2(defaultCapacity);
            }
            return new tj.o_2(1, onBufferOverflow);
        }
        // -1, which the error message calls CONFLATED, accepts only SUSPEND and always builds
        // tj.o_2(1, DROP_OLDEST).
        if (capacity == -1) {
            if (onBufferOverflow != suspend) {
                throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow");
            }
            return new tj.o_2(1, BufferOverflow.DROP_OLDEST);
        }
        if (capacity == 0) {
            if (onBufferOverflow == suspend) {
                return new tj.e_2(0);
            }
            return new tj.o_2(1, onBufferOverflow);
        }
        // Integer.MAX_VALUE always builds tj.e_2, whatever onBufferOverflow is.
        if (capacity == Integer.MAX_VALUE) {
            return new tj.e_2(Integer.MAX_VALUE);
        }
        if (onBufferOverflow == suspend) {
            return new tj.e_2(capacity);
        }
        return new tj.o_2(capacity, onBufferOverflow);
    }

    /**
     * getFrameTimeMillis is read only on API 36 and above; older releases report 0. Note that
     * i8.b_2 takes progress first, then touchX and touchY.
     */
    public static final i8.b_2 toBackEventCompat(BackEvent event) {
        float touchX = event.getTouchX();
        float touchY = event.getTouchY();
        float progress = event.getProgress();
        int swipeEdge = event.getSwipeEdge();
        long frameTimeMillis = Build.VERSION.SDK_INT >= 36 ? event.getFrameTimeMillis() : 0L;
        return new i8.b_2(progress, touchX, touchY, swipeEdge, frameTimeMillis);
    }

    /**
     * Matches only on API level 34 exactly, and only a NoSuchMethodError whose message names
     * NotProvisionedException's constructor; a null message gives false.
     */
    public static boolean isMissingNotProvisionedExceptionConstructor(Throwable e) {
        return Build.VERSION.SDK_INT == 34 && e instanceof NoSuchMethodError && e.getMessage() != null
                && e.getMessage().contains("Landroid/media/NotProvisionedException;.<init>(");
    }

    /**
     * Same test as the previous method, for ResourceBusyException's constructor.
     */
    public static boolean isMissingResourceBusyExceptionConstructor(Throwable e) {
        return Build.VERSION.SDK_INT == 34 && e instanceof NoSuchMethodError && e.getMessage() != null
                && e.getMessage().contains("Landroid/media/ResourceBusyException;.<init>(");
    }

    public static ri.b_2 newListBuilder() {
        return new ri.b_2(10);
    }

    /**
     * Empty input gets a fresh ArrayList; otherwise the elements are wrapped in qi.j_2 with flag
     * true and copied by the ArrayList copy constructor into a separate mutable list.
     */
    public static ArrayList toMutableArrayList(Object... elements) {
        return elements.length == 0 ? new ArrayList() : new ArrayList(new qi.j_2(elements, true));
    }

    /**
     * Builds its list exactly as toMutableArrayList does.
     */
    public static ArrayList newArrayListOf(Object... elements) {
        return elements.length == 0 ? new ArrayList() : new ArrayList(new qi.j_2(elements, true));
    }

    /**
     * Calls f() before setting q, then returns the builder when p is above 0; an empty builder is
     * swapped for the shared ri.b_2.r.
     */
    public static ri.b_2 freezeBuilder(ri.b_2 builder) {
        builder.f();
        builder.q = true;
        return builder.p > 0 ? builder : ri.b_2.r;
    }

    /**
     * A null drawable returns null, and a null color list returns the drawable unmutated;
     * otherwise mutate() ensures the mode change does not reach other drawables sharing the same
     * resource state.
     */
    public static Drawable tintDrawable(Drawable drawable, ColorStateList colorStateList, PorterDuff.Mode mode) {
        if (drawable == null) {
            return null;
        }
        if (colorStateList == null) {
            return drawable;
        }
        Drawable drawableMutate = drawable.mutate();
        if (mode != null) {
            drawableMutate.setTintMode(mode);
        }
        return drawableMutate;
    }

    /**
     * Math.getExponent returns 1024 for NaN and both infinities, and at most 1023 for every finite
     * value, including zero and subnormals.
     */
    public static boolean isFiniteDouble(double value) {
        return Math.getExponent(value) <= 1023;
    }

    public static final be.g_2 mapWithContext(ef.d_2 flow, ti.h_2 context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new be.g_2(4, flow, context);
    }

    /**
     * Stores the eight arguments, in order, in a new float array for n5.c_2.
     */
    public static final n5.c_2 createColorMatrix(float f, float f2, float f3, float f4, float f5, float f6, float f7, float f8) {
        return new n5.c_2(new float[]{f, f2, f3, f4, f5, f6, f7, f8});
    }

    /**
     * Renders one page: derives a header color, a four-color palette and a night-mode color filter
     * from pageInfo.colors, builds seven slots from them, remembers an interaction source and a
     * click action, and passes everything to PageLayoutKt.PageLayout. pageContentType must be a
     * StandardContentType.
     */
    public static final void PageContent(PageInfo pageInfo, PageContentType pageContentType, boolean ignoreLandscape, a2.g_2 modifier, NumberFormat bookPageNumberFormat, Function0 onClick, dj.h_2 onPagePositioned, dj.f_2 onSelectionStart, dj.f_2 onSelectionModified, Function0 onSelectionEnd, f1.s_2 composer, int i) {
        long j2;
        List listListOf;
        Intrinsics.checkNotNullParameter(pageInfo, "pageInfo");
        Intrinsics.checkNotNullParameter(pageContentType, "pageContentType");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onPagePositioned, "onPagePositioned");
        Intrinsics.checkNotNullParameter(onSelectionStart, "onSelectionStart");
        Intrinsics.checkNotNullParameter(onSelectionModified, "onSelectionModified");
        Intrinsics.checkNotNullParameter(onSelectionEnd, "onSelectionEnd");
        composer.X(740292428);
        // Each parameter adds one of two bit values to i3, chosen by the boolean that composer.h,
        // f or g returns for it; the remembered click action and the mask passed to PageLayout are
        // read from these bits.
        int i3 = i | (composer.h(pageInfo) ? 4 : 2) | (composer.f(pageContentType) ? 32 : 16) | (composer.g(ignoreLandscape) ? 256 : 128) | (composer.h(modifier) ? 2048 : 1024) | (composer.h(bookPageNumberFormat) ? 16384 : 8192) | (composer.h(onClick) ? 131072 : 65536) | (composer.h(onPagePositioned) ? 1048576 : 524288) | (composer.h(onSelectionStart) ? 8388608 : 4194304) | (composer.h(onSelectionModified) ? 67108864 : 33554432) | (composer.h(onSelectionEnd) ? 536870912 : 268435456);
        // When composer.O returns false the whole body is skipped and composer.R runs instead.
        if (composer.O(i3 & 1, (i3 & 0x12492493) != 306783378)) {
            PageColors colors = pageInfo.colors;
            float f = colors.alphaOffset;
            int i4 = colors.brightnessLevel;
            // Example: brightnessLevel 10 and alphaOffset 0 give log1p(10) * 50 ≈ 119.9, truncated
            // to 119; the result is capped at 255 and used below only in night mode.
            float fMin = Math.min((int) ((Math.log1p(i4) * 50) + f), 255.0f);
            PageInsets pageInsets = pageInfo.insets;
            boolean z2 = colors.showPageInfo;
            int orientation = ((Configuration) composer.j(h0_2.a)).orientation;
            // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE; ignoreLandscape forces the
            // flag false whatever the device orientation.
            boolean z3 = !ignoreLandscape && orientation == 2;
            boolean z4 = colors.nightMode;
            if (z4) {
                j2 = e0_2.d(132, 138, 145, 255);
            } else {
                j2 = e0_2.d(104, 110, 125, 255);
            }
            // A label passing the mj.h_2.h0 test with "1439" selects a different palette; in both
            // branches nightMode picks between two four-color sets.
            if (mj.h_2.h0(pageInfo.label, "1439", false)) {
                if (z4) {
                    long j4 = e0_2.d(115, 175, 250, 255);
                    listListOf = ArraysKt.asList(new a2.w_2[]{new a2.w_2(j4), new a2.w_2(j4), new a2.w_2(e0_2.d(23, 37, 84, 255)), new a2.w_2(e0_2.d(115, 175, 250, 255))});
                } else {
                    long j5 = e0_2.d(37, 99, 235, 255);
                    listListOf = ArraysKt.asList(new a2.w_2[]{new a2.w_2(j5), new a2.w_2(j5), new a2.w_2(e0_2.d(239, 246, 255, 255)), new a2.w_2(e0_2.d(29, 78, 216, 255))});
                }
            } else if (z4) {
                long j6 = e0_2.d(4, 120, 87, 255);
                listListOf = ArraysKt.asList(new a2.w_2[]{new a2.w_2(j6), new a2.w_2(j6), new a2.w_2(e0_2.d(2, 44, 34, 255)), new a2.w_2(e0_2.d(52, 211, 153, 255))});
            } else {
                long j7 = e0_2.d(4, 120, 87, 255);
                listListOf = ArraysKt.asList(new a2.w_2[]{new a2.w_2(j7), new a2.w_2(j7), new a2.w_2(e0_2.d(236, 253, 245, 255)), new a2.w_2(e0_2.d(4, 120, 87, 255))});
            }
            // The first two entries are equal in every branch; entry 0 goes to ClickHandler, and
            // entries 1 to 3 go to SelectionRenderer.
            long j8 = ((a2.w_2) listListOf.get(0)).a;
            long j9 = ((a2.w_2) listListOf.get(1)).a;
            long j10 = ((a2.w_2) listListOf.get(2)).a;
            long j11 = ((a2.w_2) listListOf.get(3)).a;
            // Any other PageContentType implementation makes this cast throw ClassCastException.
            StandardContentType contentType = (StandardContentType) pageContentType;
            long j3;
            // In night mode, fMin / 255 is passed with a2.w_2.c to a2.w_2.b to build the filter
            // color; otherwise a2.w_2.b is used as it is.
            if (colors.nightMode) {
                j3 = a2.w_2.b(fMin / 255.0f, a2.w_2.c);
            } else {
                j3 = a2.w_2.b;
            }
            a2.n_2 colorFilter = new a2.n_2(5, j3);
            n1.d_2 headerSlot = n1.i_2.c(1873932208, new PageHeaderScope(z2, pageInsets, j2), composer);
            n1.d_2 navigationSlot = n1.i_2.c(1315948145, new PageNavigation(z2, pageInfo, pageInsets, j2), composer);
            n1.d_2 topBarSlot = n1.i_2.c(-909379085, new PageTopBar(colorFilter, colors, pageInfo, j3), composer);
            n1.d_2 clickSlot = n1.i_2.c(-1106451883, new ClickHandler(modifier, j8), composer);
            n1.d_2 selectionSlot = n1.i_2.c(-166522771, new SelectionRenderer(bookPageNumberFormat, j9, j10, j11), composer);
            n1.d_2 emptySlot = n1.i_2.c(1832775807, new EmptyLifecycleComponent3(), composer);
            n1.d_2 stateSlot = n1.i_2.c(-1473972170, new PageStateLambda(13, pageInfo, colorFilter), composer);
            // The interaction source is created only when composer.L() returns the f1.n_2.a
            // marker, then stored with g0, so later passes reuse the same instance.
            Object objL = composer.L();
            f1.h_2 empty = f1.n_2.a;
            if (objL == empty) {
                objL = new f0.i_2();
                composer.g0(objL);
            }
            f0.i_2 interactionSource = (f0.i_2) objL;
            // The click action is rebuilt when onClick's bits in i3 equal 131072, or when nothing
            // has been stored yet; otherwise the stored lambda is reused.
            boolean onClickChanged = (i3 & 0x70000) == 131072;
            Object objL2 = composer.L();
            if (onClickChanged || objL2 == empty) {
                objL2 = new ClickHandlerLambda(4, onClick);
                composer.g0(objL2);
            }
            Function0 clickAction = (Function0) objL2;
            PageLayoutKt.PageLayout(pageInfo, pageContentType, z3, headerSlot, navigationSlot, topBarSlot, clickSlot, selectionSlot, emptySlot, stateSlot, onPagePositioned, onSelectionStart, onSelectionModified, onSelectionEnd, c0.s_2.g(t1.o_2.a, interactionSource, null, false, null, clickAction, 28), z4, i4, composer, i3 & 0xe | 0x36db6c08 | i3 & 0x70, i3 >> 18 & 0x1ffe);
        } else {
            composer.R();
        }
        // When composer.r() returns a scope, it receives a PageContentState holding every
        // argument, including the original i rather than the derived i3.
        r1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new PageContentState(pageInfo, pageContentType, ignoreLandscape, modifier, bookPageNumberFormat, onClick, onPagePositioned, onSelectionStart, onSelectionModified, onSelectionEnd, i);
        }
    }
}
