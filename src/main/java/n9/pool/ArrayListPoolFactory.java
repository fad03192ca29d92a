/*
 * A factory for App Center crash Exception models. Exception here is the App Center model class,
 * imported in place of java.lang.Exception. One eagerly built shared instance is reached through
 * getInstance.
 */
package n9.pool;

import java.util.ArrayList;
import java.util.List;

import com.microsoft.appcenter.crashes.ingestion.models.Exception;
import com.microsoft.appcenter.ingestion.models.json.ModelFactory;

public class ArrayListPoolFactory
            implements ModelFactory<Exception> {

    private static final ArrayListPoolFactory instance =
            new ArrayListPoolFactory();

    /**
     * Private, so getInstance is the only way to get the factory.
     */
    private ArrayListPoolFactory() {
    }

    public static ArrayListPoolFactory getInstance() {
        return instance;
    }

    @Override
    public List<Exception> createList(
                int size) {

        // The size is only an initial capacity. The returned list is empty.
        return new ArrayList<>(size);
    }

    @Override
    public Exception create() {
        return new Exception();
    }
}
