package com.belvevex.calligraphy.tombstone.bookshelf.bean;

/**
 * 重命名后的事件
 */

public class RenameEvent {
}
