// Stand-in for the Mono runtime's mono.android.Runtime.
package mono.android;

public class Runtime
{
	public static void register (java.lang.String managedType, java.lang.Class javaClass, java.lang.String methods)
	{
	}
}
