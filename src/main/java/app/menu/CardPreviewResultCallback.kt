package app.menu

import androidx.activity.result.ActivityResultCallback
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elrania.imagesnquotes.ui.adapter.CardPreviewAdapter
import com.elrania.imagesnquotes.ui.fragment.CardPreviewFragment
import com.elrania.imagesnquotes.util.ViewHolderUtils

/**
 * The camera's answer for the card preview; callback must be a CardPreviewFragment, or the cast
 * throws.
 */
class CardPreviewResultCallback(private val callback: Any) : ActivityResultCallback<Boolean> {
    // On a positive result, reloads the image into the card of the visible page.
    override fun onActivityResult(result: Boolean) {
        val granted = result
        val fragment = callback as CardPreviewFragment
        if (granted) {
            val nativeImg = (fragment.binding.viewPager.getChildAt(0) as RecyclerView)
            val holder = ViewHolderUtils.getViewHolder(
                fragment.binding.viewPager,
                nativeImg,
                "null cannot be cast to non-null type com.elrania.imagesnquotes.ui.adapter.CardPreviewAdapter.MyViewHolder"
            ) as CardPreviewAdapter.MyViewHolder
            val context = fragment.context
            // Context is null once the fragment is detached, and then the reload is skipped.
            if (context != null)
                Glide.with(context).load(fragment.imageUri).centerCrop().into(holder.binding.image)
        }
    }
}
