package com.ironsource.adqualitysdk.sdk.data;

/**
 * Binary operator: two operand nodes and the operator's symbol.
 */
public abstract class BinaryOperator extends BinaryExpression {

    public BinaryOperator(Node left, Node right, SourceSpan span) {
        super(left, right, span);
    }

    public abstract String getSymbol();

    @Override
    public String toString() {
        // Infix with no spaces: operands 1 and 2 with symbol + print as 1+2.
        return new StringBuilder().append(getLeft()).append(getSymbol()).append(getRight()).toString();
    }
}
