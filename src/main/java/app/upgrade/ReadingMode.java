/*
 * Declares two reading modes, PAGE and AYAH, with no fields or behavior.
 */
package app.upgrade;

public enum ReadingMode {
    PAGE,
    AYAH
}
