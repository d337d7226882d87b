/*
 * Takes two text blocks and returns one, two or three blocks for them. The edge tolerance comes
 * from the number in lineLabel.value. When both the left and right edges fall within it, the
 * blocks are folded into top. When only one side does, the blocks are stretched to meet and share
 * that edge. When neither side does but bot's left edge lies left of top's right edge, a filler
 * block is placed between them.
 */
package pelrato;

import kotlin.collections.CollectionsKt;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

import label.LineLabel;

import textblock.TextBlockBounds;

// Merges two vertically adjacent text blocks whose left and/or right edges line up
public final class LineMerger {
    public final LineLabel lineLabel;

    public LineMerger(LineLabel lineLabel) {
        this.lineLabel = lineLabel;
    }

    /**
     * The result keeps the order top, filler, bottom. Example: with a tolerance of 15, right edges
     * of 500 and 490 and left edges of 40 and 80, only rightAligned holds, so both right edges
     * become 500 and bot's top moves up to top's bottom.
     */
    public final List<TextBlockBounds> mergeLines(TextBlockBounds top, TextBlockBounds bot) {
        TextBlockBounds newTop = top;
        TextBlockBounds newBot = bot;
        RectF topRect = top.getRect();
        int topE = top.end;
        int topS = top.start;
        RectF botRect = bot.getRect();
        int botE = bot.end;
        int botS = bot.start;
        // Alignment tolerance: 1.5% of the number after the label's first character
        int errorEnd = (int) (Integer.parseInt(lineLabel.value.substring(1)) * 0.015f);
        // Both tests use a strict less-than, so a parsed number below 67 truncates the tolerance
        // to 0 and no edge can count as aligned. A non-numeric tail makes parseInt throw.
        boolean rightAligned = Math.abs((double) (topRect.right - botRect.right)) < (double) errorEnd;
        boolean leftAligned = Math.abs((double) (topRect.left - botRect.left)) < (double) errorEnd;
        if (rightAligned && leftAligned) {
            // Only this branch changes top's own rect in place; bot is dropped from the result.
            top.rect.union(bot.getRect());
            return CollectionsKt.listOf(top);
        }
        TextBlockBounds between = null;
        if (rightAligned) {
            botRect.top = topRect.bottom;
            botRect.right = topRect.right = (float) Math.max((double) topRect.right, (double) botRect.right);
            newTop = new TextBlockBounds(topRect, topS, topE);
            newBot = new TextBlockBounds(botRect, botS, botE);
        } else if (leftAligned) {
            topRect.bottom = botRect.top;
            botRect.left = topRect.left = (float) Math.min((double) topRect.left, (double) botRect.left);
            newTop = new TextBlockBounds(topRect, topS, topE);
            newBot = new TextBlockBounds(botRect, botS, botE);
        } else if (botRect.left < topRect.right) {
            // Fill the gap between the blocks where they overlap horizontally
            RectF gap = new RectF(botRect.left, topRect.bottom, (float) Math.min((double) topRect.right, (double) botRect.right), botRect.top);
            // The filler carries top's start and end, not bot's.
            between = new TextBlockBounds(gap, topS, topE);
        }
        // When no branch above matched, top and bot are returned exactly as given.
        List<TextBlockBounds> result = new ArrayList<>();
        result.add(newTop);
        if (between != null) {
            result.add(between);
        }
        result.add(newBot);
        return result;
    }

}
