// Stand-in for the Mono runtime's mono.android.Runtime: binds every line of a peer's table to its native
// method through the C library beside it (Runtime.c), and plays the managed side of each bound call.
package mono.android;

public class Runtime
{
	/** One call that crossed into managed code. */
	public record Call (java.lang.String type, java.lang.String method, java.lang.Object self, java.lang.Object[] args)
	{
		public java.lang.String toString ()
		{
			return type + " " + method + " " + java.util.Arrays.toString (args);
		}
	}

	private record Slot (java.lang.String type, java.lang.String method, java.lang.invoke.MethodType signature, java.lang.invoke.MethodHandle base)
	{
	}

	/** Every call that crossed into managed code, in order. */
	public static final java.util.List<Call> calls = new java.util.concurrent.CopyOnWriteArrayList<> ();
	/** The registered Java classes by managed type name. */
	public static final java.util.Map<java.lang.String, java.lang.Class> registered = new java.util.HashMap<> ();
	/** Plays the managed code where no base method runs; null answers the type's default. */
	public static java.util.function.Function<Call, java.lang.Object> answer;
	private static final java.util.List<Slot> slots = new java.util.ArrayList<> ();

	static {
		java.lang.System.loadLibrary ("monoruntime");
	}

	private static native void bind (java.lang.Class javaClass, java.lang.String name, java.lang.String signature, int slot, int mask);

	public static synchronized void register (java.lang.String managedType, java.lang.Class javaClass, java.lang.String methods)
	{
		registered.put (managedType, javaClass);
		for (java.lang.String line : methods.split ("\n"))
		{
			if (line.isEmpty ())
				continue;
			// name:signature:handler[:invoker, assembly]
			java.lang.String[] part = line.split (":", 4);
			java.lang.invoke.MethodType type = java.lang.invoke.MethodType.fromMethodDescriptorString (part [1], javaClass.getClassLoader ());
			java.lang.invoke.MethodHandle base = null;
			if (part.length == 3)
			{
				// Overrides a base-class method: the managed override calls the base, unless it is abstract
				try {
					base = java.lang.invoke.MethodHandles.privateLookupIn (javaClass, java.lang.invoke.MethodHandles.lookup ())
						.findSpecial (javaClass.getSuperclass (), part [0].substring (2), type, javaClass);
				} catch (java.lang.ReflectiveOperationException abstractBase) {
				}
			}
			// Bits 0 and 1: parameter 1 and 2 are no references; bit 2: the return is primitive
			int mask = type.returnType ().isPrimitive () && type.returnType () != void.class ? 4 : 0;
			for (int i = 0; i < 2; i++)
				if (i >= type.parameterCount () || type.parameterType (i).isPrimitive ())
					mask |= 1 << i;
			if (slots.size () == 32)
				throw new java.lang.IllegalStateException ("no free native slot for " + part [0]);
			slots.add (new Slot (managedType, part [0], type, base));
			bind (javaClass, part [0], part [1], slots.size () - 1, mask);
		}
	}

	private static java.lang.Object dispatch (int slot, java.lang.Object self, java.lang.Object refA, java.lang.Object refB, long rawA, long rawB) throws java.lang.Throwable
	{
		Slot s = slots.get (slot);
		java.lang.Object[] args = new java.lang.Object [s.signature.parameterCount ()];
		for (int i = 0; i < args.length; i++)
			args [i] = s.signature.parameterType (i).isPrimitive () ? (java.lang.Object) (int) (i == 0 ? rawA : rawB) : i == 0 ? refA : refB;
		Call call = new Call (s.type, s.method, self, args);
		calls.add (call);
		java.lang.System.out.println (call);
		java.lang.Object result = s.base != null ? s.base.bindTo (self).invokeWithArguments (args) : answer != null ? answer.apply (call) : null;
		if (!s.signature.returnType ().isPrimitive ())
			return result;
		if (result instanceof java.lang.Boolean)
			return (java.lang.Boolean) result ? 1L : 0L;
		return result == null ? 0L : ((java.lang.Number) result).longValue ();
	}
}
