package otg.transponder

import app.model.TransponderInfo

/** Hears each transponder the OTG dialog collects. */
interface OtgTransponderListener {
    fun onOtgTransponderCollected(transponder: TransponderInfo)
}
