package n0

/** The subcity data source under the name the post-order actions view model imports it by. */
typealias u1_2 = subcity.SubcityDataSource
