/*
 * Keyed string value that can be read and replaced.
 */
package app.layout2;

public interface ValueHolder {
    void setValue(String str);
    String getValue();
    String getKey();
}
