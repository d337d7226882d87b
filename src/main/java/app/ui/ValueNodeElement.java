/*
 * Element holding one IndicationValue. i creates a ValueNode and j updates an existing one, each
 * setting C to the value and D to true. Two elements are equal when their values are equal.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ValueNodeElement extends s2.v0_2 {
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ValueNodeElement)) {
            return false;
        }
        IndicationValue otherValue = ((ValueNodeElement) other).value;
        if (!Intrinsics.areEqual(this.value, otherValue)) {
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        // 1237 and 1231 are the Boolean hash codes of false and true, so only value varies between
        // instances.
        return (value.hashCode() * 31 + 1237) * 31 + 1231;
    }
    public ValueNodeElement(IndicationValue value) {
        super();
        this.value = value;
    }
    @Override
    public final t1.q_2 i() {
        ValueNode valueNode = new ValueNode();
        valueNode.C = this.value;
        // D is raised on creation and on every update alike.
        valueNode.D = true;
        return valueNode;
    }
    @Override
    public final void j(t1.q_2 node) {
        ValueNode valueNode = (ValueNode) node;
        valueNode.C = this.value;
        valueNode.D = true;
    }
    public final IndicationValue value;
}
