/*
 * Supplies an Android Context to the Dagger graph by handing a PayTollsReceiptFragment, obtained
 * from a provider, to PayNowModule.provideContext. get() resolves the fragment and then delegates
 * to the static provideContext, which callers can also use directly with an already resolved
 * fragment.
 */
package com.dorrario.md.ui.paytolls.fragments.transactiondue;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  private final PayNowModule module;

  private final Provider<PayTollsReceiptFragment> holderProvider;

  public ContextFactory(PayNowModule module,
      Provider<PayTollsReceiptFragment> holderProvider) {
    this.module = module;
    this.holderProvider = holderProvider;
  }

  public static ContextFactory create(PayNowModule module,
      Provider<PayTollsReceiptFragment> holderProvider) {
    return new ContextFactory(module, holderProvider);
  }

  public static Context provideContext(PayNowModule module, PayTollsReceiptFragment holder) {
    // checkNotNullFromProvides throws if the module method returns null, so get() never hands back
    // a null Context.
    return Preconditions.checkNotNullFromProvides(module.provideContext(holder));
  }

  @Override
  public Context get() {
    return provideContext(module, holderProvider.get());
  }
}
