/*
 * Declares a generic one-argument operation whose compute method maps an X to a Z.
 */
package com.ixnebex.paint.a;

public interface Function<X, Z> {
    public Z compute(X x);
}
