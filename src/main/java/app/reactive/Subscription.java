/*
 * Two-method handle, cancel and request with a long count, that Subscriber.onSubscribe receives.
 */
package app.reactive;

public interface Subscription {
    void cancel();
    void request(long n);
}
