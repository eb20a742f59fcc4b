package com.ironsource;

import java.util.List;

/** Stand-in for IronSource's auction request. */
public class AuctionRequest {

    /** Told the outcome of an auction. */
    public interface AuctionResultCallback {
        void onAuctionSuccess(List<? extends AuctionResponse> responses, long auctionDuration, List<String> failedInstances);

        void onFailure(String errorMessage);
    }
}
