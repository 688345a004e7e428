/*
 * Holds a BankListHolder, per-bank LoyaltyState entries, CardsMWInfo cards, a currency, a merchant
 * name and logo, a csrfToken and three flags, on top of BaseResponse. The getters and setters pass
 * values straight through, so the arrays are shared by reference with whoever set them. Nothing
 * here checks that any of the values agree with one another.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import com.lantefen.bexandroidsdk.api.bexdomain.BankListHolder;
import com.lantefen.bexandroidsdk.api.bexdomain.CardsMWInfo;
import com.lantefen.bexandroidsdk.api.bexdomain.LoyaltyState;

public class PaymentVerifyResponse extends BaseResponse {
	public BankListHolder bankListHolder;
	/**
	 * The array is taken as given; its length is never checked against bankListHolder or
	 * cardMobileList.
	 */
	public LoyaltyState[] bankLoyaltyState;
	public CardsMWInfo[] cardMobileList;
    /**
     * continuePurchase, instDescAvailable and stkMerchant all default to false, so a flag that was
     * never set reads the same as an explicit false.
     */
    public boolean continuePurchase;
	public String csrfToken;
	public String currency;
	public boolean instDescAvailable;
	/**
	 * Kept as a plain String with no format check.
	 */
	public String merchantLogo;
	public String merchantName;
	public boolean stkMerchant;
	
	public PaymentVerifyResponse() {
	}

	public BankListHolder getBankListHolder() {
		return this.bankListHolder;
	}

	public LoyaltyState[] getBankLoyaltyState() {
		return this.bankLoyaltyState;
	}

	public CardsMWInfo[] getCardMobileList() {
		return this.cardMobileList;
	}

	public boolean isContinuePurchase() {
		return this.continuePurchase;
	}

	public String getCsrfToken() {
		return this.csrfToken;
	}

	public String getCurrency() {
		return this.currency;
	}

	public boolean isInstDescAvailable() {
		return this.instDescAvailable;
	}

	public String getMerchantLogo() {
		return this.merchantLogo;
	}

	public String getMerchantName() {
		return this.merchantName;
	}

	public boolean isStkMerchant() {
		return this.stkMerchant;
	}

	public void setBankListHolder(BankListHolder bankListHolder) {
		this.bankListHolder = bankListHolder;
	}

	public void setBankLoyaltyState(LoyaltyState[] bankLoyaltyState) {
		this.bankLoyaltyState = bankLoyaltyState;
	}

	public void setCardMobileList(CardsMWInfo[] cardMobileList) {
		this.cardMobileList = cardMobileList;
	}

	public void setContinuePurchase(boolean continuePurchase) {
		this.continuePurchase = continuePurchase;
	}

	public void setCsrfToken(String csrfToken) {
		this.csrfToken = csrfToken;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setInstDescAvailable(boolean instDescAvailable) {
		this.instDescAvailable = instDescAvailable;
	}

	public void setMerchantLogo(String merchantLogo) {
		this.merchantLogo = merchantLogo;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	public void setStkMerchant(boolean stkMerchant) {
		this.stkMerchant = stkMerchant;
	}
}
