package app.dranovo

/**
 * Declaration order fixes each constant's ordinal.
 */
internal enum class DranovoOperation {
	PAIR,
	UNPAIR,
	CHANGE,
	GET_WALLET,
	PURCHASE,
	ROLLBACK
}
