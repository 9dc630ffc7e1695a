/*
 * Adds six public floats, four corner values and two edge values, to an e_2 constructed with 0.
 */
package app.ui.bottomappbar;

import v3.e_2;

public class CornerShapeState extends e_2 implements Cloneable {
    public float cornerTopLeft;
    public float cornerTopRight;
    public float cornerBottomLeft;
    public float cornerBottomRight;

    public float edgeTop;
    public float edgeBottom;

    protected CornerShapeState() {
        super(0);
    }
}
