package com.belvevex.calligraphy.account.bean;

/**
 * Empty event posted on EventBus when VipPayFragment's view is destroyed.
 */
public class VipPayMsgEvent {
}
