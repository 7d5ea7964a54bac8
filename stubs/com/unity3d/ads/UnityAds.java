// Stand-in for the Unity Ads SDK, which no registry here serves: only the enums its listener passes.
package com.unity3d.ads;

public class UnityAds
{
	public enum UnityAdsError
	{
		NOT_INITIALIZED,
		INTERNAL_ERROR
	}

	public enum FinishState
	{
		ERROR,
		SKIPPED,
		COMPLETED
	}
}
