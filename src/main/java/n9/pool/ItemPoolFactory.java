/*
 * An App Center log factory that makes HandledErrorLog objects through the AbstractLogFactory
 * create hook. The single instance is built when the class loads and is reached through
 * getInstance.
 */
package n9.pool;

import com.microsoft.appcenter.crashes.ingestion.models.HandledErrorLog;
import com.microsoft.appcenter.ingestion.models.json.AbstractLogFactory;

/**
 * Stateless singleton; each call to create() builds a new object.
 */
public class ItemPoolFactory
            extends AbstractLogFactory {

    private static final ItemPoolFactory instance =
            new ItemPoolFactory();

    /**
     * Private, so no second instance can exist.
     */
    private ItemPoolFactory() {
    }

    public static ItemPoolFactory getInstance() {
        return instance;
    }

    @Override
    public HandledErrorLog create() {
        return new HandledErrorLog();
    }
}
