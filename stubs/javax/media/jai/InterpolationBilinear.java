/*
 * Stand-in for Java Advanced Imaging's InterpolationBilinear, which no registry serves as a jar:
 * only the interpolate call that IsoclineFunction makes, computed for real.
 */
package javax.media.jai;

public class InterpolationBilinear {

    /**
     * Bilinear value inside four samples: s00 top-left, s01 top-right, s10 bottom-left, s11
     * bottom-right, with xfrac running left to right and yfrac top to bottom.
     */
    public float interpolate(float s00, float s01, float s10, float s11, float xfrac, float yfrac) {
        float top = s00 + (s01 - s00) * xfrac;
        float bottom = s10 + (s11 - s10) * xfrac;
        return top + (bottom - top) * yfrac;
    }

}
