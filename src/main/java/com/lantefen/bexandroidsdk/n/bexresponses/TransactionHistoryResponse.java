/*
 * Holds an int param and an array of TransactionsHistory entries on top of BaseResponse, with
 * plain accessors.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import com.lantefen.bexandroidsdk.api.bexdomain.TransactionsHistory;

public class TransactionHistoryResponse extends BaseResponse {
    /**
     * Reads 0 until set; nothing here limits its range.
     */
    public int param;
    /**
     * Returned by reference and null until set, so check for null before iterating.
     */
    public TransactionsHistory[] transactionsHistoryList;


    public TransactionHistoryResponse() {
    }

    public int getParam() {
        return this.param;
    }

    public TransactionsHistory[] getTransactionsHistoryList() {
        return this.transactionsHistoryList;
    }

    public void setParam(int param) {
        this.param = param;
    }

    public void setTransactionsHistoryList(TransactionsHistory[] transactionsHistoryList) {
        this.transactionsHistoryList = transactionsHistoryList;
    }
}
