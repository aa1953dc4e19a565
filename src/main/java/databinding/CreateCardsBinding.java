/*
 * Holds the create-card screen's views, passed in already found, so its listeners can reach them
 * by name. CreateCardsEffectClickListener case 3 tints backgroundImage.
 * CreateCardsBackgroundClickListener shows editorPanel with only rvBackground visible.
 * CreateCardsMenuProvider saves or shares createCardView. The class does no inflating or lookups
 * of its own.
 */
package databinding;

import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/** The views of layout/create_cards that CreateCardsFragment keeps, one name each. */
public final class CreateCardsBinding {

    public final ConstraintLayout root;
    /**
     * A colour filter set here (blue at alpha 100, from the effect listener's case 3) stays until
     * it is replaced or cleared.
     */
    public final ImageView backgroundImage;
    public final ConstraintLayout clCreate;
    public final ConstraintLayout colorLayout;
    public final ConstraintLayout textColorLayout;
    public final ConstraintLayout textEffectLayout;
    /**
     * The view CreateCardsMenuProvider hands to save and share.
     */
    public final MaterialCardView createCardView;
    /**
     * Showing the background list hides every child of this panel, so any view added here is
     * hidden along with the rest whenever that happens.
     */
    public final ConstraintLayout editorPanel;
    public final ConstraintLayout textStyleLayout;
    public final HorizontalScrollView scrollView;
    public final ImageView alignLeftButton;
    public final ImageView alignRightButton;
    public final ImageView boldButton;
    public final ImageView textButton;
    public final ImageView styleButton;
    public final ImageView backgroundButton;
    /**
     * The nine filters are separate fields, not a list, so a tenth needs its own field and
     * constructor parameter.
     */
    public final ImageView filter1;
    public final ImageView filter2;
    public final ImageView filter3;
    public final ImageView filter4;
    public final ImageView filter5;
    public final ImageView filter6;
    public final ImageView filter7;
    public final ImageView filter8;
    public final ImageView filter9;
    public final SeekBar seekBar;
    /**
     * Still a child of editorPanel, so it is hidden with its siblings before the background
     * listener shows it again.
     */
    public final RecyclerView rvBackground;
    public final RecyclerView gradientRecyclerView;
    public final RecyclerView rvColors;
    public final RecyclerView rvOptions;
    public final TextView txtGradient;
    public final TextView hintText;
    public final TextView colorIndicator;
    public final TextView txtBackground;
    public final TextView txtFilter;
    public final TextView txtMenu;
    public final TextView txtSetup;
    public final TextView txtToggle;
    public final TextView txtSlider;
    public final TextView txtOptions;
    public final TextView txtLabel1;
    public final TextView txtTool;
    public final TextView txtLabel2;
    public final TextView txtLabel3;
    public final TextView txtLabel4;

    /**
     * The 45 arguments are positional, with long runs of one type: fifteen ImageViews, four
     * RecyclerViews and fifteen TextViews. Two swapped in a call compile and bind the wrong views,
     * so the caller's order must follow this list.
     */
    public CreateCardsBinding(ConstraintLayout root, ImageView backgroundImage, ConstraintLayout clCreate, ConstraintLayout colorLayout,
            ConstraintLayout textColorLayout, ConstraintLayout textEffectLayout, MaterialCardView
            createCardView, ConstraintLayout editorPanel, ConstraintLayout textStyleLayout,
            HorizontalScrollView scrollView, ImageView alignLeftButton, ImageView alignRightButton,
            ImageView boldButton, ImageView textButton, ImageView styleButton, ImageView backgroundButton,
            ImageView filter1, ImageView filter2, ImageView filter3, ImageView filter4, ImageView filter5,
            ImageView filter6, ImageView filter7, ImageView filter8, ImageView filter9, SeekBar seekBar,
            RecyclerView rvBackground, RecyclerView gradientRecyclerView, RecyclerView rvColors,
            RecyclerView rvOptions, TextView txtGradient, TextView hintText, TextView colorIndicator,
            TextView txtBackground, TextView txtFilter, TextView txtMenu, TextView txtSetup, TextView
            txtToggle, TextView txtSlider, TextView txtOptions, TextView txtLabel1, TextView txtTool,
            TextView txtLabel2, TextView txtLabel3, TextView txtLabel4) {
        // Nothing is checked, so a null argument stays null here until a listener touches it.
        this.root = root;
        this.backgroundImage = backgroundImage;
        this.clCreate = clCreate;
        this.colorLayout = colorLayout;
        this.textColorLayout = textColorLayout;
        this.textEffectLayout = textEffectLayout;
        this.createCardView = createCardView;
        this.editorPanel = editorPanel;
        this.textStyleLayout = textStyleLayout;
        this.scrollView = scrollView;
        this.alignLeftButton = alignLeftButton;
        this.alignRightButton = alignRightButton;
        this.boldButton = boldButton;
        this.textButton = textButton;
        this.styleButton = styleButton;
        this.backgroundButton = backgroundButton;
        this.filter1 = filter1;
        this.filter2 = filter2;
        this.filter3 = filter3;
        this.filter4 = filter4;
        this.filter5 = filter5;
        this.filter6 = filter6;
        this.filter7 = filter7;
        this.filter8 = filter8;
        this.filter9 = filter9;
        this.seekBar = seekBar;
        this.rvBackground = rvBackground;
        this.gradientRecyclerView = gradientRecyclerView;
        this.rvColors = rvColors;
        this.rvOptions = rvOptions;
        this.txtGradient = txtGradient;
        this.hintText = hintText;
        this.colorIndicator = colorIndicator;
        this.txtBackground = txtBackground;
        this.txtFilter = txtFilter;
        this.txtMenu = txtMenu;
        this.txtSetup = txtSetup;
        this.txtToggle = txtToggle;
        this.txtSlider = txtSlider;
        this.txtOptions = txtOptions;
        this.txtLabel1 = txtLabel1;
        this.txtTool = txtTool;
        this.txtLabel2 = txtLabel2;
        this.txtLabel3 = txtLabel3;
        this.txtLabel4 = txtLabel4;
    }
}
