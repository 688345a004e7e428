package com.lantefen.bexandroidsdk.en;

/** Stand-in for the BKM Express SDK (com.lantefen.bexandroidsdk, not served by a public registry): where a password reset code goes. */
public enum ContactType {
    EMAIL, PHONE
}
