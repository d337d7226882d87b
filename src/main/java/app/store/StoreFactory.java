/*
 * Singleton factory whose create returns a new, empty Store on each call.
 */
package app.store;

import factory.Factory;

public final class StoreFactory implements Factory {
    public static final StoreFactory INSTANCE = new StoreFactory();

    @Override
    public final Object create() {
        return new Store();
    }
}
