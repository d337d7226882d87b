/*
 * Captures every argument of ViewUtils.highlightList so that the call can be replayed later with
 * only a composer. Each invocation uses the incoming int only for a cast and null check, and
 * passes f1.t_2.E(9) as the flags value.
 */
package lessonview;

import java.text.NumberFormat;

import f1.ComposerImpl;

import lesson.ReadingState;

import app.compose.support.ResultUtil;

import app.view.util.ViewUtils;

public final class HighlightListLambda implements dj.Function2 {

    public final ReadingState readingState;
    public final ResultUtil result;
    public final boolean flag;
    public final a2.g_2 image;
    public final NumberFormat numberFormat;
    public final dj.Function0 primaryAction;
    public final dj.Function4 highlightContent;
    public final dj.Function2 firstContent;
    public final dj.Function2 secondContent;
    public final dj.Function0 secondaryAction;

    /**
     * The fields go back to highlightList in constructor order, so swapping the two Function0 or
     * the two Function2 arguments here still compiles but hands each one to the other's parameter.
     */
    public HighlightListLambda(ReadingState readingState, ResultUtil result, boolean flag, a2.g_2 image, NumberFormat numberFormat,
            dj.Function0 primaryAction, dj.Function4 highlightContent, dj.Function2 firstContent, dj.Function2 secondContent,
            dj.Function0 secondaryAction, int changedFlags) {
        this.readingState = readingState;
        this.result = result;
        this.flag = flag;
        this.image = image;
        this.numberFormat = numberFormat;
        this.primaryAction = primaryAction;
        this.highlightContent = highlightContent;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        ComposerImpl composer = (ComposerImpl) arg1;
        ((Integer) arg2).getClass();
        int changedFlags = f1.t_2.E(9);
        ViewUtils.highlightList(this.readingState, result, flag, image, numberFormat, primaryAction, highlightContent,
                firstContent, secondContent, secondaryAction, composer, changedFlags);
        return pi.Unit.INSTANCE;
    }
}
