/*
 * Wraps the default FirebaseStorage instance. urls chains a folder listing and the download-URL
 * requests into one Task.
 */
package com.elrania.imagesnquotes.remote

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.FirebaseStorage

/**
 * The app's remote file store: its root reference, and the download URLs of a folder's files.
 */
object RemoteStorage {

    @JvmStatic
    fun reference(): StorageReference = FirebaseStorage.getInstance().reference

    /** The download URLs of the files in folder, in the order the store lists them. */
    @JvmStatic
    fun urls(folder: String): Task<List<Uri>> =
        reference().child(folder).listAll().onSuccessTask { result ->
            Tasks.whenAllSuccess<Uri>(result.items.map { it.downloadUrl })
        }
}
