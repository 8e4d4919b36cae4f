/*
 * Example caller, not a test: paints an isocline chart of made-up temperature profiles, with
 * contour lines over it, to the PNG file named by its one argument.
 */
package com.ixnebex.paint.isoclinepaint;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

public class IsoclinePaintExample {

    public static void main(String[] args) throws IOException {
        // Four temperature profiles (row 0 depth, row 1 temperature), ten days apart.
        LocalDateTime start = LocalDateTime.of(2026, 6, 1, 0, 0);
        List<LocalDateTime> times = Arrays.asList(start, start.plusDays(10), start.plusDays(20), start.plusDays(30));
        List<double[][]> profiles = Arrays.asList(
                new double[][]{{0, 5, 10, 20, 30}, {14, 12, 9, 6, 5}},
                new double[][]{{0, 5, 10, 20, 30}, {19, 17, 12, 7, 5}},
                new double[][]{{0, 5, 10, 20, 30}, {24, 21, 15, 8, 5}},
                new double[][]{{0, 5, 10, 20, 30}, {21, 19, 14, 8, 6}});
        IsoclineFunction function = new IsoclineFunction(times, profiles);
        ColorGradient gradient = new ColorGradient(Arrays.asList(5.0, 10.0, 17.0, 24.0),
                Arrays.asList(Color.BLUE, Color.CYAN, Color.YELLOW, Color.RED));

        // x spans the times in UTC epoch seconds, y the depths.
        double t0 = start.toEpochSecond(ZoneOffset.UTC);
        double t1 = times.get(3).toEpochSecond(ZoneOffset.UTC);
        Rectangle2D.Double bounds = new Rectangle2D.Double(t0, 0, t1 - t0, 30);

        BufferedImage image = new BufferedImage(300, 200, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setPaint(new IsoclinePaint(bounds, function, gradient));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setPaint(new IsoclinePaint(bounds, function, new GridLineColorGradient(new double[]{8, 12, 16, 20})));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();

        File out = new File(args[0]);
        ImageIO.write(image, "png", out);
        System.out.println("Wrote " + out.getAbsolutePath());
    }

}
