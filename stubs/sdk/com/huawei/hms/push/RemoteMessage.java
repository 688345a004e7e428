// Stands in for Huawei Push Kit's (HMS push, not served) message: the data of a data message.
package com.huawei.hms.push;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = new HashMap<>(data);
    }

    public Map<String, String> getDataOfMap() {
        return data;
    }

    public String getData() {
        return new org.json.JSONObject(data).toString();
    }
}
