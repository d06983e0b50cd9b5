/*
 * Turns a token list into a statement tree by recursive descent, one method per precedence level
 * from || (lowest) through &&, equality, comparison, additive and multiplicative down to unary !
 * and primary values. Each binary level is left-associative, so "a - b - c" becomes
 * Subtract(Subtract(a, b), c). All methods share the token list and the read position. peek,
 * accept, expect and next are the only methods that read tokens.
 */
package com.ironsource.adqualitysdk.sdk.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the tree of a script from its tokens: the script is a list of statements, evaluated as one
 * block. A token that does not fit, or a missing one, throws IllegalArgumentException with its place.
 */
public final class ScriptParser {
    /**
     * Used only in error spans when the tokens run out.
     */
    private String name;
    private List<Token> tokens;
    /**
     * The index of the next unread token; it only moves forward.
     */
    private int position;

    public ScriptParser(String sdkKey, String name) {
        this.name = name;
    }

    public final Statement create(List<Token> tokens) {
        this.tokens = tokens;
        // Reset so the same parser can read another token list.
        position = 0;
        List<Statement> statements = new ArrayList<>();
        // Each statement reads at least one token or throws, so this loop always ends.
        while (position < tokens.size()) {
            statements.add(statement());
        }
        return new StatementList(statements);
    }

    private Statement statement() {
        if (accept("{")) {
            return block();
        }
        if (accept("if")) {
            expect("(");
            Node condition = expression();
            expect(")");
            Statement thenBranch = statement();
            // The inner statement takes a following else first, so an else belongs to the nearest
            // if.
            return new IfStatement(condition, thenBranch, accept("else") ? statement() : null);
        }
        if (accept("for")) {
            expect("(");
            // The first and last parts of the header may be empty, but the condition may not: "for
            // (;;)" throws at the second ";" because primary does not take it.
            Node first = peek(";") ? null : expression();
            expect(";");
            Node condition = expression();
            expect(";");
            Node loop = peek(")") ? null : expression();
            expect(")");
            return new ForStatement(first, condition, loop, statement());
        }
        if (accept("try")) {
            expect("{");
            StatementList primary = block();
            expect("catch");
            expect("(");
            // The catch variable must be a single NAME token.
            Token error = next();
            if (error.getType() != Token.NAME) {
                throw error(error);
            }
            expect(")");
            expect("{");
            // A try must have exactly one catch block.
            return new TryStatement(primary, block(), error);
        }
        if (accept("break")) {
            endStatement();
            return new BreakStatement();
        }
        if (accept("continue")) {
            endStatement();
            return new ContinueStatement();
        }
        if (accept("return")) {
            // The value may be left out before ";" or "}" and at the end of the script.
            Node node = peek(";") || peek("}") || position >= tokens.size() ? null : expression();
            endStatement();
            return new ReturnStatement(node);
        }
        Node node = expression();
        endStatement();
        return new ExpressionStatement(node);
    }

    // The statements up to the closing brace; the opening one is already read
    private StatementList block() {
        List<Statement> statements = new ArrayList<>();
        // A missing "}" makes the next statement read past the end, which throws the error that
        // names the script with -1.
        while (!accept("}")) {
            statements.add(statement());
        }
        return new StatementList(statements);
    }

    // A statement ends with ";", which may be left out before "}" and at the end of the script
    private void endStatement() {
        // In "a b", the b after expression a is neither ";" nor "}", so the error names b's place.
        if (!accept(";") && !peek("}") && position < tokens.size()) {
            throw error(tokens.get(position));
        }
    }

    private Node expression() {
        Node node = and();
        while (peek("||")) {
            // Each operation node keeps the span of its operator token.
            SourceSpan span = next().getSpan();
            node = new OrOperation(node, and(), span);
        }
        return node;
    }

    private Node and() {
        Node node = equality();
        while (peek("&&")) {
            SourceSpan span = next().getSpan();
            node = new AndOperation(node, equality(), span);
        }
        return node;
    }

    private Node equality() {
        Node node = comparison();
        while (true) {
            if (peek("==")) {
                SourceSpan span = next().getSpan();
                node = new EqualsOperation(node, comparison(), span);
            } else if (peek("!=")) {
                SourceSpan span = next().getSpan();
                node = new NotEqualsOperation(node, comparison(), span);
            } else {
                return node;
            }
        }
    }

    private Node comparison() {
        Node node = additive();
        while (true) {
            if (peek("<")) {
                SourceSpan span = next().getSpan();
                node = new LessThanOperation(node, additive(), span);
            } else if (peek(">")) {
                SourceSpan span = next().getSpan();
                node = new GreaterThanOperation(node, additive(), span);
            } else if (peek("<=")) {
                SourceSpan span = next().getSpan();
                node = new LessOrEqualOperation(node, additive(), span);
            } else {
                return node;
            }
        }
    }

