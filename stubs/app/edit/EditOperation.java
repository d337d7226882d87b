// Stand-in: Compose's EditCommand under a renamed name. Its buffer is the stand-in EditBuffer, as
// Compose's EditingBuffer can't be extended, so this interface is plain.
package app.edit;

import app.tasks.EditBuffer;

public interface EditOperation {
    void applyTo(EditBuffer buffer);
}
