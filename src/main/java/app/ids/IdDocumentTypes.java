/*
 * Holds one shared list of three identity-document type labels; getTypes returns that same
 * ArrayList, so a change by any caller is seen by all.
 */
package app.ids;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class IdDocumentTypes {

    public static final int version = 8;

    public static final IdDocumentTypes INSTANCE = new IdDocumentTypes();

    public static final ArrayList<String> types = CollectionsKt.arrayListOf(new String[]{"Driver's License", "Military ID", "Passport"});

    private IdDocumentTypes() {}

    public static ArrayList<String> getTypes() {
        return types;
    }
}
