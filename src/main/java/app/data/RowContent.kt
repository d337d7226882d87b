/*
 * Groups Compose helpers for a vertically scrolling sectioned layout, shaped and elevated
 * surfaces, and drawable resources loaded as painters, plus small helpers that parse dimension
 * records, count UTF-8 bytes and build stream and timer objects. ScrollableWithDefaults chooses a
 * SectionPlacement from the screen density and nests ScrollableContent. ScrollableContent passes
 * its header, body, footer and optional extra slot, with the largest vertical inset seen so far,
 * to a SectionsMeasurePolicy. ContentBox and AnimatedContentBox both use applyElevationTint to
 * lighten surface colors in dark themes. Subclasses implement subscribeActual, and callers go
 * through subscribe, which lets only a NullPointerException leave.
 */
package app.data

import android.util.Xml
import android.graphics.drawable.BitmapDrawable
import androidx.annotation.DrawableRes
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ElevationOverlay
import androidx.compose.material.LocalAbsoluteElevation
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalElevationOverlay
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.compat.AndroidVectorParser
import androidx.compose.ui.graphics.vector.compat.createVectorImageBuilder
import androidx.compose.ui.graphics.vector.compat.parseCurrentVectorNode
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalImageVectorCache
import androidx.compose.ui.platform.LocalResourceIdCache
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.ImageVectorCache
import androidx.compose.ui.res.ResourceResolutionException
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import app.layout.DensityPlacement
import app.layout.SectionPlacement
import app.layout.SectionsMeasurePolicy
import app.layout.WrappedPlacement
import app.layout.WrapperMeasurePolicy
import app.model.DimensionEntity
import app.model.DimensionSpec
import app.reactive.CoroutineStreamSource
import app.reactive.ErrorHooks
import app.reactive.ResultStream
import app.reactive.StreamObserver
import app.reactive.Streams
import app.reactive.TaskSchedulers
import app.reactive.TimerCompletion
import java.util.Objects
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlin.math.ln
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

abstract class RowContent {

