/*
 * Builds a sorted x to y table from a two-row array and answers lookups by straight-line
 * interpolation between the nearest bracketing keys. Inputs outside the table are clamped to the
 * nearest end value.
 */
package com.ixnebex.paint.isoclinepaint;

import com.ixnebex.paint.a.Function;

import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

import rma.util.RMAConst;

public class DoubleArrayFunction implements Function<Double, Double> {

    public DoubleArrayFunction(double data[][]) {
        // Row 0 holds x and row 1 holds y; a repeated x keeps its last y. The field initializer
        // below runs before this loop, so values is never null here.
        for (int i = 0; i < data[0].length; i++) {
            this.values.put(data[0][i], data[1][i]);
        }
    }
    NavigableMap<Double, Double> values = new TreeMap<>();

    /**
     * Look up the interpolate value
     *
     * @param x the x value to compute
     * @return the interpolated y value
     */
    @Override
    public Double compute(Double x) {

        Map.Entry<Double, Double> ceiling = values.ceilingEntry(x);
        Map.Entry<Double, Double> floor = values.floorEntry(x);

        // Beyond either end, only one neighbor exists, and its value is returned unchanged.
        if (ceiling == null) {
            return floor.getValue();
        }

        if (floor == null) {
            return ceiling.getValue();
        }

        //special case of we are at an exact floor/ceiling match
        if (ceiling.equals(floor)) {
            return ceiling.getValue();
        }

        double x1 = floor.getKey();
        double x2 = ceiling.getKey();
        double y1 = floor.getValue();
        double y2 = ceiling.getValue();

        if (!RMAConst.isValidValue(x1) || !RMAConst.isValidValue(x2) || !RMAConst.isValidValue(y1) || !RMAConst.isValidValue(y2)) {
            return Double.NEGATIVE_INFINITY;
        }

        // E.g. keys 0→10 and 10→30 with x = 2.5 give 2.5 × 20 / 10 + 10 = 15.
        return (((x - x1) * (y2 - y1) / (x2 - x1)) + y1);
    }

}
