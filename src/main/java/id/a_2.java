/*
 * Abstract observable whose b method wraps this source in an ObservableRefCount and passes the
 * result through kd.a_2.o before returning it.
 */
package id;

import dd.f_2;

import io.reactivex.rxjava3.core.n_2;
import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;

public abstract class a_2<T> extends n_2<T> {
    public abstract void a(f_2<? super io.reactivex.rxjava3.disposables.a_2> connection);

    public abstract void c();

    public n_2<T> b() {
        return kd.a_2.o(new ObservableRefCount<>(this));
    }
}
