// The helpers under the names the sign-up vehicles step calls (package util); each one forwards to
// the app.util helper that does the work.
package util

import android.widget.TextView
import app.model.CustomerVehicle
import app.util.CustomerMappers
import request.CustomerVehiclePost
import app.util.setColoredText as colorText

fun TextView.setColoredText(color: Int, source: String, start: Int, end: Int) = colorText(color, source, start, end)

/** The delete request that names a saved vehicle, with the count of the account's vehicles as its total. */
fun CustomerVehicle.mapToPostVehicle(): CustomerVehiclePost =
    CustomerMappers.toSignUpVehicleRequest(this).apply { total = vehicleCount }
