/*
 * Stand-in for the outside math library's RMAConst: tells real values from the no-data markers.
 */
package rma.util;

public class RMAConst {

    public static boolean isValidValue(double value) {
        return !Double.isNaN(value) && !Double.isInfinite(value);
    }

}
