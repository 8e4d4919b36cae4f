/*
 * Declares a generic two-argument operation whose compute method maps an X and a Y to a Z.
 */
package com.ixnebex.paint.a;

public interface BiFunction<X, Y, Z> {
    public Z compute(X x, Y y);
}
