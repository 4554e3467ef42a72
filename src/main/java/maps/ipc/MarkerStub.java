package maps.ipc;

/**
 * Base class for stubs of IMarkerDelegate.
 */
public abstract class MarkerStub extends RemoteStub implements MarkerDelegate {
    /**
     * Zero means no transaction flags are set, so calls are not one-way.
     */
    public static final int defaultFlags = 0;

}
