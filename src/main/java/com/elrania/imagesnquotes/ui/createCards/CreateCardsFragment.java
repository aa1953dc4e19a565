/*
 * A card-editing screen: when its view is created, it looks up every required child view of the
 * inflated layout, fails with an exception naming the first one that is absent, and packs the
 * found views into a binding. It then attaches click listeners, a background list, a font list, a
 * menu provider and an observer of the cards LiveData, and adds a scalable preview TextView to the
 * card container. Shared state lives in public fields, and the fragment passes itself to every
 * listener, adapter handler and result callback it creates. The two result launchers are
 * registered when the fragment object is constructed. The colour-picker and sticker methods read
 * the binding, so they need onCreateView to have run first.
 */
package com.elrania.imagesnquotes.ui.createCards;

import databinding.CreateCardsBinding;

import ui.listeners.TextGradientAdapter;

import camera.TakePictureResultCallback;

import ui.dialogs.ActionClickListener;
import ui.dialogs.ImageListObserver;

import createcards.CreateCardsBackgroundClickListener;
import com.elrania.imagesnquotes.ui.adapter.BackgroundAdapter;
import app.createcards.TextOptionsAdapter;
import app.createcards.CreateCardsMenuClickListener;
import app.createcards.CreateCardsToolClickListener;
import app.createcards.CreateCardsSliderPanelListener;
import app.createcards.CreateCardsSetupListener;
import app.createcards.ToggleVisibilityListener;
import app.createcards.GradientListListener;
import app.createcards.TextDialogListener;
import app.createcards.ItemSelectionHandler;
import app.createcards.CreateCardsFilterClickListener;
import app.createcards.StickerImageCallback;
import createcards.CreateCardsMenuProvider;
import app.createcards.ColorSelectionHandler;
import createcards.ColorSwatchAdapter;
import app.createcards.FontSelectionHandler;
import createcards.FontColorSelectionHandler;

import model.TextGradientItem;

import sticker.ScaleTouchListener;
import sticker.StickerImageView;

import viewmodel.CardsViewModel;
import viewmodel.CardsViewModelFactory;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.viewbinding.ViewBindings;
import androidx.core.view.ViewGroupKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.elrania.imagesnquotes.ui.modles.BackgroundModel;
import com.zipoapps.ads.PhShimmerBannerAdView;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The fragment's state lives in public fields. Every click listener, selection handler and result
 * callback created here receives the fragment itself as a constructor argument.
 */
public final class CreateCardsFragment extends Fragment {
    /**
     * Stays null until onCreateView assigns it, and each later onCreateView replaces it. Every
     * read of it in this class is followed by a null check that throws kotlin's
     * UninitializedPropertyAccessException naming "binding". So calling showBackgroundColors,
     * showFontColors or hideStickerControls before the view exists fails with that exception, not
     * with a bare NullPointerException.
     */
    public CreateCardsBinding binding;
    /**
     * This TextView is not part of the inflated layout. onCreateView builds a new one on each call
     * from requireContext(), gives it a ScaleTouchListener and a 30sp text size, and adds it to
     * clCreate. Any reference from an earlier view is replaced.
     */
    public TextView previewText;
    public TextGradientAdapter textGradientAdapter;
    /**
     * Assigned in onCreateView. It is built from fontFiles and a FontSelectionHandler that wraps
     * this fragment, and it is installed on the binding's gradientRecyclerView.
     */
    public TextOptionsAdapter fontAdapter;
    /**
     * Assigned in onCreateView. Its item selections go to an ItemSelectionHandler that wraps this
     * fragment, and it is installed on the binding's rvBackground.
     */
    public BackgroundAdapter backgroundAdapter;
    /**
     * The field is final, so the list object never changes. onCreateView clears its contents and
     * refills them on every call. Code that keeps a reference to this list sees the refreshed ten
     * entries and no duplicates, however many times the view is recreated.
     */
    public final ArrayList<TextGradientItem> gradients = new ArrayList<>();
    public final MutableLiveData<List<BackgroundModel>> _backgroundsLiveData = new MutableLiveData<>();
    /**
     * Sixteen names in order: index i holds "(i+1).ttf", so index 0 is "1.ttf" and index 15 is
     * "16.ttf". The array is handed whole, in this order, to the TextOptionsAdapter in
     * onCreateView, so adding or reordering names here changes that list directly.
     */
    public final String[] fontFiles = {"1.ttf", "2.ttf", "3.ttf", "4.ttf", "5.ttf", "6.ttf", "7.ttf", "8.ttf", "9.ttf", "10.ttf", "11.ttf", "12.ttf", "13.ttf", "14.ttf", "15.ttf", "16.ttf"};
    public final MutableLiveData<List<String>> fontsLiveData = new MutableLiveData<>();
    /**
     * Fifteen colour ints, boxed as Integer objects, which is the form handed to
     * ColorSwatchAdapter. The background and the font colour pickers both use this one array, so
     * they show the same swatches in the same order. Values are negative because Android colour
     * ints keep alpha in the top byte, and an int whose top bit is set is negative in Java. The
     * first four entries equal the first two pairs of gradientPairs.
     */
    public final Integer[] colors = {Integer.valueOf(-14329991), Integer.valueOf(-5848883), Integer.valueOf(-10457345), Integer.valueOf(-54909), Integer.valueOf(-4184577), Integer.valueOf(-4587581), Integer.valueOf(-14180097), Integer.valueOf(-23491), Integer.valueOf(-342273), Integer.valueOf(-4577281), Integer.valueOf(-26455), Integer.valueOf(-2621630), Integer.valueOf(-2235393), Integer.valueOf(-13109505), Integer.valueOf(-62331)};
    /**
     * Fifteen two-element arrays. The first eight use int literals. The last seven are built with
     * Color.parseColor while the fragment object is being constructed. parseColor throws
     * IllegalArgumentException on a string it cannot parse, so a malformed hex entry here would
     * make constructing the fragment fail.
     */
    public final int[][] gradientPairs = {new int[]{-14329991, -5848883}, new int[]{-10457345, -54909}, new int[]{-12180737, -1427713}, new int[]{-11075798, -3395073}, new int[]{-15323, -513281}, new int[]{-15269893, -58171}, new int[]{-5243056, -8113}, new int[]{-417, -5978369}, new int[]{Color.parseColor("#AB3C6E"), Color.parseColor("#762F71")}, new int[]{Color.parseColor("#8401FC"), Color.parseColor("#CE01FE")}, new int[]{Color.parseColor("#DBAEC9"), Color.parseColor("#F9F4D7")}, new int[]{Color.parseColor("#0DE9E7"), Color.parseColor("#26F6BF")}, new int[]{Color.parseColor("#FE6361"), Color.parseColor("#FF9065")}, new int[]{Color.parseColor("#8C03FD"), Color.parseColor("#CD02FC")}, new int[]{Color.parseColor("#E0E1E5"), Color.parseColor("#CCD8FB")}};
    public StickerImageView stickerImageView;
    /**
     * Uses the GetContent contract: launch() takes a MIME type string, and the callback receives
     * the chosen content Uri, or null when the user backs out. Results go to the
     * TakePictureResultCallback created in the constructor.
     */
    public final ActivityResultLauncher<String> pickImageLauncher;
    /**
     * Null until onCreateView sets it. It then holds a FileProvider content Uri for
     * files/camera_photo.png in the app's private files directory. Each onCreateView computes the
     * same path, so repeated captures address one file.
     */
    public Uri cameraPhotoUri;
    /**
     * Uses the TakePicture contract: launch() takes the Uri the camera app should write into, and
     * the callback receives a Boolean success flag rather than the image. Results go to the
     * StickerImageCallback created in the constructor.
     */
    public final ActivityResultLauncher<Uri> takePictureLauncher;

