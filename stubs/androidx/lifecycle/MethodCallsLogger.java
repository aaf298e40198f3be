package androidx.lifecycle;

/** Stand-in for the lifecycle library's logger handed to GeneratedAdapter.callMethods; nothing calls it. */
public interface MethodCallsLogger {
}
