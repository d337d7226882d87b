/*
 * Runs several edit operations as one: applyTo passes the same buffer to each stored operation in
 * array order, so each sees the earlier changes.
 */
package app.support;

import app.edit.EditOperation;
import app.tasks.EditBuffer;

public final class CompositeFilter implements EditOperation {
    public final EditOperation[] filters;

    public CompositeFilter(EditOperation[] filters) {
        this.filters = filters;
    }

    @Override
    public final void applyTo(EditBuffer buffer) {
        for (EditOperation operation : this.filters) {
            operation.applyTo(buffer);
        }
    }
}
