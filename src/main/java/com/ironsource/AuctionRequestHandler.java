/*
 * Builds, from an ad unit's configuration, the set of networks that take part in an auction, then
 * runs the auction and applies its results. The constructor makes one NetworkAdapterHolder per
 * configured network and skips networks the unit's filter rejects. Non-bidders go into the
 * WaterfallManager, and bidders whose adapter is a BiddingAdapter become AuctionCandidates.
 * startAuction hands an AuctionTask to the ad context, and the results come back through
 * AuctionCallbackAdapter into handleAuctionResults. That method adds responses that carry server
 * data to the waterfall, reports per-instance events and then signals the listener. The public
 * static accessors give the callback adapter and the anonymous network listener a route to private
 * members.
 */
package com.ironsource;

import com.ironsource.mediationsdk.NetworkAdapterLoader;
import com.ironsource.mediationsdk.adunit.adapter.internal.AdapterBaseInterface;
import com.ironsource.mediationsdk.adunit.adapter.internal.BaseAdAdapter;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdData;
import com.ironsource.mediationsdk.logger.IronSourceLogger;
import com.ironsource.mediationsdk.logger.IronSourceLoggerManager;
import com.ironsource.mediationsdk.model.NetworkSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AuctionRequestHandler {

    /**
     * Supplies the event manager, task execution and callback posting used throughout.
     */
    private final AdContext adContext;
    private final AdUnitConfig adUnitConfig;
    /**
     * This maps provider name to holder and is filled once, in network-list order. A later network
     * with the same provider name replaces the earlier holder.
     */
    private final Map<String, NetworkAdapterHolder> adapters;
    private final WaterfallManager waterfall;
    /**
     * Only the constructor fills this list; hasAuctionCandidates tests whether it is empty.
     */
    private final List<AuctionCandidate> auctionCandidates;
    /**
     * This is read once. It decides whether adapters come from the holder map or are loaded fresh
     * through NetworkAdapterLoader.
     */
    private final boolean biddingEnabled;

    public AuctionRequestHandler(AdContext adContext, AdUnitConfig adUnitConfig) {
        this.adContext = adContext;
        this.adUnitConfig = adUnitConfig;
        // adUnitConfig must already be set on the line above, because createAdapterMap reads it.
        // The map must exist before the loop below, because getAdapter reads it.
        this.adapters = createAdapterMap();
        this.waterfall = new WaterfallManager(this.adUnitConfig);
        this.auctionCandidates = new ArrayList<>();
        this.biddingEnabled = this.adUnitConfig.getAuctionSettings().isBiddingEnabled();

        // One listener instance is shared by every candidate built in the loop.
        AdapterListener networkListener = createNetworkListener();
        NetworkFilter providerFilter = this.adUnitConfig.getAdUnitInfo().getNetworkFilter();

        Iterable<NetworkSettings> filteredNetworks = this.adUnitConfig.getNetworkSettingsList();
        Iterator<NetworkSettings> iterator = filteredNetworks.iterator();

        // The inner do-while skips each network the filter rejects; a null filter lets every
        // network through. Running out of networks is the only way this constructor returns.
        while (true) {
            NetworkSettings settings;
            do {
                if (!iterator.hasNext()) {
                    return;
                }

                settings = iterator.next();
            } while (providerFilter != null && !providerFilter.isAllowed(settings, this.adUnitConfig.getAdUnitInfo().getAdUnit()));

            AdData adData = this.adUnitConfig.createAdData(settings);

            if (!settings.isBidder(this.adUnitConfig.getAdUnitInfo().getAdUnit())) {
                this.waterfall.addProvider(settings);

            } else {
                // With bidding, a provider name that has no holder yields null here. Without
                // bidding, the adapter is loaded again for each network.
                Object p = this.biddingEnabled ? this.getAdapter(settings.getProviderName()) : this.loadNetworkAdapter(settings);
                // instanceof is false for null, so a missing adapter and a non-bidding adapter
                // both reach the else branch.
                if (p instanceof BiddingAdapter) {
                    AuctionCandidate candidate = new AuctionCandidate(settings.getInstanceType(this.adUnitConfig.getAdUnitInfo().getAdUnit()),
                            settings.getProviderInstanceName(), adData, (BiddingAdapter) p, networkListener,
                            settings);

                    this.auctionCandidates.add(candidate);

                } else {
                    // The message tells the two cases apart: no adapter loaded, or an adapter that
                    // is not a BiddingAdapter.
                    String errorMessage = p == null ? "prepareAuctionCandidates - could not load network adapter " + settings.getProviderName()
                            : "network adapter " + settings.getProviderName() + " does not implementing BiddingDataInterface";

                    this.adContext.getEventManager().getTroubleshooting().logError(errorMessage);
                }
            }
        }
    }

    private final AdapterListener createNetworkListener() {
        return new AdapterListener() {

            // The adapter is resolved the same way the constructor does it, and a null settings
            // looks up a null provider name. No provider-data event is sent when no adapter is
            // found.
            @Override
            public void onProviderLoaded(NetworkSettings settings) {
                AdapterBaseInterface networkAdapter = null;

                if (AuctionRequestHandler.this.isBiddingEnabled()) {
                    BaseAdAdapter adAdapter;
                    adAdapter = AuctionRequestHandler.getAdapter(AuctionRequestHandler.this, settings != null ? settings.getProviderName() : null);

                    if (adAdapter != null) {
                        networkAdapter = adAdapter.getNetworkAdapter();
                    }

                } else {
                    networkAdapter = AuctionRequestHandler.loadNetworkAdapter(AuctionRequestHandler.this, settings);
                }

                if (networkAdapter != null) {
                    Map providerData = AuctionRequestHandler.buildProviderData(AuctionRequestHandler.this, settings, networkAdapter);
                    AuctionRequestHandler.getAdContext(AuctionRequestHandler.this).getEventManager().getAuctionEvents().onProviderDataCollected(providerData);
                }

            }

            @Override
            public void onProviderError(String errorMessage) {
                AuctionRequestHandler.getAdContext(AuctionRequestHandler.this).getEventManager().getTroubleshooting().logError(errorMessage);
            }
        };
    }

    private final AuctionRequest.AuctionResultCallback createAuctionCallback(AuctionListener listener) {
        return new AuctionCallbackAdapter(this, listener);
    }

    /**
     * Loading goes through the shared loader instance, passing the ad unit and its data.
     */
    private final AdapterBaseInterface loadNetworkAdapter(NetworkSettings settings) {
        return NetworkAdapterLoader.getInstance().loadAdapter(settings, this.adUnitConfig.getAdUnitInfo().getAdUnit(),
                this.adUnitConfig.getAdUnitInfo().getAdUnitData());
    }

    /**
     * Each entry is null when its source is null; for example, null settings with a loaded adapter
     * gives null provider, spId and instanceType but filled version fields. "programmatic" is
     * always 1. On an exception, the error is reported and logged, and the map is returned with
     * whatever entries were already put.
     */
    private final Map<String, Object> buildProviderData(NetworkSettings settings, AdapterBaseInterface networkAdapter) {
        HashMap<String, Object> data = new HashMap<>();

        try {
            data.put("provider", settings != null ? settings.getProviderDefaultInstance() : null);
            data.put("providerAdapterVersion", networkAdapter != null ? networkAdapter.getAdapterVersion() : null);
            data.put("providerSDKVersion", networkAdapter != null ? networkAdapter.getNetworkSDKVersion() : null);
            data.put("spId", settings != null ? settings.getSubProviderId() : null);

            final int programmatic = 1;
            data.put("programmatic", programmatic);

            Object instanceType = settings != null ? Integer.valueOf(settings.getInstanceType(this.adUnitConfig.getAdUnitInfo().getAdUnit())) : null;
            data.put("instanceType", instanceType);

        } catch (Exception e) {
            ErrorReporter.getInstance().report(e);
            IronSourceLoggerManager.getLogger().logException(IronSourceLogger.IronSourceTag.INTERNAL,
                    "getProviderEventData " + (settings != null ? settings.getProviderDefaultInstance() : null), e);
        }

        return data;
    }

    /**
     * The settings lookup by instance name may return null. In that case the bidding branch looks
     * up a null provider name, and both branches can end with a null adapter that
     * buildProviderData tolerates.
     */
    private final Map<String, Object> buildInstanceData(String instanceName) {
        NetworkSettings settings = this.adUnitConfig.findNetworkSettings(instanceName);
        AdapterBaseInterface networkAdapter;

        if (this.biddingEnabled) {
            BaseAdAdapter adAdapter = this.getAdapter(settings != null ? settings.getProviderName() : null);
            networkAdapter = adAdapter != null ? adAdapter.getNetworkAdapter() : null;

        } else {
            networkAdapter = this.loadNetworkAdapter(settings);
        }

        return this.buildProviderData(settings, networkAdapter);
    }

    private final Map<String, NetworkAdapterHolder> createAdapterMap() {
        Iterable networks = this.adUnitConfig.getNetworkSettingsList();
        // initial capacity derived from the number of networks, at least 16
        int mapSize = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(networks, 10));

        if (mapSize < 16) {
            mapSize = 16;
        }

        // The LinkedHashMap keeps the holders in the order of the network list.
        LinkedHashMap result = new LinkedHashMap(mapSize);

        for (Object element : networks) {
            NetworkSettings networkSettings = (NetworkSettings) element;
            NetworkAdapterHolder networkAdapterHolder = new NetworkAdapterHolder(this.adContext, this.adUnitConfig, networkSettings);
            result.put(networkAdapterHolder.getProviderName(), networkAdapterHolder);
        }

        return (Map<String, NetworkAdapterHolder>) result;
    }

    /**
     * This returns null for a provider name with no holder, including a null name.
     */
    private final BaseAdAdapter<?, ?> getAdapter(String providerName) {
        NetworkAdapterHolder holder = this.adapters.get(providerName);
        return holder != null ? holder.getAdapter() : null;
    }

    public final boolean hasAuctionCandidates() {
        return !this.auctionCandidates.isEmpty();
    }

    /**
     * Each call creates a new request and callback, and the requested event is recorded before the
     * task is handed off. The listener hears back later, through the callback, not from this
     * method.
     */
    public final void startAuction(AuctionListener listener) {
        AuctionRequest request = new AuctionRequest();
        AuctionRequest.AuctionResultCallback callback = this.createAuctionCallback(listener);
        this.adContext.getEventManager().getAuctionEvents().onAuctionRequested();

        AuctionTask task = new AuctionTask(request, this, callback);
        this.adContext.executeTask(task);
    }

    /**
     * The completion event comes first. Then each response with server data is added to the
     * waterfall and reported as succeeded; one without server data is reported as failed with its
     * reason. Each instance that did not respond is then reported with the auction duration.
     */
    private final void handleAuctionResults(long auctionDuration, List<? extends AuctionResponse> responses,
            List<String> failedInstances, AuctionListener listener) {
        this.adContext.getEventManager().getAuctionEvents().onAuctionCompleted(auctionDuration);

        for (AuctionResponse auctionResponse : responses) {
            String instanceName = auctionResponse.getInstanceName();
            Map<String, Object> instanceData = this.buildInstanceData(instanceName);

            if (auctionResponse.getServerData() != null) {
                this.waterfall.addAuctionResponse(auctionResponse);
                this.adContext.getEventManager().getAuctionEvents().onInstanceSucceeded(instanceData, auctionResponse.getAuctionInfo());

            } else {
                this.adContext.getEventManager().getAuctionEvents().onInstanceFailed(instanceData, auctionResponse.getAuctionInfo(),
                        auctionResponse.getFailureReason());
            }
        }

        for (String failedInstance : failedInstances) {
            Map<String, Object> instanceData = this.buildInstanceData(failedInstance);
            this.adContext.getEventManager().getAuctionEvents().onInstanceNotResponded(instanceData, auctionDuration);
        }

        // This runs even when both lists are empty, and only after the waterfall has been updated,
        // so the listener can read it.
        listener.onAuctionReady(this);
    }

    /**
     * The returned value is the field itself, so changes made through it affect this handler.
     */
    public final Map<String, NetworkAdapterHolder> getAdapters() {
        return this.adapters;
    }

    public final WaterfallManager getWaterfall() {
        return this.waterfall;
    }

    public final boolean isWaterfallReady() {
        return this.waterfall.isReady();
    }

    public final List<AuctionCandidate> getAuctionCandidates() {
        return this.auctionCandidates;
    }

    public final boolean isBiddingEnabled() {
        return this.biddingEnabled;
    }

    // Accessors used by the network listener and the auction callback
    public static final AdUnitConfig getAdUnitConfig(AuctionRequestHandler handler) {
        return handler.adUnitConfig;
    }

    public static final AdContext getAdContext(AuctionRequestHandler handler) {
        return handler.adContext;
    }

    public static final AdapterBaseInterface loadNetworkAdapter(AuctionRequestHandler handler, NetworkSettings settings) {
        return handler.loadNetworkAdapter(settings);
    }

    public static final Map buildProviderData(AuctionRequestHandler handler, NetworkSettings settings, AdapterBaseInterface networkAdapter) {
        return handler.buildProviderData(settings, networkAdapter);
    }

    /**
     * This static form is what AuctionCallbackAdapter's posted success task calls.
     */
    public static final void handleAuctionResults(AuctionRequestHandler handler, long auctionDuration,
            List<? extends AuctionResponse> responses, List<String> failedInstances, AuctionListener listener) {
        handler.handleAuctionResults(auctionDuration, responses, failedInstances, listener);
    }

    /**
     * This static form is what the anonymous network listener uses to reach the holder map.
     */
    public static final BaseAdAdapter getAdapter(AuctionRequestHandler handler, String providerName) {
        return handler.getAdapter(providerName);
    }

    /**
     * onAuctionReady is called from handleAuctionResults after the waterfall is updated.
     * onAuctionFailed is called from AuctionCallbackAdapter after the failure event is recorded.
     */
    public interface AuctionListener {
        void onAuctionReady(AuctionRequestHandler handler);

        void onAuctionFailed(AuctionRequestHandler handler, String errorMessage);
    }
}
