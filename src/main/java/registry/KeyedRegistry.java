/*
 * Holds a private ConcurrentHashMap of TypedProperty values keyed by String.
 */
package registry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.microsoft.appcenter.ingestion.models.properties.TypedProperty;

public class KeyedRegistry {
    private final Map<String, TypedProperty> entries = new ConcurrentHashMap();
}
