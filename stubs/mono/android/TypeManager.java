// Stand-in for the Mono runtime's mono.android.TypeManager: records each activation of a managed peer.
package mono.android;

public class TypeManager
{
	/** One managed peer created for a Java instance, through the constructor that signature names. */
	public record Activation (java.lang.String type, java.lang.String signature, java.lang.Object instance, java.lang.Object[] args)
	{
	}

	public static final java.util.List<Activation> activations = new java.util.concurrent.CopyOnWriteArrayList<> ();

	/** signature lists the managed constructor's parameter types, separated by ':'. */
	public static void Activate (java.lang.String typeName, java.lang.String signature, java.lang.Object instance, java.lang.Object[] args)
	{
		if ((signature.isEmpty () ? 0 : signature.split (":").length) != args.length)
			throw new java.lang.IllegalArgumentException ("no constructor " + typeName + " (" + signature + ") for " + args.length + " arguments");
		activations.add (new Activation (typeName, signature, instance, args));
		java.lang.System.out.println ("activate " + typeName + " (" + signature + ") " + java.util.Arrays.toString (args));
	}
}
