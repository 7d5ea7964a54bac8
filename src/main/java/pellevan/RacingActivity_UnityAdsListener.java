/*
 * Receives Unity Ads listener callbacks in Java and hands each one, with its arguments unchanged,
 * to a native method that the Mono runtime binds to a managed listener type. The static block
 * registers the method table once, when the class loads. The constructor then links each new
 * instance to its managed counterpart, and the reference list keeps Java objects reachable for
 * that counterpart.
 */
package pellevan;

public class RacingActivity_UnityAdsListener
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.unity3d.ads.IUnityAdsListener
{
	public static final String __md_methods;
	static {
		// Each line pairs a native method and its JVM signature with the managed handler that
		// binds it, followed by the invoker type and assembly for the interface; the trailing
		// empty string ends the table.
		__md_methods = 
			"n_onUnityAdsError:(Lcom/unity3d/ads/UnityAds$UnityAdsError;Ljava/lang/String;)V:GetOnUnityAdsError_Lcom_unity3d_ads_UnityAds_UnityAdsError_Ljava_lang_String_Handler:Com.Unity3d.Ads.IUnityAdsListenerInvoker, UnitySdk\n" +
			"n_onUnityAdsFinish:(Ljava/lang/String;Lcom/unity3d/ads/UnityAds$FinishState;)V:GetOnUnityAdsFinish_Ljava_lang_String_Lcom_unity3d_ads_UnityAds_FinishState_Handler:Com.Unity3d.Ads.IUnityAdsListenerInvoker, UnitySdk\n" +
			"n_onUnityAdsReady:(Ljava/lang/String;)V:GetOnUnityAdsReady_Ljava_lang_String_Handler:Com.Unity3d.Ads.IUnityAdsListenerInvoker, UnitySdk\n" +
			"n_onUnityAdsStart:(Ljava/lang/String;)V:GetOnUnityAdsStart_Ljava_lang_String_Handler:Com.Unity3d.Ads.IUnityAdsListenerInvoker, UnitySdk\n" +
			"";
		mono.android.Runtime.register ("RealRecingPro.RacingActivity+UnityAdsListener, RealRecingPro", RacingActivity_UnityAdsListener.class, __md_methods);
	}


	public RacingActivity_UnityAdsListener ()
	{
		super ();
		// Instances of a subclass skip activation here, so the managed type named below is created
		// only for objects of exactly this class.
		if (getClass () == RacingActivity_UnityAdsListener.class)
			mono.android.TypeManager.Activate ("RealRecingPro.RacingActivity+UnityAdsListener, RealRecingPro", "", this, new java.lang.Object[] {  });
	}

	public void onUnityAdsError (com.unity3d.ads.UnityAds.UnityAdsError error, java.lang.String message)
	{
		n_onUnityAdsError (error, message);
	}

	private native void n_onUnityAdsError (com.unity3d.ads.UnityAds.UnityAdsError error, java.lang.String message);


	public void onUnityAdsFinish (java.lang.String placementId, com.unity3d.ads.UnityAds.FinishState state)
	{
		n_onUnityAdsFinish (placementId, state);
	}

	private native void n_onUnityAdsFinish (java.lang.String placementId, com.unity3d.ads.UnityAds.FinishState state);


	public void onUnityAdsReady (java.lang.String placementId)
	{
		n_onUnityAdsReady (placementId);
	}

	private native void n_onUnityAdsReady (java.lang.String placementId);


	public void onUnityAdsStart (java.lang.String placementId)
	{
		n_onUnityAdsStart (placementId);
	}

	private native void n_onUnityAdsStart (java.lang.String placementId);

	/**
	 * Created lazily on the first add, so a peer that never stores a reference never allocates a
	 * list.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Only empties the list; the list object stays for later adds.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
