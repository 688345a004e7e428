/*
 * Lists the six operation kinds used by the Dranovo flow.
 */
package app.dranovo

enum class DranovoOperation {
	PAIR,
	UNPAIR,
	CHANGE,
	GET_WALLET,
	PURCHASE,
	ROLLBACK
}
