package tr.com.selrerix.app.core.payment.dranovo

import app.dranovo.DranovoOperation

/** The Dranovo wallet operations that are logged: the app names them DranovoOperation. */
typealias DranovoMethod = DranovoOperation
