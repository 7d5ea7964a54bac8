/*
 * Holds one RecyclerView row view and links it to a managed view holder, which receives that row
 * view at creation.
 */
package pellevan;

public class RacingAdapterViewHolder
	extends androidx.recyclerview.widget.RecyclerView.ViewHolder
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// No callbacks are overridden, so the method table is empty and registration only maps the
		// class name.
		__md_methods = 
			"";
		mono.android.Runtime.register ("RealRecingPro.RacingAdapterViewHolder, RealRecingPro", RacingAdapterViewHolder.class, __md_methods);
	}


	public RacingAdapterViewHolder (android.view.View itemView)
	{
		super (itemView);
		// The row view is sent along with its managed type name, so the managed constructor that
		// takes a View receives it.
		if (getClass () == RacingAdapterViewHolder.class)
			mono.android.TypeManager.Activate ("RealRecingPro.RacingAdapterViewHolder, RealRecingPro", "Android.Views.View, Mono.Android", this, new java.lang.Object[] { itemView });
	}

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
