/*
 * Holds one activation task row: the points each completion earns, the task kind and how many more
 * completions remain; ActivationViewBinder reads all three to fill a list item.
 */
package com.belvevex.calligraphy.ink.bean;

/**
 * 激活任务数bean
 */
public class ActivationBean {
    public int activeSize;//任务可获得积分
    public int type;//激活任务类型 1：点赞 2：评论 3：分享 4：发布
    /**
     * ActivationViewBinder treats zero or less as finished and shows the done state.
     */
    public int restCount;//剩余可完成的任务数

    public int getActiveSize() {
        return activeSize;
    }

    public int getRestCount() {
        return restCount;
    }

    public int getType() {
        return type;
    }

    public void setActiveSize(int activeSize) {
        this.activeSize = activeSize;
    }

    public void setRestCount(int restCount) {
        this.restCount = restCount;
    }

    public void setType(int type) {
        this.type = type;
    }
}
