package app.flow;

import kotlin.jvm.functions.Function0;

import translationsource.TranslationSource;

/**
 * A lazy value's initializer: kind 4, the only kind in the build, makes the data source of the
 * Madani page set.
 */
public final class ConfigInitializer implements Function0<Object> {
    public final int kind;

    public ConfigInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Each call builds a new source, and that source has its own array of quarter starts.
        return new TranslationSource();
    }
}
