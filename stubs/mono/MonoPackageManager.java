// Stand-in for the Mono runtime's mono.MonoPackageManager: keeps the application's context and starts
// the runtime, which registers the application peers.
package mono;

public class MonoPackageManager
{
	public static android.content.Context context;

	public static synchronized void setContext (android.content.Context context)
	{
		boolean started = MonoPackageManager.context != null;
		MonoPackageManager.context = context;
		if (!started)
			mono.android.app.ApplicationRegistration.registerApplications ();
	}
}
