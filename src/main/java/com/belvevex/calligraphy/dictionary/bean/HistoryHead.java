package com.belvevex.calligraphy.dictionary.bean;

/**
 * 历史head
 */
public class HistoryHead {
}
