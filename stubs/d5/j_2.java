package d5;

/** Stand-in for androidx SwipeRefreshLayout.OnRefreshListener. */
public interface j_2 {
    void onRefresh();
}
