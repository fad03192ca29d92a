/*
 * Screen that lists account alerts in a RecyclerView with dividers. onCreate builds the list,
 * registers observers on the view model's LiveData and only then requests alerts. When the view
 * model publishes a list, the observer pushes it into the adapter and the shared AlertRepository
 * and then hides progress.
 */
package com.dorrario.md.ui.alerts

import alerts.AlertListAdapter
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerListBinding
import app.ids.ViewIds
import app.model.AlertRepository
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseActivity

class AlertsActivity : BaseActivity<RecyclerListBinding, AlertsViewModel>() {

    override fun getLayoutId(): Int? = R.layout.activity_alerts
    override fun getViewModelClass(): Class<AlertsViewModel> = AlertsViewModel::class.java
    private val alertsAdapter : AlertListAdapter by lazy { AlertListAdapter() }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupRecyclerView()
        setupListeners()
        loadAlerts()
    }

    private fun loadAlerts() {
        dismissDialogs()
        // Passes 0 and false for the hide-after-days and include-hidden arguments, along with the
        // stored token and account id.
        viewModel.fetchAlerts(prefsUtil.safeAccessToken, prefsUtil.accountId, 0, false)
    }

    private fun setupListeners() {
        findViewById<Toolbar>(ViewIds.toolbar).setNavigationOnClickListener {
            onBackPressed()
        }

        // A null list leaves the adapter unchanged but still hides progress.
        viewModel.getAlertsData().observe(this, Observer { alerts ->
            if (alerts != null) {
                alertsAdapter.setAlerts(alerts)
                AlertRepository.alerts = alerts
            }
            hideProgress2()
        })

        // The loading value is ignored, and any emission just hides progress.
        viewModel.getLoadingData().observe(this, Observer {
            hideProgress2()
        })
    }

    private fun setupRecyclerView() {
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val dividerDrawable = ContextCompat.getDrawable(this, R.drawable.vertical_seprator)
        // The default divider is kept if the drawable cannot be loaded.
        dividerDrawable?.let {
            dividerItemDecoration.setDrawable(it)
        }
        findViewById<RecyclerView>(ViewIds.recyclerView).apply {
            addItemDecoration(dividerItemDecoration)
            adapter = alertsAdapter
        }
    }
}
