// Stand-in for the Mono runtime's mono.android.TypeManager.
package mono.android;

public class TypeManager
{
	public static void Activate (java.lang.String typeName, java.lang.String signature, java.lang.Object instance, java.lang.Object[] args)
	{
	}
}
