/*
 * A pager adapter that takes wallpaper URLs through setItems and has Glide load each one into its
 * page's image. The pages handle no taps.
 */
package com.elrania.imagesnquotes.ui.adapter

import adapters.StoreItemsAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elrania.imagesnquotes.databinding.WallpaperPageBinding

/** The wallpaper preview's pages: the wallpaper at each URL. */
class WallpaperPreviewAdapter : StoreItemsAdapter<WallpaperPreviewAdapter.MyViewHolder>() {

    class MyViewHolder(val binding: WallpaperPageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MyViewHolder(WallpaperPageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        /**
         * Glide is bound to the page's view, so when a page is recycled its old load gives way to
         * the new one.
         */
        Glide.with(holder.binding.imagePreview).load(items[position]).into(holder.binding.imagePreview)
    }
}
