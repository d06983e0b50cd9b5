/*
 * Evaluates a binary arithmetic node by resolving both operands to numbers and handing them to the
 * subclass's compute, whose result is wrapped as the node's value.
 */
package com.ironsource.adqualitysdk.sdk.data;

/**
 * Binary operator on two numbers; the subclass computes the value.
 */
public abstract class ArithmeticOperator extends BinaryOperator {

    public ArithmeticOperator(Node left, Node right, SourceSpan span) {
        super(left, right, span);
    }

    public abstract Number compute(Number left, Number right);

    @Override
    public Result resolve(CallbackContext context, ScriptModule request) {
        // Left is resolved before right, so any side effects of the operands happen in that order.
        Number left = getLeft().resolveFully(context, request).asNumber();
        Number right = getRight().resolveFully(context, request).asNumber();
        return new Result(compute(left, right));
    }
}
