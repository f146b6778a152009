package com.belvevex.calligraphy.basemvp;

/**
 * The envelope of every reply of the server: code 0 is success, any other code comes with the
 * server's message.
 */
public class Result<T> {

    public static final int CODE_OK = 0;

    public int code;
    public String message;
    public T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    /** Sets the data of a result that the app builds itself (LevelPresenter). */
    public void setData(T data) {
        this.data = data;
    }

    // steles: the local shelf builds its own replies
    public void setCode(int code) {
        this.code = code;
    }
}
