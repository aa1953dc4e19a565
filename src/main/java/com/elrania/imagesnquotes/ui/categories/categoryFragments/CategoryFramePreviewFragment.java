/*
 * Shows one frame preview: onCreate reads a position and a path from the arguments, and
 * onCreateView inflates the layout, checks each required view in turn and wraps the found ones in
 * a FramePreviewBinding. Every later step reads its views through the binding field. Once the
 * binding exists, the method builds a FileProvider Uri for a photo file and observes the pages of
 * a QuotesViewModel for path for as long as the view lives. It then attaches click listeners and a
 * menu provider, each handed this fragment. The camera and gallery launchers are registered at
 * construction, so they can be launched later from any of those listeners.
 */
package com.elrania.imagesnquotes.ui.categories.categoryFragments;

import bindings.FramePreviewBinding;

import callbacks.TakePictureCallback;

import previews.FramePreviewGalleryResultListener;
import ui.dialogs.ActionClickListener;
import previews.FramePreviewObserver;
import previews.FramePreviewViewModelInit;
import previews.PreviewMenuProvider;

import createcards.CreateCardsEffectClickListener;

import viewmodels.QuotesViewModel;

import androidx.viewbinding.ViewBindings;
import ui.dialogs.PreviewClickListener;

import kotlin.LazyKt;

import helpers.AuthorityHelper;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.google.android.material.card.MaterialCardView;
import com.elrania.imagesnquotes.R;
import com.zipoapps.ads.PhShimmerBannerAdView;

import java.io.File;

public final class CategoryFramePreviewFragment extends Fragment {

