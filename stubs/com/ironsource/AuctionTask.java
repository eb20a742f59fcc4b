package com.ironsource;

/** Stand-in for IronSource's auction task: no bidder answers, so it reports no fill. */
public class AuctionTask implements Runnable {
    private final AuctionRequest.AuctionResultCallback callback;

    public AuctionTask(AuctionRequest request, AuctionRequestHandler handler, AuctionRequest.AuctionResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onFailure("No fill");
    }
}
