package n9.pool;

import java.util.ArrayList;
import java.util.List;

import m9.g_2;

import t9.h_2;

/**
 * Stateless singleton; getInstance always returns the same object.
 */
public class GroupPoolFactory
            implements h_2<g_2> {

    private static final GroupPoolFactory instance =
            new GroupPoolFactory();

    private GroupPoolFactory() {
    }

    public static GroupPoolFactory getInstance() {
        return instance;
    }

    /**
     * size is only the initial capacity; a negative size throws IllegalArgumentException.
     */
    @Override
    public List<g_2> b(
                int size) {

        return new ArrayList<>(size);
    }

    @Override
    public g_2 a() {
        return new g_2();
    }
}
