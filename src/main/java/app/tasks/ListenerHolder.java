/*
 * Wraps one listener for ListenerSet with pending and released flags and a state object. Equality
 * and hashing come only from the wrapped listener, so two holders of equal listeners are one set
 * entry; a null listener makes equals and hashCode throw.
 */
package app.tasks;

public final class ListenerHolder {

    public boolean pending;
    public af.d_2 state = new af.d_2(8);
    public boolean released;
    public final Object listener;

    public ListenerHolder(Object object) {
        this.listener = object;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null) {
            Class<?> clazz = object.getClass();
            if (ListenerHolder.class == clazz) {
                Object other = ((ListenerHolder) object).listener;
                return this.listener.equals(other);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.listener.hashCode();
    }
}
