/*
 * Filling a shape through IsoclinePaint, then a grid line pass over it.
 */
package com.ixnebex.paint.isoclinepaint;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class IsoclinePaintTest {

    @Test
    public void fillsEachPixelFromTheFunctionThenDrawsGridLines() {
        // An RGB image has no alpha channel, so getRGB always reads back opaque colours to
        // compare.
        BufferedImage image = new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        // The bounds match the 10 by 10 image, one unit per pixel, with y rising upward.
        Rectangle2D.Double bounds = new Rectangle2D.Double(0, 0, 10, 10);
        // Value v gets the grey v, so pixel (i, j) shows i + 10 * (10 - j).
        g.setPaint(new IsoclinePaint(bounds, (x, y) -> x + 10 * y,
                new ColorGradient(Arrays.asList(0.0, 255.0), Arrays.asList(Color.BLACK, Color.WHITE))));
        g.fillRect(0, 0, 10, 10);
        // The bottom row (j = 9) gives 0 + 10 * 1 = 10, and pixel (9, 9) on the next check gives 9
        // + 10 = 19.
        assertEquals(new Color(10, 10, 10).getRGB(), image.getRGB(0, 9));
        assertEquals(new Color(19, 19, 19).getRGB(), image.getRGB(9, 9));
        // The top row (j = 0) gives 0 + 10 * 10 = 100.
        assertEquals(new Color(100, 100, 100).getRGB(), image.getRGB(0, 0));

        // The second pass colours by x alone, drawing black only on x = 3.
        g.setPaint(new IsoclinePaint(bounds, (x, y) -> x, new GridLineColorGradient(new double[]{3.0})));
        g.fillRect(0, 0, 10, 10);
        g.dispose();
        assertEquals(Color.BLACK.getRGB(), image.getRGB(3, 5));
        // Column 4 is off the line, so its transparent fill keeps the first pass value 4 + 10 * 5
        // = 54.
        assertEquals(new Color(54, 54, 54).getRGB(), image.getRGB(4, 5));
    }

}
