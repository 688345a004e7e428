package com.lantefen.bexandroidsdk.api.bexdomain;

/** Stand-in for the BKM Express SDK (com.lantefen.bexandroidsdk, not served by a public registry): a campaign of a card's points and campaigns (PointAndCampaignInfo; the payment flow's, which the app never starts). */
public class CampaignDetails {
}
