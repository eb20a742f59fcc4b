package gg;

/** Stand-in for an ad SDK's rewarded-ad listener (R8 name): passes an earned reward on to the listener {@code c}. No reward is ever earned here. */
public class k {
    public k c;

    public void onUserEarnedReward() {
        if (c != null) c.onUserEarnedReward();
    }
}
