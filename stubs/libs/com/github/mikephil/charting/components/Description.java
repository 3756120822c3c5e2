// Stand-in for MPAndroidChart's Description (not served by Maven Central here): the chart's caption
// (only its on/off switch is used).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
