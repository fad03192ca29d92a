package pager

/** The pay-tolls steps' base: pages named for their tabs. */
typealias TabsFragmentAdapter = adapter.TitledFragmentAdapter
