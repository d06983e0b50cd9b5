/*
 * Keeps a stack of field lists in which only the top level, at index depth, is edited; push opens
 * an empty level above it and pop discards it. The base level at index zero exists from
 * construction.
 */
package com.ironsource.adqualitysdk.sdk.data;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class FieldListStack {
    private int depth;
    private List<List<Field>> stack = new ArrayList<>();

    public FieldListStack() {
        this.depth = 0;
        this.stack.add(this.depth, new ArrayList());
    }

    /**
     * Popping the base level leaves depth at -1, so a later addField or removeField throws an
     * IndexOutOfBoundsException.
     */
    final void pop() {
        this.stack.remove(this.depth);
        this.depth--;
    }

    final void push() {
        int i = this.depth + 1;
        this.depth = i;
        this.stack.add(i, new ArrayList());
    }

    final void addField(Field f) {
        this.stack.get(this.depth).add(f);
    }

    final void removeField(Field f) {
        this.stack.get(this.depth).remove(f);
    }

    final List<List<Field>> getStack() {
        return this.stack;
    }
}
