package mono.android.app;

/**
 * Registers the application peers, whose static blocks leave that to the runtime when it starts.
 */
public class ApplicationRegistration
{
	public static void registerApplications ()
	{
		mono.android.Runtime.register ("RealRecingPro.RacingAppComponent, RealRecingPro", pellevan.RacingAppComponent.class, pellevan.RacingAppComponent.__md_methods);
	}
}
