/*
 * Reads a text appearance style resource into fields once, then resolves a typeface and applies
 * size, color, shadow, style and spacing to a TextPaint. Font resolution tries a synchronous fetch
 * of the font resource first, then the family name declared in a font XML resource. If both fail,
 * it builds a fallback from the family string or the numeric typeface family. When the real font
 * isn't available yet, applyFont applies the fallback at once and starts an asynchronous request,
 * whose result is later re-applied to the paint through TextAppearanceCallback and
 * FontCallbackDelegate. The fontResolved flag is shared by all these paths, and once it is set the
 * stored typeface is reused instead of being requested again.
 */
package app.eldetia;

import app.view.util.ViewUtils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;
import android.util.Xml;

import colors.ColorResolver;

import app.attrs.AttrIdTable;

import fontattrs.FontStyleIds;

import flow.FlowCollectorImpl;

import textpaint.TextPaintCompat;

import styleable.StyleableIds;

import fontres.FontLoader;
import fontres.FontRequestCallback;

import org.xmlpull.v1.XmlPullParser;

public final class TextAppearance {
    public final float letterSpacing;
    public String fontFeatureSettings;
    public final String fontFamily;
    public final int fontResId;
    /**
     * Set once the font outcome is known: loaded, failed, or no font resource at all.
     * tryResolveFont and loadFont both check it first.
     */
    public boolean fontResolved = false;
    public final boolean hasLetterSpacing;
    public final int textStyle;
    public ColorStateList textColor;
    public float textSize;
    public final int typefaceFamily;
    public Typeface typeface;
    /**
     * Makes sure the font XML is parsed at most once per instance, even when that lookup finds
     * nothing.
     */
    public boolean xmlChecked = false;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final ColorStateList shadowColor;

    public TextAppearance(Context context, int resId) {
        // The integer arguments below are positions in the attribute array passed here, not
        // attribute ids.
        TypedArray ta = context.obtainStyledAttributes(resId, StyleableIds.TEXT_APPEARANCE);
        this.textSize = ta.getDimension(0, 0.0f);
        this.textColor = ColorResolver.resolveColorStateList(context, ta, 3);
        ColorResolver.resolveColorStateList(context, ta, 4);
        ColorResolver.resolveColorStateList(context, ta, 5);
        this.textStyle = ta.getInt(2, 0);
        // Defaults to 1, which ensureTypeface turns into sans serif when no font family is set.
        this.typefaceFamily = ta.getInt(1, 1);
        // Index 12 is preferred over 10. The same index gives both the font resource id (0 if the
        // attribute is not a resource reference) and the family string.
        int fontIndex = ta.hasValue(12) ? 12 : 10;
        this.fontResId = ta.getResourceId(fontIndex, 0);
        this.fontFamily = ta.getString(fontIndex);
        ta.getBoolean(14, false);
        this.shadowColor = ColorResolver.resolveColorStateList(context, ta, 6);
        this.shadowDx = ta.getFloat(7, 0.0f);
        this.shadowDy = ta.getFloat(8, 0.0f);
        this.shadowRadius = ta.getFloat(9, 0.0f);
        // The array can't be read after recycle, so every read comes before it.
        ta.recycle();
        TypedArray ta2 = context.obtainStyledAttributes(resId, AttrIdTable.TEXT_APPEARANCE_EXTRAS);
        this.hasLetterSpacing = ta2.hasValue(0);
        this.letterSpacing = ta2.getFloat(0, 0.0f);
        // Font feature settings are read only on API 26 and above, preferring index 3 over 1; on
        // older versions the field stays null.
        if (Build.VERSION.SDK_INT >= 26) {
            this.fontFeatureSettings = ta2.getString(!ta2.hasValue(3) ? 1 : 3);
        }
        ta2.recycle();
    }

    /**
     * Fills typeface only if it is still null, so a resolved font is never overwritten. It tries
     * the family string first, then the numeric family.
     */
    public final void ensureTypeface() {
        if (this.typeface == null) {
            String family = this.fontFamily;
            if (family != null) {
                this.typeface = Typeface.create(family, this.textStyle);
            }
        }
        // Family codes map 1 to sans serif, 2 to serif and 3 to monospace, and anything else to
        // the default; the result is then restyled, so code 3 with style 2 gives
        // Typeface.create(MONOSPACE, 2).
        if (this.typeface == null) {
            int i = this.typefaceFamily;
            if (i == 1) {
                this.typeface = Typeface.SANS_SERIF;
            } else if (i != 2) {
                if (i != 3) {
                    this.typeface = Typeface.DEFAULT;
                } else {
                    this.typeface = Typeface.MONOSPACE;
                }
            } else {
                this.typeface = Typeface.SERIF;
            }
            this.typeface = Typeface.create(this.typeface, this.textStyle);
        }
    }

