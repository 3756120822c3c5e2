/*
 * Declares an empty class with no fields or methods.
 */
package com.ixrenix.chart.event;

public class RefreshEvent {
}
