package com.lantefen.bexandroidsdk.api.bexdomain;

import java.io.Serializable;

/** Stand-in for the BKM Express SDK (com.lantefen.bexandroidsdk, not served by a public registry): a name and its value, as the pay service's parameter calls carry them. */
public class BKMNameValuePair implements Serializable {
    public String name;
    public String value;

    public BKMNameValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() { return name; }

    public String getValue() { return value; }
}
