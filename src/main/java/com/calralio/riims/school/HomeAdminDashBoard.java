/*
 * Shows a full-screen admin home screen with a toolbar and a navigation drawer whose menu is cut
 * down to Home and Sign out. setupNavigation does all the wiring: action bar, drawer toggle
 * through BaseActivity, menu visibility and the powered-by label. Picking any drawer item only
 * closes the drawer. Back presses are ignored. Every user touch registers this activity again as
 * MyApplication's logout listener and calls resetSession.
 */
package com.calralio.riims.school;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.calralio.riims.MyApplication;
import com.calralio.riims.Network_Utills.BaseActivity;
import com.calralio.riims.R;
import com.calralio.riims.util.MySharedPreference;
import com.google.android.material.navigation.NavigationView;

public class HomeAdminDashBoard extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {
    DrawerLayout drawerLayout;
    MySharedPreference prefs;
    androidx.appcompat.app.ActionBarDrawerToggle drawerToggle2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.absent_layout);
        setupNavigation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void setupNavigation(){

        Toolbar toolbar = findViewById(R.id.toolbar);
        // setupToolbar below repeats this action bar setup and adds the overflow icon; both calls
        // run, in this order.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        drawerLayout = findViewById(R.id.drawer_layout);
        final NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.getHeaderView(0);
        navigationView.setNavigationItemSelectedListener(this);

        setupToolbar(toolbar);
        // setupDrawer is inherited from BaseActivity and gets drawerToggle2 as whatever that field
        // holds at this point.
        setupDrawer(this, drawerToggle2, drawerLayout, toolbar);

        Menu menu = navigationView.getMenu();
        // findItem returns null for an id not in this menu, so each id here must exist in the
        // nav_view menu. Only signout and home remain visible.
        menu.findItem(R.id.staffattendance).setVisible(false);
        menu.findItem(R.id.staffenrollment).setVisible(false);
         menu.findItem(R.id.privacy).setVisible(false);
         menu.findItem(R.id.studentenrollment).setVisible(false);
        menu.findItem(R.id.studentattendance).setVisible(false);
        menu.findItem(R.id.leaves).setVisible(false);
        menu.findItem(R.id.settings).setVisible(false);
        menu.findItem(R.id.createTicket).setVisible(false);
        menu.findItem(R.id.changepassword).setVisible(false);
        menu.findItem(R.id.signout).setVisible(true);
        menu.findItem(R.id.time_table).setVisible(false);
        menu.findItem(R.id.absenteesList).setVisible(false);
        menu.findItem(R.id.home).setVisible(true);
        // Checks the item at position 0 by index, whatever its id and whatever items were hidden
        // above.
        navigationView.getMenu().getItem(0).setChecked(true);
        navigationView.setItemIconTintList(null);
        // prefs is created only here, so nothing earlier in onCreate can read preferences.
        prefs = new MySharedPreference(this);
        TextView poweredText =  findViewById(R.id.powered_text);
        // The string concatenation turns a missing pref into the text "null" instead of throwing.
        poweredText.setText(""+prefs.getPref("POWERED_BY_LABLE"));

    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            toolbar.setOverflowIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.menu_newicon));
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        ((MyApplication) getApplication()).
                setLogoutListener(this);
        ((MyApplication) getApplication()).resetSession();

    }
}
