/*
 * Extends the Common Schema log so that its reported type is always the fixed string
 * commonSchemaEvent.
 */
package analytics;

import com.microsoft.appcenter.ingestion.models.one.CommonSchemaLog;

public class CommonSchemaEvent extends CommonSchemaLog {

    @Override
    public String getType() {
        return "commonSchemaEvent";
    }
}
