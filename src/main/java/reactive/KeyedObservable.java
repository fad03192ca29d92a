/*
 * Observable base that carries a fixed key, which subclasses set once through the constructor.
 */
package reactive;

import io.reactivex.rxjava3.core.Observable;

public abstract class KeyedObservable<K, T> extends Observable<T> {
  final K key;

  protected KeyedObservable(K key) { 
    this.key = key;    
  }
}
