package com.valririo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.valririo.R;
import com.valririo.fregment.ChatFragment;
import com.valririo.fregment.RequestsFragment;
import com.valririo.fregment.UpcomingFragment;

/**
 * Main screen: the Upcoming, Requests and Chat tabs, and a menu to past visits and the settings.
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.bottomNavigation)
    BottomNavigationView bottomNavigation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                showTab(item.getItemId());
                return true;
            }
        });
        if (savedInstanceState == null) {
            showTab(R.id.navigation_upcoming);
        }
    }

    private void showTab(int itemId) {
        Fragment fragment;
        if (itemId == R.id.navigation_requests) {
            fragment = new RequestsFragment();
        } else if (itemId == R.id.navigation_chat) {
            fragment = new ChatFragment();
        } else {
            fragment = new UpcomingFragment();
        }
        getSupportActionBar().setTitle(bottomNavigation.getMenu().findItem(itemId).getTitle());
        getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, fragment).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_past_visits) {
            startActivity(new Intent(this, PastVisitListActivity.class));
        } else if (id == R.id.action_settings_user) {
            startActivity(new Intent(this, SettingsUserActivity.class));
        } else if (id == R.id.action_settings_personnel) {
            startActivity(new Intent(this, SettingsPersonnelListActivity.class));
        } else if (id == R.id.action_settings_visit_request) {
            startActivity(new Intent(this, SettingsVisitRequestActivity.class));
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
