// Stand-in: AndroidX Lifecycle's CreationExtras.Empty under its renamed name: extras with nothing
// in them.
package extras;

public final class EmptyExtras extends CreationExtras {
  public static final EmptyExtras INSTANCE = new EmptyExtras();

  private EmptyExtras() {}
}
