package lib.toolkit.common.splash;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the splash screens.
 */
public class SplashBaseActivity extends AppCompatActivity {
}
