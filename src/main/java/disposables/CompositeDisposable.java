/*
 * Collects Disposables so they can be disposed together, guarding the list with double-checked
 * locking on this and a volatile disposed flag. Items leave through delete, which does not dispose
 * them, or remove, which deletes and then disposes. Once dispose has run, the list is detached and
 * disposed, and every later add disposes its argument at once.
 */
package disposables;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.DisposableContainer;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public final class CompositeDisposable implements Disposable, DisposableContainer {
    /**
     * Created by the first successful add and set back to null by dispose, so null means either
     * nothing added yet or already disposed.
     */
    List<Disposable> disposables;
    volatile boolean disposed;

    @Override
    public boolean add(Disposable disposable) {
        Objects.requireNonNull(disposable, "d is null");
        // The unlocked read of the volatile flag skips the lock once disposed; it is checked again
        // inside the lock because dispose may win the race in between.
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    List list = this.disposables;
                    if (list == null) {
                        list = new LinkedList();
                        this.disposables = list;
                    }
                    list.add(disposable);
                    return true;
                }
            }
        }
        // Reached only when already disposed: the item is disposed here instead of being kept, and
        // false tells the caller it was not stored.
        disposable.dispose();
        return false;
    }

    @Override
    public boolean remove(Disposable disposable) {
        if (delete(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    @Override
    public void dispose() {
        if (this.disposed) {
            return;
        }
        List<Disposable> disposables;
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            this.disposed = true;
            disposables = this.disposables;
            this.disposables = null;
        }
        // Runs after the lock is released, so item dispose code never runs while holding it, and
        // only the one thread that flipped the flag ever gets the list.
        disposeAll(disposables);
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public boolean delete(Disposable disposable) {
        Objects.requireNonNull(disposable, "Disposable item is null");
        if (this.disposed) {
            return false;
        }
        synchronized (this) {
            if (this.disposed) {
                return false;
            }
            List<Disposable> list = this.disposables;
            if (list != null && list.remove(disposable)) {
                return true;
            }
            return false;
        }
    }

    void disposeAll(List<Disposable> disposables) {
        if (disposables != null) {
            List errors = null;
            for (Disposable disposable : disposables) {
                try {
                    disposable.dispose();
                } catch (Throwable error) {
                    // Fatal errors are rethrown at once, skipping the remaining items; others are
                    // collected so the loop still disposes the rest.
                    Exceptions.throwIfFatal(error);
                    if (errors == null) {
                        errors = new ArrayList();
                    }
                    errors.add(error);
                }
            }
            if (errors != null) {
                // A single failure is rethrown through ExceptionHelper.wrapOrThrow. Two or more are
                // bundled into a CompositeException.
                if (errors.size() == 1) {
                    throw ExceptionHelper.wrapOrThrow((Throwable) errors.get(0));
                }
                throw new CompositeException(errors);
            }
        }
    }
}
