package com.ironsource;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;

/** Stand-in for IronSource's ad-unit context: runs tasks and callbacks on the main looper and drops its events. */
public class AdContext {
    private final EventManager eventManager = new EventManager();

    public EventManager getEventManager() { return eventManager; }

    public void executeTask(AuctionTask task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    public void postCallback(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    /** Auction events and troubleshooting log in one; no event is sent anywhere. */
    public static class EventManager {
        public EventManager getAuctionEvents() { return this; }

        public EventManager getTroubleshooting() { return this; }

        public void onAuctionRequested() {}

        public void onAuctionCompleted(long duration) {}

        public void onAuctionFailed(String errorMessage) {}

        public void onProviderDataCollected(Map<String, Object> providerData) {}

        public void onInstanceSucceeded(Map<String, Object> instanceData, String auctionInfo) {}

        public void onInstanceFailed(Map<String, Object> instanceData, String auctionInfo, String reason) {}

        public void onInstanceNotResponded(Map<String, Object> instanceData, long duration) {}

        public void logError(String errorMessage) {}
    }
}
