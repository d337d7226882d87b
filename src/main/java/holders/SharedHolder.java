/*
 * Holds one process-wide lazy value, built by CommonFunctions.createLazy from a ProviderFactory.
 */
package holders;

import lazyinit.LazyValue;

import app.core.ProviderFactory;

import util.CommonFunctions;

public abstract class SharedHolder {
    public static final LazyValue sharedInstance = CommonFunctions.createLazy(new ProviderFactory(15));
}
