/*
 * Read-only description of a reader setup: display style, texts, translation data, fonts, colours
 * and spacing.
 */
package app.layout2;

import java.util.List;

import app.compose.support.ResultUtil;

import datasource.QuranDataSource;

public interface ReaderConfig {
    ResultUtil getStyle();
    boolean isEnabled();
    String getTitle();
    String getSubtitle();
    String getSummary();
    List getTranslations();
    QuranDataSource getTranslationSource();
    String getLanguage();
    int getVersion();
    String getAuthor();
    /**
     * Resolves a value holder for the given display size.
     */
    ValueHolder resolveSize(DisplaySize displaySize);
    String getFontName();
    String getFontPath();
    int getPageCount();
    String getBackground();
    String getForeground();
    int getLineSpacing();
}
