// Stand-in for Gainscha JzInt (vendor SDK, not on Maven Central): what to draw and how big.
package com.gainscha.jzint;

public class JzintSymbol {
    public int symbology;
    /** Wanted width in pixels (used when scale is 0). */
    public int width;
    /** Bar height in pixels. */
    public int height;
    /** Pixels per module; 0 fits the symbol to width. */
    public float scale;
    /** 1 draws the text under the bars. */
    public int show_hrt;
    public int fontsize;
    public int input_mode;
}
