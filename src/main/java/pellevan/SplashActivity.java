/*
 * An Android activity whose onCreate call, together with its saved state bundle, is handed to a
 * native method implemented by a managed activity.
 */
package pellevan;

public class SplashActivity
	extends android.app.Activity
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"";
		mono.android.Runtime.register ("RealRecingPro.SplashActivity, RealRecingPro", SplashActivity.class, __md_methods);
	}


	public SplashActivity ()
	{
		super ();
		if (getClass () == SplashActivity.class)
			mono.android.TypeManager.Activate ("RealRecingPro.SplashActivity, RealRecingPro", "", this, new java.lang.Object[] {  });
	}

	/**
	 * savedInstanceState is null on a fresh start and holds saved state when Android recreates the
	 * activity; either way it is passed on unchanged.
	 */
	public void onCreate (android.os.Bundle savedInstanceState)
	{
		n_onCreate (savedInstanceState);
	}

	private native void n_onCreate (android.os.Bundle savedInstanceState);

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
