/*
 * Handles clicks from image-source and home-screen controls, with three actions chosen by
 * caseIndex: launching the image picker, opening a full-screen background picker for the current
 * card, or navigating to the explore screen. The listener field is typed as
 * View.OnCreateContextMenuListener because both Dialog and Fragment implement that interface, so
 * it can hold an AlertDialog in one case and a HomeFragment in another. The background case builds
 * its dialog binding by hand and shares one list reference between the adapter's select listener
 * and the live-data observer. It starts a remote listing only when the view model has no list yet.
 */
package ui.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.elrania.imagesnquotes.R
import com.elrania.imagesnquotes.app.menu.BackgroundObserver
import com.elrania.imagesnquotes.app.menu.BackgroundSelectListener
import com.elrania.imagesnquotes.databinding.BackgroundPickerBinding
import com.elrania.imagesnquotes.remote.BackgroundListCallback
import com.elrania.imagesnquotes.remote.RemoteStorage
import com.elrania.imagesnquotes.remote.TaskFailureListener
import com.elrania.imagesnquotes.remote.TaskSuccessListener
import com.elrania.imagesnquotes.ui.adapter.BackgroundAdapter
import com.elrania.imagesnquotes.ui.adapter.CardPreviewAdapter
import com.elrania.imagesnquotes.ui.categories.categoryFragments.CategoryFramePreviewFragment
import com.elrania.imagesnquotes.ui.fragment.CardPreviewFragment
import com.elrania.imagesnquotes.ui.fragment.HomeFragment
import com.elrania.imagesnquotes.util.ViewHolderUtils
import com.elrania.imagesnquotes.viewmodel.BackgroundViewModel
import com.zipoapps.ads.PhShimmerBannerAdView
import com.zipoapps.premiumhelper.PremiumHelper
import app.createcards.DismissDialogListener
import kotlin.jvm.internal.Ref

