/*
 * Gives the app's screens a shared toolbar setup, which each screen calls after binding its views.
 * The toolbar becomes the action bar with its own title blanked, so the title shows only in the
 * given TextView. The back arrow runs the screen's normal back handling.
 */
package com.valririo.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Base of the app's screens.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Shows the screen's Toolbar as its action bar, with the title in tvToolbarTitle and a back arrow.
     */
    protected void initToolbar(Toolbar mToolbar, TextView tvToolbarTitle, String title) {
        try {
            // Blanking the Toolbar's own title stops it from drawing a second title beside
            // tvToolbarTitle.
            mToolbar.setTitle("");
            tvToolbarTitle.setText(title);
            setSupportActionBar(mToolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
