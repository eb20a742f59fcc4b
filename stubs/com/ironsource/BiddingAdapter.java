package com.ironsource;

/** Stand-in for IronSource's bidding adapter (no network adapter bids here). */
public interface BiddingAdapter {
}
