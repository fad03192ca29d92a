package analytics;

import u9.c_2;

public class CommonSchemaEvent extends c_2 {

    @Override
    public String b() {
        // Every instance reports this same fixed name, whatever its contents.
        return "commonSchemaEvent";
    }
}
