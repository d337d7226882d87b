/*
 * Computes a SizeResult from a given width and available height.
 */
package measurements;

public interface SizeCalculator {
    SizeResult measure(int width, int availableHeight);
}
