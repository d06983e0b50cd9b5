package com.ironsource.adqualitysdk.sdk.data;

import java.lang.reflect.Field;

/** A value found in an object graph, with the field it is read from. */
public interface Getter<T> {
    /**
     * Returns the value held in the object graph; getField names the field it is read from.
     */
    T get();

    Field getField();
}
