package label;

/**
 * The label of a page's lines: a letter and then the width of the page image in pixels, such as
 * "w1024".
 */
public final class LineLabel {
    public final String value;

    /**
     * Nothing here checks the value against the form of a letter followed by a width.
     */
    public LineLabel(String value) {
        this.value = value;
    }
}
