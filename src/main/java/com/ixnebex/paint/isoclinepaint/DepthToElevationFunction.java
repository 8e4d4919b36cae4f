/*
 * Wraps a two-argument function: the second argument passed on is depthFunction(x) minus y instead
 * of y itself.
 */
package com.ixnebex.paint.isoclinepaint;

import com.ixnebex.paint.a.BiFunction;
import com.ixnebex.paint.a.Function;

public class DepthToElevationFunction implements BiFunction<Double, Double, Double> {

    private final BiFunction<Double, Double, Double> function;
    private final Function<Double, Double> depthFunction;
    
    public DepthToElevationFunction(Function<Double, Double> _depthFunction, BiFunction<Double, Double, Double> _function) {
        this.depthFunction = _depthFunction;
        this.function = _function;
    }
    
    @Override
    public Double compute(Double x, Double y) {
        // E.g. depthFunction(x) = 100 and y = 30 call function(x, 70).
        double elevation = this.depthFunction.compute(x) - y;
        return function.compute(x, elevation);
    }
    
    
}
