// Stand-in for the Mono runtime's mono.MonoPackageManager.
package mono;

public class MonoPackageManager
{
	public static void setContext (android.content.Context context)
	{
	}
}
