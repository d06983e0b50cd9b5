/*
 * Evaluates both operands fully, then picks a comparison by the kinds of value: numeric when both
 * give a number, string order when both are strings, and compareValues otherwise. Subclasses
 * supply matches, which turns a compareTo-style sign into the operator's verdict.
 */
package com.ironsource.adqualitysdk.sdk.data;

/**
 * Binary operator giving a Boolean: numbers and strings are compared and the subclass judges the
 * comparison; other values go to compareValues.
 */
public abstract class ComparisonOperator extends BinaryOperator {

    public ComparisonOperator(Node left, Node right, SourceSpan span) {
        super(left, right, span);
    }

    abstract boolean matches(int comparison);

    /**
     * Default for values that fit neither case, such as a number against a string: the result is
     * false unless a subclass overrides this.
     */
    boolean compareValues(Object left, Object right) {
        return false;
    }

    boolean compareStrings(String left, String right) {
        return matches(left.compareTo(right));
    }

    @Override
    public Result resolve(CallbackContext context, ScriptModule request) {
        Result left = getLeft().resolveFully(context, request);
        Result right = getRight().resolveFully(context, request);
        Number leftNumber = left.asNumber();
        Number rightNumber = right.asNumber();
        if (leftNumber != null && rightNumber != null) {
            return new Result(matches(compare(leftNumber, rightNumber)));
        }
        if (left.getValue() instanceof String && right.getValue() instanceof String) {
            return new Result(compareStrings((String) left.getValue(), (String) right.getValue()));
        }
        return new Result(compareValues(left.getValue(), right.getValue()));
    }

    // Compares as double, long or int, the widest type of the two
    private static int compare(Number left, Number right) {
        // For example, Integer 2 against Double 2.5 compares as doubles and gives a negative sign,
        // while Integer 3 against Long 3 compares as longs and gives 0.
        if (left instanceof Double || right instanceof Double) {
            return Double.compare(left.doubleValue(), right.doubleValue());
        }
        if (left instanceof Long || right instanceof Long) {
            return Long.compare(left.longValue(), right.longValue());
        }
        return Integer.compare(left.intValue(), right.intValue());
    }
}
