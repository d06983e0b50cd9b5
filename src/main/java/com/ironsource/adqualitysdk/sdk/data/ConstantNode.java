/*
 * Holds one fixed value as a tree node and wraps it in a new Result on every resolve. Equality,
 * hashing and text depend only on that value, never on the source span.
 */
package com.ironsource.adqualitysdk.sdk.data;

public class ConstantNode<T> extends Node {
    private T value;

    public ConstantNode(T value, SourceSpan span) {
        super(span);
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only nodes of exactly the same class can be equal; two nodes that both hold null are
        // equal, and a held null hashes to 0.
        if (obj != null && getClass() == obj.getClass()) {
            ConstantNode other = (ConstantNode) obj;
            T ownValue = this.value;
            Object otherValue = other.value;
            if (ownValue != null) {
                return ownValue.equals(otherValue);
            }
            if (otherValue == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.value != null ? this.value.hashCode() : 0;
    }

    @Override
    public String toString() {
        return new StringBuilder().append(this.value).toString();
    }

    @Override
    public final Result resolve(CallbackContext callbackContext, ScriptModule module) {
        return new Result(this.value);
    }
}
