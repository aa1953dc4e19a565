/*
 * Shows a swipeable pager over a list of image URLs taken from the launching intent, opening at a
 * given position. Its buttons page left or right, save, share, or hand the current item to a
 * specific app. onCreate reads the extras, binds the pager to an ImagePagerAdapter and routes
 * every button to the single clickListener. Each click case works on whatever item the pager shows
 * at the moment of the click. Save and share start a Glide download-only request and pass its
 * result to FileRequestListener with a save or share callback.
 */
package com.elrania.imagesnquotes.activites;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.gallery.app.adapters.ImagePagerAdapter;
import com.gallery.app.base.BaseActivity;
import com.gallery.app.callbacks.SaveCallback;
import com.gallery.app.callbacks.ShareCallback;
import com.gallery.app.tasks.ShareToAppTask;
import com.gallery.app.utils.FileRequestListener;
import com.elrania.imagesnquotes.R;
import com.toolkit.common.AppUtils;

import java.util.ArrayList;

public class ActivityGifPreview extends BaseActivity {

    public Context context;
    public ArrayList<String> urlList;
    public ViewPager viewPager;
    public Button saveButton,shareButton;
    public ImageView leftArrow, rightArrow;
    public Toolbar toolbar;
    /**
     * startPosition comes from the "position" extra and is 0 when that extra is absent.
     * currentPosition is refreshed from the pager just before each app share.
     */
    public int startPosition,currentPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gif_preview);
        context=this;
        viewPager=findViewById(R.id.viewPager);
        getIntent().getStringExtra("item");
        // The adapter and every click case use this list directly, so the launching intent must
        // supply the "urlList" extra.
        urlList=getIntent().getStringArrayListExtra("urlList");
        startPosition=getIntent().getIntExtra("position",0);
        shareButton = findViewById(R.id.share);
        saveButton = findViewById(R.id.save);
        leftArrow = findViewById(R.id.left);
        rightArrow = findViewById(R.id.right);

        ImagePagerAdapter adapter=new ImagePagerAdapter(context,urlList);
        viewPager.setAdapter(adapter);
        // This runs after the adapter is attached, so the pager has pages to move to. A start
        // index of 3 opens on the fourth URL.
        viewPager.setCurrentItem(startPosition);

        shareButton.setOnClickListener(clickListener);
        leftArrow.setOnClickListener(clickListener);
        rightArrow.setOnClickListener(clickListener);
        saveButton.setOnClickListener(clickListener);
        findViewById(R.id.fb).setOnClickListener(clickListener);
        findViewById(R.id.insta).setOnClickListener(clickListener);



//setting up toolbar
        toolbar = findViewById(R.id.toolbar);
        initScreen();

        AppUtils.setupToolbar(ActivityGifPreview.this, toolbar, "Preview", true);
    }
    //onClickListener for buttons
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {

                case R.id.left:
                    // Steps back one page with smooth scrolling. On the first page this asks for
                    // index -1, which ViewPager clamps to the first page.
                    viewPager.setCurrentItem(viewPager.getCurrentItem()-1,true);
                   break;
                case R.id.save:
                    // The URL is looked up by the pager's current index at click time, and the
                    // request only downloads it. What is done with the file is left to the
                    // SaveCallback wrapped in the listener, once the request completes.
                    Glide.with(context).downloadOnly().load(urlList.get(viewPager.getCurrentItem())).listener(new FileRequestListener(new SaveCallback(ActivityGifPreview.this))).submit();
                    Toast.makeText(context, "Saved successfully", Toast.LENGTH_SHORT).show();
                    break;
                case R.id.share:
                    Glide.with(context).downloadOnly().load(urlList.get(viewPager.getCurrentItem())).listener(new FileRequestListener(new ShareCallback(ActivityGifPreview.this))).submit();

                    break;
                case R.id.right:
                    viewPager.setCurrentItem(viewPager.getCurrentItem()+1,true);
                    break;
                case R.id.fb:
                     currentPosition=viewPager.getCurrentItem();
                    String fpUrl=urlList.get(currentPosition);

                    // The package name passed here selects the target app. The fb and insta cases
                    // differ only in this string and in the local variable names.
                    ShareToAppTask fbTask=new ShareToAppTask(context,fpUrl,"com.facebook.katana");
                    fbTask.execute();
                    break;
                case R.id.insta:
                     currentPosition=viewPager.getCurrentItem();
                    String ipUrl=urlList.get(currentPosition);

                    ShareToAppTask instaTask=new ShareToAppTask(context,ipUrl,"com.instagram.android");
                    instaTask.execute();
                    break;
            }
        }


    };

}
