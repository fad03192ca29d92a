package tags

import android.content.Context
import app.model.TransponderModel
import unnamed.getTagName as tagNameOf

/** The tag's number, or its request type's label while it has none (as the confirm step imports it). */
fun TransponderModel.getTagName(context: Context): String = tagNameOf(context)
