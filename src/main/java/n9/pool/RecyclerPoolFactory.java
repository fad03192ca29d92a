/*
 * An App Center log factory that makes ErrorAttachmentLog objects through the AbstractLogFactory
 * create hook. The single instance is built when the class loads and is reached through
 * getInstance.
 */
package n9.pool;

import com.microsoft.appcenter.crashes.ingestion.models.ErrorAttachmentLog;
import com.microsoft.appcenter.ingestion.models.json.AbstractLogFactory;

/**
 * Stateless singleton; each call to create() builds a new object.
 */
public class RecyclerPoolFactory
            extends AbstractLogFactory {

    private static final RecyclerPoolFactory instance =
            new RecyclerPoolFactory();

    /**
     * Private, so no second instance can exist.
     */
    private RecyclerPoolFactory() {
    }

    public static RecyclerPoolFactory getInstance() {
        return instance;
    }

    @Override
    public ErrorAttachmentLog create() {
        return new ErrorAttachmentLog();
    }
}
