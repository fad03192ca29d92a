package n9.pool;

import java.util.ArrayList;
import java.util.List;

import t9.h_2;

/**
 * Stateless singleton; getInstance always returns the same object.
 */
public class PoolListFactory
            implements h_2<m9.f_2> {

    private static final PoolListFactory instance =
            new PoolListFactory();

    private PoolListFactory() {
    }

    public static PoolListFactory getInstance() {
        return instance;
    }

    /**
     * size is only the initial capacity; a negative size throws IllegalArgumentException.
     */
    @Override
    public List<m9.f_2> b(
                int size) {

        return new ArrayList<>(size);
    }

    @Override
    public m9.f_2 a() {
        return new m9.f_2();
    }
}
