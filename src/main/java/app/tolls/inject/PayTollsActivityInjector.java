/*
 * Member injection for PayTollsActivity: puts the given tabs adapter into its viewPagerAdapter
 * field.
 */
package app.tolls.inject;

import app.tolls.adapter.TollNoticeTabsAdapter;

import com.dorrario.md.ui.paytolls.PayTollsActivity;

public final class PayTollsActivityInjector {
  public static void injectHandler(PayTollsActivity instance, TollNoticeTabsAdapter value) {
    instance.viewPagerAdapter = value;
  }
}
