/*
 * Holds time-stamped profiles, each a sorted y to value map keyed by the time's UTC epoch seconds.
 * compute bilinearly interpolates between the two slices that bracket a time and the keys that
 * bracket y. It returns 0.0 whenever a bracket is missing or any corner value is zero or negative
 * infinity. getTimeSeries samples every slice at one y. floorFunction and ceilFunction export the
 * nearest slice as a two-row array.
 */
package com.ixnebex.paint.isoclinepaint;

import com.ixnebex.paint.a.BiFunction;
import com.vividsolutions.jts.index.strtree.STRtree;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.TreeMap;

import javax.media.jai.InterpolationBilinear;

public class IsoclineFunction implements BiFunction<Double, Double, Double> {

    NavigableMap<Double, NavigableMap<Double, Double>> slices;
    STRtree index = new STRtree();

    public IsoclineFunction(List<LocalDateTime> times, List<double[][]> data){
        slices = new TreeMap<>();
        // times and data are parallel lists, and each array is row 0 = y, row 1 = value. A
        // repeated time replaces the earlier slice.
        for(int i=0;i<times.size();i++){
            LocalDateTime t = times.get(i);
            double contour[][] = data.get(i);
            NavigableMap<Double, Double> m = new TreeMap<>();
            for(int k=0;k<contour[0].length;k++){
                m.put(contour[0][k], contour[1][k]);
            }
            slices.put((double) t.toEpochSecond(ZoneOffset.UTC),m);
        }
    }
    
    public Object[][] getTimeSeries(double _y) {
        Object ts[][] = new Object[2][slices.size()];
        int i = 0;
        // Each t is an exact slice key, so compute finds the same floor and ceiling slice and
        // interpolates only in y.
        for (Double t : slices.keySet()) {
            ts[0][i] = LocalDateTime.ofEpochSecond(t.longValue(), 0, ZoneOffset.UTC);
            double val = this.compute(t,_y);
            // compute signals no data with 0.0, so the series records such points as
            // NEGATIVE_INFINITY.
            if (0 == val) {
                ts[1][i] = Double.NEGATIVE_INFINITY;
            } else {
                ts[1][i] = val;
            }
            i++;
        }
        return ts;
    }

    public double[][] ceilFunction(LocalDateTime ldt) {
        Map.Entry<Double, NavigableMap<Double, Double>> entry = slices.ceilingEntry((double) ldt.toEpochSecond(ZoneOffset.UTC));
        return gridToArray(entry);
    }

    public double[][] floorFunction(LocalDateTime ldt) {
        Map.Entry<Double, NavigableMap<Double, Double>> entry = slices.floorEntry((double) ldt.toEpochSecond(ZoneOffset.UTC));
        return gridToArray(entry);
    }

    /**
     * Returns null when no slice lies on the requested side of the time; otherwise copies keys and
     * values into rows 0 and 1 in ascending key order.
     */
    private double[][] gridToArray(Map.Entry<Double, NavigableMap<Double, Double>> entry) {
        NavigableMap<Double, Double> slice = entry != null ? entry.getValue() : null;

        if (slice == null) {
            return null;
        }
        Set<Map.Entry<Double, Double>> es = slice.entrySet();
        double[][] dd = new double[2][es.size()];
        int i = 0;
        for (Map.Entry<Double, Double> e : es) {
            dd[0][i] = e.getKey();
            dd[1][i] = e.getValue();
            i++;
        }
        return dd;
    }

    @Override
    public Double compute(Double x, Double y) {
        //here the x value represens DateTime in EpochSecond format assumed to be UTC
        NavigableMap<Double, Double> fslice = null;
        NavigableMap<Double, Double> cslice = null;

        Double ft = slices.floorKey(x);//floor
        Double ct = slices.ceilingKey(x);//ceiling

        // Times before the first slice or after the last one have no pair to interpolate between.
        if (ft == null) {
            return 0.0;
        } else if (ct == null) {
            return 0.0;
        } else {

            fslice = slices.get(ft);
            cslice = slices.get(ct);
        }

        Double ylvf = fslice.floorKey(y);
        Double yuvf = fslice.ceilingKey(y);
        if (ylvf == null) {
            return 0.0;
        }
        if (yuvf == null) {
            return 0.0;
        }

        // q11 and q12 are the floor slice's values at the upper and lower y keys; q21 and q22
        // below are the same for the ceiling slice.
        Double q11 = fslice.get(yuvf);//upper value low
        Double q12 = fslice.get(ylvf);//lower value low

        Double ylvc = cslice.floorKey(y);
        Double yuvc = cslice.ceilingKey(y);
        if (ylvc == null) {
            return 0.0;
        }
        if (yuvc == null) {
            return 0.0;
        }

        Double q21 = cslice.get(yuvc);//upper value hi
        Double q22 = cslice.get(ylvc);//lower value hi

        InterpolationBilinear blerp = new InterpolationBilinear();
        double dx = ft - ct;
        // Time fraction from the floor slice, e.g. slices at 0 and 100 with x = 25 give 0.25; on
        // an exact slice match the difference is 0 and the fraction is set to 1.
        dx = dx == 0 ? 1 : (x - ft) / Math.abs(ct - ft);
        double dy = yuvc-ylvc;
        // Each slice's y fraction is measured from its own bracketing keys, and is set to 1
        // when y is an exact key.
        dy = dy == 0 ? 1 : (y - ylvc) / Math.abs(yuvc - ylvc);
        double dyf = yuvf - ylvf;
        dyf = dyf == 0 ? 1 : (y - ylvf) / Math.abs(yuvf - ylvf);

        if (q12.floatValue() == Double.NEGATIVE_INFINITY || q22.floatValue() == Double.NEGATIVE_INFINITY || q11.floatValue() == Double.NEGATIVE_INFINITY || q21.floatValue() == Double.NEGATIVE_INFINITY) {
            return 0.0;
        } else if (q12.floatValue() == 0 || q22.floatValue() == 0 || q11.floatValue() == 0 || q21.floatValue() == 0) {
            return 0.0;
        } else {
            // JAI's argument order is top-left, top-right, bottom-left, bottom-right: the columns
            // are the floor and ceiling times, and the rows are the lower and upper y keys. The
            // floor slice may have other y keys, so its column holds its own value at y in both rows.
            float fv = q12.floatValue() + (float) dyf * (q11.floatValue() - q12.floatValue());
            return (double) blerp.interpolate(
                    fv,
                    q22.floatValue(),
                    fv,
                    q21.floatValue(), (float) dx, (float) dy);
        }
    }

}
