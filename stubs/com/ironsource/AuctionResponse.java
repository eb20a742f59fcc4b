package com.ironsource;

/** Stand-in for IronSource's bid response (none arrives). */
public interface AuctionResponse {
    String getInstanceName();

    String getServerData();

    String getAuctionInfo();

    String getFailureReason();
}