    companion object {

        @JvmField
        var imageBitmap: ImageBitmap? = null

        @JvmField
        var canvas: Canvas? = null

        @JvmField
        var drawScope: CanvasDrawScope? = null

        @Composable
        @JvmStatic
        fun ScrollableContent(
            selectedIndex: Int,
            placement: SectionPlacement,
            scrollState: ScrollState,
            header: @Composable () -> Unit,
            body: @Composable () -> Unit,
            footer: @Composable () -> Unit,
            showExtra: Boolean,
            extra: @Composable () -> Unit,
        ) {
            // Screen height in pixels, taken from the configuration's dp height and converted with
            // the current density; it is one of the keys that rebuild the measure policy.
            val screenHeightPx = with(LocalDensity.current) {
                LocalConfiguration.current.screenHeightDp.dp.toPx()
            }
            // Only the top and bottom edges matter here: system bars, navigation bars and display
            // cutout are merged, and horizontal insets are dropped.
            val insets = WindowInsets.systemBars
                .union(WindowInsets.navigationBars)
                .union(WindowInsets.displayCutout)
                .only(WindowInsetsSides.Vertical)
            val density = LocalDensity.current
            // Largest vertical inset seen so far, in pixels; it only grows.
            val maxInsetPx = remember { mutableIntStateOf(0) }
            // Takes the larger of the top and bottom insets, so a 24dp status bar and a 48dp
            // navigation bar give 48dp.
            val largestInset = max(
                with(density) { insets.getTop(density).toDp() },
                with(density) { insets.getBottom(density).toDp() },
            )
            val largestInsetPx = with(LocalDensity.current) { largestInset.roundToPx() }
            // The stored value only rises, so the policy keeps reserving the largest inset even
            // after the bars hide.
            if (largestInsetPx > maxInsetPx.intValue) {
                maxInsetPx.intValue = largestInsetPx
            }

            // maxInsetPx is not a key because the same state object is handed over and the policy
            // reads its current value; changing the screen height, placement, showExtra or
            // selectedIndex builds a new policy.
            val measurePolicy = remember(screenHeightPx, placement, showExtra, selectedIndex) {
                SectionsMeasurePolicy(screenHeightPx, placement, showExtra, selectedIndex, maxInsetPx)
            }

            // Children reach the measure policy in this order: header, body, footer, then extra.
            // When showExtra is false there are three measurables, not four.
            Layout(
                content = {
                    header()
                    body()
                    footer()
                    if (showExtra) {
                        extra()
                    }
                },
                modifier = Modifier.verticalScroll(scrollState),
                measurePolicy = measurePolicy,
            )
        }

        @Composable
        @JvmStatic
        fun ScrollableWithDefaults(
            selectedIndex: Int,
            scrollState: ScrollState,
            header: @Composable () -> Unit,
            body: @Composable () -> Unit,
            footer: @Composable () -> Unit,
            showExtra: Boolean,
            extra: @Composable () -> Unit,
        ) {
            // With showExtra, the density-based placement is wrapped in WrappedPlacement with the
            // value 17; otherwise the density placement is used as it is.
            val basePlacement: SectionPlacement = DensityPlacement(LocalDensity.current.density)
            val placement: SectionPlacement =
                if (showExtra) WrappedPlacement(17, basePlacement) else basePlacement

            // The same WrapperMeasurePolicy object is remembered, so the outer layout keeps one
            // policy for the life of the composition.
            val measurePolicy = remember { WrapperMeasurePolicy }

            Layout(
                content = {
                    ScrollableContent(
                        selectedIndex,
                        placement,
                        scrollState,
                        { header() },
                        { body() },
                        { footer() },
                        showExtra,
                        { extra() },
                    )
                },
                modifier = Modifier,
                measurePolicy = measurePolicy,
            )
        }

        @Composable
        @JvmStatic
        fun ContentBox(
            modifier: Modifier,
            shape: Shape,
            color: Color,
            contentColor: Color,
            elevation: Dp = 0.dp,
            content: @Composable () -> Unit,
        ) {
            // Elevation adds up through nesting: a 2dp box inside a 4dp box provides 6dp, and that
            // total decides the tint.
            val absoluteElevation = LocalAbsoluteElevation.current + elevation

            CompositionLocalProvider(
                LocalContentColor provides contentColor,
                LocalAbsoluteElevation provides absoluteElevation,
            ) {
                // The shadow goes first so it draws outside the shape, and clip = false keeps it
                // from being cut off; the background is then painted in the shape, and the clip
                // confines the content to it. propagateMinConstraints passes the box's minimum
                // size on to the content.
                Box(
                    modifier = modifier
                        .shadow(elevation, shape, clip = false)
                        .background(
                            applyElevationTint(color, LocalElevationOverlay.current, absoluteElevation),
                            shape,
                        )
                        .clip(shape),
                    propagateMinConstraints = true,
                ) {
                    content()
                }
            }
        }

        @Composable
        @JvmStatic
        fun AnimatedContentBox(
            onClick: () -> Unit,
            modifier: Modifier,
            shape: Shape,
            color: Color,
            contentColor: Color,
            elevation: Dp,
            interactionSource: MutableInteractionSource?,
            content: @Composable () -> Unit,
        ) {
            // Same elevation stacking and content color as ContentBox, so nested clickable boxes
            // tint the same way as static ones.
            val absoluteElevation = LocalAbsoluteElevation.current + elevation

            CompositionLocalProvider(
                LocalContentColor provides contentColor,
                LocalAbsoluteElevation provides absoluteElevation,
            ) {
                // clickable comes after clip, so both the touch area and the ripple from
                // LocalIndication stay inside the shape. A null interactionSource is accepted and
                // passed to clickable as it is.
                Box(
                    modifier = modifier
                        .shadow(elevation, shape, clip = false)
                        .background(
                            applyElevationTint(color, LocalElevationOverlay.current, absoluteElevation),
                            shape,
                        )
                        .clip(shape)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = LocalIndication.current,
                            enabled = true,
                            onClick = onClick,
                        ),
                    propagateMinConstraints = true,
                ) {
                    content()
                }
            }
        }

