/*
 * Drives each peer's Java entry points the way Android or an SDK calls them. It checks, through
 * Runtime.calls and TypeManager.activations, that each call reached managed code with the same
 * arguments and that each peer was activated through the expected constructor. Runtime.answer
 * plays managed results where a native method returns a value and has no base to run; the field is
 * static, so forgetAnswer clears it after every test. peers() builds the eight peers that the
 * reference and binding tests loop over.
 */
package pellevan;

/**
 * The app's other callbacks (Adjust, racing screen, race list, ads, banners, push messages, references),
 * each run as Android or its SDK runs it, and the rules that they rest on.
 */
@org.junit.runner.RunWith (org.robolectric.RobolectricTestRunner.class)
public class CallbacksTest
{
	final android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication ();

	@org.junit.After
	public void forgetAnswer ()
	{
		mono.android.Runtime.answer = null;
	}

	static void assertCrossed (java.lang.Object self, java.lang.String method, java.lang.Object... args)
	{
		// Compares against the earliest matching call element by element, so the objects the test
		// passed in must arrive unchanged.
		org.junit.Assert.assertArrayEquals (args, AppStartTest.call (self, method).args ());
	}

	@org.junit.Test
	public void attributionCallbacksCross ()
	{
		// The application is cast to each Adjust listener, so it must implement all of them; fresh
		// SDK objects suffice because only their arrival is checked.
		com.adjust.sdk.AdjustAttribution attribution = new com.adjust.sdk.AdjustAttribution ();
		com.adjust.sdk.AdjustSessionFailure sessionFailure = new com.adjust.sdk.AdjustSessionFailure ();
		com.adjust.sdk.AdjustSessionSuccess sessionSuccess = new com.adjust.sdk.AdjustSessionSuccess ();
		com.adjust.sdk.AdjustEventFailure eventFailure = new com.adjust.sdk.AdjustEventFailure ();
		com.adjust.sdk.AdjustEventSuccess eventSuccess = new com.adjust.sdk.AdjustEventSuccess ();
		((com.adjust.sdk.OnAttributionChangedListener) app).onAttributionChanged (attribution);
		((com.adjust.sdk.OnSessionTrackingFailedListener) app).onFinishedSessionTrackingFailed (sessionFailure);
		((com.adjust.sdk.OnSessionTrackingSucceededListener) app).onFinishedSessionTrackingSucceeded (sessionSuccess);
		((com.adjust.sdk.OnEventTrackingFailedListener) app).onFinishedEventTrackingFailed (eventFailure);
		((com.adjust.sdk.OnEventTrackingSucceededListener) app).onFinishedEventTrackingSucceeded (eventSuccess);
		assertCrossed (app, "n_onAttributionChanged", attribution);
		assertCrossed (app, "n_onFinishedSessionTrackingFailed", sessionFailure);
		assertCrossed (app, "n_onFinishedSessionTrackingSucceeded", sessionSuccess);
		assertCrossed (app, "n_onFinishedEventTrackingFailed", eventFailure);
		assertCrossed (app, "n_onFinishedEventTrackingSucceeded", eventSuccess);

		android.net.Uri uri = android.net.Uri.parse ("racing://race/7");
		// The answer returns true only for this uri, and dispatch turns a Boolean true into 1L for
		// the primitive return; assertTrue shows that result reaches the Java caller.
		mono.android.Runtime.answer = call -> call.args () [0] == uri;
		org.junit.Assert.assertTrue (((com.adjust.sdk.OnDeeplinkResponseListener) app).launchReceivedDeeplink (uri));
		assertCrossed (app, "n_launchReceivedDeeplink", uri);
	}

	@org.junit.Test
	public void racingScreenCreates ()
	{
		java.util.List<android.app.Activity> created = AppStartTest.created (app);
		android.os.Bundle saved = new android.os.Bundle ();
		// A non-empty Bundle means n_onCreate must carry this exact object, not null.
		saved.putInt ("lap", 3);
		RacingActivity racing = org.robolectric.Robolectric.buildActivity (RacingActivity.class, new android.content.Intent (app, RacingActivity.class)).create (saved).get ();
		org.junit.Assert.assertEquals ("RealRecingPro.RacingActivity, RealRecingPro", AppStartTest.activations (racing).get (0).type ());
		org.junit.Assert.assertEquals ("RealRecingPro.RacingActivity, RealRecingPro", AppStartTest.call (racing, "n_onCreate").type ());
		assertCrossed (racing, "n_onCreate", saved);
		// The lifecycle callback fires from the base onCreate, which dispatch runs after recording
		// the crossing.
		org.junit.Assert.assertEquals (java.util.List.of (racing), created);
	}

