/*
 * Supplies a RecyclerView with its rows by routing the three adapter calls (holder creation,
 * binding and item count) to native methods backed by a managed adapter. RecyclerView asks
 * getItemCount for the range of positions. It then calls onCreateViewHolder when it needs a new
 * holder and onBindViewHolder with a position below that count.
 */
package pellevan;

public class RacingAdapter
	extends androidx.recyclerview.widget.RecyclerView.Adapter
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreateViewHolder:(Landroid/view/ViewGroup;I)Landroidx/recyclerview/widget/RecyclerView$ViewHolder;:GetOnCreateViewHolder_Landroid_view_ViewGroup_IHandler\n" +
			"n_onBindViewHolder:(Landroidx/recyclerview/widget/RecyclerView$ViewHolder;I)V:GetOnBindViewHolder_Landroidx_recyclerview_widget_RecyclerView_ViewHolder_IHandler\n" +
			"n_getItemCount:()I:GetGetItemCountHandler\n" +
			"";
		mono.android.Runtime.register ("RealRecingPro.RacingAdapter, RealRecingPro", RacingAdapter.class, __md_methods);
	}


	public RacingAdapter ()
	{
		super ();
		if (getClass () == RacingAdapter.class)
			mono.android.TypeManager.Activate ("RealRecingPro.RacingAdapter, RealRecingPro", "", this, new java.lang.Object[] {  });
	}

	/**
	 * Returns whatever holder the managed side builds for this parent and view type; RecyclerView
	 * expects a non-null holder.
	 */
	public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder (android.view.ViewGroup parent, int viewType)
	{
		return n_onCreateViewHolder (parent, viewType);
	}

	private native androidx.recyclerview.widget.RecyclerView.ViewHolder n_onCreateViewHolder (android.view.ViewGroup parent, int viewType);


	public void onBindViewHolder (androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position)
	{
		n_onBindViewHolder (holder, position);
	}

	private native void n_onBindViewHolder (androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position);


	/**
	 * The count bounds every position passed to onBindViewHolder: with a count of 5, positions run
	 * from 0 to 4.
	 */
	public int getItemCount ()
	{
		return n_getItemCount ();
	}

	private native int n_getItemCount ();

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
