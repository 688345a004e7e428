package com.lantefen.bexandroidsdk.n.bexresponses;

/** Stand-in for the BKM Express SDK (com.lantefen.bexandroidsdk, not served by a public registry): a logout's answer (its status only). */
public class LogoutResponse extends BaseResponse {
}
