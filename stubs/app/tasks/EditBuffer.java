// Stand-in: Compose's EditingBuffer under a renamed name. That class is final, and nothing in the
// build calls its members, so this one holds nothing.
package app.tasks;

public final class EditBuffer {}
