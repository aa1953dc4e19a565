/*
 * The success listener passes the ListResult to BackgroundListCallback, which turns each listed
 * file into a URL and posts the whole list to backgrounds. The failure listener only logs, so
 * nothing is posted.
 */
package com.elrania.imagesnquotes.remote

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.storage.ListResult

// The file store listing of the card preview's background picker (ui.dialogs.DialogClickListener case 1).

/** Case 0: the listed files' URLs, each the files' base URL (the "assets_base_url" setting) and its path. */
class BackgroundListCallback(
    private val backgrounds: MutableLiveData<List<String>>,
    val caseIndex: Int,
    private val baseUrl: String,
) : (ListResult) -> Unit {
    override fun invoke(result: ListResult) {
        // Plain string joining: baseUrl B and path P give B followed directly by P, so any
        // separator between them must already be in one of the two. An empty listing posts an
        // empty list. setValue needs the main thread, which is where Task listeners run unless
        // they are given an executor.
        backgrounds.value = result.items.map { baseUrl + it.path }
    }
}

/** Case 0: hands the listing to callback. */
class TaskSuccessListener(private val callback: (ListResult) -> Unit, val caseIndex: Int) : OnSuccessListener<ListResult> {
    override fun onSuccess(result: ListResult) = callback(result)
}

/** Case 0: a listing that failed leaves the picker empty, and is logged. */
class TaskFailureListener(val caseIndex: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        // Nothing is posted to backgrounds on failure, so its observers hear nothing.
        Log.w("RemoteStorage", "Listing failed", e)
    }
}
