/*
 * An App Center log factory that makes ManagedErrorLog objects through the AbstractLogFactory
 * create hook. The single instance is built when the class loads and is reached through
 * getInstance.
 */
package n9.pool;

import com.microsoft.appcenter.crashes.ingestion.models.ManagedErrorLog;
import com.microsoft.appcenter.ingestion.models.json.AbstractLogFactory;

/**
 * Stateless singleton; each call to create() builds a new object.
 */
public class EntryPoolFactory
            extends AbstractLogFactory {

    private static final EntryPoolFactory instance =
            new EntryPoolFactory();

    /**
     * Private, so no second instance can exist.
     */
    private EntryPoolFactory() {
    }

    public static EntryPoolFactory getInstance() {
        return instance;
    }

    @Override
    public ManagedErrorLog create() {
        return new ManagedErrorLog();
    }
}
