/*
 * Holds the fields of one feedback submission: the message text, a picture URL, three contact
 * fields and a type, all set once through the constructor.
 */
package com.belvevex.calligraphy.mine.setting.req;

public class FeedbackReq {

    public String content;
    public String picUrl;
    public String qq;
    public String wx;
    public String phone;
    public String type;

    /**
     * Arguments are stored as given and nothing is checked, so any of them may be null or empty.
     */
    public FeedbackReq(String content, String picUrl, String qq, String wx, String phone, String type) {
        this.content = content;
        this.picUrl = picUrl;
        this.qq = qq;
        this.wx = wx;
        this.phone = phone;
        this.type = type;
    }
}
