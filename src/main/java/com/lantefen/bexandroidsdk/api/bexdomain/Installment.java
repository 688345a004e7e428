/*
 * Holds one installment option as strings plus an int count, exposed by public fields and by
 * getters and setters. Amounts are kept as strings, so no arithmetic or formatting happens here.
 */
package com.lantefen.bexandroidsdk.api.bexdomain;

public class Installment {
    public String amountInst;
    public String expInst;
    public int nofInst;
    public String cAmount;
    public String tAmount;
    public boolean cPaid1stInst;

    public String getAmountInst() {
        return amountInst;
    }

    public String getExpInst() {
        return expInst;
    }

    public int getNofInst() {
        return nofInst;
    }

    /**
     * Accessor names keep each field's lowercase first letter, giving getcAmount, gettAmount and
     * iscPaid1stInst instead of capitalised forms, so callers must use these exact spellings.
     */
    public String getcAmount() {
        return cAmount;
    }

    public String gettAmount() {
        return tAmount;
    }

    public boolean iscPaid1stInst() {
        return cPaid1stInst;
    }

    public void setAmountInst(String amountInst) {
        this.amountInst = amountInst;
    }

    public void setExpInst(String expInst) {
        this.expInst = expInst;
    }

    public void setNofInst(int nofInst) {
        this.nofInst = nofInst;
    }

    public void setcAmount(String cAmount) {
        this.cAmount = cAmount;
    }

    public void setcPaid1stInst(boolean cPaid1stInst) {
        this.cPaid1stInst = cPaid1stInst;
    }

    public void settAmount(String tAmount) {
        this.tAmount = tAmount;
    }
}
