/*
 * Stand-in for the outside colour-contour library's TwoColorColorContour: blends red, green, blue
 * and alpha on a straight line from the min color at the min value to the max color at the max
 * value.
 */
package rma.util;

import java.awt.Color;

public class TwoColorColorContour implements ColorContour {

    private Color minColor;
    private Color maxColor;
    private double minValue;
    private double maxValue;

    public void setMinColor(Color _minColor) {
        minColor = _minColor;
    }

    public void setMaxColor(Color _maxColor) {
        maxColor = _maxColor;
    }

    public void setMinValue(double _minValue) {
        minValue = _minValue;
    }

    public void setMaxValue(double _maxValue) {
        maxValue = _maxValue;
    }

    @Override
    public Color getColor(double value) {
        if (maxValue == minValue) {
            return minColor;
        }
        double f = (value - minValue) / (maxValue - minValue);
        return new Color(
                blend(minColor.getRed(), maxColor.getRed(), f),
                blend(minColor.getGreen(), maxColor.getGreen(), f),
                blend(minColor.getBlue(), maxColor.getBlue(), f),
                blend(minColor.getAlpha(), maxColor.getAlpha(), f));
    }

    private static int blend(int min, int max, double f) {
        return (int) Math.round(min + (max - min) * f);
    }

}
