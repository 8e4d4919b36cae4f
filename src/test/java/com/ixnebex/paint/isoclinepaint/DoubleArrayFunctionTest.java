/*
 * Interpolating in an x to y table.
 */
package com.ixnebex.paint.isoclinepaint;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class DoubleArrayFunctionTest {

    @Test
    public void interpolatesBetweenKeysAndClampsAtTheEnds() {
        // Row 0 holds the x keys and row 1 the y values, with no real value at x = 20.
        DoubleArrayFunction f = new DoubleArrayFunction(new double[][]{{0, 10, 20, 30}, {10, 30, Double.NaN, 5}});
        // 2.5 is a quarter of the way from 0 to 10, so 10 + 20 * 0.25 = 15.
        assertEquals(15.0, f.compute(2.5), 1e-9);
        assertEquals(30.0, f.compute(10.0), 0);
        assertEquals(10.0, f.compute(-5.0), 0);
        assertEquals(5.0, f.compute(40.0), 0);
        // 15 lies beside the NaN entry and gives negative infinity rather than NaN.
        assertEquals(Double.NEGATIVE_INFINITY, f.compute(15.0), 0);
    }

}
