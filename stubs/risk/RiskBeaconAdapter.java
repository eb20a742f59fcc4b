package risk;

/** Stand-in for PayPal risk's beacon sender: nothing is sent. */
public class RiskBeaconAdapter {
}
