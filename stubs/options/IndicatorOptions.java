/*
 * Stand-in for the options of the page indicator library (com.zhpan.indicator, not served here):
 * how many pages there are and how large the dots are drawn.
 */
package options;

public class IndicatorOptions {
    public int pageCount;
    /** The diameter of a dot, in pixels. */
    public float size = 16f;
    /** How much wider than a dot the current page's mark is, in pixels. */
    public float scalingFactor = 16f;
    /** The corner radius of the current page's mark, in pixels. */
    public float squareRadianInPx = 8f;
}
