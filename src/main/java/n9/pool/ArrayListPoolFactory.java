package n9.pool;

import java.util.ArrayList;
import java.util.List;

import t9.h_2;

/**
 * Stateless singleton; getInstance always returns the same object.
 */
public class ArrayListPoolFactory
            implements h_2<m9.c_2> {

    private static final ArrayListPoolFactory instance =
            new ArrayListPoolFactory();

    private ArrayListPoolFactory() {
    }

    public static ArrayListPoolFactory getInstance() {
        return instance;
    }

    /**
     * size is only the initial capacity and the list starts empty; a negative size throws
     * IllegalArgumentException.
     */
    @Override
    public List<m9.c_2> b(
                int size) {

        return new ArrayList<>(size);
    }

    @Override
    public m9.c_2 a() {
        return new m9.c_2();
    }
}
