package com.lantefen.bexandroidsdk.en;

/** Stand-in for the BKM Express SDK (com.lantefen.bexandroidsdk, not served by a public registry): what a one-time code is for, as the pay service's add-card and transfer answers name it (no screen reads it). */
public enum OtpActionCodes {
}
