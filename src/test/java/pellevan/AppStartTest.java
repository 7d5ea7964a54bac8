package pellevan;

/**
 * The app's start (jobs 1 and 3): Robolectric creates the manifest's application and launches the
 * activity that the package's launch intent names; each call into managed code is printed.
 */
@org.junit.runner.RunWith (org.robolectric.RobolectricTestRunner.class)
public class AppStartTest
{
	static boolean crossed (java.lang.Object self, java.lang.String method, java.lang.Object... args)
	{
		for (mono.android.Runtime.Call call : mono.android.Runtime.calls)
			if (call.self () == self && call.method ().equals (method) && java.util.Arrays.equals (call.args (), args))
				return true;
		return false;
	}

	static boolean activated (java.lang.Object instance, java.lang.String type, java.lang.String signature, java.lang.Object... args)
	{
		for (mono.android.TypeManager.Activation a : mono.android.TypeManager.activations)
			if (a.instance () == instance && a.type ().equals (type) && a.signature ().equals (signature) && java.util.Arrays.equals (a.args (), args))
				return true;
		return false;
	}

	@org.junit.Test
	public void startsTheApplicationAndTheSplashScreen () throws java.lang.Exception
	{
		android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication ();
		org.junit.Assert.assertTrue (app instanceof RacingAppComponent);
		org.junit.Assert.assertSame (app, mono.MonoPackageManager.context);
		org.junit.Assert.assertSame (RacingAppComponent.class, mono.android.Runtime.registered.get ("RealRecingPro.RacingAppComponent, RealRecingPro"));
		org.junit.Assert.assertTrue (crossed (app, "n_onCreate"));

		java.util.List<android.app.Activity> created = new java.util.ArrayList<> ();
		app.registerActivityLifecycleCallbacks (new android.app.Application.ActivityLifecycleCallbacks ()
		{
			public void onActivityCreated (android.app.Activity activity, android.os.Bundle state) { created.add (activity); }
			public void onActivityStarted (android.app.Activity activity) { }
			public void onActivityResumed (android.app.Activity activity) { }
			public void onActivityPaused (android.app.Activity activity) { }
			public void onActivityStopped (android.app.Activity activity) { }
			public void onActivitySaveInstanceState (android.app.Activity activity, android.os.Bundle state) { }
			public void onActivityDestroyed (android.app.Activity activity) { }
		});
		android.content.Intent launch = app.getPackageManager ().getLaunchIntentForPackage (app.getPackageName ());
		java.lang.Class<? extends android.app.Activity> launcher = java.lang.Class.forName (launch.getComponent ().getClassName ()).asSubclass (android.app.Activity.class);
		android.app.Activity splash = org.robolectric.Robolectric.buildActivity (launcher, launch).setup ().get ();

		org.junit.Assert.assertTrue (splash instanceof SplashActivity);
		org.junit.Assert.assertTrue (activated (splash, "RealRecingPro.SplashActivity, RealRecingPro", ""));
		org.junit.Assert.assertTrue (crossed (splash, "n_onCreate", (java.lang.Object) null));
		org.junit.Assert.assertEquals (java.util.List.of (splash), created);
	}
}
