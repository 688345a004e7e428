package com.lantefen.bexandroidsdk.en;

/** Stand-in for the BKM Express SDK (com.lantefen.bexandroidsdk, not served by a public registry): the BKM Express environments. */
public enum Environment {
    TEST, PREPROD, PROD
}
