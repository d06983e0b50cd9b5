/*
 * Lets a single expression stand where a statement is expected; evaluating it fully resolves the
 * node in the caller's context and module.
 */
package com.ironsource.adqualitysdk.sdk.data;

/**
 * Statement made of one expression node, whose value is the statement's result.
 */
public class ExpressionStatement extends Statement {
    private Node node;

    public ExpressionStatement(Node node) {
        this.node = node;
    }

    public final Node getNode() {
        return node;
    }

    @Override
    public Result evaluate(CallbackContext context, ScriptModule request) {
        // A missing node gives a Result holding null rather than failing.
        if (node == null) {
            return new Result(null);
        }
        return node.resolveFully(context, request);
    }

    @Override
    public String toString() {
        return String.valueOf(node) + ';';
    }
}