    /**
     * Taken from the "position" argument; getInt falls back to 0 when the key is absent.
     */
    public int position;
    /**
     * Passed to getPages in onCreateView, so onCreate must run first; it is never null afterwards,
     * because getString returns "" for a missing key or a stored null.
     */
    public String path = "";
    /**
     * Set in onCreateView only after every required view is found; each read below throws
     * UninitializedPropertyAccessException through Intrinsics if it is still null.
     */
    public FramePreviewBinding binding;
    /**
     * Registered in a field initializer because activity-result launchers must be registered
     * before the fragment is created; TakePicture writes the photo to whatever Uri it is launched
     * with and reports a Boolean success to TakePictureCallback.
     */
    public final ActivityResultLauncher<Uri> takePictureLauncher = registerForActivityResult(
            new ActivityResultContracts.TakePicture(),
            new TakePictureCallback(this, 1));
    /**
     * GetContent is launched with a MIME type string and passes the picked content's Uri, or null
     * when the user backs out, to FramePreviewGalleryResultListener.
     */
    public final ActivityResultLauncher<String> pickImageLauncher = registerForActivityResult(
            new ActivityResultContracts.GetContent(),
            new FramePreviewGalleryResultListener(this));
    /**
     * Content Uri for camera_photo.png in the app's private files directory, rebuilt on each
     * onCreateView; a FileProvider Uri is what lets another app's camera write into that private
     * file.
     */
    public Uri cameraPhotoUri;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // A missing Bundle leaves positionArgument null, so checkNotNull throws a
        // NullPointerException and the fragment cannot be created without arguments.
        Bundle arguments = getArguments();
        Integer positionArgument = arguments != null ? arguments.getInt("position", 0) : null;
        Intrinsics.checkNotNull(positionArgument);
        this.position = positionArgument;
        Bundle pathArguments = getArguments();
        // String.valueOf would turn a null into the text "null", but the Bundle is known to be
        // non-null here because the check above already passed.
        this.path = String.valueOf(pathArguments != null ? pathArguments.getString("path", "") : null);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // container itself.
        View view = getLayoutInflater().inflate(R.layout.frame_preview, container, false);
        // Every required view must be present; the id of a missing one is reported below.
        int id = R.id.addTextButton;
        // addTextButton and banner_container are only checked for presence; neither one is stored
        // in the binding.
        LinearLayout addTextButton = (LinearLayout) ViewBindings.findChildViewById(view, R.id.addTextButton);
        if (addTextButton != null) {
            id = R.id.banner_container;
            PhShimmerBannerAdView phShimmerBannerAdView = (PhShimmerBannerAdView) ViewBindings.findChildViewById(view, R.id.banner_container);
            if (phShimmerBannerAdView != null) {

                id = R.id.imageBackground;
                ImageView imageBackground = (ImageView) ViewBindings.findChildViewById(view, R.id.imageBackground);
                if (imageBackground != null) {
                    id = R.id.imageEditIcon;
                    ImageView imageEditIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.imageEditIcon);
                    if (imageEditIcon != null) {
                        id = R.id.imageSave;
                        ImageView imageSave = (ImageView) ViewBindings.findChildViewById(view, R.id.imageSave);
                        if (imageSave != null) {
                            id = R.id.previewHolder;
                            ConstraintLayout previewHolder = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.previewHolder);
                            if (previewHolder != null) {
                                id = R.id.previewImageParent;
                                MaterialCardView previewImageParent = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.previewImageParent);
                                if (previewImageParent != null) {
                                    id = R.id.previewImageView;
                                    ImageView previewImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.previewImageView);
                                    if (previewImageView != null) {
                                        id = R.id.previewOverlay;
                                        ImageView previewOverlay = (ImageView) ViewBindings.findChildViewById(view, R.id.previewOverlay);
                                        if (previewOverlay != null) {
                                            // The cast requires the layout's root to be a
                                            // ConstraintLayout; the other six views are kept for
                                            // the listeners and observer set up below.
                                            this.binding = new FramePreviewBinding(
                                                    (ConstraintLayout) view, imageBackground, imageEditIcon,
                                                    imageSave, previewImageParent, previewImageView, previewOverlay
                                            );
                                            // Uri the camera writes its photo to, shared through the app's FileProvider.
                                            File cameraPhotoFile = new File(requireContext().getFilesDir(), "camera_photo.png");
                                            Context context = requireContext();
                                            // getUriForFile throws IllegalArgumentException if the
                                            // file lies outside the paths configured for the
                                            // provider with this authority.
                                            Uri fileUri = FileProvider.getUriForFile(context, AuthorityHelper.authority(context.getPackageName(), ".provider"), cameraPhotoFile.getAbsoluteFile());
                                            Intrinsics.checkNotNullExpressionValue(fileUri, "getUriForFile(...)");
                                            // Set before the observer and listeners below are
                                            // attached; that observer is bound to
                                            // getViewLifecycleOwner, so it stops when the view is
                                            // destroyed and a fresh one is added on the next
                                            // onCreateView, and LazyKt.lazy(...).getValue() builds
                                            // a new Lazy and initializes it at once.
                                            this.cameraPhotoUri = fileUri;
                                            ((QuotesViewModel) LazyKt.lazy(new FramePreviewViewModelInit(0, this)).getValue()).getPages(this.path).observe(getViewLifecycleOwner(), new FramePreviewObserver(0, this));
                                            FramePreviewBinding backgroundBinding = this.binding;
                                            // throwUninitializedPropertyAccessException always
                                            // throws, so the null assignment after it never runs
                                            // and the binding used below is never null.
                                            if (backgroundBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                backgroundBinding = null;
                                            }
                                            backgroundBinding.imageBackground.setOnClickListener(new PreviewClickListener(0, this));
                                            FramePreviewBinding saveBinding = this.binding;
                                            if (saveBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                saveBinding = null;
                                            }
                                            saveBinding.imageSave.setOnClickListener(new ActionClickListener(this, 0));
                                            FramePreviewBinding editIconBinding = this.binding;
                                            if (editIconBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                editIconBinding = null;
                                            }
                                            editIconBinding.imageEditIcon.setOnClickListener(new CreateCardsEffectClickListener(this, 1));
                                            // The menu provider is shown only while the view
                                            // lifecycle is at least RESUMED, and it is removed for
                                            // good when that view is destroyed.
                                            requireActivity().addMenuProvider(new PreviewMenuProvider(this), getViewLifecycleOwner(), Lifecycle.State.RESUMED);
                                            FramePreviewBinding rootBinding = this.binding;
                                            if (rootBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                rootBinding = null;
                                            }
                                            // The view returned here becomes the fragment's view.
                                            return rootBinding.mainLinearLayout;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; getResourceName turns the last id
        // tried into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
