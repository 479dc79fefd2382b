/*
 * Native ad slot base whose constructor passes null as the slot's string argument.
 */
package ads.banner;

public abstract class AbstractNativeAdSlot extends NativeAdSlot {
    protected AbstractNativeAdSlot() {
        super(null);
    }
}
