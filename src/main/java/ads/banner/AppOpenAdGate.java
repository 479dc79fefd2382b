/*
 * Lets an activity say, each time it starts, whether an app open ad may show over it.
 */
package ads.banner;

public interface AppOpenAdGate {
    boolean appOpenAdEnable();
}
