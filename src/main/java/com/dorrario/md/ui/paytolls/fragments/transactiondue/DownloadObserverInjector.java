/*
 * Performs field injection from outside the fragment, assigning a DownloadObserver straight to
 * PayTollsReceiptFragment's downloadObserver field.
 */
package com.dorrario.md.ui.paytolls.fragments.transactiondue;

import com.dorrario.md.utils.download.DownloadObserver;

public final class DownloadObserverInjector {
  public static void injectDownloadObserver(PayTollsReceiptFragment instance,
      DownloadObserver observer) {
    instance.downloadObserver = observer;
  }
}
