/*
 * Turns a value into black when it lies within 0.025 of any listed grid line, and into fully
 * transparent black otherwise.
 */
package com.ixnebex.paint.isoclinepaint;

import com.google.common.collect.Range;
import com.google.common.collect.RangeSet;
import com.google.common.collect.TreeRangeSet;
import com.ixnebex.paint.a.Gradient;

import java.awt.Color;

public class GridLineColorGradient implements Gradient<Double, Color> {

    RangeSet<Double> lines = TreeRangeSet.create();

    private static final Color transparent = new Color(0, 0, 0, 0);

    public GridLineColorGradient(double _lines[]) {
        for (double l : _lines) {
            lines.add(Range.open(l - 0.025, l + 0.025));
        }
    }

    @Override
    public Color compute(Double value) {
        if (!lines.contains(value)) {
            return transparent;
        } else {
            return Color.BLACK;
        }
    }

}
