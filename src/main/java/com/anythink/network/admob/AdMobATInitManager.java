package com.anythink.network.admob;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps each loaded full-screen ad under its request's tracking key until it closes or fails.
 */
public class AdMobATInitManager {
    private static AdMobATInitManager instance;

    /**
     * ConcurrentHashMap rejects null keys and values, so addCache with either throws
     * NullPointerException. Adding under an existing key replaces the earlier ad.
     */
    final Map<String, Object> adCache = new ConcurrentHashMap<>();

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized AdMobATInitManager getInstance() {
        if (instance == null) {
            instance = new AdMobATInitManager();
        }
        return instance;
    }

    public void addCache(String key, Object ad) {
        adCache.put(key, ad);
    }

    public void removeCache(String key) {
        adCache.remove(key);
    }
}
