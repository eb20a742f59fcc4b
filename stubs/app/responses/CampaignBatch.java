package app.responses;

import app.campaigns.Campaign;

import java.util.List;

/** Stand-in for Firebase In-App Messaging's fetched campaigns. */
public interface CampaignBatch {
    List<Campaign> getCampaigns();
}
