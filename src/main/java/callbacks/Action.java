/*
 * Single-method callback that runs an action with no arguments or result.
 */
package callbacks;

public interface Action {
    void perform();
}
