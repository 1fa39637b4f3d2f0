/*
 * An action-bar activity that shows a WebView page, with list navigation between activities, a
 * refresh item, a preferences entry and an About dialog. onCreate finds this class's position in a
 * resource list of activity class names, then sets up the up indicator, the navigation spinner and
 * the WebView settings. It then loads a page from an intent extra, from saved state or from a
 * string resource. Lifecycle callbacks report to ActivityEvents and pause or resume the WebView
 * and cookie syncing, and onStart reselects the navigation entry at the found index. The back key
 * moves through WebView history before reaching the activity.
 */
package com.mivorio.dev416454.app418138;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v4.app.TaskStackBuilder;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Website245290 extends SherlockActivity {

    /**
     * The only dialog id that onCreateDialog builds itself; any other id goes to the superclass.
     */
    private static final int DIALOG_ABOUT_ID = 0;

    /**
     * Static, so the home-as-up decision made by the first instance in the process is reused by
     * every later instance of this activity.
     */
    private static HomeAsUpState sharedState =
        new HomeAsUpState();

    /**
     * Holds -1 until onCreate finds this class in the activity class array. If the class is not
     * found it stays -1, which skips both the navigation spinner and the selection in onStart.
     */
    int activityIndex = -1;
    private int navigationIndex = -1;

    /**
     * Assigned in onCreateOptionsMenu and null until then, so both progress methods do nothing
     * before the menu exists.
     */
    private MenuItem refreshItem;

    boolean pendingFlag = false;
    /**
     * If this is true when the menu is created, the refresh item shows the spinner straight away.
     */
    boolean showProgressOnMenu = false;
    /**
     * Read only once, during onCreate, so it must be true before that point to enable geolocation.
     */
    boolean geolocationEnabled = false;

    WebView webView;

    /**
     * One switch drives four WebView settings together in onCreate: zoom controls, zoom support,
     * overview mode and wide viewport.
     */
    private boolean zoomEnabled = true;

    /**
     * Calls a public no-argument WebView method by name through reflection, so the callers need no
     * compile-time reference to it. A missing method, an access failure or an exception thrown
     * inside the method is swallowed, and a null webView skips the call entirely.
     */
    private void invokeWebViewMethod(String methodName) {
        if (webView != null) {
            try {
                Method m = WebView.class.getMethod(methodName);
                m.invoke(webView);
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                // Method not available on this WebView; ignore
            }
        }
    }

    /**
     * Show the indeterminate progress spinner in the action bar
     */
    protected final void showProgressIndicator() {
        if (refreshItem != null) {
            refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
        }
    }

    /**
     * Hide the indeterminate progress spinner in the action bar
     */
    protected final void hideProgressIndicator() {
        if (refreshItem != null) {
            refreshItem.setActionView(null);
        }
    }

    @Override
    public void onBackPressed() {
        // ActivityEvents sees the back press before the superclass handles it.
        ActivityEvents.onBackPressed(this);

        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set first, because findViewById for the WebView below depends on it.
        setContentView(R.layout.website245290);

        // Runs only while activityIndex is still -1. The field belongs to the instance, so the
        // search happens once per activity instance.
        if (activityIndex == -1) {
            String[] activityClassNames = getResources().getStringArray(R.array.activity_000_classes);
            String thisName = this.getClass().getName();
            // Array entries are class names relative to the package. For example, an entry
            // "Website245290" matches when this class's name equals the package name plus
            // ".Website245290".
            String prefix = getPackageName() + ".";
            activityIndex = -1;
            // The first match wins, and the loop breaks on it.
            for (int i=0, icount=activityClassNames.length; i < icount; i++) {
                if (thisName.equals(prefix + activityClassNames[i])) {
                    activityIndex = i;
                    break;
                }
            }
        }

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {

            // Check to see if we should display the up indication
            HomeAsUpState state = sharedState;
            // The decision is made once per process and then read from sharedState.
            if (!state.initialized) {
                String activityName = "none";
                // activityName is the literal "none", so this test is always false. The result
                // therefore always comes from whether ActionBarUtils.getUpClass returns a class.
                boolean shouldUseHomeAsUp = !"none".equals(activityName);
                if (!shouldUseHomeAsUp) {
                    shouldUseHomeAsUp = (ActionBarUtils.getUpClass(this) != null);
                }
                state.useHomeAsUp = shouldUseHomeAsUp;
                state.initialized = true;
            }

            // Set the home as up indicator, if appropriate
            ActionBarUtils.setupHomeAsUp(actionBar, false, state.useHomeAsUp);

            // Load the navigation spinner
            if (activityIndex >= 0 && actionBar != null) {
                // Adapter with the titles of the navigable activities
                Context themedContext = actionBar.getThemedContext();
                // The titles array is indexed by the same activityIndex as the class array, both
                // here and in onStart, so the two arrays must list activities in the same order.
                ArrayAdapter<CharSequence> adapter =
                    ArrayAdapter.createFromResource(themedContext,
                        R.array.activity_000_titles,
                        R.layout.sherlock_spinner_dropdown_item);

                adapter.setDropDownViewResource(R.layout.sherlock_spinner_dropdown_item);
                // List mode turns the action bar title into a spinner. NavigationListener receives
                // the current index, this activity and the action bar.
                actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
                actionBar
                    .setListNavigationCallbacks(adapter,
                        new NavigationListener(themedContext, activityIndex, this, actionBar));
            }
        }

        // Creating the instance here is what lets onPause and onResume call
        // CookieSyncManager.getInstance.
        CookieSyncManager.createInstance(this);
        webView = (WebView) findViewById(R.id.webView1);

        // Both the chrome client and the view client are given this activity.
        webView.setWebChromeClient(new WebsiteChromeClient(this));
        if(geolocationEnabled)
            webView.getSettings().setGeolocationEnabled(true);

        webView.setWebViewClient(new WebsiteViewClient(this));

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        // The database path is built under /data/data from the package name.
        webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);
        // The plugin state is set only when SDK_INT is above 7.
        if (Build.VERSION.SDK_INT > 7) {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }

        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);

        webView.setDownloadListener(new WebsiteDownloadListener(this));

        String url = "";
        Intent i = getIntent();
        if (i != null) {
            url = i.getStringExtra("com.mivorio.dev416454.app418138.NAVIGATION_PAGE");
        }
        if (url != null && !url.equals("")) {
            url = "file:///android_asset/Website245290" + url;
            webView.loadUrl(url);
        } else {
            // Saved WebView state is restored only when no page extra was given. With neither
            // extra nor saved state, the page named by the string resource loads.
            if (savedInstanceState != null)
                webView.restoreState(savedInstanceState);
            else
                webView.loadUrl(getString(R.string.Website245290_webview_content));
        }

        findViewById(R.id.contentLayout);
        // prepareActivity runs after the WebView is loading and before the final
        // ActivityEvents.onCreate call.
        ActivityEvents.prepareActivity();
        Intent launchIntent = getIntent();
        if (launchIntent != null && !launchIntent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
            String action = launchIntent.getAction();
            if (action != null) {
                action.equals(Intent.ACTION_MAIN);
            }
        }
        ActivityEvents.onCreate(this);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;
        // Reached through showDialog from the about menu item. For DIALOG_ABOUT_ID it inflates the
        // About layout and wraps it in an AlertDialog.
        switch(id) {
            case DIALOG_ABOUT_ID:

                // Build dialog title string
                String title = getString(R.string.about_dialog_title, getString(R.string.app_name));

                // Inflate the "About" dialog collateral
                ContextThemeWrapper wrapper = new ContextThemeWrapper(this, R.style.AboutDialog);
                // The layout is inflated with the AboutDialog-themed wrapper, and the builder
                // below uses the same wrapper, so the view and the dialog share one style.
                View aboutDialog = View.inflate(wrapper, R.layout.about_dialog, null);

                // Click listener for the Mivorio logo and banner
                AboutClickListener aboutDialogClickListener =
                    new AboutClickListener(this);

                // Set the app version
                TextView appVersion = (TextView) aboutDialog.findViewById(R.id.app_version);
                // Every view lookup in this layout is null-checked, so a layout that lacks an id
                // just skips that step.
                if (appVersion != null) {
                    appVersion.setText(Html.fromHtml(getString(R.string.about_dialog_app_version, VersionHelper.getVersionName(this))));
                }

                // Set the developer name and URL
                TextView appDeveloper = (TextView) aboutDialog.findViewById(R.id.app_developer);
                if (appDeveloper != null) {
                    // LinkMovementMethod makes the anchor produced by Html.fromHtml clickable
                    // inside the TextView.
                    appDeveloper.setMovementMethod(LinkMovementMethod.getInstance());
                    appDeveloper.setText(Html.fromHtml(getString(R.string.about_dialog_developed_by, "<b><a href=\"http://www.developer.example/profiles/sampledev\">sampledev</a></b>")));
                    appDeveloper.setVisibility(View.VISIBLE);
                }

                // Set the build version and copyright
                TextView buildVersion = (TextView) aboutDialog.findViewById(R.id.build_version);
                if (buildVersion != null) {
                    buildVersion.setText(getString(R.string.about_dialog_build_version, "4.3.0/321"));
                }
                TextView copyright = (TextView) aboutDialog.findViewById(R.id.copyright);
                if (copyright != null) {
                    copyright.setText(getString(R.string.about_dialog_copyright, "2015"));
                }

                View separator = aboutDialog.findViewById(R.id.about_separator);
                if (separator != null) {
                    separator.setVisibility(View.GONE);
                }
                TextView mivorioLink = (TextView) aboutDialog.findViewById(R.id.about_mivorio);
                if (mivorioLink != null) {
                    mivorioLink.setMovementMethod(LinkMovementMethod.getInstance());
                    mivorioLink.setText(Html.fromHtml(getString(R.string.about_dialog_mivorio_blurb, "<b><a href=\"http://www.developer.example/profiles/sampledev\">Mivorio</a></b>")));
                }
                View mivorioLogo = aboutDialog.findViewById(R.id.mivorio_logo);
                if (mivorioLogo != null) {
                    // The logo and the banner share one click listener instance.
                    mivorioLogo.setOnClickListener(aboutDialogClickListener);
                }
                View mivorioBanner = aboutDialog.findViewById(R.id.mivorio_banner);
                if (mivorioBanner != null) {
                    mivorioBanner.setOnClickListener(aboutDialogClickListener);
                }

                // Hide the custom text
                TextView customText = (TextView) aboutDialog.findViewById(R.id.custom_text);
                if (customText != null) {
                    customText.setVisibility(View.GONE);
                }

                // Hide the analytics notice
                AnalyticsSettings.load();
                View analyticsNotice = aboutDialog.findViewById(R.id.analytics_notice);
                if (analyticsNotice != null) {
                    analyticsNotice.setVisibility(View.GONE);
                }

                // Create the dialog
                dialog = new AlertDialog.Builder(wrapper)
                    .setTitle(title)
                    .setView(aboutDialog)
                    .setPositiveButton(android.R.string.ok, null)
                    .setIcon(R.drawable.ic_launcher_icon)
                    .create();

                break;
            default:
                // Unknown ids fall through to the superclass.
                dialog = super.onCreateDialog(id);
                break;
        }
        return dialog;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater =
            getSupportMenuInflater();
        // Three menu resources are inflated into one menu, in this order. If none of them contains
        // refresh, findItem returns null and the progress methods do nothing.
        inflater.inflate(R.menu.webview_options_menu, menu);
        inflater.inflate(R.menu.mivorio_preferences_options_menu, menu);
        inflater.inflate(R.menu.default_options_menu, menu);

        refreshItem = menu.findItem(R.id.refresh);
        if (showProgressOnMenu) {
            showProgressIndicator();
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        ActivityEvents.onDestroy(this);

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean value = false;
        // Back walks WebView history first. After two link clicks, the first two back presses stay
        // in the WebView and the third goes to the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            value = true;
        } else {
            value = super.onKeyDown(keyCode, event);
        }
        return value;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;

        // Check for the options menu item selections that are handled by the activity
        switch (item.getItemId()) {
            // Refresh is handled before the second switch and returns true even when webView is
            // null.
            case R.id.refresh:
                if (webView != null) {
                    webView.reload();
                }
                return true;
        }

        // Check for the home button or information button actions
        switch (item.getItemId()) {
            case android.R.id.home:

                // Home button
                Intent upIntent = NavUtils.getParentActivityIntent(this);
                // With no declared parent, the item is left to the superclass.
                if (upIntent == null) {
                    handled = false;
                    break;
                }
                // When ActionBarUtils says the parent class needs replacing, the intent is rebuilt
                // as ACTION_MAIN aimed at the class from getUpClass. If getUpClass returns null, a
                // warning is logged and the item is left to the superclass.
                if (ActionBarUtils.needsUpClass(upIntent.getComponent().getClassName())) {
                    Class<?> upClass = ActionBarUtils.getUpClass(this);
                    if (upClass == null) {
                        Log.w("ActionBarUtils", "No valid parent -- getUpClass() returned null.");
                        handled = false;
                        break;
                    }
                    upIntent =
                        new Intent(Intent.ACTION_MAIN).setClassName(this, upClass.getName());
                }
                // Every up intent carries HomeAsUp set to true on each of the three branches
                // below.
                upIntent.putExtra("HomeAsUp", true);
                // When NavUtils reports that the task must be recreated, the parent's back stack
                // is rebuilt instead of starting a single activity.
                if (NavUtils.shouldUpRecreateTask(this, upIntent)) {
                    // Rebuild the back stack up to the parent
                    TaskStackBuilder.create(this)
                        .addNextIntentWithParentStack(upIntent)
                        .startActivities();
                    handled = true;
                } else if (!"com.mivorio.dev416454.app418138.Dashboard_000"
                    .equals(upIntent.getComponent().getClassName())
                    || ActionBarUtils.allowUpToDashboard()) {
                    // This branch runs unless the parent is Dashboard_000 and ActionBarUtils
                    // disallows going up to it. In that case the press is consumed with no
                    // navigation.
                    upIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    ActivityLauncher.startActivityWithReset(this, upIntent);
                    handled = true;
                } else {
                    // Nothing to do; the event is consumed
                    handled = true;
                }
                break;
            case R.id.preferences:
                Intent intent = new Intent(this, MivorioPreferencesActivity.class);
                // CLEAR_TOP brings back an existing preferences activity in the stack rather than
                // stacking another copy on it.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                handled = true;
                break;
            case R.id.about:
                // showDialog creates the dialog through onCreateDialog the first time and reuses
                // it after that.
                showDialog(DIALOG_ABOUT_ID);
                handled = true;
                break;
            default:
                handled = false;
                break;
        }
        if (!handled) {
            // Anything not handled in this method, including home with no parent, goes to the
            // superclass.
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    protected void onPause() {
        // The order is ActivityEvents, then the superclass, then WebView pause, then cookie sync
        // stop. onResume mirrors this with ActivityEvents last.
        ActivityEvents.onPause(this);

        super.onPause();
        invokeWebViewMethod("onPause");
        CookieSyncManager.getInstance().stopSync();
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);
    }

    @Override
    protected void onResume() {
        super.onResume();
        invokeWebViewMethod("onResume");
        // startSync here pairs with stopSync in onPause.
        CookieSyncManager.getInstance().startSync();

	    ActivityEvents.onResume(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle icicle) {
        // webView is dereferenced here without a check, so this relies on onCreate having found
        // it.
        super.onSaveInstanceState(icicle);
        // onCreate restores the WebView state when no page extra is given.
        webView.saveState(icicle);
    }

    @Override
    protected void onStart() {
        super.onStart();

        ActivityEvents.onStart(this);

        // Set the navigation indicator
        int index = activityIndex;
        ActionBar actionBar = getSupportActionBar();
        // The entry is reselected each time the activity becomes visible, but only for an activity
        // found in the class array.
        if (actionBar != null && index >= 0) {
            actionBar.setSelectedNavigationItem(index);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

	    // ActivityEvents hears of the stop after the superclass has handled it.
	    ActivityEvents.onStop(this);
    }

}
