/*
 * Maps a numeric value to a color through closed value ranges, each holding a two-color contour
 * built from adjacent breakpoints and colors. compute returns the color from the first range that
 * contains the value. A null input, the undefined value, or a value outside every range gives the
 * undefined color.
 */
package com.ixnebex.paint.isoclinepaint;

import com.google.common.collect.Range;
import com.ixnebex.paint.a.Gradient;

import java.awt.Color;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeSet;

import rma.util.ColorContour;
import rma.util.TwoColorColorContour;

public class ColorGradient implements Gradient<Double, Color> {

    /**
     * HashMap iteration order is unspecified, so a value sitting exactly on a breakpoint shared by
     * two ranges may resolve through either contour.
     */
    Map<Range<Double>, ColorContour> contours;
    Color undefinedColor = Color.black;
    Double undefinedValue = Double.NEGATIVE_INFINITY;

    public List<Double> getColorRange() {
        // The TreeSet sorts the endpoints and merges shared ones, e.g. ranges [0,10] and [10,20]
        // give [0, 10, 20].
        TreeSet<Double> endpoints = new TreeSet<Double>();
        for (Range<Double> r : this.contours.keySet()) {
            endpoints.add(r.lowerEndpoint());
            endpoints.add(r.upperEndpoint());
        }
        return Arrays.asList(endpoints.toArray(new Double[endpoints.size()]));
    }
    
    public ColorGradient(List<Double> _breakpoints, List<Color> _colors) {
        //the colors are expected to be just the between contour 
        //which means you will have colors.size()-1 contours given colors.size() breaks

        contours = new HashMap<>();
        // n colors make n-1 contours, e.g. breakpoints [0,10,20] with colors blue, green and red
        // give [0,10] blue to green and [10,20] green to red. Range.closed throws if a breakpoint
        // is lower than the one before it.
        for (int i = 0; i < _colors.size() - 1; i++) {
            Color mincolor = _colors.get(i);
            Color maxcolor = i + 1 < _colors.size() ? _colors.get(i + 1) : mincolor;
            Double minvalue = _breakpoints.get(i);
            Double maxvalue = i + 1 < _breakpoints.size() ? _breakpoints.get(i + 1) : minvalue;
            Range<Double> r = Range.closed(minvalue, maxvalue);
            TwoColorColorContour c = new TwoColorColorContour();
            c.setMaxColor(maxcolor);
            c.setMinColor(mincolor);
            c.setMaxValue(maxvalue);
            c.setMinValue(minvalue);
            contours.put(r, c);
        }
    }

    public void setUndefinedColor(Color _undefinedColor) {
        Objects.requireNonNull(_undefinedColor, "Cannont set a NULL undefined color in ColorGradient");
        undefinedColor = _undefinedColor;
    }

    public void setUndefinedValue(Double _undefinedValue) {
        Objects.requireNonNull(_undefinedValue, "Cannont set a NULL undefined value in ColorGradient");
        undefinedValue = _undefinedValue;
    }

    @Override
    public Color compute(Double input) {
        // Double.equals matches the default NEGATIVE_INFINITY marker, and also NaN when NaN is the
        // undefined value.
        if (input == null || input.equals(undefinedValue)) {
            return undefinedColor;
        }
        for (Range<Double> r : contours.keySet()) {
            if (r.contains(input)) {
                return contours.get(r).getColor(input);
            }
        }
        return undefinedColor;
    }

}
