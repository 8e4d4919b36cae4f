/*
 * Stand-in for the outside math library's RmaMath: straight-line interpolation.
 */
package rma.lang;

public class RmaMath {

    /**
     * The y at x on the straight line through (x1, y1) and (x2, y2).
     */
    public static double linearInterpolate(double x1, double y1, double x2, double y2, double x) {
        return y1 + (y2 - y1) * (x - x1) / (x2 - x1);
    }

}
