/*
 * Adds an array of ConsumerResponseInfo to BaseResponse's fields. The getter returns that same
 * array, which may be null.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import com.lantefen.bexandroidsdk.api.bexdomain.ConsumerResponseInfo;

public class ConsumerInfoResponse extends BaseResponse {
    public ConsumerResponseInfo[] consumerInfos;

    public ConsumerResponseInfo[] getConsumerInfos() {
        return consumerInfos;
    }

    public void setConsumerInfos(ConsumerResponseInfo[] consumerInfos) {
        this.consumerInfos = consumerInfos;
    }
}
