package maps.ipc;

/**
 * Base class for stubs of IBitmapDescriptorFactoryDelegate.
 */
public abstract class BitmapDescriptorFactoryStub extends RemoteStub implements BitmapDescriptorFactoryDelegate {
    /**
     * Zero means no transaction flags are set, so calls are not one-way.
     */
    public static final int defaultFlags = 0;

}
