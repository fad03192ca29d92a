package n9.pool;

/**
 * Stateless singleton; each call to a() builds a new object.
 */
public class RecyclerPoolFactory
            extends t9.a_2 {

    private static final RecyclerPoolFactory instance =
            new RecyclerPoolFactory();

    private RecyclerPoolFactory() {
    }

    public static RecyclerPoolFactory getInstance() {
        return instance;
    }

    @Override
    public m9.b_2 a() {
        return new m9.b_2();
    }
}
