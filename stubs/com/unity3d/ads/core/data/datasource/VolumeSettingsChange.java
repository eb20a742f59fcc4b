package com.unity3d.ads.core.data.datasource;

/** Stand-in for Unity Ads' VolumeSettingsChange: a device volume change event. */
public class VolumeSettingsChange {
}
