/*
 * Holds an integer tag and a byte array, both final fields set once by the constructor.
 */
package dispatch;

public final class Payload {
    public final byte[] bytes;
    public final int tag;

    public Payload(int tag, byte[] bytes) {
        this.bytes = bytes;
        this.tag = tag;
    }
}
