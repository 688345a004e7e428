package tr.com.selrerix.app.bisu.domain.model

/**
 * The sub-categories of an LMD (biri) category, each with its products.
 */
data class ServiceCategoryDetail(
    val categories: List<VendorCategory>? = null,
)
