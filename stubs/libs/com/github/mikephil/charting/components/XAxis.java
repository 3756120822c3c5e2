// Stand-in for MPAndroidChart's XAxis (not served by Maven Central here): the horizontal axis, at the
// bottom or top, spanning the entries' x range.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM }

    private XAxisPosition position = XAxisPosition.TOP;
    private boolean avoidFirstLastClipping;

    public XAxisPosition getPosition() { return position; }
    public void setPosition(XAxisPosition position) { this.position = position; }
    public boolean isAvoidFirstLastClippingEnabled() { return avoidFirstLastClipping; }
    public void setAvoidFirstLastClipping(boolean enabled) { this.avoidFirstLastClipping = enabled; }
}
