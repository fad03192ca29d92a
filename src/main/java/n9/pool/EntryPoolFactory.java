package n9.pool;

/**
 * Stateless singleton; each call to a() builds a new object.
 */
public class EntryPoolFactory
            extends t9.a_2 {

    private static final EntryPoolFactory instance =
            new EntryPoolFactory();

    private EntryPoolFactory() {
    }

    public static EntryPoolFactory getInstance() {
        return instance;
    }

    @Override
    public m9.e_2 a() {
        return new m9.e_2();
    }
}
