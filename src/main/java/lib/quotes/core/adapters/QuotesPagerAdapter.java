/*
 * Inflates one quote_page TextView per page and uses that view itself as the page's key. The view
 * is removed when the pager lets it go. The list is stored as given, not copied.
 */
package lib.quotes.core.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.elrania.imagesnquotes.R;

import java.util.ArrayList;

/**
 * Pages the quotes, one quote per page.
 */
public class QuotesPagerAdapter extends PagerAdapter {

    public final Context context;
    public final ArrayList<String> quotes;

    public QuotesPagerAdapter(Context context, ArrayList<String> quotes) {
        this.context = context;
        this.quotes = quotes;
    }

    @Override
    public int getCount() {
        // After the list changes, notifyDataSetChanged must be called for the pager to see the new
        // count.
        return quotes.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page is inflated unattached, then added by hand, because instantiateItem must add
        // the page to the container itself. The layout's root must be a TextView.
        TextView page = (TextView) LayoutInflater.from(context).inflate(R.layout.quote_page, container, false);
        page.setText(quotes.get(position));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
