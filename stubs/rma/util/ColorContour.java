/*
 * Stand-in for the outside colour-contour library's ColorContour: a colour for each value.
 */
package rma.util;

import java.awt.Color;

public interface ColorContour {
    public Color getColor(double value);
}
