// Stand-in for the behaviour SDK's TouchEvent (renamed ZOLOZ; not served by any registry here): one
// recorded touch: time, action and per pointer its coordinate [x, y], size and pressure.
package com.drabelio.android.phone.zbehavior.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TouchEvent implements Serializable {
    private long eventTime;
    private int action;
    private final List<List<Float>> coordinate = new ArrayList<>();
    private final List<Float> size = new ArrayList<>();
    private final List<Float> pressure = new ArrayList<>();

    public void setEventTime(long eventTime) {
        this.eventTime = eventTime;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public List<List<Float>> getCoordinate() {
        return coordinate;
    }

    public List<Float> getSize() {
        return size;
    }

    public List<Float> getPressure() {
        return pressure;
    }
}