	@org.junit.Test
	public void raceListLaysOutTheManagedRows ()
	{
		// The answer plays the adapter's managed side: three rows, each holder built on a TextView
		// from the context of argument 0, the parent view. Any other method gets null, which
		// dispatch turns into 0 for primitive returns.
		mono.android.Runtime.answer = call -> switch (call.method ())
		{
			case "n_getItemCount" -> 3;
			case "n_onCreateViewHolder" -> new RacingAdapterViewHolder (new android.widget.TextView (((android.view.View) call.args () [0]).getContext ()));
			default -> null;
		};
		// setup takes the activity through resume, so its content can be laid out.
		android.app.Activity activity = org.robolectric.Robolectric.buildActivity (RacingActivity.class).setup ().get ();
		androidx.recyclerview.widget.RecyclerView list = new androidx.recyclerview.widget.RecyclerView (activity);
		list.setLayoutManager (new androidx.recyclerview.widget.LinearLayoutManager (activity));
		RacingAdapter adapter = new RacingAdapter ();
		list.setAdapter (adapter);
		activity.setContentView (list);
		// Running the pending main-looper work performs the layout pass that creates and binds the
		// rows.
		org.robolectric.shadows.ShadowLooper.idleMainLooper ();

		org.junit.Assert.assertEquals (3, list.getChildCount ());
		for (int i = 0; i < 3; i++)
		{
			android.view.View row = list.getChildAt (i);
			androidx.recyclerview.widget.RecyclerView.ViewHolder holder = list.getChildViewHolder (row);
			// Constructing a holder activated its managed peer through a constructor taking one
			// View, with the row itself as the argument.
			mono.android.TypeManager.Activation activation = AppStartTest.activations (holder).get (0);
			org.junit.Assert.assertEquals ("Android.Views.View, Mono.Android", activation.signature ());
			org.junit.Assert.assertArrayEquals (new java.lang.Object[] { row }, activation.args ());
			// Some adapter call carried the holder and its position. The int position crossed as
			// rawB and came back boxed as an Integer, so it equals the boxed position here.
			org.junit.Assert.assertTrue (mono.android.Runtime.calls.stream ().anyMatch (c -> c.self () == adapter && java.util.Arrays.equals (c.args (), new java.lang.Object[] { holder, list.getChildAdapterPosition (row) })));
		}
	}

	@org.junit.Test
	public void videoAdEventsCross ()
	{
		com.unity3d.ads.IUnityAdsListener listener = new RacingActivity_UnityAdsListener ();
		listener.onUnityAdsReady ("video");
		listener.onUnityAdsStart ("video");
		listener.onUnityAdsFinish ("video", com.unity3d.ads.UnityAds.FinishState.COMPLETED);
		// Enum arguments cross as references, so the same constants must come back.
		listener.onUnityAdsError (com.unity3d.ads.UnityAds.UnityAdsError.INTERNAL_ERROR, "no fill");
		assertCrossed (listener, "n_onUnityAdsReady", "video");
		assertCrossed (listener, "n_onUnityAdsStart", "video");
		assertCrossed (listener, "n_onUnityAdsFinish", "video", com.unity3d.ads.UnityAds.FinishState.COMPLETED);
		assertCrossed (listener, "n_onUnityAdsError", com.unity3d.ads.UnityAds.UnityAdsError.INTERNAL_ERROR, "no fill");
	}

	@org.junit.Test
	public void bannerEventsCross ()
	{
		RacingActivity racing = org.robolectric.Robolectric.buildActivity (RacingActivity.class).create ().get ();
		com.unity3d.services.banners.IUnityBannerListener listener = new RacingActivity_UnityBannerListener (racing);
		mono.android.TypeManager.Activation activation = AppStartTest.activations (listener).get (0);
		// Passing the activity activates the managed peer through a constructor whose one
		// parameter is the managed RacingActivity, with that activity as the argument.
		org.junit.Assert.assertEquals ("RealRecingPro.RacingActivity, RealRecingPro", activation.signature ());
		org.junit.Assert.assertArrayEquals (new java.lang.Object[] { racing }, activation.args ());

		android.view.View banner = new android.view.View (racing);
		listener.onUnityBannerClick ("banner");
		listener.onUnityBannerError ("timeout");
		listener.onUnityBannerHide ("banner");
		// Two reference parameters, so this checks that both refA and refB reach managed code in
		// order.
		listener.onUnityBannerLoaded ("banner", banner);
		listener.onUnityBannerShow ("banner");
		listener.onUnityBannerUnloaded ("banner");
		assertCrossed (listener, "n_onUnityBannerClick", "banner");
		assertCrossed (listener, "n_onUnityBannerError", "timeout");
		assertCrossed (listener, "n_onUnityBannerHide", "banner");
		assertCrossed (listener, "n_onUnityBannerLoaded", "banner", banner);
		assertCrossed (listener, "n_onUnityBannerShow", "banner");
		assertCrossed (listener, "n_onUnityBannerUnloaded", "banner");
	}