class DialogClickListener(
    val context: Any,
    val listener: View.OnCreateContextMenuListener,
    val caseIndex: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (caseIndex) {
            0 -> {
                val imagesPicker = context as CategoryFramePreviewFragment
                val alertDialog = listener as AlertDialog
                // The premium helper is told to ignore the next app start before the picker opens.
                // The source dialog is dismissed once the launch has been requested.
                PremiumHelper.getInstance().ignoreNextAppStart()
                imagesPicker.pickImageLauncher.launch("image/*")
                alertDialog.dismiss()
            }

            1 -> {
                val viewBackground = context as CardPreviewFragment
                val alertDialog = listener as AlertDialog
                // typedList is one mutable reference passed to both the select listener and the
                // observer, so both work on the same element. It starts as an empty list.
                val typedList = Ref.ObjectRef<List<String>>()
                typedList.element = ArrayList()
                val cardBinding = viewBackground.binding
                // The current card's holder comes from the pager's inner RecyclerView and is cast
                // to the card adapter's holder type; a failed cast throws.
                val cardRecycler = cardBinding.viewPager.getChildAt(0) as RecyclerView
                val holder = ViewHolderUtils.getViewHolder(
                        cardBinding.viewPager,
                        cardRecycler,
                        "null cannot be cast to non-null type com.elrania.imagesnquotes.ui.adapter.CardPreviewAdapter.MyViewHolder") as CardPreviewAdapter.MyViewHolder

                val backDialog = Dialog(viewBackground.requireContext(), R.style.FullScreenDialog)

                // Inflates and binds the background picker layout; fails on the first missing view.
                val pickerView = viewBackground.layoutInflater.inflate(2131558461, null, false)
                // missingId is set to each id just before that id is looked up, so when a lookup
                // returns null the exception below names the absent view. Some views are only
                // checked for presence, while the toolbar, progress bar and recycler are kept for
                // the binding. A view of the wrong class throws on its cast instead.
                var missingId = 2131361907
                if ((ViewBindings.findChildViewById<View>(pickerView, 2131361907) as LinearLayout?) != null) {
                    missingId = 2131362018
                    if ((ViewBindings.findChildViewById<View>(pickerView, 2131362018) as ImageView?) != null) {
                        missingId = 2131362019
                        val backToolbar = ViewBindings.findChildViewById<View>(pickerView, 2131362019) as Toolbar?
                        if (backToolbar != null) {
                            missingId = 2131362020
                            if ((ViewBindings.findChildViewById<View>(pickerView, 2131362020) as PhShimmerBannerAdView?) != null) {
                                missingId = 2131362036
                                val progressBar = ViewBindings.findChildViewById<View>(pickerView, 2131362036) as ProgressBar?
                                if (progressBar != null) {
                                    missingId = 2131362673
                                    val backgroundRecycler = ViewBindings.findChildViewById<View>(pickerView, 2131362673) as RecyclerView?
                                    if (backgroundRecycler != null) {
                                        missingId = 2131362851
                                        if ((ViewBindings.findChildViewById<View>(pickerView, 2131362851) as TextView?) != null) {
                                            val root = pickerView as ConstraintLayout
                                            val dialogBinding = BackgroundPickerBinding(root, backToolbar, progressBar, backgroundRecycler)
                                            backDialog.setContentView(root)

                                            // Clicking the toolbar dismisses the background
                                            // dialog.
                                            backToolbar.setOnClickListener(DismissDialogListener(backDialog, 1))
                                            // A new adapter replaces the fragment's previous one
                                            // on each click. Its select listener receives the
                                            // fragment, the shared list reference, the card holder
                                            // and the background dialog.
                                            viewBackground.backgroundAdapter = BackgroundAdapter(
                                                BackgroundSelectListener(viewBackground, typedList, holder, backDialog))

                                            val model: BackgroundViewModel by lazy {
                                                ViewModelProvider(viewBackground)[BackgroundViewModel::class.java]
                                            }
                                            // The background list is loaded only once per view model.
                                            if (model.backgrounds == null) {
                                                // The live data is stored on the model before the
                                                // listing starts. A second click while the listing
                                                // is still running then finds it non-null and does
                                                // not start another.
                                                val backgrounds = MutableLiveData<List<String>>()
                                                model.backgrounds = backgrounds
                                                val premiumHelper = PremiumHelper.getInstance()
                                                val assetsBaseUrl = premiumHelper.getSetting("assets_base_url", "")
                                                // Lists all entries under a fixed remote storage
                                                // path. The success listener is given the live data
                                                // and the base-url setting, and failures go to a
                                                // separate listener.
                                                val task = RemoteStorage.reference().child("/Love3DGif/backgroundMix").listAll()
                                                task.addOnSuccessListener(TaskSuccessListener(
                                                        BackgroundListCallback(backgrounds, 0, assetsBaseUrl), 0))
                                                    .addOnFailureListener(TaskFailureListener(0))
                                            }
                                            val backgroundsLiveData = model.backgrounds as MutableLiveData<List<String>>
                                            // Observing with viewLifecycleOwner ties the observer
                                            // to the fragment's view, so it is removed when that
                                            // view is destroyed. An earlier dialog's observer goes first.
                                            backgroundsLiveData.removeObservers(viewBackground.viewLifecycleOwner)
                                            backgroundsLiveData.observe(viewBackground.viewLifecycleOwner,
                                                BackgroundObserver(viewBackground, dialogBinding, typedList))
                                            // The recycler gets its adapter after the observer is
                                            // registered. The picker is then shown and the
                                            // image-source dialog dismissed, and the early return
                                            // skips the throw below.
                                            backgroundRecycler.adapter = viewBackground.backgroundAdapter
                                            backDialog.show()
                                            alertDialog.dismiss()
                                            return
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // This point is reached only when a required view was not found, and the message
                // uses the resource name of missingId.
                val resourceName = pickerView.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }

            else -> {
                // In this case the context field carries the navigation arguments and the listener
                // field carries the home fragment. The bundle is changed in place before
                // navigating.
                val intent = context as Bundle
                intent.putString("contentType", "CARDS")
                val fragment = listener as HomeFragment
                fragment.findNavController().navigate(R.id.exploreFragment, intent)
            }
        }
    }
}
