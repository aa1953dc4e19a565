/*
 * A base activity whose only behaviour is turning the up arrow into back; initViews is a hook for
 * subclasses.
 */
package lib.quotes.core.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the quotes screens.
 */
public class BaseActivity extends AppCompatActivity {

    /** Called once a screen has found its views and set up its toolbar; the base adds nothing. */
    public void initViews() {
    }

    /** The toolbar's up arrow (AppUtils.setupToolbar) goes back. */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        // True tells the toolbar the up tap was handled.
        return true;
    }
}
