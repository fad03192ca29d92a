package app.solritra

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.dorrario.md.R

/** The history listener, as the adapter names it from its own package. */
typealias HistoryListener = app.listener.HistoryListener

// The views of a row of row_commuter_plan_history, looked up by id (in place of the synthetic
// view properties the adapter was written against).
internal val View.entryDateText: TextView get() = findViewById(R.id.entryDateText)
internal val View.exitDateText: TextView get() = findViewById(R.id.exitDateText)
internal val View.activityTypeText: TextView get() = findViewById(R.id.activityTypeText)
internal val View.entryLocationText: TextView get() = findViewById(R.id.entryLocationText)
internal val View.exitLocationText: TextView get() = findViewById(R.id.exitLocationText)
internal val View.transactionDateText: TextView get() = findViewById(R.id.transactionDateText)
internal val View.debitAmountText: TextView get() = findViewById(R.id.debitAmountText)
internal val View.exitLaneText: TextView get() = findViewById(R.id.exitLaneText)
internal val View.imageVehicle: ImageView get() = findViewById(R.id.imageVehicle)
internal val View.imageProgress: ProgressBar get() = findViewById(R.id.imageProgress)
internal val View.detailsLayout: View get() = findViewById(R.id.detailsLayout)
