/*
 * Stores, lists, deletes and exports PDF documents for the user in the current session. Database
 * rows go through the persistence repository, and cache files go through the file repository. The
 * user is read from userSessionManager on each call, so results follow whoever is logged in at
 * that moment.
 */
package com.lordalin.de.fonic.data.postbox

import com.lordalin.de.fonic.data.user.UserSessionManager
import org.joda.time.DateTime
import java.io.File

class PostboxUsecase(
    private val postboxPersistenceRepository: PostboxPersistenceRepository,
    private val postboxFileRepository: PostboxFileRepository,
    private val userSessionManager: UserSessionManager
) {

    /**
     * Yields an empty string when either the current user or its msisdn is null.
     */
    private fun getMsisdn() = if (userSessionManager.currentUser?.msisdn != null) userSessionManager.currentUser!!.msisdn!! else ""

    suspend fun addOrReplace(title: String, documentId: String, pdf: ByteArray) {

        val msisdn = getMsisdn()
        // Without a logged-in user there is nothing to store the document for
        if(msisdn.isEmpty()) return
        // The title is stored as tariffName, and creationDate is set to the current time.
        val entity = PostEntity(id = 0, creationDate = DateTime.now(), tariffName = title, pdf = pdf, documentId = documentId, msisdn = msisdn)
        postboxPersistenceRepository.add(entity)
    }

    suspend fun deleteEntity(entity: PostEntity) = postboxPersistenceRepository.delete(entity)

    suspend fun deleteForUser(msisdn: String) = postboxPersistenceRepository.deleteByMsisdn(msisdn)

    suspend fun getForUser(): ArrayList<PostEntity> {
        val msisdn = getMsisdn()
        // Copying into a new ArrayList gives the caller a mutable list; with no user the lookup
        // uses the empty msisdn.
        val messages = ArrayList(postboxPersistenceRepository.getByUser(msisdn))
        return messages
    }

    suspend fun getPdfFile(entity: PostEntity): File {
        val fileName = getFileName(entity)
        val file = postboxFileRepository.createDocumentCacheFile(fileName)
        postboxFileRepository.copyStreamToFile(entity.pdf, file)
        return file
    }
}