	@org.junit.Test
	public void pushMessagesCross () throws java.lang.Exception
	{
		// The service class comes from resolving the messaging action within this package, so the
		// test follows the manifest rather than a class name.
		android.content.Intent event = new android.content.Intent ("com.google.firebase.MESSAGING_EVENT").setPackage (app.getPackageName ());
		java.lang.String name = app.getPackageManager ().resolveService (event, 0).serviceInfo.name;
		com.google.firebase.messaging.FirebaseMessagingService service = org.robolectric.Robolectric.buildService (
			java.lang.Class.forName (name).asSubclass (com.google.firebase.messaging.FirebaseMessagingService.class), event).create ().startCommand (0, 1).get ();
		org.junit.Assert.assertEquals ("RealRecingPro.RacingFCMService, RealRecingPro", AppStartTest.activations (service).get (0).type ());

		android.os.Bundle bundle = new android.os.Bundle ();
		bundle.putString ("from", "race-server");
		// Only the arrival of this same message object is checked, not its contents.
		com.google.firebase.messaging.RemoteMessage message = new com.google.firebase.messaging.RemoteMessage (bundle);
		service.onNewToken ("token-1");
		service.onMessageReceived (message);
		assertCrossed (service, "n_onNewToken", "token-1");
		assertCrossed (service, "n_onMessageReceived", message);
	}

	/** One instance of every peer, each made as the app makes it. */
	java.util.List<mono.android.IGCUserPeer> peers ()
	{
		// Built first and reused, so the banner listener wraps an activity whose onCreate has
		// already run.
		RacingActivity racing = org.robolectric.Robolectric.buildActivity (RacingActivity.class).create ().get ();
		return java.util.List.of ((mono.android.IGCUserPeer) app, org.robolectric.Robolectric.buildActivity (SplashActivity.class).create ().get (), racing,
			new RacingAdapter (), new RacingAdapterViewHolder (new android.view.View (app)), new RacingActivity_UnityAdsListener (),
			new RacingActivity_UnityBannerListener (racing), org.robolectric.Robolectric.buildService (RacingFCMService.class).create ().get ());
	}

	static java.lang.ref.WeakReference<java.lang.Object> addReference (mono.android.IGCUserPeer peer)
	{
		// The caller gets only a weak reference, so the peer's list is the sole strong path to
		// this object.
		java.lang.Object held = new java.lang.Object ();
		peer.monodroidAddReference (held);
		return new java.lang.ref.WeakReference<> (held);
	}

	@org.junit.Test
	public void referencesAreHeldUntilCleared ()
	{
		for (mono.android.IGCUserPeer peer : peers ())
		{
			java.lang.ref.WeakReference<java.lang.Object> reference = addReference (peer);
			// While the peer holds the object, it must survive a collection.
			java.lang.System.gc ();
			org.junit.Assert.assertNotNull (peer.toString (), reference.get ());
			// Clearing leaves only the weak reference, so the next collection is expected to
			// reclaim the object.
			peer.monodroidClearReferences ();
			java.lang.System.gc ();
			org.junit.Assert.assertNull (peer.toString (), reference.get ());
		}
	}

	@org.junit.Test
	public void subclassesActivateNoSecondPeer ()
	{
		// Each anonymous subclass has a runtime class other than the peer's own. No activation may
		// be recorded for any of them, including the banner listener built with a null activity.
		for (java.lang.Object subclass : java.util.List.of (new SplashActivity () { }, new RacingActivity () { }, new RacingAdapter () { },
			new RacingAdapterViewHolder (new android.view.View (app)) { }, new RacingActivity_UnityAdsListener () { },
			new RacingActivity_UnityBannerListener () { }, new RacingActivity_UnityBannerListener ((RacingActivity) null) { }, new RacingFCMService () { }))
			org.junit.Assert.assertEquals (java.util.List.of (), AppStartTest.activations (subclass));
	}

	@org.junit.Test
	public void everyNativeMethodIsBound () throws java.lang.Exception
	{
		for (mono.android.IGCUserPeer peer : peers ())
			for (java.lang.reflect.Method method : peer.getClass ().getDeclaredMethods ())
				if (java.lang.reflect.Modifier.isNative (method.getModifiers ()))
				{
					// Each int parameter gets 0 and every other parameter gets null; dispatch
					// rebuilds int arguments from the raw values, so the recorded arguments equal
					// this array.
					java.lang.Object[] args = java.util.Arrays.stream (method.getParameterTypes ()).map (type -> type == int.class ? 0 : null).toArray ();
					// setAccessible lets reflection call native methods that are not public.
					method.setAccessible (true);
					try {
						// A base method given null may throw, but dispatch records the call before
						// it runs the base, so the crossing is still checked below.
						method.invoke (peer, args);
					} catch (java.lang.reflect.InvocationTargetException baseRefusedNull) {
					}
					// The earliest call of that name on the peer is compared, so any call made
					// while building the peers must have carried the same default arguments.
					assertCrossed (peer, method.getName (), args);
				}
	}
}