        @JvmStatic
        fun DimensionEntity.parseDimensions(): DimensionSpec {
            val first = primary.toInt()
            val second = secondary.toInt()
            val third = tertiary.toInt()
            val values = ArrayList<Int>()
            for (part in csvValues.split(",")) {
                val number = part.toIntOrNull()
                if (number != null) {
                    values.add(number)
                }
            }
            return DimensionSpec(first, second, third, values)
        }

        @JvmStatic
        fun <T> createStateFlow(
            context: CoroutineContext,
            block: suspend CoroutineScope.() -> T,
        ): ResultStream<T> {
            // Wraps the suspending block in a CoroutineStreamSource with the DEFAULT coroutine
            // start and the given context, then exposes it through Streams.fromSource as a
            // ResultStream.
            return Streams.fromSource(CoroutineStreamSource(context, CoroutineStart.DEFAULT, block))
        }

        @Composable
        @JvmStatic
        fun loadResourcePainter(@DrawableRes id: Int): Painter {
            val context = LocalContext.current
            val resources = LocalResources.current
            val resourceIdCache = LocalResourceIdCache.current
            // The resource-id cache comes from a composition local and is locked while the path is
            // resolved.
            val value = synchronized(resourceIdCache) {
                resourceIdCache.resolveResourcePath(resources, id)
            }
            val path = value.string
            // A path ending in .xml takes the vector route. Any other path, including a null one,
            // is decoded as a bitmap below.
            if (path != null && path.endsWith(".xml")) {
                val theme = context.theme
                val changingConfigurations = value.changingConfigurations
                val imageVectorCache = LocalImageVectorCache.current
                // Parsed vectors are cached per theme and resource id, so a themed vector is
                // parsed again when the theme changes.
                val key = ImageVectorCache.Key(theme, id)
                var imageVectorEntry = imageVectorCache[key]
                if (imageVectorEntry == null) {
                    val parser = resources.getXml(id)
                    var type = parser.next()
                    // Skips the prolog and any leading events until the first start tag; reaching
                    // the end of the document without one throws.
                    while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
                        type = parser.next()
                    }
                    if (type != XmlPullParser.START_TAG) {
                        throw XmlPullParserException("No start tag found")
                    }
                    // Only a root element named vector is accepted; other XML drawables are
                    // rejected here.
                    if (parser.name != "vector") {
                        throw IllegalArgumentException(
                            "Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP"
                        )
                    }
                    val attrs = Xml.asAttributeSet(parser)
                    val vectorParser = AndroidVectorParser(parser)
                    val builder = vectorParser.createVectorImageBuilder(resources, theme, attrs)
                    var nestedGroups = 0
                    // Walk the document until the closing tag of the root element.
                    while (parser.eventType != XmlPullParser.END_DOCUMENT &&
                        (parser.depth >= 1 || parser.eventType != XmlPullParser.END_TAG)
                    ) {
                        // Each call handles the node under the cursor and returns the updated
                        // count of open groups, which is passed into the next call.
                        nestedGroups = vectorParser.parseCurrentVectorNode(
                            resources, attrs, theme, builder, nestedGroups
                        )
                        parser.next()
                    }
                    // The entry's configuration mask joins the resource's changing configurations
                    // with those the parser collected, so the cache can drop entries affected by a
                    // configuration change.
                    imageVectorEntry = ImageVectorCache.ImageVectorEntry(
                        builder.build(),
                        changingConfigurations or vectorParser.config,
                    )
                    imageVectorCache[key] = imageVectorEntry
                }
                return rememberVectorPainter(imageVectorEntry.imageVector)
            }

