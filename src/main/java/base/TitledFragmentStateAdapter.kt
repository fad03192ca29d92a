package base

/** Pages of a tabbed screen, named for their tabs (the validation-steps pager's base). */
typealias TitledFragmentStateAdapter = adapter.TitledFragmentAdapter
