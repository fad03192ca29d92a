/*
 * A factory for App Center crash Thread models. Thread is the App Center model class, imported in
 * place of java.lang.Thread. The single shared instance comes from getInstance.
 */
package n9.pool;

import java.util.ArrayList;
import java.util.List;

import com.microsoft.appcenter.crashes.ingestion.models.Thread;
import com.microsoft.appcenter.ingestion.models.json.ModelFactory;

public class GroupPoolFactory
            implements ModelFactory<Thread> {

    private static final GroupPoolFactory instance =
            new GroupPoolFactory();

    private GroupPoolFactory() {
    }

    public static GroupPoolFactory getInstance() {
        return instance;
    }

    @Override
    public List<Thread> createList(
                int size) {

        // The size is only an initial capacity. The list starts empty.
        return new ArrayList<>(size);
    }

    @Override
    public Thread create() {
        return new Thread();
    }
}
