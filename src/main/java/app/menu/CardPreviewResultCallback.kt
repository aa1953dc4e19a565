package app.menu

import androidx.activity.result.ActivityResultCallback
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elrania.imagesnquotes.ui.adapter.CardPreviewAdapter
import com.elrania.imagesnquotes.ui.fragment.CardPreviewFragment
import ui.binding.ViewHolderUtils

/**
 * One instance is used both as the activity-result callback and as the other listeners. For
 * results, callback must be a CardPreviewFragment; for invoke, it must be the type cast there.
 * Otherwise the casts throw.
 */
class CardPreviewResultCallback(private val callback: Any) : ActivityResultCallback<Any>,
    com.applovin.exoplayer2.l.p_2.a_2<Any>, e6.v_2.b_2 {
    // On a positive result, reloads the image into the card of the visible page.
    override fun onActivityResult(result: Any) {
        // The result must be a Boolean; any other value throws here.
        val granted = result as Boolean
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
                Glide.with(context).load(fragment.imageUri).j().into(holder.binding.image)
        }
    }

    override fun invoke(p0: Any) {
        com.applovin.exoplayer2.a.a_2.P(
            callback as com.applovin.exoplayer2.a.b_2.a_2,
            p0 as com.applovin.exoplayer2.a.b_2
        )
    }
}
