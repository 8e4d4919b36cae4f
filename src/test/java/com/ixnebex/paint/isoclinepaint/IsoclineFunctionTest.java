/*
 * Interpolating, sampling and exporting time-stamped profiles.
 */
package com.ixnebex.paint.isoclinepaint;

import java.time.LocalDateTime;
import java.util.Arrays;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class IsoclineFunctionTest {

    private static final double NO_DATA = Double.NEGATIVE_INFINITY;

    private final LocalDateTime t0 = LocalDateTime.of(1970, 1, 1, 0, 0, 0);
    private final LocalDateTime t1 = t0.plusSeconds(100);
    private final LocalDateTime t2 = t0.plusSeconds(200);

    // Slices at 0, 100 and 200 epoch seconds, each over y keys 0 and 10.
    private final IsoclineFunction function = new IsoclineFunction(Arrays.asList(t0, t1, t2), Arrays.asList(
            new double[][]{{0, 10}, {1, 3}},
            new double[][]{{0, 10}, {5, 11}},
            new double[][]{{0, 10}, {NO_DATA, 4}}));

    @Test
    public void computeInterpolatesBilinearlyAndGivesZeroWithoutData() {
        // At y = 5 the slices hold 2 and 8; a quarter of the way in time gives 3.5.
        assertEquals(3.5, function.compute(25.0, 5.0), 1e-6);
        assertEquals(0.0, function.compute(-1.0, 5.0), 0);
        assertEquals(0.0, function.compute(25.0, 20.0), 0);
        assertEquals(0.0, function.compute(150.0, 5.0), 0);
        // Slices with other y keys: each is 6 at y = 5, so any time between them gives 6.
        IsoclineFunction uneven = new IsoclineFunction(Arrays.asList(t0, t1), Arrays.asList(
                new double[][]{{0, 10}, {1, 11}},
                new double[][]{{0, 20}, {1, 21}}));
        assertEquals(6.0, uneven.compute(50.0, 5.0), 1e-6);
    }

    @Test
    public void timeSeriesSamplesEverySlice() {
        Object[][] ts = function.getTimeSeries(0.0);
        assertArrayEquals(new Object[]{t0, t1, t2}, ts[0]);
        assertArrayEquals(new Object[]{1.0, 5.0, NO_DATA}, ts[1]);
    }

    @Test
    public void floorAndCeilExportTheNearestSlice() {
        assertArrayEquals(new double[][]{{0, 10}, {5, 11}}, function.floorFunction(t0.plusSeconds(150)));
        assertArrayEquals(new double[][]{{0, 10}, {NO_DATA, 4}}, function.ceilFunction(t0.plusSeconds(150)));
        assertNull(function.ceilFunction(t0.plusSeconds(300)));
    }

}
