// Stand-in: javax.inject.Provider under its minified name.
package inject;

import javax.inject.Provider;

public interface InstanceSource extends Provider<Object> {}
