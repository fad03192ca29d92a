package app.adapter

/** Pages of a tabbed screen, named for their tabs (the contact pager's base). */
typealias TabPagerAdapter = adapter.TitledFragmentAdapter
