package n9.pool;

/**
 * Stateless singleton; each call to a() builds a new object.
 */
public class ItemPoolFactory
            extends t9.a_2 {

    private static final ItemPoolFactory instance =
            new ItemPoolFactory();

    private ItemPoolFactory() {
    }

    public static ItemPoolFactory getInstance() {
        return instance;
    }

    @Override
    public m9.d_2 a() {
        return new m9.d_2();
    }
}
