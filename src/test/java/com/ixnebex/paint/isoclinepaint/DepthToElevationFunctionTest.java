/*
 * Re-referencing the second argument of a function.
 */
package com.ixnebex.paint.isoclinepaint;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class DepthToElevationFunctionTest {

    @Test
    public void passesDepthFunctionOfXMinusY() {
        // The water surface is 150 at x = 5, so y = 30 reaches the wrapped function as 120.
        DepthToElevationFunction f = new DepthToElevationFunction(
                new DoubleArrayFunction(new double[][]{{0, 10}, {100, 200}}), (x, y) -> x * 1000 + y);
        assertEquals(5120.0, f.compute(5.0, 30.0), 1e-9);
    }

}
