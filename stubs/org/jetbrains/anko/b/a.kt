// Stand-in for the Anko library's activity starter, which no registry serves.
package org.jetbrains.anko.b

import android.app.Activity
import android.content.Context
import android.content.Intent
import java.io.Serializable

object a {
    // Starts activity with each pair as an extra.
    fun c(context: Context, activity: Class<out Activity>, params: Array<Pair<String, Any?>>) {
        val intent = Intent(context, activity)
        // Every value is cast to Serializable, so a Bundle or other Parcelable that is not
        // Serializable throws ClassCastException here, while Anko puts such values as Parcelable
        // extras.
        params.forEach { intent.putExtra(it.first, it.second as Serializable?) }
        context.startActivity(intent)
    }
}
