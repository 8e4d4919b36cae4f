/*
 * A java.awt.Paint that fills shapes by evaluating a two-argument function over a fixed rectangle
 * in data coordinates and coloring each pixel through a gradient. Every createContext call builds
 * a fresh IsoclinePaintContext with its own thread pool.
 */
package com.ixnebex.paint.isoclinepaint;

import com.ixnebex.paint.a.BiFunction;
import com.ixnebex.paint.a.Gradient;

import java.awt.Color;
import java.awt.Paint;
import java.awt.PaintContext;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Transparency;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.ColorModel;

public class IsoclinePaint implements Paint {

    int transparency = Transparency.TRANSLUCENT;

    private final Rectangle2D.Double paintBounds;
    private final Gradient<Double, Color> gradient;
    private final BiFunction<Double, Double, Double> function; 

    public IsoclinePaint(Rectangle2D.Double _paintBounds,BiFunction<Double,Double,Double> _function,Gradient<Double, Color> _gradient) {
        this.paintBounds = _paintBounds;
        this.function = _function;
        this.gradient = _gradient;
    }

    @Override
    public PaintContext createContext(ColorModel _cm, Rectangle _deviceBounds, Rectangle2D _userBounds,
            AffineTransform _xform, RenderingHints _hints) {
        // Only the device bounds are used; the color model, user bounds, transform and hints are
        // ignored.
        return new IsoclinePaintContext(_deviceBounds, paintBounds, function, gradient);
    }

    @Override
    public int getTransparency() {
        return transparency;
    }

}
