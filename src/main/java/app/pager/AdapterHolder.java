/*
 * Holds a TranslationsAdapter: any mode other than 1 rejects a null adapter, while mode 1 stores
 * it unchecked.
 */
package app.pager;

import app.ui.translation.TranslationsAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class AdapterHolder {

    public final TranslationsAdapter adapter;

    public AdapterHolder(TranslationsAdapter adapter, int mode) {
        if (mode != 1) {
            Intrinsics.checkNotNullParameter(adapter, "adapter");
            this.adapter = adapter;
            return;
        }
        this.adapter = adapter;
    }
}
