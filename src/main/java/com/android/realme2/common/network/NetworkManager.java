/*
 * Holds two lazily created NetworkClient instances: a main client and a separate lottery client.
 * Each is built on first request using double-checked locking. Both share NetworkClient.class as
 * the lock, so creating one blocks creating the other.
 */
package com.android.realme2.common.network;

import com.lanmenix.base.network.NetworkClient;

public class NetworkManager {
    private NetworkManager() {

    }

    /**
     * Stays null until the first get call creates it.
     */
    private static NetworkClient mInstance = null;
    private static NetworkClient mLotteryInstance = null;

    public static NetworkClient get() {
        if (mInstance == null) {
            synchronized (NetworkClient.class) {
                if (mInstance == null) {
                    mInstance = new NetworkClient();
                }
            }
        }
        return mInstance;
    }

    /**
     * Builds a NetworkClient separate from the one get returns, so the two share no instance state
     * of their own.
     */
    public static NetworkClient getLottery() {
        if (mLotteryInstance == null) {
            synchronized (NetworkClient.class) {
                if (mLotteryInstance == null) {
                    mLotteryInstance = new NetworkClient();
                }
            }
        }
        return mLotteryInstance;
    }
}
