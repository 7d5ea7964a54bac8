/*
 * Java side of a managed activity: loading the class registers n_onCreate with the runtime, the
 * constructor creates the managed peer, onCreate forwards to n_onCreate, and refList keeps objects
 * reachable until they are cleared.
 */
package pellevan;

/**
 * Activity peer of the managed RealRecingPro.RacingActivity, whose onCreate is handled in managed code.
 */
public class RacingActivity
	extends android.app.Activity
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// Three fields, so register binds Activity.onCreate as the base method that each call
		// runs.
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"";
		mono.android.Runtime.register ("RealRecingPro.RacingActivity, RealRecingPro", RacingActivity.class, __md_methods);
	}


	public RacingActivity ()
	{
		super ();
		// A subclass skips activation here, so no second managed peer is made.
		if (getClass () == RacingActivity.class)
			mono.android.TypeManager.Activate ("RealRecingPro.RacingActivity, RealRecingPro", "", this, new java.lang.Object[] {  });
	}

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
