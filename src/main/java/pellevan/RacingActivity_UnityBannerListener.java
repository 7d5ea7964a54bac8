/*
 * Forwards Unity banner events (click, error, hide, load, show, unload) from the Java SDK to
 * native methods served by a managed listener, passing each argument through as received.
 * Registration in the static block runs once, when the class loads. Either constructor then ties
 * the new instance to a managed object, and the reference list holds Java objects for that
 * object's lifetime.
 */
package pellevan;

public class RacingActivity_UnityBannerListener
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.unity3d.services.banners.IUnityBannerListener
{
	public static final String __md_methods;
	static {
		// Six entries, one per banner callback below; only the loaded entry's signature carries
		// two values, the placement id and the banner's android.view.View.
		__md_methods = 
			"n_onUnityBannerClick:(Ljava/lang/String;)V:GetOnUnityBannerClick_Ljava_lang_String_Handler:Com.Unity3d.Services.Banners.IUnityBannerListenerInvoker, UnitySdk\n" +
			"n_onUnityBannerError:(Ljava/lang/String;)V:GetOnUnityBannerError_Ljava_lang_String_Handler:Com.Unity3d.Services.Banners.IUnityBannerListenerInvoker, UnitySdk\n" +
			"n_onUnityBannerHide:(Ljava/lang/String;)V:GetOnUnityBannerHide_Ljava_lang_String_Handler:Com.Unity3d.Services.Banners.IUnityBannerListenerInvoker, UnitySdk\n" +
			"n_onUnityBannerLoaded:(Ljava/lang/String;Landroid/view/View;)V:GetOnUnityBannerLoaded_Ljava_lang_String_Landroid_view_View_Handler:Com.Unity3d.Services.Banners.IUnityBannerListenerInvoker, UnitySdk\n" +
			"n_onUnityBannerShow:(Ljava/lang/String;)V:GetOnUnityBannerShow_Ljava_lang_String_Handler:Com.Unity3d.Services.Banners.IUnityBannerListenerInvoker, UnitySdk\n" +
			"n_onUnityBannerUnloaded:(Ljava/lang/String;)V:GetOnUnityBannerUnloaded_Ljava_lang_String_Handler:Com.Unity3d.Services.Banners.IUnityBannerListenerInvoker, UnitySdk\n" +
			"";
		mono.android.Runtime.register ("RealRecingPro.RacingActivity+UnityBannerListener, RealRecingPro", RacingActivity_UnityBannerListener.class, __md_methods);
	}


	public RacingActivity_UnityBannerListener ()
	{
		super ();
		if (getClass () == RacingActivity_UnityBannerListener.class)
			mono.android.TypeManager.Activate ("RealRecingPro.RacingActivity+UnityBannerListener, RealRecingPro", "", this, new java.lang.Object[] {  });
	}


	/**
	 * Passes the activity to the managed constructor whose parameter type is named in the second
	 * argument, so the managed listener is built with that activity; the no-argument constructor
	 * sends an empty type list instead.
	 */
	public RacingActivity_UnityBannerListener (pellevan.RacingActivity activity)
	{
		super ();
		// Applies the same exact-class check as the default constructor, so a subclass instance
		// reaches neither activation call.
		if (getClass () == RacingActivity_UnityBannerListener.class)
			mono.android.TypeManager.Activate ("RealRecingPro.RacingActivity+UnityBannerListener, RealRecingPro", "RealRecingPro.RacingActivity, RealRecingPro", this, new java.lang.Object[] { activity });
	}

	public void onUnityBannerClick (java.lang.String placementId)
	{
		n_onUnityBannerClick (placementId);
	}

	private native void n_onUnityBannerClick (java.lang.String placementId);


	public void onUnityBannerError (java.lang.String message)
	{
		n_onUnityBannerError (message);
	}

	private native void n_onUnityBannerError (java.lang.String message);


	public void onUnityBannerHide (java.lang.String placementId)
	{
		n_onUnityBannerHide (placementId);
	}

	private native void n_onUnityBannerHide (java.lang.String placementId);


	/**
	 * This method does nothing with the view beyond passing it on together with its placement id.
	 */
	public void onUnityBannerLoaded (java.lang.String placementId, android.view.View view)
	{
		n_onUnityBannerLoaded (placementId, view);
	}

	private native void n_onUnityBannerLoaded (java.lang.String placementId, android.view.View view);


	public void onUnityBannerShow (java.lang.String placementId)
	{
		n_onUnityBannerShow (placementId);
	}

	private native void n_onUnityBannerShow (java.lang.String placementId);


	public void onUnityBannerUnloaded (java.lang.String placementId)
	{
		n_onUnityBannerUnloaded (placementId);
	}

	private native void n_onUnityBannerUnloaded (java.lang.String placementId);

	/**
	 * Holds objects added through monodroidAddReference; the list is null until the first add, and
	 * monodroidClearReferences leaves it allocated but empty.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
