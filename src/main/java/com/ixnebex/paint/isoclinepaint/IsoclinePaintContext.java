package com.ixnebex.paint.isoclinepaint;

import com.ixnebex.paint.a.BiFunction;
import com.ixnebex.paint.a.Gradient;

import java.awt.Color;
import java.awt.PaintContext;
import java.awt.geom.Rectangle2D;
import java.awt.image.ColorModel;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.logging.Level;
import java.util.logging.Logger;

import rma.lang.RmaMath;

/**
 * Fills a raster by submitting one task per pixel to a thread pool and then writing each task's
 * color at its pixel position. Device pixels are mapped linearly onto paintBounds before
 * evaluation.
 */
public class IsoclinePaintContext implements PaintContext {

    private final Gradient<Double, Color> gradient;
    private final BiFunction<Double, Double, Double> function;
    private final Rectangle2D deviceBounds;
    private final Rectangle2D.Double paintBounds;
    /**
     * Created in the constructor and shut down by dispose; tasks submitted after dispose are
     * rejected.
     */
    ExecutorService executor;

    /**
     * Reused buffer for one pixel's components; only the thread calling getRaster touches it,
     * after each future completes.
     */
    float rgba[] = new float[]{0f, 0f, 0f, 1f};

    WritableRaster raster = null;

    IsoclinePaintContext(Rectangle2D _deviceBounds, Rectangle2D.Double _paintBounds,  BiFunction<Double, Double, Double> _function, Gradient<Double, Color> _gradient) {
        this.deviceBounds = _deviceBounds;
        this.paintBounds = _paintBounds;
        this.function = _function;
        this.gradient = _gradient;
        executor = Executors.newFixedThreadPool(1000);
    }

    @Override
    public void dispose() {
        executor.shutdown();
    }

    @Override
    public ColorModel getColorModel() {
        return ColorModel.getRGBdefault();
    }

    @Override
    public Raster getRaster(int x, int y, int w, int h) {

        // The cached raster is reused while it is at least w by h, so it can be larger than
        // requested and keep pixels from an earlier call outside the w by h area.
        if (raster == null || raster.getWidth() < w || raster.getHeight() < h) {
            raster = getColorModel().createCompatibleWritableRaster(w, h);
        }

        List<Future<IsoclinePaintContextResult>> computed = new ArrayList<>();

        // i and j are raster-relative positions, while dx and dy are device positions used for the
        // coordinate mapping.
        for (int i = 0; i < w; i++) {
            for (int j = 0; j < h; j++) {
                int dx = i + x;
                int dy = j + y;

                double paintX = devX_To_paintX(dx);
                double paintY = devY_To_paintY(dy);

                Future<IsoclinePaintContextResult> result = executor.submit(
                        new IsoclinePaintContextComputeCallable(this, i, j, paintX, paintY, function, gradient)
                );
                computed.add(result);
            }
        }

        // Futures are awaited in submission order, so the raster is complete when this loop ends.
        for (Future<IsoclinePaintContextResult> future : computed) {
            IsoclinePaintContextResult result = null;
            try {
                result = future.get();
            } catch (InterruptedException ex) {
                Logger.getLogger(IsoclinePaintContext.class.getName()).log(Level.SEVERE, null, ex);
            } catch (ExecutionException ex) {
                Logger.getLogger(IsoclinePaintContext.class.getName()).log(Level.SEVERE, null, ex);
            }
            // A failed or interrupted task is logged and its pixel keeps whatever the raster
            // already held.
            if (result == null) {
                continue;
            }
            //copy the computed color's components into the raster
            rgba[0] = result.color.getRed();
            rgba[1] = result.color.getGreen();
            rgba[2] = result.color.getBlue();
            rgba[3] = result.color.getAlpha();

            raster.setPixel(result.x, result.y, rgba);
        }
        return raster;
    }

    private double devX_To_paintX(int x) {
        return RmaMath.linearInterpolate(
                deviceBounds.getMinX(),
                paintBounds.getMinX(),
                deviceBounds.getMaxX(),
                paintBounds.getMaxX(),
                x
        );
    }

    private double devY_To_paintY(int y) {
        // The paint Y bounds are swapped relative to the X mapping, so device minimum Y pairs with
        // paint maximum Y.
        return RmaMath.linearInterpolate(
                deviceBounds.getMinY(),
                paintBounds.getMaxY(),
                deviceBounds.getMaxY(),
                paintBounds.getMinY(),
                y
        );

    }
}
