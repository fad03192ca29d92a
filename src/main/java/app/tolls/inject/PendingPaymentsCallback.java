/*
 * Callback for pending-payment results: a list with its payment and due amounts, an error
 * response, or a request to process pending payments along with its amounts.
 */
package app.tolls.inject;

import app.model.PendingPaymentResponse;

import com.dorrario.md.data.model.PendingPaymentModel;
import com.dorrario.md.data.model.ProcessPendingPaymentsRequest;

import java.util.List;

public interface PendingPaymentsCallback {
  void showPendingPayments(List<PendingPaymentModel> pendingPayments, double paymentAmount, double dueAmount);

  void showError(PendingPaymentResponse error);

  void processPendingPayments(ProcessPendingPaymentsRequest request, double pendingAmount, double dueAmount);
}
