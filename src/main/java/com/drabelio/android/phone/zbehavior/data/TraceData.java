/*
 * Serializable trace holder whose flatData returns null rather than a JSON array.
 */
package com.drabelio.android.phone.zbehavior.data;

import com.alibaba.fastjson.JSONArray;

import java.io.Serializable;

public class TraceData implements Serializable {

    public JSONArray flatData() {
        return null;
    }
}
