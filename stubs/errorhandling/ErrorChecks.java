package errorhandling;

/** Stand-in for RxJava's Exceptions.throwIfFatal: virtual machine and linkage errors are rethrown. */
public final class ErrorChecks {
    /**
     * ThreadDeath passes here, where RxJava rethrows it too.
     */
    public static void throwIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
        if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }
}
