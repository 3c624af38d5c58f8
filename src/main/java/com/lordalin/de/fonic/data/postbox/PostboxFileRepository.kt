/*
 * Stores PDF bytes as files in the app's external documents directory, doing all file work on the
 * IO dispatcher. createDocumentCacheFile makes a new, uniquely named .pdf file, and
 * copyStreamToFile writes the bytes into it.
 */
package com.lordalin.de.fonic.data.postbox

import android.content.Context
import android.os.Environment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class PostboxFileRepository(private val context: Context) {

    @Throws(IOException::class)
    suspend fun copyStreamToFile(byteArray: ByteArray, outputFile: File) =
        withContext(Dispatchers.IO) {
            // use closes the stream even when write fails, and the IOException propagates to the
            // caller.
            FileOutputStream(outputFile).use { output ->
                output.write(byteArray)
                output.flush()
            }
        }


    @Throws(IOException::class)
    suspend fun createDocumentCacheFile(fileName: String): File =
        withContext(Dispatchers.IO) {
            // getExternalFilesDir returns null when external storage is unavailable, and that case
            // becomes an IOException here.
            val cacheDir =
                context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
                    ?: throw IOException("couldnt create file")
            // createTempFile adds random characters between the name and ".pdf", and it throws
            // IllegalArgumentException if fileName is shorter than three characters.
            File.createTempFile(fileName, ".pdf", cacheDir)
        }
}
