/*
 * Grid line colours.
 */
package com.ixnebex.paint.isoclinepaint;

import java.awt.Color;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class GridLineColorGradientTest {

    @Test
    public void blackOnALineTransparentElsewhere() {
        GridLineColorGradient gradient = new GridLineColorGradient(new double[]{1.0, 2.0});
        // 2.01 lies close enough to the line at 2.0 to count as on it.
        assertEquals(Color.BLACK, gradient.compute(2.01));
        // 1.5 lies between the lines and gets alpha 0, so it leaves whatever is beneath it.
        assertEquals(new Color(0, 0, 0, 0), gradient.compute(1.5));
    }

}
