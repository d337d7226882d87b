/*
 * Provider whose get returns the object held in SharedInstance.INSTANCE on every call instead of
 * creating one.
 */
package app.di;

import javax.inject.Provider;

import sinks.SharedInstance;

public final class EmptyListProvider implements Provider {
    public static final EmptyListProvider INSTANCE = new EmptyListProvider();

    public final Object get() {
        SharedInstance value = SharedInstance.INSTANCE;
        return value;
    }
}
