package app.download2;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Screen opened by the how-to page's post picture (HowToUseFragment). Nothing in the code says
 * what it shows, so it is a plain screen.
 */
public final class PostBackgroundActivity extends AppCompatActivity {
}
