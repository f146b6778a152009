package com.belvevex.calligraphy.market.bean;

/**
 * What the card check answers (a bare JSON object): stat "ok" for a known card number, and the
 * code of its bank.
 */
public class BankBean {

    public String stat;
    public String bank;

    public String getStat() {
        return stat;
    }

    public String getBank() {
        return bank;
    }
}
