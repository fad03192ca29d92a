package reactive;

import io.reactivex.rxjava3.core.n_2;

public abstract class KeyedObservable<K, T> extends n_2<T> {
  /**
   * Fixed at construction and never checked for null.
   */
  final K key;

  protected KeyedObservable(K key) { 
    this.key = key;    
  }
}
