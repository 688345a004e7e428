package com.lantefen.bexandroidsdk.en;

/** Stand-in for the BKM Express SDK (com.lantefen.bexandroidsdk, not served by a public registry): what the SDK was opened for. */
public enum FlowType {
    PAYMENT, SUBMIT_CONSUMER, RESUBMIT_CONSUMER
}