    private Node additive() {
        Node node = multiplicative();
        while (true) {
            if (peek("+")) {
                SourceSpan span = next().getSpan();
                node = new AddOperator(node, multiplicative(), span);
            } else if (peek("-")) {
                SourceSpan span = next().getSpan();
                node = new SubtractOperation(node, multiplicative(), span);
            } else {
                return node;
            }
        }
    }

    /**
     * In "1 + 2 * 3", additive reads 1, sees "+", then this method reads "2 * 3" whole, giving
     * Add(1, Multiply(2, 3)).
     */
    private Node multiplicative() {
        Node node = unary();
        while (true) {
            if (peek("*")) {
                SourceSpan span = next().getSpan();
                node = new MultiplyOperator(node, unary(), span);
            } else if (peek("/")) {
                SourceSpan span = next().getSpan();
                node = new DivideOperation(node, unary(), span);
            } else if (peek("%")) {
                SourceSpan span = next().getSpan();
                node = new ModuloOperation(node, unary(), span);
            } else {
                return node;
            }
        }
    }

    private Node unary() {
        if (peek("!")) {
            SourceSpan span = next().getSpan();
            // Recursion lets "!!a" nest two NotOperations.
            return new NotOperation(unary(), span);
        }
        return primary();
    }

    // A value, which may be followed by "[key] = value", the write into a container
    private Node primary() {
        Token token = next();
        SourceSpan span = token.getSpan();
        String code = token.getCode();
        Node node;
        if (token.getType() == Token.NUMBER) {
            node = new ConstantNode<>(number(code), span);
        } else if (token.getType() == Token.STRING) {
            node = new StringConstant(code, span);
        } else if (token.getType() == Token.NAME) {
            // true, false and null are NAME tokens recognised by their text, so they can never be
            // variable names.
            if (code.equals("true") || code.equals("false")) {
                node = new ConstantNode<>(Boolean.valueOf(code), span);
            } else if (code.equals("null")) {
                node = NullLiteral.getInstance();
            } else {
                node = new VariableReference(code, span);
            }
        } else if (code.equals("(")) {
            node = new WrappedExpression(expression(), span);
            expect(")");
        } else if (code.equals("{")) {
            // In expression position "{" starts a map literal. At the start of a statement,
            // statement() reads "{" as a block, so a statement cannot begin with a map literal.
            node = map(span);
        } else {
            throw error(token);
        }
        // Only a write follows a value's "[": a bare read such as "m[k]" throws at the missing
        // "=". The value on the right is a full expression.
        if (accept("[")) {
            Node key = expression();
            expect("]");
            expect("=");
            return new IndexAssignment(key, node, expression(), span);
        }
        return node;
    }

    // An object literal {name: value, "name": value}; the opening brace is already read
    private Node map(SourceSpan span) {
        Map<String, Node> children = new HashMap<>();
        // "{}" is an empty map. A trailing comma, as in "{a: 1,}", throws because "}" is not a
        // NAME or STRING key.
        if (!accept("}")) {
            do {
                Token key = next();
                if (key.getType() != Token.NAME && key.getType() != Token.STRING) {
                    throw error(key);
                }
                expect(":");
                // A duplicate key keeps its last value, and the HashMap keeps no key order.
                children.put(key.getType() == Token.STRING ? StringEscapes.unescape(key.getCode()) : key.getCode(), expression());
            } while (accept(","));
            expect("}");
        }
        return new MapNode(children, span);
    }

    // An int, a long when it does not fit an int, or a double when it has a point
    private static Object number(String code) {
        // "3" gives Integer 3. "3000000000" casts to int -1294967296, so the values differ and it
        // stays a Long. "1.5" gives Double 1.5.
        if (code.indexOf('.') >= 0) {
            return Double.valueOf(code);
        }
        // A number beyond the long range throws NumberFormatException, whose message names no
        // script place.
        long value = Long.parseLong(code);
        if (value == (int) value) {
            return (int) value;
        }
        return value;
    }

    private boolean peek(String code) {
        if (position >= tokens.size()) {
            return false;
        }
        Token token = tokens.get(position);
        // A STRING token never matches, so the string literal "if" is never read as the keyword.
        return token.getType() != Token.STRING && token.getCode().equals(code);
    }

    private boolean accept(String code) {
        if (peek(code)) {
            position++;
            return true;
        }
        return false;
    }

    private void expect(String code) {
        if (!accept(code)) {
            // At the end of the tokens the error gets no token and names the script with -1.
            throw error(position < tokens.size() ? tokens.get(position) : null);
        }
    }

    private Token next() {
        if (position >= tokens.size()) {
            throw error(null);
        }
        return tokens.get(position++);
    }

    // The error names the token's place, or the script with -1 at its end
    private IllegalArgumentException error(Token token) {
        // The message is the span's text, "name:line".
        return new IllegalArgumentException(String.valueOf(token != null ? token.getSpan() : SourceSpan.create(name, -1)));
    }
}
