/*
 * Supplies a fixed ReaderConfig for the melvanor edition; apart from the translation source, every
 * getter returns a constant, a shared instance or a new TypefaceSpec. The String getters return
 * fixed path or URL prefixes, and the int getters other than getVersion return string resource
 * ids.
 */
package app.melvanor;

import app.compose.support.ResultUtil;
import app.flow.ConfigInitializer;
import app.layout2.DisplaySize;
import app.layout2.Image;
import app.layout2.ReaderConfig;
import app.layout2.ValueHolder;

import com.garvalix.labs.androidquran.R;

import kotlin.Lazy;
import kotlin.LazyKt;

import translations.TranslationsHolder;

import translationsource.TranslationSource;

import typeface.TypefaceSpec;

import java.util.List;

public final class MelvanorQuranConfig implements ReaderConfig {

    /**
     * The translation source is created by ConfigInitializer(4) on the first getTranslationSource
     * call, and the same value is returned afterwards. Kotlin's lazy synchronises that first
     * creation by default.
     */
    public static final Lazy lazyValue = LazyKt.lazy(new ConfigInitializer(4));

    @Override
    public final TranslationSource getTranslationSource() {
        return (TranslationSource) lazyValue.getValue();
    }

    @Override
    public final ResultUtil getStyle() {
        return Image.INSTANCE;
    }

    @Override
    public final String getSummary() {
        return "";
    }

    @Override
    public final String getSubtitle() {
        return "melvanor/databases";
    }

    @Override
    public final List getTranslations() {
        return TranslationsHolder.TRANSLATIONS;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final String getTitle() {
        return "https://files.readerhost.example/hafs/melvanor/patches/v";
    }

    @Override
    public final ValueHolder resolveSize(DisplaySize size) {
        // The size argument is not read; each call returns a new TypefaceSpec(6, false).
        return new TypefaceSpec(6, false);
    }

    @Override
    public final String getLanguage() {
        // Callers receive null here, not an empty string as from getSummary.
        return null;
    }

    @Override
    public final String getFontPath() {
        return "https://files.readerhost.example/hafs/melvanor/";
    }

    @Override
    public final String getAuthor() {
        return "https://files.readerhost.example/hafs/melvanor/zips/";
    }

    @Override
    public final String getFontName() {
        return "melvanor";
    }

    @Override
    public final String getBackground() {
        return "https://files.readerhost.example/hafs/melvanor/databases/ayahinfo/";
    }

    @Override
    public final int getVersion() {
        return 1;
    }

    @Override
    public final int getPageCount() {
        return R.string.melvanor_description;
    }

    @Override
    public final String getForeground() {
        return "https://files.readerhost.example/hafs/databases//audio/";
    }

    @Override
    public final int getLineSpacing() {
        return R.string.melvanor_title;
    }
}
