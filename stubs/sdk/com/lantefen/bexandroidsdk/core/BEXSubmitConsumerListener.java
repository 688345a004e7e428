package com.lantefen.bexandroidsdk.core;

/** Stand-in for the BKM Express SDK (com.lantefen.bexandroidsdk, not served by a public registry): how a pairing (submit consumer) ends: with the chosen card's first six and last two digits, cancelled, or failed. */
public interface BEXSubmitConsumerListener {
    void onSuccess(String first6, String last2);

    void onCancelled();

    void onFailure(int errorId, String errorMsg);
}
