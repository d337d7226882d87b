/*
 * Supplies default values on demand. Each instance holds a type code fixed at construction, and
 * invoke switches on it to return a shared constant, a newly built object or null, or to throw.
 * Codes 19 to 28, and every code not matched by a case, build a 24-unit vector icon. They append
 * path nodes through a Builder or a hand-filled list, then pass the nodes with a fill to
 * VectorBuilder.addPath before build. Code 12 probes the window layout extension and picks a
 * backend by vendor API level.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.window.extensions.layout.WindowLayoutComponent;

import com.garvalix.labs.androidquran.dao.translation.TranslationList;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.KotlinNothingValueException;

import backends.LayoutBackend;
import backends.LayoutBackendV1;
import backends.LayoutBackendV2;
import backends.LayoutBackendV6;
import backends.LayoutBackendV9;
import builders.Builder;
import common.UnitValue;
import extensions.ExtensionLevels;
import kotlin.jvm.functions.Function0;
import graphics.Colors;
import graphics.Palette;
import graphics.SolidFill;
import layout.Span;
import models.DefaultModel;
import parsing.AdapterFactory;
import prefs.PreferenceLocals;
import prefs.PreferenceStore;
import random.RandomSource;
import random.Randoms;
import reflect.ClassLoaderAdapter;
import runtime.ComposeError;
import runtime.CompositionKey;
import runtime.CompositionSlot;
import shared.SharedLocals;
import style.ContentLocals;
import style.StyleLocals;
import surface.SurfaceLocals;
import theme.ThemeDefaults;
import theme.ThemeLocals;
import vector.CloseNode;
import vector.CurveNode;
import vector.HorizontalNode;
import vector.LineNode;
import vector.MoveNode;
import vector.ReflectiveCurveNode;
import vector.RelativeCurveNode;
import vector.RelativeLineNode;
import vector.RelativeVerticalNode;
import vector.VectorBuilder;
import vector.VectorDefaults;
import vector.VerticalNode;
import windowinfo.LayoutComponentProvider;
import windowinfo.LayoutInfoTracker;

/**
 * Implementing Function0 lets an instance go wherever a no-argument supplier is expected. The
 * result is typed Object, so callers cast it to match the code they chose.
 */
public final class ProviderFactory implements Function0 {
    /**
     * Picks the branch in invoke and never changes after construction, so one instance always
     * yields the same kind of value. Codes outside 0 to 28, negative ones included, reach the
     * default branch.
     */
    public final int type;

