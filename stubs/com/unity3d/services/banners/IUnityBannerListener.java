// Stand-in for the Unity Ads SDK, which no registry here serves: the banner listener the banner peer implements.
package com.unity3d.services.banners;

public interface IUnityBannerListener
{
	void onUnityBannerLoaded (java.lang.String placementId, android.view.View view);

	void onUnityBannerUnloaded (java.lang.String placementId);

	void onUnityBannerShow (java.lang.String placementId);

	void onUnityBannerClick (java.lang.String placementId);

	void onUnityBannerHide (java.lang.String placementId);

	void onUnityBannerError (java.lang.String message);
}
