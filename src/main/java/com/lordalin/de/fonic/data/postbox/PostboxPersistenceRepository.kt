/*
 * Runs each DAO call inside withContext(Dispatchers.IO), so callers can suspend from any
 * dispatcher while the database work runs on the IO pool. Every method passes its arguments to the
 * matching postboxDao call and returns that call's result.
 */
package com.lordalin.de.fonic.data.postbox

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PostboxPersistenceRepository (private val postboxDao: PostboxDao) {

    suspend fun add(entity: PostEntity) = withContext(Dispatchers.IO) { postboxDao.insert(entity) }
    /**
     * The labeled return hands the DAO's result back as this function's value.
     */
    suspend fun getByUser(msisdn: String) = withContext(Dispatchers.IO) {
        return@withContext postboxDao.getAllForUser(msisdn)
    }

    suspend fun deleteByMsisdn(msisdn: String) = withContext(Dispatchers.IO) {
        postboxDao.deleteAllByUserId(msisdn)
    }

    suspend fun delete(msisdn: String, documentId: String) = withContext(Dispatchers.IO) {
        postboxDao.delete(msisdn, documentId)
    }

    suspend fun delete(entity: PostEntity) = withContext(Dispatchers.IO) {
        postboxDao.delete(entity)
    }
}
