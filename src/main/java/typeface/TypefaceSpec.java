package typeface;

import app.layout2.ValueHolder;

/**
 * The page image width of a page set that has one width: the key is its folder, "1920", unless
 * setValue gives another. Kind 6 is the only kind in the build; the flag is kept as given.
 */
public final class TypefaceSpec implements ValueHolder {
    public final int kind;
    public final boolean flag;
    private String value;

    public TypefaceSpec(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void setValue(String value) {
        // A blank or all-whitespace value clears the override, so getKey falls back to "1920" and
        // never returns an empty key.
        this.value = value == null || value.trim().isEmpty() ? null : value;
    }

    @Override
    public String getValue() {
        return getKey();
    }

    @Override
    public String getKey() {
        return value != null ? value : "1920";
    }
}
