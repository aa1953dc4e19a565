/*
 * Lists every file in the app's external Collection folder and pages through them, with left and
 * right arrows, share and delete. onCreate gathers the file paths into savedFiles first. If none
 * are found, it shows a non-cancelable dialog whose only button is handled by ExitListener.
 * Otherwise it binds the pager and routes the buttons to clickListener. Clicks index savedFiles by
 * the pager's current item, so the list and the adapter must stay in step. Back presses pass
 * through the ad manager's exit dialog before the normal back handling.
 */
package com.elrania.imagesnquotes.activites;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.gallery.app.adapters.ImagePagerAdapter;
import com.gallery.app.base.BaseActivity;
import com.gallery.app.callbacks.CancelListener;
import com.gallery.app.callbacks.DeleteConfirmListener;
import com.gallery.app.callbacks.ExitListener;
import com.gallery.app.callbacks.SavedBackListener;
import com.gallery.app.callbacks.ShareListener;
import com.gallery.app.utils.FileRequestListener;
import com.elrania.imagesnquotes.R;
import com.toolkit.common.AppUtils;
import com.toolkit.common.ads.AdManager;

import java.io.File;
import java.util.ArrayList;

public class ActivitySavedPreview extends BaseActivity {
   public static final int defaultIndex=0;
    public ImagePagerAdapter adapter;
    public ViewPager viewPager;
    public Button shareButton,deleteButton;
    public ImageView leftArrow, rightArrow;
    public Toolbar toolbar;
    /**
     * Holds local file paths, not URLs. It is the same list object handed to the adapter, so a
     * page index and a list index name the same file.
     */
    public ArrayList<String> savedFiles;

    @Override
    public void onBackPressed() {
        // AdManager shows the exit dialog first; once it closes, SavedBackListener runs
        // and the base class handles back.
        AdManager.INSTANCE.showExitDialog(this, () -> {
            SavedBackListener.INSTANCE.run();
            super.onBackPressed();
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_preview);
        savedFiles = new ArrayList<>();
        viewPager = findViewById(R.id.viewPager);
        shareButton = findViewById(R.id.share);
        deleteButton = findViewById(R.id.delete);
        leftArrow = findViewById(R.id.left);
        rightArrow = findViewById(R.id.right);
        savedFiles.clear();

        // collect the paths of the files in the app's Collection folder
        ArrayList<String> savedPaths = new ArrayList<>();
        // getExternalFilesDir(null) is the app's own external files root, so the path ends in a
        // Collection folder under it. When the folder does not exist, nothing is listed and the
        // empty-list dialog follows.
        File folder = new File(getExternalFilesDir(null) + "/Collection");
        if (folder.exists()) {
            File[] files = folder.listFiles();
            for (File file : files) {
                savedPaths.add(file.getPath());
            }
        }
        savedFiles.addAll(savedPaths);
        // With an empty folder the pager gets no adapter and the buttons get no listeners, so the
        // Exit dialog is the only way onward.
        if (savedFiles.isEmpty()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(ActivitySavedPreview.this);
            builder.setTitle("Saved Items");
            builder.setMessage("There are no saved images or gifs");
            builder.setCancelable(false);
            builder.setPositiveButton("Exit", new ExitListener(this));
            builder.create().show();
        }else {
            initScreen();

            adapter = new ImagePagerAdapter(ActivitySavedPreview.this, savedFiles);
            viewPager.setAdapter(adapter);

            shareButton.setOnClickListener(clickListener);
            leftArrow.setOnClickListener(clickListener);

            rightArrow.setOnClickListener(clickListener);
            deleteButton.setOnClickListener(clickListener);

        }

//set up toolbar
        toolbar = findViewById(R.id.toolbar);
        AppUtils.setupToolbar(ActivitySavedPreview.this, toolbar, "Preview", true);

    }

    //onClickListener for buttons
    public View.OnClickListener clickListener  = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {

                case R.id.left:
                    viewPager.setCurrentItem(viewPager.getCurrentItem()-1,true);
                    break;

                case R.id.share:
                // A local path goes through the same Glide download-only route as remote URLs, so
                // ShareListener receives its file through FileRequestListener just as the GIF
                // preview's share does.
                Glide.with(ActivitySavedPreview.this).downloadOnly().load(savedFiles.get(viewPager.getCurrentItem())).listener(new FileRequestListener(new ShareListener(ActivitySavedPreview.this))).submit();
                break;
                case R.id.right:
                    viewPager.setCurrentItem(viewPager.getCurrentItem()+1,true);
                    break;
                case R.id.delete:

                    // Nothing is deleted until the positive button is pressed.
                    // DeleteConfirmListener receives this activity, while Cancel uses the shared
                    // CancelListener instance.
                    AlertDialog.Builder builder = new AlertDialog.Builder(ActivitySavedPreview.this);
                    builder.setTitle("Delete ?");
                    builder.setMessage("Do you want delete ?");
                    builder.setPositiveButton("Delete", new DeleteConfirmListener(ActivitySavedPreview.this));
                    builder.setNegativeButton("Cancel", CancelListener.INSTANCE);
                    builder.create().show();
                    break;
            }
        }


    };
}
