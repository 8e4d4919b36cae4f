/*
 * Carries one pixel's raster position and color from a compute task back to IsoclinePaintContext.
 */
package com.ixnebex.paint.isoclinepaint;

import java.awt.Color;

class IsoclinePaintContextResult {
    int x;
    int y;
    Color color;
    final IsoclinePaintContext context;
    
    IsoclinePaintContextResult(IsoclinePaintContext _context) {
        this.context = _context;
        // Fields start at 0 and null until the compute task fills them.
        this.x = 0;
        this.y = 0;
    }
    
    
}
