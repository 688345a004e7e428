/*
 * Pairs a type string with an insertion-ordered LinkedHashMap of untyped values; getInfo returns
 * the stored map itself, so edits made through it change this object.
 */
package com.lantefen.bexandroidsdk.api.bexdomain;

import java.util.LinkedHashMap;

public class TransactionsHistory {
    public String type;
    public LinkedHashMap<String, Object> info;

    public LinkedHashMap<String, Object> getInfo() {
        return info;
    }

    public String getType() {
        return type;
    }

    public void setInfo(LinkedHashMap<String, Object> info) {
        this.info = info;
    }

    public void setType(String type) {
        this.type = type;
    }
}
