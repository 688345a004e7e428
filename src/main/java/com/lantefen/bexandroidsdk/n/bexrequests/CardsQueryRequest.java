/*
 * Queries one card by cardId under a ticketId and attaches a DeviceInfo; the constructor sets each
 * value through its setter.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import com.lantefen.bexandroidsdk.api.bexdomain.DeviceInfo;

public class CardsQueryRequest {
    public String cardId;
    public String ticketId;
    /**
     * The DeviceInfo reference is stored as given, not copied.
     */
    public DeviceInfo deviceInfo;

    /**
     * ticketId is the first parameter and cardId the second, the reverse of the field order; both
     * are Strings, so swapping them compiles.
     */
    public CardsQueryRequest(String ticketId, String cardId, DeviceInfo deviceInfo) {
        this.setCardId(cardId);
        this.setTicketId(ticketId);
        this.setDeviceInfo(deviceInfo);
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }
}
