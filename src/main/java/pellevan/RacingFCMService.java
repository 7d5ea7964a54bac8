/*
 * Runs as a Firebase Cloud Messaging service and passes both a new registration token and each
 * incoming message to native methods implemented by a managed service.
 */
package pellevan;

public class RacingFCMService
	extends com.google.firebase.messaging.FirebaseMessagingService
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onNewToken:(Ljava/lang/String;)V:GetOnNewToken_Ljava_lang_String_Handler\n" +
			"n_onMessageReceived:(Lcom/google/firebase/messaging/RemoteMessage;)V:GetOnMessageReceived_Lcom_google_firebase_messaging_RemoteMessage_Handler\n" +
			"";
		mono.android.Runtime.register ("RealRecingPro.RacingFCMService, RealRecingPro", RacingFCMService.class, __md_methods);
	}


	public RacingFCMService ()
	{
		super ();
		if (getClass () == RacingFCMService.class)
			mono.android.TypeManager.Activate ("RealRecingPro.RacingFCMService, RealRecingPro", "", this, new java.lang.Object[] {  });
	}

	/**
	 * Firebase calls this when the device token is created or rotated; the token string goes to
	 * the managed side as it arrives.
	 */
	public void onNewToken (java.lang.String token)
	{
		n_onNewToken (token);
	}

	private native void n_onNewToken (java.lang.String token);


	/**
	 * The RemoteMessage is forwarded whole; its data and notification fields are read, if at all,
	 * on the managed side.
	 */
	public void onMessageReceived (com.google.firebase.messaging.RemoteMessage message)
	{
		n_onMessageReceived (message);
	}

	private native void n_onMessageReceived (com.google.firebase.messaging.RemoteMessage message);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// Clears the held objects but keeps the list for later adds.
		if (refList != null)
			refList.clear ();
	}
}
