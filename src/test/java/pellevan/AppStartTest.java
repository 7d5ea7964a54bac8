/*
 * Checks app start under Robolectric against the records the runtime keeps: Runtime.calls for each
 * crossing into managed code and TypeManager.activations for each managed peer. The helpers call,
 * activations and created search or collect those records. The test reads the manifest to find
 * both the application and the launcher activity instead of naming them.
 */
package pellevan;

/**
 * The app's start, application and splash screen: Robolectric creates the manifest's application and
 * launches the activity that the package's launch intent names; each call into managed code is printed.
 */
@org.junit.runner.RunWith (org.robolectric.RobolectricTestRunner.class)
public class AppStartTest
{
	/** The first call of that native method on self that crossed into managed code. */
	static mono.android.Runtime.Call call (java.lang.Object self, java.lang.String method)
	{
		// Scans calls in recorded order, so a method that crossed several times yields its
		// earliest arguments.
		for (mono.android.Runtime.Call call : mono.android.Runtime.calls)
			if (call.self () == self && call.method ().equals (method))
				return call;
		throw new java.lang.AssertionError (method + " did not cross on " + self);
	}

	static java.util.List<mono.android.TypeManager.Activation> activations (java.lang.Object instance)
	{
		return mono.android.TypeManager.activations.stream ().filter (a -> a.instance () == instance).toList ();
	}

	/** The activities whose base Activity.onCreate ran from now on. */
	static java.util.List<android.app.Activity> created (android.app.Application app)
	{
		java.util.List<android.app.Activity> created = new java.util.ArrayList<> ();
		// A dynamic proxy implements every lifecycle callback at once and keeps only
		// onActivityCreated; because it is registered now, activities created earlier are missed.
		app.registerActivityLifecycleCallbacks ((android.app.Application.ActivityLifecycleCallbacks) java.lang.reflect.Proxy.newProxyInstance (
			AppStartTest.class.getClassLoader (), new java.lang.Class[] { android.app.Application.ActivityLifecycleCallbacks.class },
			(proxy, method, args) ->
			{
				if (method.getName ().equals ("onActivityCreated"))
					created.add ((android.app.Activity) args [0]);
				// Every lifecycle callback returns void, so null is an allowed result.
				return null;
			}));
		return created;
	}

	@org.junit.Test
	public void startsTheApplicationAndTheSplashScreen () throws java.lang.Exception
	{
		android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication ();
		org.junit.Assert.assertTrue (app instanceof RacingAppComponent);
		org.junit.Assert.assertSame (app, mono.MonoPackageManager.context);
		// Present because MonoPackageManager.setContext calls registerApplications on the first
		// context it receives.
		org.junit.Assert.assertSame (RacingAppComponent.class, mono.android.Runtime.registered.get ("RealRecingPro.RacingAppComponent, RealRecingPro"));
		org.junit.Assert.assertEquals ("RealRecingPro.RacingAppComponent, RealRecingPro", call (app, "n_onCreate").type ());

		java.util.List<android.app.Activity> created = created (app);
		android.content.Intent launch = app.getPackageManager ().getLaunchIntentForPackage (app.getPackageName ());
		java.lang.Class<? extends android.app.Activity> launcher = java.lang.Class.forName (launch.getComponent ().getClassName ()).asSubclass (android.app.Activity.class);
		android.app.Activity splash = org.robolectric.Robolectric.buildActivity (launcher, launch).setup ().get ();

		org.junit.Assert.assertTrue (splash instanceof SplashActivity);
		org.junit.Assert.assertEquals ("RealRecingPro.SplashActivity, RealRecingPro", activations (splash).get (0).type ());
		// A fresh launch has no saved state, so the Bundle that crossed is null.
		org.junit.Assert.assertArrayEquals (new java.lang.Object[] { null }, call (splash, "n_onCreate").args ());
		// Exactly one activity reached the lifecycle callback, so the base Activity.onCreate ran
		// behind n_onCreate for the splash alone.
		org.junit.Assert.assertEquals (java.util.List.of (splash), created);
	}
}
