/*
 * Represents a try/catch statement in the script tree, with a try block, an optional catch block
 * and an optional name for the caught error. evaluate runs the try block in its own context. If
 * that block throws, it runs the catch block with the error bound under the normalized name,
 * layered over the caller's context.
 */
package com.ironsource.adqualitysdk.sdk.data;

import java.util.HashMap;
import java.util.Map;

public final class TryStatement extends Statement {
    private StatementList tryBlock;

    private StatementList catchBlock;

    private Token errorName;

    public TryStatement(StatementList tryBlock, StatementList catchBlock, Token errorName) {
        this.tryBlock = tryBlock;
        this.catchBlock = catchBlock;
        this.errorName = errorName;
    }

    /**
     * Equal when the try block, the catch block and the error name are each either both null or
     * equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TryStatement other = (TryStatement) obj;
        StatementList expressionList = this.tryBlock;
        StatementList expressionList2 = other.tryBlock;
        if (expressionList != null ? !expressionList.equals(expressionList2) : expressionList2 != null) {
            return false;
        }
        StatementList expressionList3 = this.catchBlock;
        StatementList expressionList4 = other.catchBlock;
        if (expressionList3 != null ? !expressionList3.equals(expressionList4) : expressionList4 != null) {
            return false;
        }
        Token errorName = this.errorName;
        Token errorName2 = other.errorName;
        return errorName != null ? errorName.equals(errorName2) : errorName2 == null;
    }

    @Override
    public final int hashCode() {
        StatementList expressionList = this.tryBlock;
        int result = (expressionList != null ? expressionList.hashCode() : 0) * 31;
        StatementList expressionList2 = this.catchBlock;
        int result2 = (result + (expressionList2 != null ? expressionList2.hashCode() : 0)) * 31;
        Token errorName = this.errorName;
        return result2 + (errorName != null ? errorName.hashCode() : 0);
    }

    @Override
    public final Result evaluate(CallbackContext request, ScriptModule options) {
        // The try block gets a new CallbackContext wrapping request, rather than request itself.
        try {
            if (tryBlock != null) {
                return this.tryBlock.evaluate(new CallbackContext(request), options);
            }
        } catch (Throwable e) {
            if (catchBlock != null) {
                Map<String, Object> errorMap = new HashMap<>();
                // Without an error name, the catch block still runs, with an empty map.
                if (this.errorName != null) {
                    errorMap.put(Strings.normalize(this.errorName.getCode()), e);
                }
                // The catch block runs with the error bound to its name.
                return catchBlock.evaluate(new CallbackContext(errorMap, request), options);
            }
        }
        return new Result(null);
    }
}
