package com.bumptech.glide.load.data;

/** Stand-in for Glide's DataFetcher (fetches the data of one model). */
public interface d_2 {
}
