/*
 * Callback type for values of T: a subscription handoff, onNext per item, onError and onComplete.
 */
package app.reactive;

public interface Subscriber<T> {
  void onSubscribe(Subscription subscription);

  void onNext(T t);

  void onError(Throwable e);

  void onComplete();
}
