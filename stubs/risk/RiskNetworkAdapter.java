package risk;

/** Stand-in for PayPal risk's network sender: nothing is sent. */
public class RiskNetworkAdapter {
}
