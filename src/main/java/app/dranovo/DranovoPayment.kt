/*
 * Holds optional payment reference strings, each defaulting to null.
 */
package app.dranovo

data class DranovoPayment(
	val sign: String? = null,
	val transferServerRefNo: String? = null,
	val rollbackServerRefNo: String? = null
)
