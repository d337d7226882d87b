/*
 * Bundles six composable or span-building bodies behind one three-argument function, picking the
 * body by caseIndex and casting the two captured values and the arguments to the types that body
 * needs. Cases 0, 1 and 4 draw through a composer only when its O check passes and otherwise call
 * R. Case 3 and the final branch wrap their work in a W group closed by p(false) and return a
 * built element or modifier. Case 2 needs no composer and sets a typeface span on a Spannable.
 */
package app.compose

import android.content.res.Resources
import android.graphics.Typeface
import android.text.Spannable

import androidx.compose.ui.input.pointer.PointerInputEventHandler

import app.audio.state.AudioBarState
import app.audio.ui.AudioBar
import app.pointer.ModifierFactory

import com.garvalix.labs.androidquran.R
import com.garvalix.mobile.feature.audiobar.AudioBarWrapper
import com.garvalix.mobile.feature.qarilist.QariListWrapper

/**
 * What firstCapture and secondCapture hold depends on caseIndex; any value outside 0 to 4 falls
 * into the final branch.
 */
class ComposeContentLambda(
    @JvmField val caseIndex: Int,
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?
) : (Any?, Any?, Any?) -> Any {
    /**
     * Fixes caseIndex at 5 and stores function as firstCapture and releasable as secondCapture,
     * which the final branch reads as the modifier block and the offset provider.
     */
    constructor(releasable: () -> Any?, function: (Any?) -> Any?) : this(
        5,
        function,
        releasable
    )

    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any {
        // Marker that composer.L returns for a slot not yet filled; each branch compares against
        // it by identity so a value is created once, stored with g0 and reused on later calls.
        val empty = f1.n_2.a
        when (caseIndex) {
            0 -> {
                // arg1 is unused in this case; arg2 must be the composer and arg3 the Int mask, or
                // the casts throw.
                val content = firstCapture as (LambdaRenderer) -> Unit
                val colors = secondCapture as ContextMenuColors
                val composer = arg2 as f1.s_2
                val changed = arg3 as Int
                // The second argument is true unless the bits under 0x11 equal exactly 16: changed
                // = 16 gives false, changed = 17 gives 17 and true. When O returns false the body
                // is skipped and R is called.
                if (composer.O(changed and 1, changed and 0x11 != 16)) {
                    var remembered = composer.L()
                    if (remembered === empty) {
                        remembered = LambdaRenderer()
                        composer.g0(remembered)
                    }
                    val renderer = remembered as LambdaRenderer
                    // The renderer is reused across calls, so its lambda list is emptied before
                    // content refills it; otherwise each pass would append duplicates before
                    // renderAll draws them.
                    renderer.lambdas.clear()
                    content(renderer)
                    renderer.renderAll(colors, composer, 0)
                    return Unit
                }
                composer.R()
                return Unit
            }
            1 -> {
                val state = firstCapture as uj.z0_2
                val audioBarState = secondCapture as AudioBarState
                val composer = arg2 as f1.s_2
                val changed = arg3 as Int
                val x = AudioBarWrapper.x
                if (composer.O(1 and changed, changed and 0x11 != 16)) {
                    val cache = h0.t1_2.v
                    val first = h0.p_2.g(composer).e
                    val second = h0.p_2.g(composer).b
                    val combined = h0.a_2(first, second)
                    val flag = h0.c_2.i
                    // 0xf or 0x20 evaluates to 0x2f (47), the side mask combined with the two
                    // values before density turns it into an insets modifier.
                    val sides = h0.u0_2(combined, 0xf or 0x20)
                    val densityLocal = t2.b1_2.h
                    val density = composer.j(densityLocal) as p3.c_2
                    val insetsModifier = h0.k0_2(sides, density)
                    val modifier = h0.c_2.n(
                        h0.c_2.o(
                            h0.c_2.k(t1.o_2.a, insetsModifier),
                            0.0f,
                            8,
                            0.0f,
                            0.0f,
                            13
                        ),
                        16,
                        0.0f,
                        2
                    )
                    val density2 = composer.j(densityLocal) as p3.c_2
                    AudioBar(
                        state,
                        audioBarState,
                        h0.i1_2.d(
                            modifier,
                            (composer.j(t2.h0_2.c) as Resources).getDimension(R.dimen.audiobar_height) / density2.density,
                            0.0f,
                            2
                        ),
                        composer,
                        0
                    )
                    return Unit
                }
                composer.R()
                return Unit
            }
            2 -> {
                val spannable = firstCapture as Spannable
                val fontHolder = secondCapture as b9.a_2
                // Here arg1 is the span style, and arg2 and arg3 are the start and end offsets of
                // the range to style.
                val spanStyle = arg1 as d3.h0_2
                val start = arg2 as Int
                val end = arg3 as Int
                val family = spanStyle.f
                // Missing parts fall back to defaults: weight to h3.k_2.s, style to 0 and
                // synthesis to 65535, before all four go to the resolver.
                val weight = spanStyle.c ?: h3.k_2.s
                val style = spanStyle.d
                val styleValue = style?.a ?: 0
                val synthesis = spanStyle.e
                val synthesisValue = synthesis?.a ?: 65535
                val resolver = fontHolder.p as l3.c_2
                val result = (resolver.s as h3.e_2).b(family, weight, styleValue, synthesisValue)
                val typeface: Typeface
                // An h3.q_2 result holds the typeface directly in o; any other result is wrapped
                // with the resolver's previous x into a new tracker that replaces x, and the
                // typeface is read from that tracker.
                if (result !is h3.q_2) {
                    val previous = resolver.x
                    val tracker = android.support.v4.media.session.r_2(result, previous)
                    resolver.x = tracker
                    typeface = tracker.r as Typeface
                } else {
                    typeface = result.o as Typeface
                }
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of
                // the range does not take the typeface.
                spannable.setSpan(
                    g3.k_2(0, typeface),
                    start,
                    end,
                    33
                )
                return Unit
            }
            3 -> {
                val onEvent = firstCapture as Function1<*, *>
                val interaction = secondCapture as f0.i_2
                val composer = arg2 as f1.s_2
                // Opens the group that p(false) closes just before the element is returned; this
                // case has no early return between them.
                composer.W(-102778667)
                var rememberedScope = composer.L()
                if (rememberedScope === empty) {
                    rememberedScope = f1.t_2.n(composer)
                    composer.g0(rememberedScope)
                }
                val coroutineScope = rememberedScope as rj.w_2
                var rememberedHolder = composer.L()
                if (rememberedHolder === empty) {
                    rememberedHolder = f1.t_2.w(null)
                    composer.g0(rememberedHolder)
                }
                val stateHolder = rememberedHolder as f1.y0_2
                val latestOnEvent = f1.t_2.A(onEvent, composer)
                val interactionChanged = composer.f(interaction)
                var disposeEffect = composer.L()
                // The dispose effect is rebuilt only when interaction changes or on first use,
                // then passed to f1.t_2.c keyed on interaction.
                if (interactionChanged || disposeEffect === empty) {
                    disposeEffect = h0.w0_2(7, stateHolder, interaction)
                    composer.g0(disposeEffect)
                }
                f1.t_2.c(interaction, disposeEffect as Function1<Any?, Any?>, composer)
                // The non-short-circuiting or runs all three checks on every call; the handler is
                // rebuilt when the scope, interaction or latestOnEvent changes.
                val handlerChanged =
                    composer.h(coroutineScope) or
                            composer.f(interaction) or
                            composer.f(latestOnEvent)
                var rememberedHandler = composer.L()
                if (handlerChanged || rememberedHandler === empty) {
                    rememberedHandler = n0.t0_2(coroutineScope, stateHolder, interaction, latestOnEvent)
                    composer.g0(rememberedHandler)
                }
                val handler = rememberedHandler as PointerInputEventHandler
                val element = m2.c0_2(interaction, null, handler, 6)
                composer.p(false)
                return element
            }
            4 -> {
                val sheetState = firstCapture as c1.n0_2
                val onDismiss = secondCapture as () -> Any?
                val composer = arg2 as f1.s_2
                val changed = arg3 as Int
                val s = QariListWrapper.s
                if (composer.O(changed and 1, changed and 0x11 != 16)) {
                    var rememberedFlag = composer.L()
                    if (rememberedFlag === empty) {
                        // The flag starts false and is passed, with sheetState, to the effect
                        // rebuilt whenever sheetState changes.
                        rememberedFlag = f1.t_2.w(false)
                        composer.g0(rememberedFlag)
                    }
                    val flag = rememberedFlag as f1.y0_2
                    val sheetChanged = composer.f(sheetState)
                    var effect = composer.L()
                    if (sheetChanged || effect === empty) {
                        effect = n0.s_2(sheetState, flag, null, 2)
                        composer.g0(effect)
                    }
                    f1.t_2.e(effect as Function2<Any?, Any?, Any?>, composer, Unit)
                    // onDismiss runs during composition only when the flag is true and the sheet's
                    // current value is PartiallyExpanded; either condition alone does nothing.
                    if (flag.value as Boolean && sheetState.a.c() == c1.t4_2.PartiallyExpanded) {
                        onDismiss()
                        return Unit
                    }
                    return Unit
                }
                composer.R()
                return Unit
            }
            else -> {
                // secondCapture is the offset provider and firstCapture the modifier block,
                // matching the order the secondary constructor stores them.
                val offsetProvider = secondCapture as () -> Any?
                val block = firstCapture as (Any?) -> Any?
                val composer = arg2 as f1.s_2
                composer.W(759876635)
                var rememberedTarget = composer.L()
                if (rememberedTarget === empty) {
                    // target is created once from offsetProvider; later calls keep that instance
                    // even if a different provider is captured.
                    rememberedTarget = f1.t_2.p(offsetProvider)
                    composer.g0(rememberedTarget)
                }
                val target = rememberedTarget as f1.t2_2
                var rememberedAnimation = composer.L()
                // The animation is built once from target's packed value at first use, with
                // y0.f0_2.b as converter and a threshold wrapped in z1.b_2; later values of target
                // do not rebuild it.
                if (rememberedAnimation === empty) {
                    val packed = (target.value as z1.b_2).a
                    val initial = z1.b_2(packed)
                    val converter = y0.f0_2.b
                    val threshold = y0.f0_2.c
                    val visibilityThreshold = z1.b_2(threshold)
                    rememberedAnimation = a0.d_2(initial, converter, visibilityThreshold, 8)
                    composer.g0(rememberedAnimation)
                }
                val animation = rememberedAnimation as a0.d_2
                val animationChanged = composer.h(animation)
                var effect = composer.L()
                if (animationChanged || effect === empty) {
                    effect = tj.n_2(target, animation, null, 5)
                    composer.g0(effect)
                }
                f1.t_2.e(effect as Function2<Any?, Any?, Any?>, composer, Unit)
                val animationState = animation.c
                val stateChanged = composer.f(animationState)
                var factory = composer.L()
                // The factory wraps animation.c and is rebuilt when that value changes, so block
                // receives a factory over the current state.
                if (stateChanged || factory === empty) {
                    factory = ModifierFactory(animationState, 2)
                    composer.g0(factory)
                }
                // block turns the factory into the t1.r_2 modifier that is returned once p(false)
                // closes the group opened by W.
                val modifier = block(factory as () -> Any?) as t1.r_2
                composer.p(false)
                return modifier
            }
        }
    }
}
