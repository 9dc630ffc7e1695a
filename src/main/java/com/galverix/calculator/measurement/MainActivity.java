package com.galverix.calculator.measurement;

import android.app.Activity;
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
import androidx.fragment.app.l0_2;
import androidx.navigation.NavController;
import androidx.navigation.i_2;
import androidx.navigation.j_2;
import androidx.navigation.j_2$a;

import com.google.android.material.navigation.NavigationView;

import app.binding.DialogBinding;
import app.binding.LanguageDialogBinding2;
import app.binding.MainDrawerBinding;
import listeners.DismissDialogListener;
import listeners.LanguageRadioListener;
import listeners.LanguageSelectListener;
import listeners.NavTitleListener;
import localization.LocalizedActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Objects;

import x.p_2;

import x0.f_2;

/**
 * This is the single-activity host. It wires the toolbar, drawer and navigation controller, and it
 * handles up, back and the drawer menu actions.
 */
public final class MainActivity extends LocalizedActivity implements NavigationView.OnNavigationItemSelectedListener {
    public MainDrawerBinding binding;
    public NavController navController;
    public static final int DEFAULT_LANGUAGE_POSITION = 0;
    /**
     * This is refreshed from shared preferences each time the language dialog opens.
     */
    public int languagePosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_main);
        Toolbar toolBar = binding.appBarMain.toolbarLayout.toolbar;
        r().y(toolBar);
        View headerLayout = binding.navView.r.m.getChildAt(0);
        TextView version = headerLayout.findViewById(R.id.headerVersionName);
        version.setText("V " + "1.2");
        TextView title = headerLayout.findViewById(R.id.headerTitle);
        // Header and menu texts come from getLocalizedResources(), so they follow the language
        // chosen in the app rather than plain getString().
        title.setText(getLocalizedResources().getString(R.string.app_name));
        TextView headerText = headerLayout.findViewById(R.id.headerText);
        headerText.setText(getLocalizedResources().getString(R.string.header_text));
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

        navController = l2.c_2.g(this,R.id.myNavHostFragment);
        navController.a(new NavTitleListener(this));
        DrawerLayout drawerLayout = binding.drawerLayout;
        // The start destination of the graph (descending into nested graphs) is the only top-level destination
        i_2 startDestination = navController.f();
        HashSet<Integer> topLevelDestinations = new HashSet<>();
        while (startDestination instanceof j_2) {
            j_2 graph = (j_2) startDestination;
            startDestination = graph.n(graph.u);
        }
        topLevelDestinations.add(startDestination.n_3);
        x0.c_2 mAppBarConfiguration = new x0.c_2(topLevelDestinations, drawerLayout, null, null);
        navController.a(new x0.b_2(this, mAppBarConfiguration));
        NavigationView navView = binding.navView;
        navView.setNavigationItemSelectedListener(new x0.d_2(navController, navView));
        WeakReference<NavigationView> navViewReference = new WeakReference<>(navView);
        navController.a(new x0.e_2(navViewReference, navController));
        // A null tint list leaves the menu icons in their own colors instead of one tint.
        binding.navView.setItemIconTintList(null);
        // NavigationView keeps a single item-selected listener, so this replaces the x0.d_2
        // listener set above. Drawer items therefore reach onNavigationItemSelected.
        binding.navView.setNavigationItemSelectedListener(this);
    }
       
    /**
     * This handles the up action. At a top-level destination, the drawer layout takes the press
     * and true is returned. Everywhere else the back stack is used.
     */
    @Override
    public boolean u() {
        // This recomputes the top-level set the same way onCreate does, so both places agree on
        // which destination counts as top level.
        NavController controller = l2.c_2.g(this,R.id.myNavHostFragment);
        n0.c_2 openableLayout = binding.drawerLayout;
        i_2 startDestination = controller.f();
        HashSet<Integer> topLevelDestinations = new HashSet<>();
        while (startDestination instanceof j_2) {
            j_2 graph = (j_2) startDestination;
            startDestination = graph.n(graph.u);
        }
        topLevelDestinations.add(startDestination.n_3);
        i_2 currentDestination = controller.d();
        // A null current destination skips the drawer branch and falls through to back-stack
        // handling.
        if (openableLayout != null && currentDestination != null && f_2.b(currentDestination, topLevelDestinations)) {
            openableLayout.a();
            return true;
        }
        boolean navigatedUp;
        navigateUp:
        {
            // When the back stack holds a single entry, up cannot pop. Instead the activity task
            // is rebuilt at an ancestor destination, and the current host activity is finished.
            if (controller.e() == 1) {
                // Only one destination on the back stack: relaunch the task at the first parent graph
                // whose start destination is not the current one
                i_2 destination = controller.d();
                int childId;
                j_2 parent;
                // This climbs parent graphs while each parent's start id (u) equals the id of the
                // child just left. It stops at the first parent whose start is something else. If
                // the root is passed, nothing happens and false is returned. Example: if the
                // current destination is the start of graph B, and B is the start of the root, up
                // does nothing.
                do {
                    childId = destination.n_3;
                    parent = destination.m;
                    destination = parent;
                    if (destination == null) {
                        navigatedUp = false;
                        break navigateUp;
                    }
                } while (parent.u == childId);
                Bundle deepLinkExtras = new Bundle();
                Activity hostActivity = controller.b;
                // The launching intent is carried along only when it has a data URI. Its matched
                // deep-link arguments are added to the extras only when the match is not null.
                if (hostActivity != null && hostActivity.getIntent() != null && controller.b.getIntent().getData() != null) {
                    deepLinkExtras.putParcelable("android-support-nav:controller:deepLinkIntent", controller.b.getIntent());
                    i_2.a_2 deepLinkMatch = controller.d.j(new l0_2(controller.b.getIntent()));
                    if (deepLinkMatch != null) {
                        deepLinkExtras.putAll(deepLinkMatch.l.d(deepLinkMatch.m));
                    }
                }
                Context context = controller.a_5;
                Intent intent;
                // An Activity context gets an explicit intent for its own class. Any other context
                // uses the package's launch intent, or an empty Intent when there is none.
                if (context instanceof Activity) {
                    intent = new Intent(context, context.getClass());
                } else {
                    intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                    if (intent == null) {
                        intent = new Intent();
                    }
                }
                // NEW_TASK together with CLEAR_TASK makes the rebuilt stack replace the existing
                // task instead of stacking on top of it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                j_2 graph = controller.f();
                int destinationId = destination.n_3;
                i_2 foundDestination = null;
                if (graph != null) {
                    // This is a breadth-first search of the whole graph, nested graphs included,
                    // for the ancestor's id. An id that is not found throws instead of building a
                    // partial stack.
                    ArrayDeque<i_2> deque = new ArrayDeque<>();
                    deque.add(graph);
                    while (!deque.isEmpty() && foundDestination == null) {
                        i_2 node = deque.poll();
                        if (node.n_3 == destinationId) {
                            foundDestination = node;
                            continue;
                        }
                        if (node instanceof j_2) {
                            j_2 nodeGraph = (j_2) node;
                            j_2$a children = new j_2$a(nodeGraph);
                            while (children.hasNext()) {
                                deque.add((i_2) children.next());
                            }
                        }
                    }
                    if (foundDestination == null) {
                        String displayName = i_2.i(context, destinationId);
                        throw new IllegalArgumentException("Navigation destination " + displayName
                                + " cannot be found in the navigation graph " + graph);
                    }
                    intent.putExtra("android-support-nav:controller:deepLinkIds", foundDestination.g());
                }
                intent.putExtra("android-support-nav:controller:deepLinkExtras", deepLinkExtras);
                // The ids extra is absent only when there is no graph, or when
                // foundDestination.g() returned null. The two messages tell these cases apart.
                if (intent.getIntArrayExtra("android-support-nav:controller:deepLinkIds") == null) {
                    if (graph == null) {
                        throw new IllegalStateException("You must call setGraph() before constructing the deep link");
                    }
                    throw new IllegalStateException("You must call setDestination() before constructing the deep link");
                }
                p_2 taskStackBuilder = new p_2(context);
                taskStackBuilder.d(new Intent(intent));
                // Every intent held by the builder gets the same deep-link intent, not just the
                // last one added.
                for (int index = 0; index < taskStackBuilder.l.size(); index++) {
                    taskStackBuilder.l.get(index).putExtra("android-support-nav:controller:deepLinkIntent", intent);
                }
                taskStackBuilder.h();
                // The host is finished only after taskStackBuilder.h() has run, so this is never
                // reached if an exception was thrown above.
                Activity activity = controller.b;
                if (activity != null) {
                    activity.finish();
                }
                navigatedUp = true;
            } else {
                navigatedUp = controller.i();
            }
        }
        return navigatedUp;
    }
       @Override
       public void onBackPressed() {
           // An open drawer is closed first. Back only leaves or confirms once the drawer is shut.
           View drawer = binding.drawerLayout.f(GravityCompat.START);
           if (drawer != null && binding.drawerLayout.n(drawer)) {
               binding.drawerLayout.c(GravityCompat.START);
           } else {
               Integer i = null;
               if (navController.d() != null) {
                   i = navController.d().n_3;
               }
               // mainFlag is true only when the current destination is one of these six fragments.
               // A null current destination counts as none of them.
               boolean flag = i != null && i == R.id.roomFloorTilesFragment;
               boolean flag2 = (i != null && i == R.id.roomWallTilesFragment) || flag;
               boolean flag3 = (i != null && i == R.id.areaConverterFragment) || flag2;
               boolean flag4 = (i != null && i == R.id.unitConverterFragment) || flag3;
               boolean flag5 = (i != null && i == R.id.lenterFragment) || flag4;
               boolean mainFlag = (i != null && i == R.id.plotSizeFragment) || flag5;
               // On those screens, back opens an exit confirmation instead of leaving directly.
               if(mainFlag){
                   final Dialog dialog = new Dialog(this);
                   DialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.dialog_confirmation,null,false);
                   dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                   dialog.setContentView(dialogBinding.c);
                   dialog.setCanceledOnTouchOutside(false);
                   Window window = dialog.getWindow();
                   assert window != null;
                   DisplayMetrics displayMetrics = new DisplayMetrics();
                   if (Build.VERSION.SDK_INT >= 30) {
                       Display display = getDisplay();
                       if (display != null) {
                           display.getRealMetrics(displayMetrics);
                       }
                   } else {
                       getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                   }
                   // The dialog takes 95% of the display width. For example, 1080 px becomes 1026
                   // px. Its height wraps its content.
                   window.setLayout((int) (displayMetrics.widthPixels * 0.95), WindowManager.LayoutParams.WRAP_CONTENT);
                   dialogBinding.dialogTitle.setText(getLocalizedResources().getString(R.string.back_alert));
                   dialogBinding.dialogMessage.setText(getLocalizedResources().getString(R.string.exit_message));
                   dialogBinding.btnCancel.setText(getLocalizedResources().getString(R.string.cancel));
                   dialogBinding.btnCancel.setOnClickListener(new DismissDialogListener(dialog, 1));
                   dialogBinding.btnProceed.setText(getLocalizedResources().getString(R.string.proceed));
                   dialogBinding.btnProceed.setOnClickListener(new LanguageSelectListener(dialog,MainActivity.this,1));
                   dialog.show();
               }else{
                   r.b();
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
                // The shared text is the store listing URL built from the current package name, so
                // it follows applicationId changes.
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
                navController.g(R.id.action_homeFragment_to_announcementFragment,null,null);
                break;
            }
            case R.id.nav_feedback:{
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.setType("message/rfc822");
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.app_email)});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Construction Calculator Feedback");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Feedback...");
                // With no app able to take the chooser, a toast is shown instead of letting
                // ActivityNotFoundException escape.
                try {
                    startActivity(Intent.createChooser(emailIntent, "Send mail..."));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case R.id.nav_language:{
                final Dialog dialog = new Dialog(MainActivity.this);
                LanguageDialogBinding2 languageDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(MainActivity.this),R.layout.dialog_language,null,false);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                languageDialogBinding.mainLayout.requestLayout();
                ViewGroup.LayoutParams params = languageDialogBinding.mainLayout.getLayoutParams();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                if (Build.VERSION.SDK_INT >= 30) {
                    Display display = getDisplay();
                    if (display != null) {
                        display.getRealMetrics(displayMetrics);
                    }
                } else {
                    getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                }
                int width = displayMetrics.widthPixels;
                // The language panel is 85% of the display width. For example, 1080 px becomes 918
                // px. Mutating params must happen before setContentView below.
                params.width = (int) (width * 0.85d);
                dialog.setCanceledOnTouchOutside(true);
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(languageDialogBinding.c);
                // The saved position defaults to 0, which checks English. The values 1 to 4 map to
                // Arabic, Hindi, Bangla and Urdu. Any other value leaves no radio checked.
                SharedPreferences sharedPreferences = getSharedPreferences("languagePositionPrefs", Context.MODE_PRIVATE);
                languagePosition = sharedPreferences.getInt("languagePositionValue", DEFAULT_LANGUAGE_POSITION);
                switch (languagePosition) {
                    case 1: {
                        languageDialogBinding.radioArabic.setChecked(true);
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
                        languageDialogBinding.radioUrdu.setChecked(true);
                        break;
                    }
                }
                languageDialogBinding.languageRadioGroup.setOnCheckedChangeListener(new LanguageRadioListener(dialog, MainActivity.this, languageDialogBinding));
                languageDialogBinding.titleName.setText(getLocalizedResources().getString(R.string.change_language));
                languageDialogBinding.btnDone.setText(getLocalizedResources().getString(R.string.done));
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
        // The drawer is closed after every item, handled or not. Returning true marks the item as
        // selected.
        binding.drawerLayout.c(8388611);
        return true;
    }
}
