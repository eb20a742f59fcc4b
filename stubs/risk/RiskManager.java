package risk;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;

import java.util.Timer;

import location.LocationListenerImpl;

/** Stand-in for PayPal's risk manager singleton: keeps the settings, location and config it is given, and sends nothing. */
public final class RiskManager implements LocationListener {
    private static final RiskManager INSTANCE = new RiskManager();

    public static RiskNetworkAdapter networkAdapter;
    public static RiskBeaconAdapter beaconAdapter;

    public Context context;
    public String notifToken;
    public Boolean synchronousAdapter;
    public boolean customAdapters;
    public String appGuid;
    public int sourceApp;
    public String sdkVersion;
    public String pairingId;
    public String confUrl;
    public LocationListenerImpl locationListener;
    public Timer timer;
    public Location location;
    public RiskConfig config;

    public static RiskManager getInstance() {
        return INSTANCE;
    }

    @Override
    public void onLocationChanged(Location location) {
        this.location = location;
    }

    public void initialize() {
    }

    public void applyConfig(RiskConfig config) {
        this.config = config;
    }
}
