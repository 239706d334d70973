/*
 * Hosts the sign-in navigation graph and ties the toolbar to it. onCreate inflates the layout
 * through view binding, installs the toolbar as the action bar, and links it to the nav host's
 * controller so the title and Up arrow follow the current destination; onSupportNavigateUp reuses
 * the same appBarConfiguration to decide how Up behaves.
 */
package com.zenvanex.evax.ui.signin;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.zenvanex.evax.R;
import com.zenvanex.evax.databinding.ActivityMainBinding;

public class PublicMainActivity extends AppCompatActivity {

    private AppBarConfiguration appBarConfiguration;
    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);

        // The nav host's view does not exist yet during onCreate, so the controller comes from the
        // fragment itself.
        NavController navController = ((NavHostFragment) getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_content_main)).getNavController();
        // Building from the whole graph makes only its start destination top-level, so every other
        // destination shows an Up arrow.
        appBarConfiguration = new AppBarConfiguration.Builder(
                navController.getGraph()).build();
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // By now the view exists, so the lookup by view id works; if the controller has nothing to
        // go back to, the default Up handling runs instead.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main);
        return NavigationUI.navigateUp(navController, appBarConfiguration)
                || super.onSupportNavigateUp();
    }
}
