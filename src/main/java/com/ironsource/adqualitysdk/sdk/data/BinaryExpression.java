/*
 * Base for nodes with a left and a right operand; two nodes are equal when they are of the same
 * class and their operands are equal, null matching null.
 */
package com.ironsource.adqualitysdk.sdk.data;

/**
 * Node built on two operand nodes.
 */
public abstract class BinaryExpression extends Node {
    private Node left;
    private Node right;

    public BinaryExpression(Node left, Node right, SourceSpan span) {
        super(span);
        this.left = left;
        this.right = right;
    }

    public final Node getLeft() {
        return left;
    }

    public final Node getRight() {
        return right;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BinaryExpression other = (BinaryExpression) obj;
        return (left != null ? left.equals(other.left) : other.left == null)
                && (right != null ? right.equals(other.right) : other.right == null);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: a null operand counts as 0, so a node with both operands null
        // hashes to 0.
        return (left != null ? left.hashCode() : 0) * 31 + (right != null ? right.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints the right operand, then the left in brackets: operands a and b print as b[a].
        return new StringBuilder().append(right).append('[').append(left).append(']').toString();
    }
}
