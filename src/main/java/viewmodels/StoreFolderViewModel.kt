/*
 * Lists a file store folder and turns each file into one string, a text file's contents or any
 * other file's download URL, and publishes them through a LiveData kept per folder path. getPages
 * is the one loader: loadItems appends the subclass's kind to a category path, and getImages
 * passes its folder straight through. The subclasses only choose kind. Items keep the listing's
 * order, because whenAllSuccess returns results in the order of its tasks.
 */
package viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elrania.imagesnquotes.remote.RemoteStorage
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.storage.StorageReference

/**
 * The items of file store folders, each folder loaded once per view model: a ".txt" file gives its
 * text (a quote), any other file its download URL. A folder that can't be read gives no items.
 * kind is the folder that holds these items inside a category's folder.
 */
open class StoreFolderViewModel(private val kind: String) : ViewModel() {

    /**
     * Folder path to its list; getOrPut starts each folder's request at most once per view model,
     * so a folder whose load failed stays empty until a new view model is made.
     */
    private val folders = HashMap<String, MutableLiveData<List<String>>>()

    /** A list that a screen loads itself (util.PathLoader), once per view model. */
    var imageList: LiveData<List<String>>? = null

    /** The items of this kind in the category folder categoryPath ("/Love3DGif/<category>/<sub>/"). */
    fun loadItems(categoryPath: String): LiveData<List<String>> = getPages(categoryPath + kind)

    /** The items of folder itself. */
    fun getPages(folder: String): LiveData<List<String>> = folders.getOrPut(folder) {
        // First the listing, then one task per file. If any file's task fails, whenAllSuccess
        // fails and the whole list is set empty rather than partial.
        MutableLiveData<List<String>>().also { items ->
            RemoteStorage.reference().child(folder).listAll()
                .onSuccessTask { result -> Tasks.whenAllSuccess<String>(result!!.items.map(::item)) }
                .addOnSuccessListener { items.value = it }
                .addOnFailureListener { items.value = emptyList() }
        }
    }

    /** The items of folder itself, as the frames and wallpapers lists ask for them. */
    fun getImages(folder: String) = getPages(folder)

    /**
     * The download URL is fetched for every file, text files too, because its last path segment is
     * what decides: one ending in .txt gives the file's bytes as a string instead of the URL.
     */
    private fun item(file: StorageReference): Task<String> = file.downloadUrl.onSuccessTask { url ->
        if (url!!.lastPathSegment.orEmpty().endsWith(".txt")) file.getBytes(MAX_TEXT_BYTES).onSuccessTask { Tasks.forResult(String(it!!)) }
        else Tasks.forResult(url.toString())
    }

    companion object {
        /**
         * 64 × 1024 = 65,536 bytes; a text file larger than this fails getBytes, which empties its
         * whole folder's list.
         */
        const val MAX_TEXT_BYTES = 64L * 1024
    }
}

/** A category's gifs. */
class GifViewModel : StoreFolderViewModel(FOLDER) {
    companion object { const val FOLDER = "gif" }
}

/** A category's cards. */
class CardsViewModel : StoreFolderViewModel(FOLDER) {
    companion object { const val FOLDER = "cards" }
}

/** A category's quotes. */
class QuotesViewModel : StoreFolderViewModel(FOLDER) {
    companion object { const val FOLDER = "quotes" }
}

/** A category's frames. */
class FramesViewModel : StoreFolderViewModel(FOLDER) {
    companion object { const val FOLDER = "frames" }
}

/** A category's wallpapers. */
class WallpapersViewModel : StoreFolderViewModel(FOLDER) {
    companion object { const val FOLDER = "wallpapers" }
}
