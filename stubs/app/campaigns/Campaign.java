package app.campaigns;

import app.triggers.Trigger;

import java.util.List;

/** Stand-in for Firebase In-App Messaging's campaign. */
public interface Campaign {
    List<Trigger> getTriggers();

    boolean isTestCampaign();
}
