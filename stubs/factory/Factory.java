// Stand-in: Dagger's Factory (a javax.inject.Provider) under its minified name, whose get is
// create().
package factory;

import javax.inject.Provider;

public interface Factory extends Provider<Object> {
  Object create();

  @Override
  default Object get() {
    return create();
  }
}
