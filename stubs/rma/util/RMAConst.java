/*
 * Stand-in for the outside math library's RMAConst: tells real values from the no-data markers.
 */
package rma.util;

public class RMAConst {

    /**
     * False for NaN and for either infinity, true for every other value.
     */
    public static boolean isValidValue(double value) {
        return !Double.isNaN(value) && !Double.isInfinite(value);
    }

}
