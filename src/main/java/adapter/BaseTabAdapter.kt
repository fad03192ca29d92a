package adapter

/** Pages of a tabbed screen, named for their tabs (the add-transponder pager's base). */
typealias BaseTabAdapter = TitledFragmentAdapter
