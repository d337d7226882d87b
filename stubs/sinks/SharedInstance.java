// Stand-in: the shared object that EmptyListProvider hands out. Nothing in the repository shows
// what it is, so it is a bare singleton.
package sinks;

public final class SharedInstance {
  public static final SharedInstance INSTANCE = new SharedInstance();

  private SharedInstance() {}
}
