/*
 * Carries a list of Tombstone objects as savedTombstoneList. The getter hands back the stored list
 * reference and the setter replaces it.
 */
package com.belvevex.calligraphy.tombstone.bookshelf.bean;

import com.belvevex.calligraphy.tombstone.bean.Tombstone;

import java.util.ArrayList;

/**
 * 执行完下载任务后的发送事件
 */

public class FinishDownloadEvent {

    public ArrayList<Tombstone> getSavedTombstoneList() {
        return savedTombstoneList;
    }

    public void setSavedTombstoneList(ArrayList<Tombstone> savedTombstoneList) {
        this.savedTombstoneList = savedTombstoneList;
    }

    public ArrayList<Tombstone> savedTombstoneList;
}
