/*
 * Backs a RecyclerView with the caller's list of quotes. onCreateViewHolder inflates quote_item,
 * whose root must be a TextView for the cast in onBindViewHolder. Binding sets the text and a tap
 * listener that sends the whole list and the tapped index to QuotesPreviewActivity, so that screen
 * can page through all quotes.
 */
package com.gallery.app.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrania.imagesnquotes.R;
import com.elrania.imagesnquotes.activites.QuotesPreviewActivity;

import java.util.ArrayList;

/**
 * Lists the quotes, one per row; a tapped quote opens QuotesPreviewActivity with the whole list
 * ("msg") and its index ("i").
 */
public class QuotesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final ArrayList<String> quotes;

    public QuotesAdapter(Context context, ArrayList<String> quotes) {
        this.context = context;
        this.quotes = quotes;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(context).inflate(R.layout.quote_item, parent, false);
        // An anonymous subclass, because ViewHolder is abstract and the row needs no fields of its
        // own.
        return new RecyclerView.ViewHolder(row) { };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(quotes.get(position));
        holder.itemView.setOnClickListener(v -> context.startActivity(
                new Intent(context, QuotesPreviewActivity.class)
                        .putStringArrayListExtra("msg", quotes)
                        .putExtra("i", holder.getBindingAdapterPosition())));
    }

    @Override
    public int getItemCount() {
        return quotes.size();
    }
}
