package registry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import entry.RegistryEntry;

public class KeyedRegistry {
    /**
     * ConcurrentHashMap allows concurrent access and rejects null keys and values.
     */
    private final Map<String, RegistryEntry> entries = new ConcurrentHashMap();
}
