/*
 * Holds only the text for one button, btnContent, with a getter and setter.
 */
package com.belvevex.calligraphy.market.bean;

public class LogisticsBtnBean {
    public String btnContent;

    public String getBtnContent() {
        return btnContent;
    }

    public void setBtnContent(String btnContent) {
        this.btnContent = btnContent;
    }
}
