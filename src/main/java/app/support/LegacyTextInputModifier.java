/*
 * Element that describes a ControllerHolder by its adapter, field state and selection manager.
 * create builds a new node from them, and update moves an existing node onto new ones while
 * keeping the one-node-per-adapter registration in step. Equality and hashing cover exactly those
 * three references, so two modifiers built from the same objects count as equal.
 */
package app.support;

import app.debug.Checks;
import app.modifier.CoroutineScopeHolder;
import app.node.NodeElement;
import kotlin.jvm.internal.Intrinsics;
import app.selection.PageData;
import app.util.LegacyFieldState;

final class LegacyTextInputModifier extends NodeElement {
    public final LifecycleHolder serviceAdapter;
    public final LegacyFieldState legacyState;
    public final PageData selectionManager;

    public LegacyTextInputModifier(LifecycleHolder serviceAdapter, LegacyFieldState legacyState, PageData selectionManager) {
        this.serviceAdapter = serviceAdapter;
        this.legacyState = legacyState;
        this.selectionManager = selectionManager;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LegacyTextInputModifier)) {
            return false;
        }
        LegacyTextInputModifier other = (LegacyTextInputModifier) obj;
        if (!Intrinsics.areEqual(this.serviceAdapter, other.serviceAdapter)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.legacyState, other.legacyState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectionManager, other.selectionManager)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes as ((adapter * 31) + state) * 31 + manager; for example,
        // hashes 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026.
        int hash = this.serviceAdapter.hashCode() * 31;
        int hash2 = (this.legacyState.hashCode() + hash) * 31;
        return this.selectionManager.hashCode() + hash2;
    }

    @Override
    public final CoroutineScopeHolder create() {
        LegacyFieldState state = this.legacyState;
        PageData pageData = this.selectionManager;
        LifecycleHolder lifecycleHolder = this.serviceAdapter;
        return new ControllerHolder(lifecycleHolder, state, pageData);
    }

    @Override
    public final void update(CoroutineScopeHolder node) {
        // An attached node stops input and leaves its current adapter before the swap, so the old
        // adapter no longer points at it.
        ControllerHolder lifecycleHolder = (ControllerHolder) node;
        if (lifecycleHolder.isAttached) {
            lifecycleHolder.serviceAdapter.stopInput();
            lifecycleHolder.serviceAdapter.detach(lifecycleHolder);
        }
        LifecycleHolder serviceAdapter = this.serviceAdapter;
        lifecycleHolder.serviceAdapter = serviceAdapter;
        // Registration with the new adapter follows the same one-node rule as onAttach; a node
        // that is not attached is left for onAttach to register later.
        if (lifecycleHolder.isAttached) {
            if (serviceAdapter.inputNode != null) {
                Checks.illegalState("Expected textInputModifierNode to be null");
            }
            serviceAdapter.inputNode = lifecycleHolder;
        }
        lifecycleHolder.legacyState = this.legacyState;
        lifecycleHolder.selectionManager = this.selectionManager;
    }

    @Override
    public final String toString() {
        return "LegacyAdaptingPlatformTextInputModifier(serviceAdapter=" + this.serviceAdapter + ", legacyTextFieldState=" + this.legacyState + ", textFieldSelectionManager=" + this.selectionManager + ")";
    }
}
