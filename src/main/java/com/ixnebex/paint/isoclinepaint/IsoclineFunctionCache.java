package com.ixnebex.paint.isoclinepaint;

/**
 * Holds time, y, lowerValue and upperValue fields bound to one owning IsoclineFunction.
 */
class IsoclineFunctionCache {

    Double time;
    Double y;
    Double lowerValue;
    Double upperValue;
    final IsoclineFunction owner;

    private IsoclineFunctionCache(IsoclineFunction _owner) {
        owner = _owner;
    }

}
