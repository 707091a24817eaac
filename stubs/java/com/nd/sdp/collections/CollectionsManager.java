package com.nd.sdp.collections;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the host's collections component, which cannot be had here. Collections are kept in
 * memory for the running app (word and kind only): add, delete by row id, and the state (row id) of a word.
 */
public class CollectionsManager {
    private static final CollectionsManager sInstance = new CollectionsManager();

    private final Map<Long, Item> mItems = new LinkedHashMap<>();
    private long mNextId = 1;

    public static CollectionsManager instance() {
        return sInstance;
    }

    /**
     * 添加收藏，返回行 id
     */
    public synchronized long add(String word, boolean isBook) {
        Item item = new Item();
        item.id = mNextId++;
        item.word = word;
        item.isBook = isBook;
        mItems.put(item.id, item);
        return item.id;
    }

    /**
     * 按行 id 删除，没有该行时返回 false
     */
    public synchronized boolean delete(long id) {
        return mItems.remove(id) != null;
    }

    /**
     * 该词的收藏行 id，未收藏时为 -1
     */
    public synchronized long getRowId(String word, boolean isBook) {
        for (Item item : mItems.values()) {
            if (item.isBook == isBook && item.word != null && item.word.equals(word)) {
                return item.id;
            }
        }
        return -1;
    }

    private static class Item {
        long id;
        String word;
        boolean isBook;
    }
}
