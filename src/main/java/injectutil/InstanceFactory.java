package injectutil;

import dagger.internal.Factory;

/** The name some generated view-model factories give Dagger's {@link Factory}. */
public interface InstanceFactory<T> extends Factory<T> {
}
