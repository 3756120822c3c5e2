// Stand-in for MPAndroidChart's LineDataProvider (not served by Maven Central here): a chart that holds
// line data (handed to fill formatters).
package com.github.mikephil.charting.interfaces.dataprovider;

public interface LineDataProvider {
}
