package adapters

/** The pay-now pager's base: pages named for their tabs. */
typealias BaseFragmentStateAdapter = adapter.TitledFragmentAdapter
