package location;

import android.location.Location;
import android.location.LocationListener;

import risk.RiskManager;

/** Stand-in for PayPal risk's location listener: hands each location to its RiskManager. */
public final class LocationListenerImpl implements LocationListener {
    private final RiskManager manager;

    public LocationListenerImpl(RiskManager manager) {
        this.manager = manager;
    }

    @Override
    public void onLocationChanged(Location location) {
        manager.onLocationChanged(location);
    }
}
