/*
 * Static helpers that assign each AddTransponderViewModel dependency directly to its field.
 */
package com.dorrario.md.ui.transponders.addtransponder;

import app.customer.CustomerDataService;
import app.customer.TransponderRepository;
import app.preferences.AppPrefs;

public final class AddTransponderViewModelInjector {
  public static void injectContext(AddTransponderViewModel addTransponderViewModel,
      AppPrefs prefsUtil) {
    addTransponderViewModel.prefsUtil = prefsUtil;
  }

  /**
   * The CustomerDataService is stored in the field named signUpRepository.
   */
  public static void injectService(AddTransponderViewModel addTransponderViewModel,
      CustomerDataService customerDataService) {
    addTransponderViewModel.signUpRepository = customerDataService;
  }

  /**
   * Stores the TransponderRepository in transponderRepository; this is the last of the three
   * injections the factory makes.
   */
  public static void injectData(AddTransponderViewModel addTransponderViewModel,
      TransponderRepository transponderRepository) {
    addTransponderViewModel.transponderRepository = transponderRepository;
  }
}