            val theme = context.theme
            // The decoded bitmap is remembered by path, id and theme. A drawable that is not a
            // BitmapDrawable fails the cast, and that failure, like any other, is rethrown as
            // ResourceResolutionException with the path in the message.
            val bitmap = remember(path, id, theme) {
                try {
                    val drawable = resources.getDrawable(id, null) as BitmapDrawable
                    drawable.bitmap.asImageBitmap()
                } catch (e: Exception) {
                    throw ResourceResolutionException("Error attempting to load resource: $path", e)
                }
            }
            return BitmapPainter(bitmap)
        }

        @JvmStatic
        fun utf8Length(tokenLength: String): Long {
            var length = 0L
            var i = 0
            val length1 = tokenLength.length

            require(length1 >= 0) { "endIndex < beginIndex: $length1 < 0" }
            require(length1 <= tokenLength.length) { "endIndex > string.length: $length1 > ${tokenLength.length}" }

            while (i < length1) {
                val c = tokenLength[i]
                when {
                    c < '\u0080' -> {
                        length++
                        i++
                    }
                    c < '\u0800' -> {
                        length += 2
                        i++
                    }
                    c < '\ud800' || '\udfff' < c -> { // not a surrogate
                        length += 3
                        i++
                    }
                    else // c is a surrogate
                    -> {
                        val low = when (val charAt = i + 1) {
                            in i + 1 until length1 -> tokenLength[charAt]
                            else -> '\u0000'
                        }
                        // A lone low surrogate, or a high surrogate without a valid low one after
                        // it, counts as 1 byte and moves one char; a valid pair counts 4 bytes and
                        // moves past both chars.
                        if (c > '\udbff' || low < '\udc00' || '\udfff' < low) {
                            length++
                            i++
                        } else {
                            length += 4
                            i += 2
                        }
                    }
                }
            }
            return length
        }

        @Composable
        @JvmStatic
        fun applyElevationTint(
            initialColor: Color,
            elevationOverlay: ElevationOverlay?,
            boxHeight: Dp,
        ): Color {
            // The tint applies only to the theme's surface color and only when an elevation
            // overlay is provided; every other color comes back unchanged.
            if (initialColor == MaterialTheme.colors.surface && elevationOverlay != null) {
                val colors = MaterialTheme.colors
                // A light theme, or elevation of zero or less, keeps the color as it is.
                if (boxHeight > 0.dp && !colors.isLight) {
                    // The overlay alpha grows with the log of the elevation: 1dp gives (ln 2 × 4.5
                    // + 2) / 100 ≈ 0.051, and 8dp gives (ln 9 × 4.5 + 2) / 100 ≈ 0.119. The
                    // content color at that alpha is composited over the surface.
                    val alpha = (ln((boxHeight.value + 1).toDouble()).toFloat() * 4.5f + 2.0f) / 100.0f
                    return contentColorFor(initialColor).copy(alpha = alpha).compositeOver(initialColor)
                }
                return initialColor
            }
            return initialColor
        }

        @JvmStatic
        fun createTimer(): TimerCompletion {
            val unit = TimeUnit.MILLISECONDS
            val scheduler = TaskSchedulers.shared
            Objects.requireNonNull(unit, "unit is null")
            Objects.requireNonNull(scheduler, "scheduler is null")
            return TimerCompletion(scheduler)
        }
    }

    /**
     * The entry point for subscribing: a NullPointerException from subscribeActual leaves
     * unchanged. Any other throwable is first passed to ExceptionHelper.throwIfFatal, then
     * reported to ErrorHooks.onError, and then wrapped.
     */
    fun subscribe(observer: StreamObserver) {
        try {
            subscribeActual(observer)
        } catch (ex: NullPointerException) {
            throw ex
        } catch (e: Throwable) {
            ExceptionHelper.throwIfFatal(e)
            ErrorHooks.onError(e)
            // Only a NullPointerException may leave this method, so the failure travels as its cause.
            val npe = NullPointerException("Actually not, but can't pass out an exception otherwise...")
            npe.initCause(e)

            throw npe
        }
    }

    /**
     * Called only through subscribe, which handles the reporting and wrapping of errors thrown
     * here.
     */
    abstract fun subscribeActual(observer: StreamObserver)
}
