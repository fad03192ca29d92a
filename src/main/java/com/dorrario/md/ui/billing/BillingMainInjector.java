/*
 * Stores the given DownloadObserver in the downloadObserver field of a FragmentBillingMain, by
 * plain assignment.
 */
package com.dorrario.md.ui.billing;

import com.dorrario.md.utils.download.DownloadObserver;

public final class BillingMainInjector {
public static void injectDownloadObserver(
        FragmentBillingMain instance, DownloadObserver downloadObserver) {
        instance.downloadObserver = downloadObserver;
  }
}
