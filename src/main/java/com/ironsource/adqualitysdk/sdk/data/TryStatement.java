package com.ironsource.adqualitysdk.sdk.data;

import java.util.HashMap;
import java.util.Map;

public final class TryStatement extends Expression {
    private ExpressionList primaryStep;

    private ExpressionList fallbackStep;

    private Token errorInfo;

    public TryStatement(ExpressionList primary, ExpressionList fallback, Token error) {
        primaryStep = primary;
        fallbackStep = fallback;
        errorInfo = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj == null || getClass() != obj.getClass() ? 'J' : '@') != '@') {
            return false;
        }
        TryStatement other = (TryStatement) obj;
        ExpressionList expressionList = this.primaryStep;
        ExpressionList expressionList2 = other.primaryStep;
        if (expressionList != null ? !expressionList.equals(expressionList2) : expressionList2 != null) {
            return false;
        }
        ExpressionList expressionList3 = this.fallbackStep;
        ExpressionList expressionList4 = other.fallbackStep;
        if (expressionList3 != null ? !expressionList3.equals(expressionList4) : expressionList4 != null) {
            return false;
        }
        Token errorInfo = this.errorInfo;
        Token errorInfo2 = other.errorInfo;
        return errorInfo != null ? errorInfo.equals(errorInfo2) : errorInfo2 == null;
    }

    @Override
    public final int hashCode() {
        ExpressionList expressionList = this.primaryStep;
        int result = (expressionList != null ? expressionList.hashCode() : 0) * 31;
        ExpressionList expressionList2 = this.fallbackStep;
        int result2 = (result + (expressionList2 != null ? expressionList2.hashCode() : 0)) * 31;
        Token errorInfo = this.errorInfo;
        return result2 + (errorInfo != null ? errorInfo.hashCode() : 0);
    }

    @Override
    public final Result evaluate(CallbackContext request, ScriptModule options) {
        try {
            if (primaryStep != null) {
                return this.primaryStep.evaluate(new CallbackContext(request), options);  // 执行主要步骤
            }
        } catch (Throwable e) {
            if (fallbackStep != null) {
                Map<String, Object> errorMap = new HashMap<>();
                if (this.errorInfo != null) {
                    errorMap.put(Strings.normalize(this.errorInfo.getCode()), e);
                }
                // 执行回退步骤
                return fallbackStep.evaluate(new CallbackContext(errorMap, request), options);
            }
        }
        return new Result(null);
    }
}
