// Stand-in for the Unity Ads SDK, which no registry here serves: the listener the ads peer implements.
package com.unity3d.ads;

public interface IUnityAdsListener
{
	void onUnityAdsReady (java.lang.String placementId);

	void onUnityAdsStart (java.lang.String placementId);

	void onUnityAdsFinish (java.lang.String placementId, com.unity3d.ads.UnityAds.FinishState state);

	void onUnityAdsError (com.unity3d.ads.UnityAds.UnityAdsError error, java.lang.String message);
}
