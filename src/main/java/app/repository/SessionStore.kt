/*
 * Contract for storing a token, observing the stored search list and saving the latest search
 * keyword.
 */
package app.repository

import kotlinx.coroutines.flow.Flow
import tr.com.selrerix.app.core.domain.model.LocalSearchList

interface SessionStore {
    suspend fun storeToken(value: String?)

    fun observeSession(): Flow<LocalSearchList?>

    suspend fun setLatestSearchKeyword(keyword: String)

}