    public ProviderFactory(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        // Only code 12 assigns this. It stays null when there is no class loader, provider or
        // component, or when any probing step throws.
        LayoutBackend backend = null;
        switch (this.type) {
            case 0:
                {
                    float threshold = GestureUtilsKt.THRESHOLD;
                    // Returns the shared unit constant, the same object on every call.
                    return UnitValue.INSTANCE;
                }
            case 1:
                {
                    // A new Builder and AdapterFactory are made on each call, and the result is
                    // whatever adapter that factory gives for TranslationList.
                    Builder builder = new Builder(4);
                    return new AdapterFactory(builder).adapter(TranslationList.class);
                }
            case 2:
                {
                    ComposeError.throwIllegalState("Unexpected call to default provider");
                    // Java cannot tell that the helper never returns, so this throw ends the case
                    // and stops control from falling through into case 3.
                    throw new KotlinNothingValueException();
                }
            case 3:
                {
                    RandomSource source = Randoms.DEFAULT;
                    // nextInt(2147418112) yields 0 to 2147418111. Adding 65536 shifts that to
                    // 65536 through 2147483647, so the value is never below 65536 and the sum
                    // cannot pass Integer.MAX_VALUE.
                    return Randoms.DEFAULT.random().nextInt(2147418112) + 65536;
                }
            case 4:
                return new Span(0, 0);
            case 5:
                {
                    // Null is this code's default value. Codes 8, 14, 16 and 17 likewise return
                    // null.
                    CompositionSlot local = SharedLocals.LOCAL;
                    return null;
                }
            case 6:
                // A new DefaultModel on every call, so no two callers receive the same instance.
                return new DefaultModel();
            case 7:
                // The packed int goes through Colors.fromArgb and is wrapped in a new solid fill
                // each call.
                return new SolidFill(Colors.fromArgb(1308617531));
            case 8:
                {
                    CompositionKey local = SurfaceLocals.LOCAL;
                    return null;
                }
            case 9:
                {
                    CompositionKey local = ThemeLocals.LOCAL;
                    // Unlike most codes, this returns a shared singleton, the same ThemeDefaults
                    // for every call.
                    return ThemeDefaults.INSTANCE;
                }
            case 10:
                return Boolean.TRUE;
            case 11:
                // Code 11 has no default: invoking it always throws IllegalStateException. Code 18
                // does the same with its own message.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 12:
                // Every probing step sits inside the try, which catches Throwable, errors
                // included. A class that cannot load, or any failing constructor or call,
                // therefore leaves backend null instead of propagating.
                try {
                    // getClassLoader returns null for classes loaded by the bootstrap loader, and
                    // then no provider is made.
                    ClassLoader classLoader = LayoutInfoTracker.class.getClassLoader();
                    LayoutComponentProvider provider;
                    if (classLoader != null) {
                        provider = new LayoutComponentProvider(classLoader, new ClassLoaderAdapter(classLoader, 1));
                    } else {
                        provider = null;
                    }
                    if (provider != null) {
                        // With a null component no backend is built, and null is returned.
                        WindowLayoutComponent component = provider.getComponent();
                        if (component != null) {
                            // The backend gets its own new adapter over the same loader instead of
                            // the one handed to the provider.
                            ClassLoaderAdapter adapter = new ClassLoaderAdapter(classLoader, 1);
                            int level = ExtensionLevels.vendorApiLevel();
                            // Picks the newest backend the level allows: 9 or more gives V9, 6 to
                            // 8 gives V6, 2 to 5 gives V2, exactly 1 gives V1, and 0 or less gives
                            // the base LayoutBackend. For example, level 7 fails the first test
                            // and passes level >= 6, so V6 is built.
                            backend = level >= 9 ? new LayoutBackendV9(component, adapter)
                                    : level >= 6 ? new LayoutBackendV6(component, adapter)
                                    : level >= 2 ? new LayoutBackendV2(component, adapter)
                                    : level == 1 ? new LayoutBackendV1(component, adapter) : new LayoutBackend();
                        }
                    }
                } catch (Throwable e) {
                    // Window extensions unavailable: no backend
                }
                return backend;
            case 13:
                // Each call passes its own new empty LinkedHashMap, whose iteration follows
                // insertion order.
                return new PreferenceStore(new LinkedHashMap<>());
            case 14:
                {
                    CompositionKey local = PreferenceLocals.LOCAL;
                    return null;
                }
            case 15:
                {
                    // A new options object on each call, so a caller that changes its fields does
                    // not affect another caller.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // ALPHA_8 asks BitmapFactory to decode into one byte per pixel holding only
                    // alpha. inPreferredConfig is a preference, not a guarantee.
                    options.inPreferredConfig = Bitmap.Config.ALPHA_8;
                    return options;
                }
            case 16:
                {
                    CompositionKey local = StyleLocals.LOCAL;
                    return null;
                }
            case 17:
                {
                    CompositionKey local = ContentLocals.LOCAL;
                    return null;
                }
            case 18:
                throw new IllegalStateException("CompositionLocal QuranColors not present");
            case 19:
                {
                    // Each icon case creates its own VectorBuilder, so every call builds its image
                    // anew. All path coordinates below lie within 0 to 24.
                    VectorBuilder vector = new VectorBuilder("Filled.ArrowBack", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                    int fillType = VectorDefaults.FILL_TYPE;
                    SolidFill fill = new SolidFill(Palette.DEFAULT_FILL);
                    // Builder calls and direct additions to path.nodes end up in the same list, so
                    // their order in the code is the order of the outline.
                    Builder path = new Builder(1);
                    path.moveTo(20.0F, 11.0F);
                    // Added straight to the node list between builder calls, so the segment keeps
                    // its place in the sequence.
                    HorizontalNode horizontal = new HorizontalNode(7.83F);
                    ArrayList nodes = path.nodes;
                    nodes.add(horizontal);
                    // Traced from (20,11): horizontal to (7.83,11), relative (5.59,-5.59) to
                    // (13.42,5.41), then (12,4), (4,12), (12,20), (13.41,18.59) and (7.83,13). A
                    // horizontal segment to (20,13) and a move up 2 return to (20,11), where close
                    // ends the outline.
                    path.lineToRelative(5.59F, -5.59F);
                    path.lineTo(12.0F, 4.0F);
                    path.lineToRelative(-8.0F, 8.0F);
                    path.lineToRelative(8.0F, 8.0F);
                    path.lineToRelative(1.41F, -1.41F);
                    path.lineTo(7.83F, 13.0F);
                    nodes.add(new HorizontalNode(20.0F));
                    path.verticalLineToRelative(-2.0F);
                    path.close();
                    // addPath gets the same list the builder filled, so the directly added
                    // horizontal nodes are included.
                    VectorBuilder.addPath(vector, nodes, fill);
                    return vector.build();
                }
            case 20:
                {
                    VectorBuilder vector = new VectorBuilder("Filled.Chat", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                    int fillType = VectorDefaults.FILL_TYPE;
                    SolidFill fill = new SolidFill(Palette.DEFAULT_FILL);
                    Builder path = new Builder(1);
                    // The first subpath is the rounded outline. It goes from (20,2) left to (4,2),
                    // curves to (2.01,4), runs down to (2,22) and diagonally to (6,18), crosses to
                    // (20,18), curves to (22,16), rises to (22,4) and curves back to (20,2).
                    path.moveTo(20.0F, 2.0F);
                    path.lineTo(4.0F, 2.0F);
                    path.curveToRelative(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                    path.lineTo(2.0F, 22.0F);
                    path.lineToRelative(4.0F, -4.0F);
                    path.horizontalLineToRelative(14.0F);
                    path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.lineTo(22.0F, 4.0F);
                    path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    path.close();
                    // Three closed bars follow, each 2 units tall: x 6 to 18 at y 9 to 11, x 6 to
                    // 14 at y 12 to 14, and x 6 to 18 at y 6 to 8. All share one node list with
                    // the outline.
                    path.moveTo(6.0F, 9.0F);
                    path.horizontalLineToRelative(12.0F);
                    path.verticalLineToRelative(2.0F);
                    path.lineTo(6.0F, 11.0F);
                    path.lineTo(6.0F, 9.0F);
                    path.close();
                    path.moveTo(14.0F, 14.0F);
                    path.lineTo(6.0F, 14.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.horizontalLineToRelative(8.0F);
                    path.verticalLineToRelative(2.0F);
                    path.close();
                    path.moveTo(18.0F, 8.0F);
                    path.lineTo(6.0F, 8.0F);
                    path.lineTo(6.0F, 6.0F);
                    path.horizontalLineToRelative(12.0F);
                    path.verticalLineToRelative(2.0F);
                    path.close();
                    VectorBuilder.addPath(vector, path.nodes, fill);
                    return vector.build();
                }
            case 21:
                {
                    VectorBuilder vector = new VectorBuilder("Filled.Check", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.FILL_TYPE;
                    SolidFill fill = new SolidFill(Palette.DEFAULT_FILL);
                    // Nodes are listed directly rather than through a Builder. 32 is only the
                    // list's initial capacity, not a limit.
                    ArrayList list = new ArrayList<>(32);
                    // Absolute and relative nodes mix: from (9,16.17) to (4.83,12), then relative
                    // (-1.42,1.41) to (3.41,13.41), then (9,19) and (21,7). Relative (-1.41,-1.41)
                    // reaches (19.59,5.59), and close returns to the start.
                    list.add(new MoveNode(9.0F, 16.17F));
                    list.add(new LineNode(4.83F, 12.0F));
                    list.add(new RelativeLineNode(-1.42F, 1.41F));
                    list.add(new LineNode(9.0F, 19.0F));
                    list.add(new LineNode(21.0F, 7.0F));
                    list.add(new RelativeLineNode(-1.41F, -1.41F));
                    list.add(CloseNode.INSTANCE);
                    VectorBuilder.addPath(vector, list, fill);
                    return vector.build();
                }
            case 22:
                {
                    VectorBuilder vector = new VectorBuilder("Filled.Close", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.FILL_TYPE;
                    SolidFill fill = new SolidFill(Palette.DEFAULT_FILL);
                    Builder path = new Builder(1);
                    // Twelve absolute points trace an X centred on (12,12). Neighbouring points
                    // sit 1.41 apart on each axis, as in (19,6.41), (17.59,5.0) and then the inner
                    // corner (12,10.59).
                    path.moveTo(19.0F, 6.41F);
                    path.lineTo(17.59F, 5.0F);
                    path.lineTo(12.0F, 10.59F);
                    path.lineTo(6.41F, 5.0F);
                    path.lineTo(5.0F, 6.41F);
                    path.lineTo(10.59F, 12.0F);
                    path.lineTo(5.0F, 17.59F);
                    path.lineTo(6.41F, 19.0F);
                    path.lineTo(12.0F, 13.41F);
                    path.lineTo(17.59F, 19.0F);
                    path.lineTo(19.0F, 17.59F);
                    path.lineTo(13.41F, 12.0F);
                    path.close();
                    VectorBuilder.addPath(vector, path.nodes, fill);
                    return vector.build();
                }
            case 23:
                {
                    VectorBuilder vector = new VectorBuilder("Filled.ExpandMore", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.FILL_TYPE;
                    SolidFill fill = new SolidFill(Palette.DEFAULT_FILL);
                    ArrayList list = new ArrayList<>(32);
                    // Relative nodes resolve from the previous point: (6,10) plus (6,6) gives
                    // (12,16), and plus (6,-6) gives (18,10). Close then returns to (16.59,8.59).
                    list.add(new MoveNode(16.59F, 8.59F));
                    list.add(new LineNode(12.0F, 13.17F));
                    list.add(new LineNode(7.41F, 8.59F));
                    list.add(new LineNode(6.0F, 10.0F));
                    list.add(new RelativeLineNode(6.0F, 6.0F));
                    list.add(new RelativeLineNode(6.0F, -6.0F));
                    list.add(CloseNode.INSTANCE);
                    VectorBuilder.addPath(vector, list, fill);
                    return vector.build();
                }
            case 24:
                {
                    VectorBuilder vector = new VectorBuilder("Filled.FastForward", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.FILL_TYPE;
                    SolidFill fill = new SolidFill(Palette.DEFAULT_FILL);
                    Builder path = new Builder(1);
                    // Two triangles. The first runs (4,18), (12.5,12), (4,6), then down 12 back to
                    // (4,18). The second runs (13,6) down to (13,18), across to (21.5,12) and back
                    // to (13,6).
                    path.moveTo(4.0F, 18.0F);
                    path.lineToRelative(8.5F, -6.0F);
                    path.lineTo(4.0F, 6.0F);
                    path.verticalLineToRelative(12.0F);
                    path.close();
                    path.moveTo(13.0F, 6.0F);
                    path.verticalLineToRelative(12.0F);
                    path.lineToRelative(8.5F, -6.0F);
                    path.lineTo(13.0F, 6.0F);
                    path.close();
                    VectorBuilder.addPath(vector, path.nodes, fill);
                    return vector.build();
                }
            case 25:
                {
                    VectorBuilder vector = new VectorBuilder("Filled.FastRewind", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.FILL_TYPE;
                    SolidFill fill = new SolidFill(Palette.DEFAULT_FILL);
                    Builder path = new Builder(1);
                    // Mirrors the previous icon. One triangle runs (11,18), (11,6), (2.5,12) and
                    // back to (11,18); the other runs (11.5,12), (20,18), (20,6) and back to
                    // (11.5,12).
                    path.moveTo(11.0F, 18.0F);
                    path.lineTo(11.0F, 6.0F);
                    path.lineToRelative(-8.5F, 6.0F);
                    path.lineToRelative(8.5F, 6.0F);
                    path.close();
                    path.moveTo(11.5F, 12.0F);
                    path.lineToRelative(8.5F, 6.0F);
                    path.lineTo(20.0F, 6.0F);
                    path.lineToRelative(-8.5F, 6.0F);
                    path.close();
                    VectorBuilder.addPath(vector, path.nodes, fill);
                    return vector.build();
                }
            case 26:
                {
                    VectorBuilder vector = new VectorBuilder("Filled.MenuBook", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                    int fillType = VectorDefaults.FILL_TYPE;
                    long color;
                    // The colour is captured once in color, so the three later paths reuse the
                    // same value, each with its own fill object.
                    SolidFill fill = new SolidFill(color = Palette.DEFAULT_FILL);
                    Builder path = new Builder(1);
                    path.moveTo(21.0F, 5.0F);
                    path.curveToRelative(-1.11F, -0.35F, -2.33F, -0.5F, -3.5F, -0.5F);
                    path.curveToRelative(-1.95F, 0.0F, -4.05F, 0.4F, -5.5F, 1.5F);
                    path.curveToRelative(-1.45F, -1.1F, -3.55F, -1.5F, -5.5F, -1.5F);
                    // Goes straight into the builder's node list, after the three relative curves
                    // and before the vertical line.
                    ReflectiveCurveNode reflective = new ReflectiveCurveNode(2.45F, 4.9F, 1.0F, 6.0F);
                    ArrayList nodes = path.nodes;
                    nodes.add(reflective);
                    path.verticalLineToRelative(14.65F);
                    path.curveToRelative(0.0F, 0.25F, 0.25F, 0.5F, 0.5F, 0.5F);
                    path.curveToRelative(0.1F, 0.0F, 0.15F, -0.05F, 0.25F, -0.05F);
                    path.curveTo(3.1F, 20.45F, 5.05F, 20.0F, 6.5F, 20.0F);
                    path.curveToRelative(1.95F, 0.0F, 4.05F, 0.4F, 5.5F, 1.5F);
                    path.curveToRelative(1.35F, -0.85F, 3.8F, -1.5F, 5.5F, -1.5F);
                    path.curveToRelative(1.65F, 0.0F, 3.35F, 0.3F, 4.75F, 1.05F);
                    path.curveToRelative(0.1F, 0.05F, 0.15F, 0.05F, 0.25F, 0.05F);
                    path.curveToRelative(0.25F, 0.0F, 0.5F, -0.25F, 0.5F, -0.5F);
                    // Inserted directly into the node list, between the builder curves on either
                    // side.
                    nodes.add(new VerticalNode(6.0F));
                    path.curveTo(22.4F, 5.55F, 21.75F, 5.25F, 21.0F, 5.0F);
                    path.close();
                    path.moveTo(21.0F, 18.5F);
                    path.curveToRelative(-1.1F, -0.35F, -2.3F, -0.5F, -3.5F, -0.5F);
                    path.curveToRelative(-1.7F, 0.0F, -4.15F, 0.65F, -5.5F, 1.5F);
                    nodes.add(new VerticalNode(8.0F));
                    path.curveToRelative(1.35F, -0.85F, 3.8F, -1.5F, 5.5F, -1.5F);
                    path.curveToRelative(1.2F, 0.0F, 2.4F, 0.15F, 3.5F, 0.5F);
                    nodes.add(new VerticalNode(18.5F));
                    path.close();
                    VectorBuilder.addPath(vector, nodes, fill);
                    SolidFill fill2 = new SolidFill(color);
                    ArrayList list = new ArrayList<>(32);
                    list.add(new MoveNode(17.5F, 10.5F));
                    list.add(new RelativeCurveNode(0.88F, 0.0F, 1.73F, 0.09F, 2.5F, 0.26F));
                    list.add(new VerticalNode(9.24F));
                    list.add(new CurveNode(19.21F, 9.09F, 18.36F, 9.0F, 17.5F, 9.0F));
                    list.add(new RelativeCurveNode(-1.7F, 0.0F, -3.24F, 0.29F, -4.5F, 0.83F));
                    list.add(new RelativeVerticalNode(1.66F));
                    list.add(new CurveNode(14.13F, 10.85F, 15.7F, 10.5F, 17.5F, 10.5F));
                    // One CloseNode instance is shared by all three hand-built lists.
                    CloseNode close = CloseNode.INSTANCE;
                    list.add(close);
                    // Each addPath call appends a separate path to the same vector, so this icon
                    // gets four paths, in the order added.
                    VectorBuilder.addPath(vector, list, fill2);
                    SolidFill fill3 = new SolidFill(color);
                    ArrayList list1 = new ArrayList<>(32);
                    list1.add(new MoveNode(13.0F, 12.49F));
                    list1.add(new RelativeVerticalNode(1.66F));
                    list1.add(new RelativeCurveNode(1.13F, -0.64F, 2.7F, -0.99F, 4.5F, -0.99F));
                    list1.add(new RelativeCurveNode(0.88F, 0.0F, 1.73F, 0.09F, 2.5F, 0.26F));
                    list1.add(new VerticalNode(11.9F));
                    list1.add(new RelativeCurveNode(-0.79F, -0.15F, -1.64F, -0.24F, -2.5F, -0.24F));
                    list1.add(new CurveNode(15.8F, 11.66F, 14.26F, 11.96F, 13.0F, 12.49F));
                    list1.add(close);
                    VectorBuilder.addPath(vector, list1, fill3);
                    SolidFill fill4 = new SolidFill(color);
                    ArrayList list2 = new ArrayList<>(32);
                    list2.add(new MoveNode(17.5F, 14.33F));
                    list2.add(new RelativeCurveNode(-1.7F, 0.0F, -3.24F, 0.29F, -4.5F, 0.83F));
                    list2.add(new RelativeVerticalNode(1.66F));
                    list2.add(new RelativeCurveNode(1.13F, -0.64F, 2.7F, -0.99F, 4.5F, -0.99F));
                    list2.add(new RelativeCurveNode(0.88F, 0.0F, 1.73F, 0.09F, 2.5F, 0.26F));
                    list2.add(new RelativeVerticalNode(-1.52F));
                    list2.add(new CurveNode(19.21F, 14.41F, 18.36F, 14.33F, 17.5F, 14.33F));
                    list2.add(close);
                    VectorBuilder.addPath(vector, list2, fill4);
                    return vector.build();
                }
            case 27:
                {
                    VectorBuilder vector = new VectorBuilder("Filled.Mic", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.FILL_TYPE;
                    SolidFill fill = new SolidFill(Palette.DEFAULT_FILL);
                    Builder path = new Builder(1);
                    // The first subpath is a capsule from (12,14) up to y 2 and back. The second,
                    // starting at (17.3,11), forms the stand, whose stem reaches y 21 and is 2
                    // units wide, from x 11 to 13.
                    path.moveTo(12.0F, 14.0F);
                    path.curveToRelative(1.66F, 0.0F, 2.99F, -1.34F, 2.99F, -3.0F);
                    path.lineTo(15.0F, 5.0F);
                    path.curveToRelative(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
                    ReflectiveCurveNode reflective = new ReflectiveCurveNode(9.0F, 3.34F, 9.0F, 5.0F);
                    ArrayList nodes = path.nodes;
                    nodes.add(reflective);
                    path.verticalLineToRelative(6.0F);
                    path.curveToRelative(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
                    path.close();
                    path.moveTo(17.3F, 11.0F);
                    path.curveToRelative(0.0F, 3.0F, -2.54F, 5.1F, -5.3F, 5.1F);
                    nodes.add(new ReflectiveCurveNode(6.7F, 14.0F, 6.7F, 11.0F));
                    path.lineTo(5.0F, 11.0F);
                    path.curveToRelative(0.0F, 3.41F, 2.72F, 6.23F, 6.0F, 6.72F);
                    path.lineTo(11.0F, 21.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.verticalLineToRelative(-3.28F);
                    path.curveToRelative(3.28F, -0.48F, 6.0F, -3.3F, 6.0F, -6.72F);
                    path.horizontalLineToRelative(-1.7F);
                    path.close();
                    VectorBuilder.addPath(vector, nodes, fill);
                    return vector.build();
                }
            case 28:
                {
                    VectorBuilder vector = new VectorBuilder("Filled.Pause", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.FILL_TYPE;
                    SolidFill fill = new SolidFill(Palette.DEFAULT_FILL);
                    Builder path = new Builder(1);
                    // Two 4 by 14 rectangles, at x 6 to 10 and x 14 to 18, both spanning y 5 to
                    // 19.
                    path.moveTo(6.0F, 19.0F);
                    path.horizontalLineToRelative(4.0F);
                    path.lineTo(10.0F, 5.0F);
                    path.lineTo(6.0F, 5.0F);
                    path.verticalLineToRelative(14.0F);
                    path.close();
                    path.moveTo(14.0F, 5.0F);
                    path.verticalLineToRelative(14.0F);
                    path.horizontalLineToRelative(4.0F);
                    path.lineTo(18.0F, 5.0F);
                    path.horizontalLineToRelative(-4.0F);
                    path.close();
                    VectorBuilder.addPath(vector, path.nodes, fill);
                    return vector.build();
                }
            default:
                {
                    // Any code no case matches, negatives and values above 28 included, builds
                    // this icon. It runs from (8,5) down 14 to (8,19), then relative (11,-7) to
                    // (19,12), and closes into a triangle.
                    VectorBuilder vector = new VectorBuilder("Filled.PlayArrow", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.FILL_TYPE;
                    SolidFill fill = new SolidFill(Palette.DEFAULT_FILL);
                    ArrayList list = new ArrayList<>(32);
                    list.add(new MoveNode(8.0F, 5.0F));
                    list.add(new RelativeVerticalNode(14.0F));
                    list.add(new RelativeLineNode(11.0F, -7.0F));
                    list.add(CloseNode.INSTANCE);
                    VectorBuilder.addPath(vector, list, fill);
                    return vector.build();
                }
        }
    }
}
