/*
 * Builds a three-column grid of thumbnails in code, without a layout file. onCreateView picks the
 * list name from MainActivity.lastSelected. It then either shows the JSON array cached in
 * preferences under that name plus "datakey", or fetches the name plus ".json" from
 * R.string.list_url. Both paths reach show, which fills urlList, caches the text and refreshes
 * ThumbAdapter. The adapter reads urlList directly, and a tap sends the whole list and the tapped
 * index to ActivityGifPreview. Subclasses change only listName, which picks both the file and the
 * cache key.
 */
package com.gallery.app.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.elrania.imagesnquotes.R;
import com.elrania.imagesnquotes.activites.ActivityGifPreview;
import com.elrania.imagesnquotes.activites.MainActivity;
import com.gallery.app.network.ResponseListener;
import com.gallery.app.prefs.PrefsHelper;
import com.toolkit.common.AppUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * A grid of the gifs or the images, as the quotes screen gets its quotes: the list (a JSON array of
 * addresses) kept in the preferences, or else fetched from R.string.list_url. A tap opens the
 * preview at that item.
 */
public class MainTabFragment extends Fragment {

    public ArrayList<String> urlList = new ArrayList<>();
    public RecyclerView recycler;
    public PrefsHelper prefs;
    public String cacheKey;

    /** The list's file under R.string.list_url: the images when home opened them (1), else the gifs. */
    public String listName() {
        // lastSelected is read each time a view is created: 1 gives "images", and any other value
        // gives "gif".
        return MainActivity.lastSelected == 1 ? "images" : "gif";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        recycler = new RecyclerView(context);
        recycler.setLayoutManager(new GridLayoutManager(context, 3));
        recycler.setAdapter(new ThumbAdapter());
        prefs = new PrefsHelper(context);
        // For example, the gif tab caches under "gifdatakey" and its More tab, named "more_gif",
        // under "more_gifdatakey", so the tabs never overwrite each other's list.
        cacheKey = listName() + "datakey";
        String saved = prefs.preferences.getString(cacheKey, "");
        // A cached list is used from then on; this class fetches only while the key holds nothing.
        if (saved.isEmpty()) {
            // No separator is added, so for images the address is list_url followed directly by
            // "images.json".
            String url = getString(R.string.list_url) + listName() + ".json";
            AppUtils.fetchQuotes(context, url, MainActivity.lastSelected, new ResponseListener() {
                @Override
                public void onSuccess(String response) {
                    show(response);
                }

                @Override
                public void onError(VolleyError error) {
                    // The grid stays empty, and the toast is the only sign that the fetch failed.
                    Toast.makeText(context, "check your internet connection!!", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            show(saved);
        }
        return recycler;
    }

    /** Fills the grid from the list, and keeps the list once it has been read. */
    public void show(String list) {
        try {
            // Malformed text throws here, before clear, so the grid keeps what it had and nothing
            // is cached.
            JSONArray items = new JSONArray(list);
            urlList.clear();
            for (int i = 0; i < items.length(); i++) {
                urlList.add(items.getString(i));
            }
            // commit writes synchronously on the calling thread; a list that came from the cache
            // is simply stored again unchanged.
            prefs.editor.putString(cacheKey, list).commit();
            // getAdapter returns the ThumbAdapter set in onCreateView, and show runs only after
            // that assignment.
            recycler.getAdapter().notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * An inner class, so it reads the fragment's urlList and can call requireActivity when tapped.
     */
    class ThumbAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView view = new ImageView(parent.getContext());
            // Each cell takes the full column width and the fixed height thumb_size, so every
            // thumbnail is equally tall whatever the image's shape.
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    parent.getResources().getDimensionPixelSize(R.dimen.thumb_size));
            int margin = parent.getResources().getDimensionPixelSize(R.dimen.thumb_margin);
            params.setMargins(margin, margin, margin, margin);
            view.setLayoutParams(params);
            // CENTER_CROP fills the fixed cell and trims the overflow; thumbBackground shows until
            // the image loads.
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setBackgroundResource(R.color.thumbBackground);
            return new RecyclerView.ViewHolder(view) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Glide.with(view) ties the load to that view's lifecycle, and loading into a reused
            // ImageView replaces its earlier request.
            Glide.with(holder.itemView).load(urlList.get(position)).into((ImageView) holder.itemView);
            holder.itemView.setOnClickListener(v -> AppUtils.openActivity(requireActivity(),
                    new Intent(getContext(), ActivityGifPreview.class).putStringArrayListExtra("urlList", urlList)
                            .putExtra("position", holder.getBindingAdapterPosition())));
        }

        @Override
        public int getItemCount() {
            return urlList.size();
        }
    }
}
