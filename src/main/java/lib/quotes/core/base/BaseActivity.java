package lib.quotes.core.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the quotes screens.
 */
public class BaseActivity extends AppCompatActivity {
}
