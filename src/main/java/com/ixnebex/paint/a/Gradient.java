/*
 * Adds no members to Function, so a Gradient offers only the inherited compute method.
 */
package com.ixnebex.paint.a;

public interface Gradient<X, Z> extends Function<X, Z> {}
