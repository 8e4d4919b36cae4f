/*
 * Colouring a value through a multi-stop gradient and listing its breakpoints.
 */
package com.ixnebex.paint.isoclinepaint;

import java.awt.Color;
import java.util.Arrays;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ColorGradientTest {

    private final Color grey = new Color(100, 100, 100);
    /**
     * Three stops make two blend ranges, 0 to 10 from black to the grey and 10 to 20 from the grey
     * to white.
     */
    private final ColorGradient gradient = new ColorGradient(Arrays.asList(0.0, 10.0, 20.0),
            Arrays.asList(Color.BLACK, grey, Color.WHITE));

    @Test
    public void computeBlendsInsideARangeAndElseGivesTheUndefinedColor() {
        // 5 is halfway from 0 to 10, so each channel lands halfway from 0 to 100.
        assertEquals(new Color(50, 50, 50), gradient.compute(5.0));
        assertEquals(grey, gradient.compute(10.0));
        // 15 is halfway from 100 to 255, which is 177.5, and the test expects it to come out as
        // 178.
        assertEquals(new Color(178, 178, 178), gradient.compute(15.0));
        // Set first so that the three values past the stops, missing or infinite have a known
        // colour to match.
        gradient.setUndefinedColor(Color.MAGENTA);
        assertEquals(Color.MAGENTA, gradient.compute(25.0));
        assertEquals(Color.MAGENTA, gradient.compute(null));
        assertEquals(Color.MAGENTA, gradient.compute(Double.NEGATIVE_INFINITY));
    }

    @Test(expected = NullPointerException.class)
    public void undefinedValueRefusesNull() {
        gradient.setUndefinedValue(null);
    }

    @Test(expected = NullPointerException.class)
    public void undefinedColorRefusesNull() {
        gradient.setUndefinedColor(null);
    }

    @Test
    public void colorRangeIsSortedWithSharedEndsMerged() {
        // The two ranges share the stop 10, which is listed only once.
        assertEquals(Arrays.asList(0.0, 10.0, 20.0), gradient.getColorRange());
    }

}
