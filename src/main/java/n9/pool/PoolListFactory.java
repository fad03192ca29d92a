/*
 * A factory for App Center StackFrame models. It builds empty frames and lists for them, and its
 * single shared instance is built when the class loads.
 */
package n9.pool;

import java.util.ArrayList;
import java.util.List;

import com.microsoft.appcenter.crashes.ingestion.models.StackFrame;
import com.microsoft.appcenter.ingestion.models.json.ModelFactory;

public class PoolListFactory
            implements ModelFactory<StackFrame> {

    private static final PoolListFactory instance =
            new PoolListFactory();

    private PoolListFactory() {
    }

    public static PoolListFactory getInstance() {
        return instance;
    }

    @Override
    public List<StackFrame> createList(
                int size) {

        // The size is only an initial capacity. The list starts empty.
        return new ArrayList<>(size);
    }

    @Override
    public StackFrame create() {
        return new StackFrame();
    }
}