    /**
     * Both launchers are registered here because AndroidX only allows registerForActivityResult
     * before the fragment reaches the CREATED state. A call made later throws
     * IllegalStateException. Registering in the constructor meets that rule on every path.
     */
    public CreateCardsFragment() {
        new ArrayList<>();
        // Registered first, with the camera contract. The callback receives the fragment, so it
        // can read fields such as cameraPhotoUri when a result arrives.
        this.takePictureLauncher = this.registerForActivityResult(new ActivityResultContracts.TakePicture(), new StickerImageCallback(this));
        // Registered second, with the content picker contract. Launchers are matched to results by
        // registration order on recreation, so changing the order of these two calls alters how
        // keys are assigned.
        this.pickImageLauncher = this.registerForActivityResult(new ActivityResultContracts.GetContent(), new TakePictureResultCallback(this));
    }

    /**
     * Only delegates to the superclass. No state is read from savedInstanceState, so everything
     * set up in onCreateView is rebuilt from scratch each time the view is created.
     */
    @Override  // androidx.fragment.app.Fragment
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds the whole screen in four stages: inflate the layout, look up each required view,
     * create the binding, then wire listeners, adapters, the ViewModel observer, the camera Uri,
     * the preview text, the menu provider and the gradient list. Any absent view skips all wiring
     * and ends at the throw after the nested checks.
     */
    @Override  // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fails at once if the framework passes a null inflater. The layout itself is inflated
        // through the fragment's own getLayoutInflater().
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so container only supplies layout parameters. The fragment
        // manager attaches the returned view itself, and attaching it here as well would add it
        // twice.
        View view = this.getLayoutInflater().inflate(2131558509, container, false);
        // Every required view must be present; otherwise the exception at the end names the missing one.
        int viewId = 2131361907;
        // The casts are checked at run time. A view that exists under this id but has a different
        // class causes ClassCastException, not the missing-view exception. The same holds for
        // every lookup below.
        if(((LinearLayout)ViewBindings.findChildViewById(view, viewId)) != null) {
            viewId = 2131362020;
            // Only checked for presence. The result is not kept in a local, and it does not reach
            // the binding constructor.
            if(((PhShimmerBannerAdView)ViewBindings.findChildViewById(view, viewId)) != null) {
                viewId = 2131362035;
                // Kept as a local and passed to the binding constructor.
                ImageView bgImage = (ImageView)ViewBindings.findChildViewById(view, viewId);
                if(bgImage != null) {
                    viewId = 2131362047;
                    // Another presence-only check, like the banner view above. The
                    // ConstraintLayout found here is not stored.
                    if(((ConstraintLayout)ViewBindings.findChildViewById(view, viewId)) != null) {
                        viewId = 2131362097;
                        // Starts a run of nine MaterialCardView ids, each checked for presence
                        // only. None of the nine is passed to the binding, so removing one from
                        // the layout still breaks view creation through the throw at the end.
                        if(((MaterialCardView)ViewBindings.findChildViewById(view, viewId)) != null) {
                            viewId = 2131362098;
                            if(((MaterialCardView)ViewBindings.findChildViewById(view, viewId)) != null) {
                                viewId = 2131362099;
                                if(((MaterialCardView)ViewBindings.findChildViewById(view, viewId)) != null) {
                                    viewId = 2131362100;
                                    if(((MaterialCardView)ViewBindings.findChildViewById(view, viewId)) != null) {
                                        viewId = 2131362101;
                                        if(((MaterialCardView)ViewBindings.findChildViewById(view, viewId)) != null) {
                                            viewId = 2131362102;
                                            if(((MaterialCardView)ViewBindings.findChildViewById(view, viewId)) != null) {
                                                viewId = 2131362103;
                                                if(((MaterialCardView)ViewBindings.findChildViewById(view, viewId)) != null) {
                                                    viewId = 2131362104;
                                                    if(((MaterialCardView)ViewBindings.findChildViewById(view, viewId)) != null) {
                                                        viewId = 2131362105;
                                                        if(((MaterialCardView)ViewBindings.findChildViewById(view, viewId)) != null) {
                                                            viewId = 2131362135;
                                                            // Kept as clCreate. The same name is read from the
                                                            // binding later for two jobs: previewText is added
                                                            // to it, and hideStickerControls scans its direct
                                                            // children.
                                                            ConstraintLayout clCreate = (ConstraintLayout)ViewBindings.findChildViewById(view, viewId);
                                                            if(clCreate != null) {
                                                                viewId = 2131362138;
                                                                // The first of five ConstraintLayouts kept as
                                                                // locals. All five are passed in order to the
                                                                // binding constructor.
                                                                ConstraintLayout panel1 = (ConstraintLayout)ViewBindings.findChildViewById(view, viewId);
                                                                if(panel1 != null) {
                                                                    viewId = 2131362141;
                                                                    ConstraintLayout panel2 = (ConstraintLayout)ViewBindings.findChildViewById(view, viewId);
                                                                    if(panel2 != null) {
                                                                        viewId = 2131362142;
                                                                        ConstraintLayout panel3 = (ConstraintLayout)ViewBindings.findChildViewById(view, viewId);
                                                                        if(panel3 != null) {
                                                                            viewId = 2131362170;
                                                                            // Kept and passed to the binding between panel3 and
                                                                            // panel4, matching the argument order the
                                                                            // constructor expects.
                                                                            MaterialCardView bgCard = (MaterialCardView)ViewBindings.findChildViewById(view, viewId);
                                                                            if(bgCard != null) {
                                                                                viewId = 2131362236;
                                                                                ConstraintLayout panel4 = (ConstraintLayout)ViewBindings.findChildViewById(view, viewId);
                                                                                if(panel4 != null) {
                                                                                    viewId = 2131362296;
                                                                                    ConstraintLayout panel5 = (ConstraintLayout)ViewBindings.findChildViewById(view, viewId);
                                                                                    if(panel5 != null) {
                                                                                        viewId = 2131362331;
                                                                                        // Kept and passed to the binding constructor.
                                                                                        HorizontalScrollView scrollView = (HorizontalScrollView)ViewBindings.findChildViewById(view, viewId);
                                                                                        if(scrollView != null) {
                                                                                            viewId = 2131362353;
                                                                                            // The first of fifteen ImageViews kept as icon1 to
                                                                                            // icon15. All fifteen go to the binding constructor
                                                                                            // in this order, so the order of these lookups must
                                                                                            // match its parameter order.
                                                                                            ImageView icon1 = (ImageView)ViewBindings.findChildViewById(view, viewId);
                                                                                            if(icon1 != null) {
                                                                                                viewId = 2131362360;
                                                                                                ImageView icon2 = (ImageView)ViewBindings.findChildViewById(view, viewId);
                                                                                                if(icon2 != null) {
                                                                                                    viewId = 2131362361;
                                                                                                    ImageView icon3 = (ImageView)ViewBindings.findChildViewById(view, viewId);
                                                                                                    if(icon3 != null) {
                                                                                                        viewId = 2131362363;
                                                                                                        ImageView icon4 = (ImageView)ViewBindings.findChildViewById(view, viewId);
                                                                                                        if(icon4 != null) {
                                                                                                            viewId = 2131362366;
                                                                                                            ImageView icon5 = (ImageView)ViewBindings.findChildViewById(view, viewId);
                                                                                                            if(icon5 != null) {
                                                                                                                viewId = 2131362367;
                                                                                                                ImageView icon6 = (ImageView)ViewBindings.findChildViewById(view, viewId);
                                                                                                                if(icon6 != null) {
                                                                                                                    viewId = 2131362384;
                                                                                                                    ImageView icon7 = (ImageView)ViewBindings.findChildViewById(view, viewId);
                                                                                                                    if(icon7 != null) {
                                                                                                                        viewId = 2131362385;
                                                                                                                        ImageView icon8 = (ImageView)ViewBindings.findChildViewById(view, viewId);
                                                                                                                        if(icon8 != null) {
                                                                                                                            viewId = 2131362386;
                                                                                                                            ImageView icon9 = (ImageView)ViewBindings.findChildViewById(view, viewId);
                                                                                                                            if(icon9 != null) {
                                                                                                                                viewId = 2131362387;
                                                                                                                                ImageView icon10 = (ImageView)ViewBindings.findChildViewById(view, viewId);
                                                                                                                                if(icon10 != null) {
                                                                                                                                    viewId = 2131362388;
                                                                                                                                    ImageView icon11 = (ImageView)ViewBindings.findChildViewById(view, viewId);
                                                                                                                                    if(icon11 != null) {
                                                                                                                                        viewId = 2131362389;
                                                                                                                                        ImageView icon12 = (ImageView)ViewBindings.findChildViewById(view, viewId);
                                                                                                                                        if(icon12 != null) {
                                                                                                                                            viewId = 2131362390;
                                                                                                                                            ImageView icon13 = (ImageView)ViewBindings.findChildViewById(view, viewId);
                                                                                                                                            if(icon13 != null) {
                                                                                                                                                viewId = 2131362391;
                                                                                                                                                ImageView icon14 = (ImageView)ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                if(icon14 != null) {
                                                                                                                                                    viewId = 2131362392;
                                                                                                                                                    ImageView icon15 = (ImageView)ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                    if(icon15 != null) {
                                                                                                                                                        viewId = 2131362560;
                                                                                                                                                        // Kept and passed to the binding constructor. No
                                                                                                                                                        // listener is attached to it in this method.
                                                                                                                                                        SeekBar seekBar = (SeekBar)ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                        if(seekBar != null) {
                                                                                                                                                            viewId = 2131362561;
                                                                                                                                                            // Presence-only check. This TextView is not kept.
                                                                                                                                                            if(((TextView)ViewBindings.findChildViewById(view, viewId)) != null) {
                                                                                                                                                                viewId = 2131362674;
                                                                                                                                                                // The first of four RecyclerViews kept as locals.
                                                                                                                                                                // They are passed to the binding in the order
                                                                                                                                                                // background, fonts, colors, options.
                                                                                                                                                                RecyclerView rvBackground = (RecyclerView)ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                                if(rvBackground != null) {
                                                                                                                                                                    viewId = 2131362675;
                                                                                                                                                                    RecyclerView rvFonts = (RecyclerView)ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                                    if(rvFonts != null) {
                                                                                                                                                                        viewId = 2131362681;
                                                                                                                                                                        // Kept and passed to the binding. The binding's
                                                                                                                                                                        // rvColors is the list that both colour-picker
                                                                                                                                                                        // methods make visible and fill.
                                                                                                                                                                        RecyclerView rvColors = (RecyclerView)ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                                        if(rvColors != null) {
                                                                                                                                                                            viewId = 2131362686;
                                                                                                                                                                            RecyclerView rvOptions = (RecyclerView)ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                                            if(rvOptions != null) {
                                                                                                                                                                                viewId = 2131362879;
                                                                                                                                                                                // Starts a run of fifteen TextViews, all kept and
                                                                                                                                                                                // passed to the binding constructor in lookup order.
                                                                                                                                                                                TextView txtGradient = (TextView)ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                                                if(txtGradient != null) {
                                                                                                                                                                                    viewId = 2131362880;
                                                                                                                                                                                    TextView txtText = (TextView)ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                                                    if(txtText != null) {
                                                                                                                                                                                        viewId = 2131362885;
                                                                                                                                                                                        // Kept, and unlike the others it is also used
                                                                                                                                                                                        // directly as a local to attach a listener right
                                                                                                                                                                                        // after the binding is built.
                                                                                                                                                                                        TextView txtAction = (TextView)ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                                                        if(txtAction != null) {
                                                                                                                                                                                            viewId = 2131362893;
                                                                                                                                                                                            TextView txtBackground = (TextView)ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                                                            if(txtBackground != null) {
                                                                                                                                                                                                viewId = 2131362894;
                                                                                                                                                                                                TextView txtFilter = (TextView)ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                                                                if(txtFilter != null) {
                                                                                                                                                                                                    viewId = 2131362895;
                                                                                                                                                                                                    TextView txtMenu = (TextView)ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                                                                    if(txtMenu != null) {
                                                                                                                                                                                                        viewId = 2131362896;
                                                                                                                                                                                                        TextView txtSetup = (TextView)ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                                                                        if(txtSetup != null) {
                                                                                                                                                                                                            viewId = 2131362910;
                                                                                                                                                                                                            TextView txtToggle = (TextView)ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                                                                            if(txtToggle != null) {
                                                                                                                                                                                                                viewId = 2131362912;
                                                                                                                                                                                                                TextView txtSlider = (TextView)ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                                                                                if(txtSlider != null) {
                                                                                                                                                                                                                    viewId = 2131362920;
                                                                                                                                                                                                                    TextView txtOptions = (TextView)ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                                                                                    if(txtOptions != null) {
                                                                                                                                                                                                                        viewId = 2131362921;
                                                                                                                                                                                                                        // Starts the last four TextView lookups. The lookup
                                                                                                                                                                                                                        // at 2131362925 is the deepest check; only when it
                                                                                                                                                                                                                        // succeeds is the binding built.
                                                                                                                                                                                                                        TextView txtLabel1 = (TextView)ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                                                                                        if(txtLabel1 != null) {
                                                                                                                                                                                                                            viewId = 2131362922;
                                                                                                                                                                                                                            TextView txtTool = (TextView)ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                                                                                            if(txtTool != null) {
                                                                                                                                                                                                                                viewId = 2131362923;
                                                                                                                                                                                                                                TextView txtLabel2 = (TextView)ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                                                                                                if(txtLabel2 != null) {
                                                                                                                                                                                                                                    viewId = 2131362924;
                                                                                                                                                                                                                                    TextView txtLabel3 = (TextView)ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                                                                                                    if(txtLabel3 != null) {
                                                                                                                                                                                                                                        viewId = 2131362925;
                                                                                                                                                                                                                                        TextView txtLabel4 = (TextView)ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                                                                                                        if(txtLabel4 != null) {
                                                                                                                                                                                                                                            // Runs only after every lookup has succeeded. The
                                                                                                                                                                                                                                            // inflated root must itself be a ConstraintLayout,
                                                                                                                                                                                                                                            // otherwise this cast throws ClassCastException.
                                                                                                                                                                                                                                            ConstraintLayout rootLayout = (ConstraintLayout)view;
                                                                                                                                                                                                                                            // Packs the kept views into the binding.
                                                                                                                                                                                                                                            // Presence-only views are not passed, so the binding
                                                                                                                                                                                                                                            // exposes only views that were passed to its
                                                                                                                                                                                                                                            // constructor.
                                                                                                                                                                                                                                            this.binding = new CreateCardsBinding(rootLayout, bgImage, clCreate, panel1, panel2, panel3, bgCard, panel4, panel5, scrollView, icon1, icon2, icon3, icon4, icon5, icon6, icon7, icon8, icon9, icon10, icon11, icon12, icon13, icon14, icon15, seekBar, rvBackground, rvFonts, rvColors, rvOptions, txtGradient, txtText, txtAction, txtBackground, txtFilter, txtMenu, txtSetup, txtToggle, txtSlider, txtOptions, txtLabel1, txtTool, txtLabel2, txtLabel3, txtLabel4);
                                                                                                                                                                                                                                            // Attached through the local reference before the
                                                                                                                                                                                                                                            // binding field is read again. ActionClickListener
                                                                                                                                                                                                                                            // receives the fragment and the int 2.
                                                                                                                                                                                                                                            txtAction.setOnClickListener(new ActionClickListener(this, 2));
                                                                                                                                                                                                                                            // Each listener below re-reads the binding field and
                                                                                                                                                                                                                                            // re-checks it for null. Here the field was assigned
                                                                                                                                                                                                                                            // just above on the same thread, so these checks
                                                                                                                                                                                                                                            // cannot trip during this call. The call inside each
                                                                                                                                                                                                                                            // check always throws, so the throw null after it
                                                                                                                                                                                                                                            // never runs.
                                                                                                                                                                                                                                            CreateCardsBinding currentBinding = this.binding;
                                                                                                                                                                                                                                            if(currentBinding == null) {
                                                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                            // CreateCardsBackgroundClickListener receives the
                                                                                                                                                                                                                                            // fragment and 1.
                                                                                                                                                                                                                                            currentBinding.txtBackground.setOnClickListener(new CreateCardsBackgroundClickListener(this, 1));
                                                                                                                                                                                                                                            currentBinding = this.binding;
                                                                                                                                                                                                                                            if(currentBinding == null) {
                                                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                            // ToggleVisibilityListener receives the fragment and
                                                                                                                                                                                                                                            // 1.
                                                                                                                                                                                                                                            currentBinding.txtToggle.setOnClickListener(new ToggleVisibilityListener(this, 1));
                                                                                                                                                                                                                                            currentBinding = this.binding;
                                                                                                                                                                                                                                            if(currentBinding == null) {
                                                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                            // GradientListListener receives the fragment and 1.
                                                                                                                                                                                                                                            currentBinding.txtGradient.setOnClickListener(new GradientListListener(this, 1));
                                                                                                                                                                                                                                            currentBinding = this.binding;
                                                                                                                                                                                                                                            if(currentBinding == null) {
                                                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                            // hintText is a binding field with no matching local
                                                                                                                                                                                                                                            // lookup above. TextDialogListener receives the
                                                                                                                                                                                                                                            // fragment and 1.
                                                                                                                                                                                                                                            currentBinding.hintText.setOnClickListener(new TextDialogListener(this, 1));
                                                                                                                                                                                                                                            currentBinding = this.binding;
                                                                                                                                                                                                                                            if(currentBinding == null) {
                                                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                            // CreateCardsMenuClickListener receives the fragment
                                                                                                                                                                                                                                            // and 0.
                                                                                                                                                                                                                                            currentBinding.txtMenu.setOnClickListener(new CreateCardsMenuClickListener(this, 0));
                                                                                                                                                                                                                                            currentBinding = this.binding;
                                                                                                                                                                                                                                            if(currentBinding == null) {
                                                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                            // CreateCardsToolClickListener receives the fragment
                                                                                                                                                                                                                                            // and 0.
                                                                                                                                                                                                                                            currentBinding.txtTool.setOnClickListener(new CreateCardsToolClickListener(this, 0));
                                                                                                                                                                                                                                            currentBinding = this.binding;
                                                                                                                                                                                                                                            if(currentBinding == null) {
                                                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                            // CreateCardsSliderPanelListener receives the
                                                                                                                                                                                                                                            // fragment and 0.
                                                                                                                                                                                                                                            currentBinding.txtSlider.setOnClickListener(new CreateCardsSliderPanelListener(this, 0));
                                                                                                                                                                                                                                            currentBinding = this.binding;
                                                                                                                                                                                                                                            if(currentBinding == null) {
                                                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                            // CreateCardsFilterClickListener receives the
                                                                                                                                                                                                                                            // fragment and 0.
                                                                                                                                                                                                                                            currentBinding.txtFilter.setOnClickListener(new CreateCardsFilterClickListener(this, 0));
                                                                                                                                                                                                                                            currentBinding = this.binding;
                                                                                                                                                                                                                                            if(currentBinding == null) {
                                                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                            // The same listener class is used again at
                                                                                                                                                                                                                                            // txtOptions below, constructed with 2 instead of 0.
                                                                                                                                                                                                                                            // The two views get separate instances that differ
                                                                                                                                                                                                                                            // only in that int.
                                                                                                                                                                                                                                            currentBinding.txtSetup.setOnClickListener(new CreateCardsSetupListener(this, 0));
                                                                                                                                                                                                                                            currentBinding = this.binding;
                                                                                                                                                                                                                                            if(currentBinding == null) {
                                                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                            // The second CreateCardsSetupListener instance,
                                                                                                                                                                                                                                            // constructed with 2.
                                                                                                                                                                                                                                            currentBinding.txtOptions.setOnClickListener(new CreateCardsSetupListener(this, 2));
                                                                                                                                                                                                                                            // requireContext() throws IllegalStateException when
                                                                                                                                                                                                                                            // the fragment is not attached. During onCreateView
                                                                                                                                                                                                                                            // it is attached, so this call returns normally.
                                                                                                                                                                                                                                            Context context = this.requireContext();
                                                                                                                                                                                                                                            // Replaces any previewText from an earlier view. It
                                                                                                                                                                                                                                            // must exist before the touch listener and text size
                                                                                                                                                                                                                                            // are applied below, and before it is added to
                                                                                                                                                                                                                                            // clCreate.
                                                                                                                                                                                                                                            this.previewText = new TextView(context);
                                                                                                                                                                                                                                            // The adapter is stored in the field before it is
                                                                                                                                                                                                                                            // installed, so the field and the RecyclerView refer
                                                                                                                                                                                                                                            // to the same instance.
                                                                                                                                                                                                                                            BackgroundAdapter backgroundAdapter = new BackgroundAdapter(new ItemSelectionHandler(this));
                                                                                                                                                                                                                                            this.backgroundAdapter = backgroundAdapter;
                                                                                                                                                                                                                                            currentBinding = this.binding;
                                                                                                                                                                                                                                            if(currentBinding == null) {
                                                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                            // Installs the background adapter on the binding's
                                                                                                                                                                                                                                            // rvBackground.
                                                                                                                                                                                                                                            currentBinding.rvBackground.setAdapter(backgroundAdapter);
                                                                                                                                                                                                                                            // Built with the fragment's context, the sixteen
                                                                                                                                                                                                                                            // fontFiles names in order, and a
                                                                                                                                                                                                                                            // FontSelectionHandler that wraps the fragment.
                                                                                                                                                                                                                                            TextOptionsAdapter fontAdapter = new TextOptionsAdapter(this.requireContext(), this.fontFiles, new FontSelectionHandler(this));
                                                                                                                                                                                                                                            this.fontAdapter = fontAdapter;
                                                                                                                                                                                                                                            currentBinding = this.binding;
                                                                                                                                                                                                                                            if(currentBinding == null) {
                                                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                            // The font adapter is installed on the binding's
                                                                                                                                                                                                                                            // gradientRecyclerView. No other adapter is set on
                                                                                                                                                                                                                                            // that view in this class.
                                                                                                                                                                                                                                            currentBinding.gradientRecyclerView.setAdapter(fontAdapter);
                                                                                                                                                                                                                                            // The application context is passed to the ViewModel
                                                                                                                                                                                                                                            // factory. Unlike the fragment's context, it is not
                                                                                                                                                                                                                                            // tied to one activity instance.
                                                                                                                                                                                                                                            Context applicationContext = this.requireContext().getApplicationContext();
                                                                                                                                                                                                                                            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                                                                                                                                                                                                                                            // ViewModelProvider calls this factory only when no
                                                                                                                                                                                                                                            // CardsViewModel exists yet in this fragment's
                                                                                                                                                                                                                                            // store.
                                                                                                                                                                                                                                            CardsViewModelFactory viewModelFactory = new CardsViewModelFactory(applicationContext);
                                                                                                                                                                                                                                            // The provider is scoped to the fragment, so the
                                                                                                                                                                                                                                            // same CardsViewModel is returned across view
                                                                                                                                                                                                                                            // recreations and configuration changes. The
                                                                                                                                                                                                                                            // observer is tied to getViewLifecycleOwner(), so it
                                                                                                                                                                                                                                            // is removed when the view is destroyed and re-added
                                                                                                                                                                                                                                            // with the next view, not stacked. ImageListObserver
                                                                                                                                                                                                                                            // receives 1 and the fragment.
                                                                                                                                                                                                                                            new ViewModelProvider(this, viewModelFactory).get(CardsViewModel.class).getCards().observe(this.getViewLifecycleOwner(), new ImageListObserver(1, this));
                                                                                                                                                                                                                                            // Builds only a File path inside getFilesDir().
                                                                                                                                                                                                                                            // Nothing is created or written on disk here.
                                                                                                                                                                                                                                            File photoFile = new File(this.requireContext().getFilesDir(), "camera_photo.png");
                                                                                                                                                                                                                                            Context providerContext = this.requireContext();
                                                                                                                                                                                                                                            // The authority is the package name plus
                                                                                                                                                                                                                                            // ".provider". It must match a FileProvider declared
                                                                                                                                                                                                                                            // in the manifest with that exact authority.
                                                                                                                                                                                                                                            String authority = providerContext.getPackageName() + ".provider";
                                                                                                                                                                                                                                            // getUriForFile throws IllegalArgumentException when
                                                                                                                                                                                                                                            // the file lies outside the paths configured for
                                                                                                                                                                                                                                            // that provider, or when no provider with this
                                                                                                                                                                                                                                            // authority exists. In either case view creation
                                                                                                                                                                                                                                            // fails here.
                                                                                                                                                                                                                                            Uri photoUri = FileProvider.getUriForFile(providerContext, authority, photoFile.getAbsoluteFile());
                                                                                                                                                                                                                                            Intrinsics.checkNotNullExpressionValue(photoUri, "getUriForFile(...)");
                                                                                                                                                                                                                                            // Stored for later use. This method only computes
                                                                                                                                                                                                                                            // the Uri and does not launch the camera.
                                                                                                                                                                                                                                            this.cameraPhotoUri = photoUri;
                                                                                                                                                                                                                                            // A new listener is made for each view creation, so
                                                                                                                                                                                                                                            // its state is not shared with a previous
                                                                                                                                                                                                                                            // previewText.
                                                                                                                                                                                                                                            ScaleTouchListener scaleTouchListener = new ScaleTouchListener();
                                                                                                                                                                                                                                            // Sets the listener's minScale to 0.1 before it is
                                                                                                                                                                                                                                            // attached.
                                                                                                                                                                                                                                            scaleTouchListener.minScale = 0.1f;
                                                                                                                                                                                                                                            TextView touchTarget = this.previewText;
                                                                                                                                                                                                                                            // previewText is a mutable field, so it is re-read
                                                                                                                                                                                                                                            // and checked. It was assigned earlier in this call
                                                                                                                                                                                                                                            // on the same thread, so the check passes here.
                                                                                                                                                                                                                                            Intrinsics.checkNotNull(touchTarget);
                                                                                                                                                                                                                                            // The touch listener goes on the preview text
                                                                                                                                                                                                                                            // itself, not on its container, so only touches that
                                                                                                                                                                                                                                            // land on that TextView reach it.
                                                                                                                                                                                                                                            touchTarget.setOnTouchListener(scaleTouchListener);
                                                                                                                                                                                                                                            TextView sizedText = this.previewText;
                                                                                                                                                                                                                                            Intrinsics.checkNotNull(sizedText);
                                                                                                                                                                                                                                            // The one-argument setTextSize treats the value as
                                                                                                                                                                                                                                            // scaled pixels, so the on-screen size grows with
                                                                                                                                                                                                                                            // the user's font-scale setting.
                                                                                                                                                                                                                                            sizedText.setTextSize(30.0f);
                                                                                                                                                                                                                                            new LinearLayout.LayoutParams(-1, -1);
                                                                                                                                                                                                                                            // Width -1 is MATCH_PARENT. Height 200 is in raw
                                                                                                                                                                                                                                            // pixels, not dp, so the preview's height on screen
                                                                                                                                                                                                                                            // varies with screen density.
                                                                                                                                                                                                                                            LinearLayout.LayoutParams previewParams = new LinearLayout.LayoutParams(-1, 200);
                                                                                                                                                                                                                                            currentBinding = this.binding;
                                                                                                                                                                                                                                            if(currentBinding == null) {
                                                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                            // Adds the preview as a child of clCreate, so
                                                                                                                                                                                                                                            // hideStickerControls visits it too while scanning.
                                                                                                                                                                                                                                            // It is skipped there because it is not a
                                                                                                                                                                                                                                            // StickerImageView.
                                                                                                                                                                                                                                            currentBinding.clCreate.addView(this.previewText, previewParams);
                                                                                                                                                                                                                                            // Tied to the view lifecycle and capped at RESUMED.
                                                                                                                                                                                                                                            // The menu provider is active only while the
                                                                                                                                                                                                                                            // fragment is resumed, and it is removed when the
                                                                                                                                                                                                                                            // view is destroyed, so recreated views do not pile
                                                                                                                                                                                                                                            // up providers.
                                                                                                                                                                                                                                            this.requireActivity().addMenuProvider(new CreateCardsMenuProvider(this), this.getViewLifecycleOwner(), Lifecycle.State.RESUMED);
                                                                                                                                                                                                                                            // Clearing first keeps the list at exactly ten items
                                                                                                                                                                                                                                            // after every onCreateView, instead of gaining ten
                                                                                                                                                                                                                                            // more each time the view is rebuilt.
                                                                                                                                                                                                                                            this.gradients.clear();
                                                                                                                                                                                                                                            // The first four items repeat gradientPairs[0] to
                                                                                                                                                                                                                                            // gradientPairs[3], and the next three repeat
                                                                                                                                                                                                                                            // gradientPairs[5] to gradientPairs[7] as literals.
                                                                                                                                                                                                                                            // The two lists are separate, so changing one does
                                                                                                                                                                                                                                            // not change the other.
                                                                                                                                                                                                                                            this.gradients.add(new TextGradientItem(-14329991, -5848883));
                                                                                                                                                                                                                                            this.gradients.add(new TextGradientItem(-10457345, -54909));
                                                                                                                                                                                                                                            this.gradients.add(new TextGradientItem(-12180737, -1427713));
                                                                                                                                                                                                                                            this.gradients.add(new TextGradientItem(-11075798, -3395073));
                                                                                                                                                                                                                                            this.gradients.add(new TextGradientItem(-15269893, -58171));
                                                                                                                                                                                                                                            this.gradients.add(new TextGradientItem(-5243056, -8113));
                                                                                                                                                                                                                                            this.gradients.add(new TextGradientItem(-417, -5978369));
                                                                                                                                                                                                                                            this.gradients.add(new TextGradientItem(-5555090, -9031823));
                                                                                                                                                                                                                                            this.gradients.add(new TextGradientItem(-8125956, -3276290));
                                                                                                                                                                                                                                            this.gradients.add(new TextGradientItem(-15865369, -14223681));
                                                                                                                                                                                                                                            currentBinding = this.binding;
                                                                                                                                                                                                                                            if(currentBinding == null) {
                                                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                            // Returns the binding's root. Every listener,
                                                                                                                                                                                                                                            // adapter and observer set above is already attached
                                                                                                                                                                                                                                            // when the framework receives it.
                                                                                                                                                                                                                                            return currentBinding.root;
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returned null. getResourceName turns the id left in viewId
        // into its resource name for the message, and it throws Resources.NotFoundException if the
        // id has no resource name.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(viewId));
    }

    /**
     * Shows the colour list and sets it up for background colours. It clears the background image,
     * then installs a new swatch adapter over the colors array whose selections go to a
     * ColorSelectionHandler. It needs onCreateView to have run; otherwise the first binding read
     * throws. Each call builds a fresh adapter and handler.
     */
    public final void showBackgroundColors() {
        CreateCardsBinding visibilityBinding = this.binding;
        if(visibilityBinding != null) {
                        // Makes the swatch list visible first, so it shows even though its adapter
                        // is swapped afterwards.
                        visibilityBinding.rvColors.setVisibility(View.VISIBLE);
            CreateCardsBinding imageBinding = this.binding;
            if(imageBinding != null) {
                // Resource id 0 leaves the image view with no drawable. This step is the only
                // difference in effect from showFontColors, which leaves the image alone.
                imageBinding.backgroundImage.setImageResource(0);
                ColorSelectionHandler colorSelectionHandler = new ColorSelectionHandler(this);
                // Wraps the shared fifteen-colour array. Background and font pickers differ only
                // in the handler passed here.
                ColorSwatchAdapter colorSwatchAdapter = new ColorSwatchAdapter(this.colors, colorSelectionHandler);
                CreateCardsBinding adapterBinding = this.binding;
                if(adapterBinding != null) {
                    // Replaces whatever adapter rvColors held, for example the font-colour adapter
                    // from showFontColors.
                    adapterBinding.rvColors.setAdapter(colorSwatchAdapter);
                    CreateCardsBinding refreshBinding = this.binding;
                    if(refreshBinding != null) {
                        // Reads the adapter back from the RecyclerView and tolerates null before
                        // notifying.
                        RecyclerView.Adapter adapter = refreshBinding.rvColors.getAdapter();
                        if(adapter != null) {
                            // Tells the RecyclerView to rebind all of its visible rows.
                            adapter.notifyDataSetChanged();
                        }
                        // Normal exit. Every code path after this either returns here or throws at
                        // one of the checks below.
                        return;
                    }
                    // Reached only if the binding is null at the fourth read in this method.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Reached only if the binding is null at the third read.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Reached only if the binding is null at the second read, after the list has already
            // been made visible.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Reached when showBackgroundColors runs before onCreateView has ever assigned the
        // binding.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Same steps as showBackgroundColors except that the background image is kept. Selections go
     * to a FontColorSelectionHandler that wraps the fragment. Calling it after
     * showBackgroundColors swaps the adapter on the shared rvColors list.
     */
    public final void showFontColors() {
        CreateCardsBinding visibilityBinding = this.binding;
        if(visibilityBinding != null) {
            // The list is made visible before its adapter is replaced, so it shows even if a later
            // binding read throws.
            visibilityBinding.rvColors.setVisibility(View.VISIBLE);
            FontColorSelectionHandler fontColorSelectionHandler = new FontColorSelectionHandler(this);
            // Uses the same colors array as the background picker, so both pickers offer identical
            // swatches in identical order.
            ColorSwatchAdapter colorSwatchAdapter = new ColorSwatchAdapter(this.colors, fontColorSelectionHandler);
            CreateCardsBinding adapterBinding = this.binding;
            if(adapterBinding != null) {
                // Replaces any background-colour adapter on the same list.
                adapterBinding.rvColors.setAdapter(colorSwatchAdapter);
                CreateCardsBinding refreshBinding = this.binding;
                if(refreshBinding != null) {
                    // Read back from the RecyclerView; a null adapter simply skips the notify.
                    RecyclerView.Adapter adapter = refreshBinding.rvColors.getAdapter();
                    if(adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    // Normal exit.
                    return;
                }
                // Reached only if the binding is null at the third read.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Reached only if the binding is null at the second read.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Reached when showFontColors runs before the binding is assigned.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Hides the edit controls of every StickerImageView placed directly in clCreate. Stickers
     * nested inside another child layout are not reached, because only direct children are
     * scanned. With no stickers present, nothing changes. It needs the binding, so calling it
     * before onCreateView throws.
     */
    public final void hideStickerControls() {
        CreateCardsBinding cardsBinding = this.binding;
        if(cardsBinding != null) {
            ConstraintLayout clCreate = cardsBinding.clCreate;
            // Guards against a binding built with a null clCreate before the container is
            // iterated.
            Intrinsics.checkNotNullExpressionValue(clCreate, "clCreate");
            // Walk the card's children and hide the edit controls of each sticker.
            Iterator iterator = ViewGroupKt.iterator(clCreate);
            // ViewGroupKt.iterator walks the direct children of clCreate by index, from first to
            // last.
            while(iterator.hasNext()) {
                View child = (View)iterator.next();
                // The type test skips previewText and any other non-sticker children, so only
                // stickers get setControlItemsHidden(true).
                if(child instanceof StickerImageView) {
                    ((StickerImageView)child).setControlItemsHidden(true);
                }
            }
            // Normal exit after every direct child has been visited.
            return;
        }
        // Reached when hideStickerControls runs before the binding is assigned.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