    /**
     * Delivers a typeface to the callback right away with flag true when one is already known;
     * otherwise it starts an asynchronous request whose outcome arrives through
     * FontCallbackDelegate.
     */
    public final void loadFont(Context context, ViewUtils callback) {
        if (!tryResolveFont(context)) {
            ensureTypeface();
        }
        // With no font resource there is nothing to load, so the fallback typeface becomes final.
        if (this.fontResId == 0) {
            this.fontResolved = true;
        }
        if (this.fontResolved) {
            callback.applyTypeface(this.typeface, true);
            return;
        }
        try {
            ThreadLocal typedValueCache = FontLoader.pendingRequests;
            FontRequestCallback fontCallback = new FontCallbackDelegate(this, callback);
            int fontId = this.fontResId;
            TypedValue value = new TypedValue();
            // A restricted context can't load the font, so the request is reported as failed with
            // code -4 instead.
            if (!context.isRestricted()) {
                FontLoader.requestFont(context, fontId, value, 0, fontCallback, false, false);
                return;
            }
            fontCallback.fail(-4);
        } catch (Resources.NotFoundException e) {
            this.fontResolved = true;
            callback.setDragState(1);
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + this.fontFamily, e);
            this.fontResolved = true;
            callback.setDragState(-3);
        }
    }

    /**
     * Returns true only when a typeface for the font resource is now stored. It returns false when
     * there is no resource or the font can't be had synchronously, and callers then fall back to
     * ensureTypeface.
     */
    public final boolean tryResolveFont(Context context) {
        if (this.fontResolved) {
            return true;
        }
        int id = this.fontResId;
        if (id == 0) {
            return false;
        }
        ThreadLocal typedValueCache = FontLoader.pendingRequests;
        Typeface tf = null;
        // A restricted context skips the fetch and goes straight to the XML check.
        Typeface requestFont = context.isRestricted() ? null : FontLoader.requestFont(context, id, new TypedValue(), 0, (FontRequestCallback) null, false, true);
        if (requestFont != null) {
            this.typeface = requestFont;
            this.fontResolved = true;
            return true;
        }
        // After the first check this block is skipped, so tf stays null and later calls return
        // false unless the fetch succeeds.
        if (!this.xmlChecked) {
            this.xmlChecked = true;
            Resources resources = context.getResources();
            int fontId = this.fontResId;
            String fontFamilyName = null;
            search:
            {
                // Only resources of type "font" are parsed. The loop runs until END_DOCUMENT (1)
                // and stops at the first START_TAG (2) named font-family.
                if (fontId != 0 && resources.getResourceTypeName(fontId).equals("font")) {
                    try {
                        for (XmlPullParser xmlParser = resources.getXml(fontId); xmlParser.getEventType() != 1; xmlParser.next()) {
                            if (xmlParser.getEventType() == 2 && xmlParser.getName().equals("font-family")) {
                                TypedArray ta = resources.obtainAttributes(Xml.asAttributeSet(xmlParser), FontStyleIds.FONT_FAMILY_ATTRS);
                                fontFamilyName = ta.getString(7);
                                ta.recycle();
                                break search;
                            }
                        }
                    } catch (Throwable th) {
                        // An unreadable font resource leaves the family name unset.
                    }
                }
                // Reached when the block ends without the break (the resource isn't a font, has no
                // font-family tag, or failed to parse), so the name ends up null.
                fontFamilyName = null;
            }
            if (fontFamilyName != null) {
                Typeface familyTypeface = Typeface.create(fontFamilyName, 0);
                // A result identical to Typeface.DEFAULT is treated as no match, so tf stays null.
                if (familyTypeface != Typeface.DEFAULT) {
                    tf = Typeface.create(familyTypeface, this.textStyle);
                }
            }
        }
        if (tf != null) {
            this.typeface = tf;
            this.fontResolved = true;
            return true;
        }
        return false;
    }

    /**
     * Color and shadow color are taken from their state lists for the paint's drawableState.
     * Without a text color list a fixed default color is used, and without a shadow list the
     * shadow color is 0.
     */
    public final void applyToPaint(Context context, TextPaint paint, ViewUtils delegate) {
        applyFont(context, paint, delegate);
        int color = -16777216;
        paint.setColor(this.textColor != null ? this.textColor.getColorForState(paint.drawableState, this.textColor.getDefaultColor()) : color);
        ColorStateList shadowColors = this.shadowColor;
        paint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, shadowColors != null ? shadowColors.getColorForState(paint.drawableState, shadowColors.getDefaultColor()) : 0);
    }

    public final void applyFont(Context context, TextPaint paint, ViewUtils delegate) {
        // Fast path: once the font is resolved, its stored typeface is applied and no request is
        // made.
        if (tryResolveFont(context) && this.fontResolved && this.typeface != null) {
            applyTypeface(context, paint, this.typeface);
            return;
        }
        // The fallback is applied first so the paint is usable at once; the requested font
        // replaces it later through TextAppearanceCallback.
        ensureTypeface();
        applyTypeface(context, paint, this.typeface);
        loadFont(context, new TextAppearanceCallback(this, context, paint, delegate));
    }

    public final void applyTypeface(Context context, TextPaint paint, Typeface tf) {
        // A non-null typeface returned for the current configuration replaces the given one.
        Typeface cachedTf = FlowCollectorImpl.resolveTypefaceForConfiguration(context.getResources().getConfiguration(), tf);
        if (cachedTf != null) {
            tf = cachedTf;
        }
        paint.setTypeface(tf);
        // Style bits requested but not provided by the typeface are simulated.
        int bits = this.textStyle & (tf.getStyle() ^ -1);
        // For textStyle 3 and a typeface of style 1, bits = 3 & ~1 = 2, so there is no fake bold
        // and the text is skewed by -0.25 for italic.
        paint.setFakeBoldText((bits & 1) != 0);
        paint.setTextSkewX((bits & 2) != 0 ? -0.25f : 0.0f);
        paint.setTextSize(this.textSize);
        if (Build.VERSION.SDK_INT >= 26) {
            TextPaintCompat.setFontFeatureSettings(paint, this.fontFeatureSettings);
        }
        // Letter spacing is applied only when the style set it, so otherwise the paint keeps its
        // current spacing.
        if (this.hasLetterSpacing) {
            paint.setLetterSpacing(this.letterSpacing);
        }
    }
}
