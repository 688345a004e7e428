package com.lantefen.bexandroidsdk.en;

/** Stand-in for the BKM Express SDK (com.lantefen.bexandroidsdk, not served by a public registry): what a card update request changes (CardUpdateRequest; no screen sends one). */
public enum CardUpdateCode {
}
