// Stand-in for MPAndroidChart's Legend (not served by Maven Central here): the chart's legend (only its
// on/off switch is used).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
