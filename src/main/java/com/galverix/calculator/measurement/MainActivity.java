/*
 * Main screen of the calculator: it hosts the navigation graph behind a toolbar and a side drawer.
 * onCreate fills the drawer header and menu titles from localized resources, connects the
 * NavController to the action bar and drawer, and then takes over drawer item clicks itself.
 * binding and navController are set only in onCreate, and every later callback dereferences one of
 * them, so onCreate must run first. Back presses on six calculator destinations open an exit
 * confirmation dialog. Drawer items start share, store, web and email intents, navigate to the
 * announcement screen, or open a language picker seeded from SharedPreferences.
 */
package com.galverix.calculator.measurement;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationView;

import app.binding.DialogBinding;
import app.binding.LanguageDialogBaseBinding;
import app.binding.MainDrawerBinding;
import listeners.DismissDialogListener;
import listeners.LanguageRadioListener;
import listeners.LanguageSelectListener;
import listeners.NavTitleListener;
import localization.LocalizedActivity;

import java.util.Objects;

public final class MainActivity extends LocalizedActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Data-binding root for activity_main, assigned in onCreate. The toolbar, drawer and
     * navigation view are all reached through it.
     */
    public MainDrawerBinding binding;
    /**
     * Controller of myNavHostFragment, kept for the back-press check and the announcement
     * navigation. onSupportNavigateUp looks the controller up again instead of reading this field.
     */
    public NavController navController;
    public static final int DEFAULT_LANGUAGE_POSITION = 0;
    /**
     * Refreshed from SharedPreferences each time the language dialog opens, so it holds the last
     * value read, not a live setting.
     */
    public int languagePosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout, attaches it as the content view and returns the generated binding.
        // The nested include fields below reach the toolbar through it.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_main);
        Toolbar toolBar = binding.contentMain.toolbarInclude.toolbar;
        // The toolbar must be the support action bar before setupActionBarWithNavController runs,
        // because that call writes titles and the up icon onto it.
        getDelegate().setSupportActionBar(toolBar);
        View headerLayout = binding.navView.getHeaderView(0);
        TextView version = headerLayout.findViewById(R.id.headerVersionName);
        // The version label is a fixed string here; it is not read from the package info.
        version.setText("V " + "1.2");
        TextView title = headerLayout.findViewById(R.id.headerTitle);
        // Visible texts in this class come from getLocalizedResources, while the share and
        // feedback intents use plain getString.
        title.setText(getLocalizedResources().getString(R.string.app_name));
        TextView headerText = headerLayout.findViewById(R.id.headerText);
        headerText.setText(getLocalizedResources().getString(R.string.header_text));
        // Every drawer title is overwritten at runtime. If the menu lacks any of these ids,
        // findItem returns null and the following setTitle throws.
        Menu menu = binding.navView.getMenu();
        MenuItem communication = menu.findItem(R.id.communication);
        communication.setTitle(getLocalizedResources().getString(R.string.communication));
        MenuItem annoucement = menu.findItem(R.id.nav_announcement);
        annoucement.setTitle(getLocalizedResources().getString(R.string.big_announcement));
        MenuItem language = menu.findItem(R.id.nav_language);
        language.setTitle(getLocalizedResources().getString(R.string.change_language));
        MenuItem aboutUs = menu.findItem(R.id.nav_about_us);
        aboutUs.setTitle(getLocalizedResources().getString(R.string.about_us));
        MenuItem feedback = menu.findItem(R.id.nav_feedback);
        feedback.setTitle(getLocalizedResources().getString(R.string.feedback));
        MenuItem shareApp = menu.findItem(R.id.nav_share_app);
        shareApp.setTitle(getLocalizedResources().getString(R.string.share_app));
        MenuItem rateUs = menu.findItem(R.id.nav_rate_us);
        rateUs.setTitle(getLocalizedResources().getString(R.string.rate_us));
        MenuItem privacy = menu.findItem(R.id.nav_privacy);
        privacy.setTitle(getLocalizedResources().getString(R.string.privacy_policy));

        // Needs the nav host fragment from the layout inflated above, so it must follow
        // setContentView.
        navController = Navigation.findNavController(this,R.id.myNavHostFragment);
        // NavTitleListener is notified on each destination change after this call.
        navController.addOnDestinationChangedListener(new NavTitleListener(this));
        DrawerLayout drawerLayout = binding.drawerLayout;
        // The start destination of the graph (descending into nested graphs) is the only top-level destination
        AppBarConfiguration mAppBarConfiguration = new AppBarConfiguration.Builder(navController.getGraph())
                .setOpenableLayout(drawerLayout).build();
        NavigationUI.setupActionBarWithNavController(this, navController, mAppBarConfiguration);
        NavigationView navView = binding.navView;
        NavigationUI.setupWithNavController(navView, navController);
        // Passing null removes the default tint, so menu icons keep their own colors.
        binding.navView.setItemIconTintList(null);
        // NavigationView keeps a single item-selected listener, so this replaces the one that
        // setupWithNavController set above. Drawer items therefore reach onNavigationItemSelected.
        binding.navView.setNavigationItemSelectedListener(this);
    }
       
    @Override
    public boolean onSupportNavigateUp() {
        NavController controller = Navigation.findNavController(this,R.id.myNavHostFragment);
        // With the drawer as the openable layout, this opens the drawer on the top-level start
        // destination and pops the back stack elsewhere.
        return NavigationUI.navigateUp(controller, binding.drawerLayout);
    }
       @Override
       public void onBackPressed() {
           // An open drawer absorbs the back press; nothing else happens on that press.
           if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
               binding.drawerLayout.closeDrawer(GravityCompat.START);
           } else {
               // Boxed so that "no current destination" stays null and every comparison below
               // fails instead of throwing.
               Integer i = null;
               if (navController.getCurrentDestination() != null) {
                   i = navController.getCurrentDestination().getId();
               }
               // Each flag ORs one more destination into the previous one, so mainFlag is true
               // when the id matches any of the six fragments. For example, on
               // unitConverterFragment flag4 becomes true and carries through to mainFlag, while
               // on any other destination every flag is false and the default back handling runs.
               boolean flag = i != null && i == R.id.roomFloorTilesFragment;
               boolean flag2 = (i != null && i == R.id.roomWallTilesFragment) || flag;
               boolean flag3 = (i != null && i == R.id.areaConverterFragment) || flag2;
               boolean flag4 = (i != null && i == R.id.unitConverterFragment) || flag3;
               boolean flag5 = (i != null && i == R.id.lenterFragment) || flag4;
               boolean mainFlag = (i != null && i == R.id.plotSizeFragment) || flag5;
               if(mainFlag){
                   final Dialog dialog = new Dialog(this);
                   // Inflated with no parent and not attached, then handed to the dialog as its
                   // whole content.
                   DialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.dialog_confirmation,null,false);
                   // The platform requires window features to be requested before setContentView.
                   dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                   dialog.setContentView(dialogBinding.getRoot());
                   dialog.setCanceledOnTouchOutside(false);
                   Window window = dialog.getWindow();
                   assert window != null;
                   DisplayMetrics displayMetrics = new DisplayMetrics();
                   // From API 30 the activity's own Display is used. If it returns null, the
                   // metrics keep a width of 0 and the dialog is laid out 0 pixels wide.
                   if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                       Display display = getDisplay();
                       if (display != null) {
                           display.getRealMetrics(displayMetrics);
                       }
                   } else {
                       getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                   }
                   // The dialog takes 95 percent of the screen width, for example 1080 px gives
                   // 1026 px, with its height following the content.
                   window.setLayout((int) (displayMetrics.widthPixels * 0.95), WindowManager.LayoutParams.WRAP_CONTENT);
                   dialogBinding.dialogTitle.setText(getLocalizedResources().getString(R.string.back_alert));
                   dialogBinding.dialogMessage.setText(getLocalizedResources().getString(R.string.exit_message));
                   dialogBinding.btnCancel.setText(getLocalizedResources().getString(R.string.cancel));
                   // The same two listener classes are reused by the language dialog, with 0 there
                   // in place of 1 here.
                   dialogBinding.btnCancel.setOnClickListener(new DismissDialogListener(dialog, 1));
                   dialogBinding.btnProceed.setText(getLocalizedResources().getString(R.string.proceed));
                   dialogBinding.btnProceed.setOnClickListener(new LanguageSelectListener(dialog,MainActivity.this,1));
                   dialog.show();
               }else{
                   super.onBackPressed();
               }
           }
       }
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_share_app:{
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                // The shared text is a store-page link built from this app's package name.
                shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
                shareIntent.setType("text/plain");
                startActivity(shareIntent);
                break;
            }
            case R.id.nav_rate_us:{
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                break;
            }
            case R.id.nav_announcement:{
                // NavController.navigate throws IllegalArgumentException if this action is not
                // reachable from the current destination.
                navController.navigate(R.id.action_homeFragment_to_announcementFragment,null,null);
                break;
            }
            case R.id.nav_feedback:{
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                // The message/rfc822 type narrows the targets to email apps. If none is installed,
                // the chooser launch throws ActivityNotFoundException, which is caught below and
                // shown as a toast.
                emailIntent.setType("message/rfc822");
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.app_email)});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Construction Calculator Feedback");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Feedback...");
                try {
                    startActivity(Intent.createChooser(emailIntent, "Send mail..."));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case R.id.nav_language:{
                final Dialog dialog = new Dialog(MainActivity.this);
                LanguageDialogBaseBinding languageDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(MainActivity.this),R.layout.dialog_language,null,false);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                languageDialogBinding.mainLayout.requestLayout();
                // The width change edits the root layout's params before the view becomes the
                // dialog content, so it applies when the dialog lays out.
                ViewGroup.LayoutParams params = languageDialogBinding.mainLayout.getLayoutParams();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Display display = getDisplay();
                    if (display != null) {
                        display.getRealMetrics(displayMetrics);
                    }
                } else {
                    getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                }
                int width = displayMetrics.widthPixels;
                // The dialog is 85 percent of the screen width, for example 1080 px gives 918 px.
                params.width = (int) (width * 0.85d);
                dialog.setCanceledOnTouchOutside(true);
                // A transparent window background leaves only the inflated layout's own background
                // visible.
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Called after the window background is set and after the feature request above,
                // as the Dialog API needs.
                dialog.setContentView(languageDialogBinding.getRoot());
                // The saved position defaults to 0, which checks English. The values 1 to 4 map to
                // Urdu, Hindi, Bangla and Arabic. Any other value leaves no radio checked.
                SharedPreferences sharedPreferences = getSharedPreferences("languagePositionPrefs", Context.MODE_PRIVATE);
                // The file and key names here must match the ones used wherever the position is
                // saved, or the default 0 is read.
                languagePosition = sharedPreferences.getInt("languagePositionValue", DEFAULT_LANGUAGE_POSITION);
                switch (languagePosition) {
                    case 1: {
                        languageDialogBinding.radioUrdu.setChecked(true);
                        break;
                    }
                    case 0: {
                        languageDialogBinding.radioEnglish.setChecked(true);
                        break;
                    }
                    case 3: {
                        languageDialogBinding.radioBangla.setChecked(true);
                        break;
                    }
                    case 2: {
                        languageDialogBinding.radioHindi.setChecked(true);
                        break;
                    }
                    case 4: {
                        languageDialogBinding.radioArabic.setChecked(true);
                        break;
                    }
                }
                // Attached after the initial setChecked call, so seeding the saved choice does not
                // fire the listener.
                languageDialogBinding.languageRadioGroup.setOnCheckedChangeListener(new LanguageRadioListener(dialog, MainActivity.this, languageDialogBinding));
                languageDialogBinding.titleName.setText(getLocalizedResources().getString(R.string.change_language));
                languageDialogBinding.btnDone.setText(getLocalizedResources().getString(R.string.done));
                // Done goes through the same listener class as the exit dialog's proceed button,
                // with mode 0 instead of 1.
                languageDialogBinding.btnDone.setOnClickListener(new LanguageSelectListener(dialog, MainActivity.this, 0));
                languageDialogBinding.btnCancel.setOnClickListener(new DismissDialogListener(dialog, 0));
                dialog.show();
                break;
            }
            case R.id.nav_about_us:{
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.about_link))));
                break;
            }
            case R.id.nav_privacy:{
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_link))));
                break;
            }
        }
        // Closing here, after the switch, covers every branch, including the ones that only start
        // another activity.
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }
}
