/*
 * Computes one pixel's color: it evaluates the function at the pixel's data coordinates and passes
 * the result through the gradient. It then packages the color with the pixel's raster position.
 */
package com.ixnebex.paint.isoclinepaint;

import com.ixnebex.paint.a.BiFunction;
import com.ixnebex.paint.a.Gradient;

import java.awt.Color;
import java.util.concurrent.Callable;

import rma.util.RMAConst;

class IsoclinePaintContextComputeCallable implements Callable<IsoclinePaintContextResult> {

    private final int x;
    private final int y;
    private final double xValue;
    private final double yValue;
    BiFunction<Double,Double,Double> function;
    Gradient<Double,Color> gradient;
    final IsoclinePaintContext context;

    public IsoclinePaintContextComputeCallable(IsoclinePaintContext _context, int _x, int _y, double _xValue, double _yValue, BiFunction<Double,Double,Double> _function, Gradient<Double,Color> _gradient) {
        this.context = _context;
        this.x = _x;
        this.y = _y;
        this.xValue = _xValue;
        this.yValue = _yValue;
        this.function = _function;
        this.gradient = _gradient;
    }

    @Override
    public IsoclinePaintContextResult call() throws Exception {
        
        Double value = this.function.compute(xValue, yValue);
        // Null values and values failing RMAConst.isValidValue are colored as 0.0, the same value
        // IsoclineFunction returns when it has no data.
        if (value == null || !RMAConst.isValidValue(value)) {
            value = 0.0;
        }

        Color color = gradient.compute(value);

        IsoclinePaintContextResult result = new IsoclinePaintContextResult(context);
        // x and y are the raster-relative indices from getRaster, not device coordinates.
        result.x = x;
        result.y = y;
        result.color = color;
        return result;
    }
    
    
    
}
