// Stand-in for Google Play services' Api.AbstractClientBuilder (play-services-base): the factory
// of the client T of an API with options O. The project only passes builders around.
package vendor.google.android.gms.common.api;

public abstract class ClientBuilder<T, O> {
}
