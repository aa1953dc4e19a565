/*
 * Both public calls run the same load: RemoteStorage.urls(folder) is asked for the folder's file
 * URLs, and when its task completes imageList is set to them as strings, or to an empty list if
 * the task fails. Until then the LiveData holds no value.
 */
package util

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.elrania.imagesnquotes.remote.RemoteStorage

/**
 * Fills the frames and wallpapers screens' lists with the download URLs of a file store folder's
 * files. A folder that can't be read gives an empty list.
 */
object PathLoader {

    fun loadFrames(imageList: MutableLiveData<List<String>>, folder: String) = load(imageList, folder)

    fun loadWallpapers(imageList: MutableLiveData<List<String>>, folder: String) = load(imageList, folder)

    private fun load(imageList: MutableLiveData<List<String>>, folder: String) {
        RemoteStorage.urls(folder)
            .addOnSuccessListener { urls -> imageList.value = urls.map(Uri::toString) }
            .addOnFailureListener { imageList.value = emptyList() }
    }
}
