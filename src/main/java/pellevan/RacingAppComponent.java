/*
 * Acts as the Android application object and as the listener for Adjust SDK callbacks: attribution
 * changes, session and event tracking results, and deferred deep links. It forwards each callback
 * to a native method backed by managed code. Its constructor hands the application context to the
 * Mono package manager, and onCreate then forwards the application start to managed code. Because
 * it implements all six Adjust listener interfaces, one instance can be registered for each of
 * them.
 */
package pellevan;

public class RacingAppComponent
	extends android.app.Application
	implements
		mono.android.IGCUserPeer,
		com.adjust.sdk.OnAttributionChangedListener,
		com.adjust.sdk.OnSessionTrackingFailedListener,
		com.adjust.sdk.OnSessionTrackingSucceededListener,
		com.adjust.sdk.OnEventTrackingFailedListener,
		com.adjust.sdk.OnEventTrackingSucceededListener,
		com.adjust.sdk.OnDeeplinkResponseListener
{
	public static final String __md_methods;
	static {
		// The first entry has no invoker part because onCreate overrides an Application method
		// rather than an interface method; the Adjust entries name their invoker types.
		__md_methods = 
			"n_onCreate:()V:GetOnCreateHandler\n" +
			"n_onAttributionChanged:(Lcom/adjust/sdk/AdjustAttribution;)V:GetOnAttributionChanged_Lcom_adjust_sdk_AdjustAttribution_Handler:Com.Adjust.Sdk.IOnAttributionChangedListenerInvoker, AdjustSdk.Xamarin.Android\n" +
			"n_onFinishedSessionTrackingFailed:(Lcom/adjust/sdk/AdjustSessionFailure;)V:GetOnFinishedSessionTrackingFailed_Lcom_adjust_sdk_AdjustSessionFailure_Handler:Com.Adjust.Sdk.IOnSessionTrackingFailedListenerInvoker, AdjustSdk.Xamarin.Android\n" +
			"n_onFinishedSessionTrackingSucceeded:(Lcom/adjust/sdk/AdjustSessionSuccess;)V:GetOnFinishedSessionTrackingSucceeded_Lcom_adjust_sdk_AdjustSessionSuccess_Handler:Com.Adjust.Sdk.IOnSessionTrackingSucceededListenerInvoker, AdjustSdk.Xamarin.Android\n" +
			"n_onFinishedEventTrackingFailed:(Lcom/adjust/sdk/AdjustEventFailure;)V:GetOnFinishedEventTrackingFailed_Lcom_adjust_sdk_AdjustEventFailure_Handler:Com.Adjust.Sdk.IOnEventTrackingFailedListenerInvoker, AdjustSdk.Xamarin.Android\n" +
			"n_onFinishedEventTrackingSucceeded:(Lcom/adjust/sdk/AdjustEventSuccess;)V:GetOnFinishedEventTrackingSucceeded_Lcom_adjust_sdk_AdjustEventSuccess_Handler:Com.Adjust.Sdk.IOnEventTrackingSucceededListenerInvoker, AdjustSdk.Xamarin.Android\n" +
			"n_launchReceivedDeeplink:(Landroid/net/Uri;)Z:GetLaunchReceivedDeeplink_Landroid_net_Uri_Handler:Com.Adjust.Sdk.IOnDeeplinkResponseListenerInvoker, AdjustSdk.Xamarin.Android\n" +
			"";
	}


	public RacingAppComponent ()
	{
		super ();
		// The application instance gives the Mono runtime its context before anything else runs
		mono.MonoPackageManager.setContext (this);
	}

	public void onCreate ()
	{
		n_onCreate ();
	}

	private native void n_onCreate ();


	/**
	 * Called by Adjust when the install's attribution changes; the attribution object passes
	 * through untouched.
	 */
	public void onAttributionChanged (com.adjust.sdk.AdjustAttribution attribution)
	{
		n_onAttributionChanged (attribution);
	}

	private native void n_onAttributionChanged (com.adjust.sdk.AdjustAttribution attribution);


	public void onFinishedSessionTrackingFailed (com.adjust.sdk.AdjustSessionFailure failure)
	{
		n_onFinishedSessionTrackingFailed (failure);
	}

	private native void n_onFinishedSessionTrackingFailed (com.adjust.sdk.AdjustSessionFailure failure);


	public void onFinishedSessionTrackingSucceeded (com.adjust.sdk.AdjustSessionSuccess success)
	{
		n_onFinishedSessionTrackingSucceeded (success);
	}

	private native void n_onFinishedSessionTrackingSucceeded (com.adjust.sdk.AdjustSessionSuccess success);


	public void onFinishedEventTrackingFailed (com.adjust.sdk.AdjustEventFailure failure)
	{
		n_onFinishedEventTrackingFailed (failure);
	}

	private native void n_onFinishedEventTrackingFailed (com.adjust.sdk.AdjustEventFailure failure);


	public void onFinishedEventTrackingSucceeded (com.adjust.sdk.AdjustEventSuccess success)
	{
		n_onFinishedEventTrackingSucceeded (success);
	}

	private native void n_onFinishedEventTrackingSucceeded (com.adjust.sdk.AdjustEventSuccess success);


	/**
	 * The boolean comes from the managed side; under Adjust's listener contract, true lets the SDK
	 * open the deep link and false stops it.
	 */
	public boolean launchReceivedDeeplink (android.net.Uri uri)
	{
		return n_launchReceivedDeeplink (uri);
	}

	private native boolean n_launchReceivedDeeplink (android.net.Uri uri);

	/**
	 * Created on the first add, this list keeps the added objects reachable from this instance
	 * until monodroidClearReferences empties it.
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
