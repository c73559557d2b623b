/*
 * Runs the app's single Android activity. It forwards lifecycle, menu and key callbacks to event
 * subs by name through a shared BA process object, and the static underscore methods are those
 * subs. On first creation it waits for the root layout to get a real size, then runs the globals,
 * activity_create and activity_resume in that order. activity_create decodes a data file name and
 * downloads that JSON through an httpjob; _jobdone turns each match in the JSON "data" array into
 * a list row, and tapping a row rebuilds the lineup list from the stored JSON. Views and lists sit
 * on the instance reached through mostCurrent, scalar state sits in static fields, and ad display
 * is paced by a one-second timer and a tap counter.
 */
package com.valtezo.probabiliformazionia;

import ADR.stringdemo.stringfunctions;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SaxParser;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;
import anywheresoftware.b4a.samples.httputils2.httpjob;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

import mobi.mindware.admob.interstitial.AdmobInterstitialsAds;

import njdude.custom.progressdialog.customprogressdialog;

/**
 * Implements B4AActivity so the BA runtime can register menu items on it. All event subs are
 * static and reach the live instance only through mostCurrent, so they must not run while it is
 * null.
 */
public class main extends Activity implements B4AActivity {
    /**
     * Set in onCreate and onResume and cleared in onPause; the delayed runnables compare against
     * it to drop work meant for an instance that is no longer in front.
     */
    public static main mostCurrent;
    /**
     * False from onCreate until WaitForLayout sees a non-zero width; once true, further
     * WaitForLayout runs return at once.
     */
    static boolean afterFirstLayout;
    /**
     * True only until the first afterFirstLayout finishes. It decides whether onCreate builds
     * processBA and is passed to activity_create as the first-time flag.
     */
    static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so the process globals run once per process, not once per
     * activity instance.
     */
    private static boolean processGlobalsRun = false;
    BALayout layout;
    /**
     * Process-wide BA, created on the first onCreate and kept across activity instances; every
     * event is raised through it.
     */
    public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
    /**
     * Weak reference to a paused instance that was not finishing, so the next onCreate can finish
     * it if it is still alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached result of subExists for activity_keypress, looked up on the first key press; null
     * means not yet checked.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    /**
     * Created in _process_globals and initialized in activity_create with a 1000 ms interval under
     * the event name Timerintadmob, so each tick calls _timerintadmob_tick.
     */
    public static Timer _adtimer = null;
    /**
     * Role lists in _parser_endelement are appended only when this equals "ARCHIVIOTOTALE";
     * activity_create and _globals set it to "".
     */
    public static String _archivemode = "";
    public static int _clickcount = 0;
    public static int _pendingcount = 0;
    public static String _temptext = "";
    public static int _tempcount = 0;
    public static String[] _lineupnames = null;
    public static String _quotazione = "";
    public static String _cod = "";
    public static String _giocatore = "";
    public static String _squadra = "";
    public static String _ruolo = "";
    public static String _stato = "";
    public static String _voto = "";
    public static String _gol = "";
    public static String _ammonizione = "";
    public static String _espulsione = "";
    public static String _rigore = "";
    public static String _autorete = "";
    public static String _assist = "";
    public static String _media = "";
    public static String _picks = "";
    public static String _playerid = "";
    public static String _playername = "";
    public static String _height = "";
    public static String _weight = "";
    public static String _nationality = "";
    public static String _teamid = "";
    public static String _playernumber = "";
    public static String _dateofbirth = "";
    public static String _dateofsigning = "";
    public static String _signing = "";
    /**
     * Sized 21 in _globals; _loadplayerlineup writes slots 1 to 20 and reads only those, so slot 0
     * keeps its default 0.
     */
    public static int[] _teamcodes = null;
    public static boolean _ratingdone = false;
    public static boolean _rated = false;
    /**
     * Value read from rate.txt in activity_create; _jobdone asks for a rating only while it is 0.
     */
    public static int _ratingstatus = 0;
    /**
     * Counts back presses that reached the exit step of _activity_keypress; reset to 0 by the
     * second press and by _backsplash_click.
     */
    public static int _backpresscount = 0;
    /**
     * Counts taps on match rows for the whole process; _listapartiteprob_itemclick uses its parity
     * to pace the interstitial.
     */
    public static int _tapcount = 0;
    public static long _panelheight = 0L;
    /**
     * Full JSON text of the last successful "probabili" download, kept so a row tap can parse it
     * again to find the tapped match.
     */
    public static String _responsejson = "";
    public static String _adunitid = "";
    /**
     * Holds the encoded name at first, then the decoded name with ".json" appended, which is what
     * gets downloaded.
     */
    public static String _datafilename = "";
    /**
     * HTML page that _jobdone and _listapartiteprob_itemclick load into _webmarimedia; it is set
     * in activity_create.
     */
    public static String _adhtml = "";

    public Common __c = null;
    public slidemenu _slidemenu = null;
    /**
     * Twenty coordinate records created in _globals; their Initialize is not called there, so each
     * has IsInitialized false.
     */
    public _coordinataformazione[] _formationcoords = null;
    public List _goalkeepers = null;
    public List _defenders = null;
    public List _midfielders = null;
    public List _attackers = null;
    public List _allplayers = null;
    public customprogressdialog _progressdialog = null;
    public LabelWrapper[] _labels = null;
    public ImageViewWrapper[] _images = null;
    public List _pendinglist = null;
    public AdmobInterstitialsAds _interstitialad = null;
    public AdViewWrapper _adview = null;
    public List _filenames = null;
    public List _urllist = null;
    public stringfunctions _stringhelper = null;
    public httpjob _probabilijob = null;
    public httpjob _secondjob = null;
    public httpjob _thirdjob = null;
    public httpjob _fourthjob = null;
    public httpjob _fifthjob = null;
    public httpjob _sixthjob = null;
    public httpjob _seventhjob = null;
    public httpjob _eighthjob = null;
    public ImageViewWrapper _form1logo = null;
    public ImageViewWrapper _form2logo = null;
    public LabelWrapper _datapartita = null;
    public LabelWrapper _team11p = null;
    public LabelWrapper _team22p = null;
    public LabelWrapper _dovequando1 = null;
    public LabelWrapper _partitaform1 = null;
    public LabelWrapper _homeschema = null;
    public LabelWrapper _awayschema = null;
    public PanelWrapper _pnlformazioniteam = null;
    public LabelWrapper _nomegiocatore1 = null;
    public LabelWrapper _nomegiocatore2 = null;
    public ImageViewWrapper _magliagiocatore2 = null;
    public ImageViewWrapper _magliagiocatore1 = null;
    public customlistview _listaformazioniprob = null;
    public LabelWrapper _numa = null;
    public LabelWrapper _numb = null;
    public customlistview _listapartiteprob = null;
    public PanelWrapper _pnlformprobabili = null;
    public PanelWrapper _pnladmob = null;
    public SaxParser _xmlparser = null;
    public ImageViewWrapper _backlistaselezione = null;
    public PanelWrapper _pnllistaplayerselect = null;
    public ListViewWrapper _squadrelist = null;
    public ListViewWrapper _ruololist1 = null;
    public customlistview _listaselezione = null;
    public LabelWrapper _lblsquadre1 = null;
    public LabelWrapper _lblruolo = null;
    public LabelWrapper _squadraselezionata = null;
    public ButtonWrapper _cercaplayer = null;
    public LabelWrapper _ruoloselezionato = null;
    public LabelWrapper _lblnomeplayer = null;
    public ImageViewWrapper _magliagiocatore = null;
    public ImageViewWrapper _selectgiocatore = null;
    public ImageViewWrapper _imageview2 = null;
    public ImageViewWrapper _campoimage = null;
    public PanelWrapper _pnlcampotitolari = null;
    public ListViewWrapper _listaschemaformazione = null;
    public PanelWrapper _pnlschemaformazione = null;
    public LabelWrapper _lblschemaformazione = null;
    public ImageViewWrapper _backcampoimage = null;
    public LabelWrapper _lblrefresh = null;
    public ListViewWrapper _listaselezione1 = null;
    public ImageViewWrapper _actionmenu = null;
    public PanelWrapper _panelregistrati1 = null;
    public PanelWrapper _panelforgot = null;
    public WebViewWrapper _webmarimedia = null;
    public PanelWrapper _pnlmarimedia1 = null;
    public PanelWrapper _panelsplashexit = null;
    public httputils2service _httputils2service = null;

    public static boolean isAnyActivityVisible() {
        return main.mostCurrent != null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate before any other window work in this method.
        super.onCreate(savedInstanceState);
        // Only the first instance in the process builds processBA and loads its sub table; later
        // instances reuse it and instead finish a still-alive earlier instance.
        if (isFirst) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.valtezo.probabiliformazionia", "com.valtezo.probabiliformazionia.main");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
                p.finish();
            }
        }
        // Hooks run after processBA exists, so they are valid on both the first and later
        // creations.
        processBA.runHook("oncreate", this, null);
        // requestFeature must come before setContentView, which is why the window flags are set
        // ahead of the layout.
        if (!includeTitle) {
            this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        mostCurrent = this;
        // Clears the activity BA until afterFirstLayout creates the new one, so no code reaches a
        // BA of the old instance meanwhile.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // The first poll waits 5 ms, because the layout has no size until Android has measured it.
        BA.handler.postDelayed(new WaitForLayout(), 5);
    }

    /**
     * Polls every 5 ms until the root layout has a width, then freezes the measured size into its
     * layout params and starts the activity's event chain once.
     */
    private static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout)
                return;
            // mostCurrent becomes null when the activity pauses before its first layout; the poll
            // then stops, and a later resume does not restart it.
            if (mostCurrent == null)
                return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Fixing the params to the measured size keeps later layout changes from resizing the
            // root that designer layouts are scaled to.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    private void afterFirstLayout() {
        // Another instance may have become current during the 5 ms polling; only the current one
        // may set up events.
        if (this != mostCurrent)
            return;
        // The activity BA carries this instance and its layout and is parented to processBA, so
        // views made from it belong to this screen.
        activityBA = new BA(this, layout, processBA, "com.valtezo.probabiliformazionia", "com.valtezo.probabiliformazionia.main");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter so the ids of a new instance start from 0 again.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Shell mode is a runtime check in the BA library; in it, SHELL and CREATE events go to
        // the shell before the normal subs run.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.valtezo.probabiliformazionia.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must exist before the activity globals and activity_create, because both
        // use _adtimer and the httputils2service state.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Cleared before the second mostCurrent check, so an instance replaced during
        // activity_create still reports later creations as not first.
        isFirst = false;
        // activity_create may start another activity and get replaced; in that case resume must
        // not be raised for this instance.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from Honeycomb on; it is called by reflection so the call
        // does not need that API at build time, and any failure is only printed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        // Created lazily because menu items are usually added only while activity_create runs.
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only if a handler for its click exists;
            // reflection keeps this from failing on devices without ActionBar.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true has built the menu itself, so the listed items are skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // Returning false with no items tells Android not to show an options menu.
        if (menuItems == null)
            return false;
        for (final B4AMenuItem bi : menuItems) {
            MenuItem mi = menu.add(bi.title);
            if (bi.drawable != null)
                mi.setIcon(bi.drawable);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                try {
                    // Items flagged addToBar go on the action bar when there is room, otherwise
                    // into the overflow menu.
                    if (bi.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Event names are lowercased with the runtime's culture so they match the sub names
            // that processBA looks up.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button id is raised as activity_actionbarhomeclick; other items fall to the
        // framework and their own click listeners.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        } else
            return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The event is raised only if the sub exists, so activities without it pay no event cost.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // The menu item's title is passed as the event sender, and the sub called is the
            // lowercased event name plus "_click".
            processBA.raiseEvent(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    public static Class<?> getObject() {
        return main.class;
    }

    /**
     * Runs activity_keypress either at once or later on the handler; kc holds the key code for the
     * posted form.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            // A missing sub returns null, which is treated as handled like true; only an explicit
            // false lets a Back press finish the activity.
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            } else if (keyCode == KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The sub lookup runs once and is cached for later key presses.
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // From Jelly Bean MR2 on, Back is raised later through the handler and reported
            // handled at once; the posted runnable decides whether to finish.
            if (keyCode == KeyCodes.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            // Other keys are raised at once, and their result decides whether the framework also
            // handles the key.
            if (new HandleKeyDelayed().runDirectly(keyCode))
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            // Same rule as activity_keypress: null or true consumes the key, false passes it to
            // the framework.
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent instead of the one that
        // created the activity.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // _activity is null until afterFirstLayout has run, so a pause before the first layout
        // raises no events.
        if (_activity == null)
            return;
        // Open message boxes are closed before activity_pause so none outlives the paused window.
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // Clearing mostCurrent stops pending ResumeMessage and WaitForLayout runs from acting on
        // this paused instance.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so the next onCreate can finish it
        // if Android keeps it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the reference so a destroyed instance is not finished again by a later onCreate.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { // null while the activity is still waiting for its first layout
            // Resume is posted rather than raised here so that activity_resume runs after onResume
            // has returned.
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Posted resume event that holds the activity weakly and checks on run that it is still the
     * current one.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            // The activity may have paused or been replaced between posting and running; then no
            // resume is raised.
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to processBA so a wrapper that started an activity for a result gets its
        // callback.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    public static void initializeProcessGlobals() {
        // Runs httputils2service globals before main's; a checked exception from either is
        // rethrown unchecked and stops creation.
        if (main.processGlobalsRun == false) {
            main.processGlobalsRun = true;
            try {
                httputils2service._process_globals();
                main._process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Action menu image click: opens the slide menu built in activity_create.
     */
    public static String _actionmenu_click() throws Exception {
        mostCurrent._slidemenu._show();
        return "";
    }

    /**
     * Runs once per activity creation after _globals. It prepares the player lists and XML parser,
     * reads the rating flag, loads the layouts, builds the slide menu and ads, then starts the
     * download whose result _jobdone handles under the job name "probabili".
     */
    public static String _activity_create(boolean _firsttime) throws Exception {
        _adhtml = "<html><body style='margin:0;padding:0;'><script Type=\"text/javascript\" src=\"http://ad.leadboltads.net/show_app_ad.js?section_id=YOUR_SECTION_ID\"></script></body></html>";
        // The lists are new objects from _globals, so each needs Initialize before Clear or Add.
        mostCurrent._allplayers.Initialize();
        mostCurrent._goalkeepers.Initialize();
        mostCurrent._defenders.Initialize();
        mostCurrent._midfielders.Initialize();
        mostCurrent._attackers.Initialize();
        mostCurrent._allplayers.Clear();
        mostCurrent._goalkeepers.Clear();
        mostCurrent._defenders.Clear();
        mostCurrent._midfielders.Clear();
        mostCurrent._attackers.Clear();
        _archivemode = "";
        mostCurrent._pendinglist.Initialize();
        // The parser raises events under the name passed to each Parse call; the calls here pass
        // "Parser", so events go to _parser_startelement and _parser_endelement.
        mostCurrent._xmlparser.Initialize(processBA);
        _ratingstatus = 0;
        // rate.txt holds whether the user was already asked to rate the app
        if (File.Exists(File.getDirInternal(), "rate.txt")) {
            // The file was opened for writing, not read-only, and the int at position 0 is read;
            // _ratefunctions writes 1 there after a Valuta choice and 0 otherwise.
            RandomAccessFile randomAccessFile = new RandomAccessFile();
            _ratingstatus = 0;
            randomAccessFile.Initialize(File.getDirInternal(), "rate.txt", false);
            _ratingstatus = randomAccessFile.ReadInt(randomAccessFile.CurrentPosition);
            randomAccessFile.Close();
        }
        // splashonexit is loaded after the base layout, so its exit panel sits above it;
        // _activity_keypress brings it to the front when needed.
        mostCurrent._activity.LoadLayout("formazionibase", mostCurrent.activityBA);
        mostCurrent._activity.LoadLayout("splashonexit", mostCurrent.activityBA);
        // The menu takes 8% of activity height for its item height and 70% of width for its width:
        // a 1920 x 1080 px screen gives 153 and 756 px.
        mostCurrent._slidemenu._initialize(mostCurrent.activityBA, mostCurrent._activity, main.getObject(), "SlideMenu",
                (int) (mostCurrent._activity.getHeight() * 0.08), (int) (mostCurrent._activity.getWidth() * 0.7));
        // The third argument is the tag that _slidemenu_click receives: 2 shows the formations
        // panel, 9 asks for a rating, 11 exits.
        mostCurrent._slidemenu._additem("Formazioni probabili", Common.LoadBitmap(File.getDirAssets(), "icon.png"), 2);
        mostCurrent._slidemenu._additem("Vota questa APP", Common.LoadBitmap(File.getDirAssets(), "rate.png"), 9);
        mostCurrent._slidemenu._additem("EXIT", Common.LoadBitmap(File.getDirAssets(), "close_search.png"), 11);
        // _initad loads the admob layout and places the banner before the formations panel height
        // is set below.
        _initad();
        // The timer is only initialized here; _jobdone enables it after the match list is built.
        _adtimer.Initialize(processBA, "Timerintadmob", 1000L);
        _adunitid = "ca-app-pub-0000000000000000/0000000000";
        // The interstitial raises events under the prefix "mwadi" and loads its first ad right
        // away, so it can be ready by the first even row tap.
        mostCurrent._interstitialad.Initialize(mostCurrent.activityBA, "mwadi", _adunitid);
        mostCurrent._interstitialad.LoadAd(mostCurrent.activityBA);
        _backpresscount = 0;
        // Sets the panel to 92% of activity height, replacing the value _initad computed: for a
        // 1920 px tall activity this is 1766 px.
        _panelheight = Common.PerYToCurrent(92.0F, mostCurrent.activityBA);
        mostCurrent._pnlformprobabili.setHeight((int) _panelheight);
        // Stored in encoded form; _decodefilename turns it into a plain name in _filenames.
        _datafilename = "RNN8B//QL\u00c0.PJ6NJ\u00c0J6JQO0.70Q/J8S/P70\u00c0JNS761";
        // The job name "probabili" is what routes the finished download to case 3 of _jobdone.
        mostCurrent._probabilijob._initialize(processBA, "probabili", main.getObject());
        mostCurrent._urllist.Initialize();
        mostCurrent._urllist.Clear();
        // _decodefilename takes a list, so the single encoded name is wrapped in _urllist and read
        // back as entry 0 of _filenames.
        mostCurrent._urllist.Add(_datafilename);
        _decodefilename(mostCurrent._urllist);
        _datafilename = BA.ObjectToString(mostCurrent._filenames.Get(0));
        _datafilename = _datafilename + ".json";
        mostCurrent._probabilijob._download(_datafilename);
        return "";
    }

    /**
     * Checks run in order: slide menu first, then the team panel, then the two-press exit.
     * Returning true consumes the key; false lets HandleKeyDelayed finish the activity on Back.
     */
    public static boolean _activity_keypress(int _keycode) throws Exception {
        if (mostCurrent._slidemenu.IsInitialized()) {
            // While the slide menu is open, Back only closes it and does not count toward exit.
            if (_keycode == KeyCodes.KEYCODE_BACK && mostCurrent._slidemenu._isshown()) {
                mostCurrent._slidemenu._hide();
                return true;
            }
            // The Menu key toggles the slide menu instead of opening the options menu.
            if (_keycode == KeyCodes.KEYCODE_MENU) {
                if (mostCurrent._slidemenu._isshown()) {
                    mostCurrent._slidemenu._hide();
                } else {
                    mostCurrent._slidemenu._show();
                }
                return true;
            }
        }
        // Back closes an open lineup panel without counting toward exit.
        if (_keycode == KeyCodes.KEYCODE_BACK && mostCurrent._pnlformazioniteam.getVisible()) {
            mostCurrent._pnlformazioniteam.setVisible(false);
            return true;
        }
        if (_keycode == KeyCodes.KEYCODE_BACK) {
            _backpresscount = _backpresscount + 1;
            // The first press shows the exit splash and consumes Back; the second press closes the
            // activity and ends the process.
            if (_backpresscount == 2) {
                _backpresscount = 0;
                mostCurrent._activity.Finish();
                Common.ExitApplication();
            } else {
                mostCurrent._panelsplashexit.BringToFront();
                mostCurrent._panelsplashexit.setVisible(true);
                return true;
            }
        }
        return false;
    }

    public static String _activity_pause(boolean _userclosed) throws Exception {
        return "";
    }

    public static String _activity_resume() throws Exception {
        // When the interstitial Status equals 5 on resume, it is initialized again with the same
        // event prefix and unit id and a new ad is loaded.
        if (mostCurrent._interstitialad.Status == 5) {
            mostCurrent._interstitialad.Initialize(mostCurrent.activityBA, "mwadi", _adunitid);
            mostCurrent._interstitialad.LoadAd(mostCurrent.activityBA);
        }
        return "";
    }

    /**
     * Loads the admob layout, which binds _pnladmob, and puts a 50 dip banner across it.
     */
    public static String _initad() throws Exception {
        mostCurrent._activity.LoadLayout("admob", mostCurrent.activityBA);
        // 92% of activity height minus the 50 dip banner: on 1920 px at density 3 this gives 1766
        // - 150 = 1616 px.
        _panelheight = Common.PerYToCurrent(92.0F, mostCurrent.activityBA) - Common.DipToCurrent(50);
        mostCurrent._adview.Initialize(mostCurrent.activityBA, "Ad", "ca-app-pub-0000000000000000/1111111111");
        // The banner is placed at the panel's top-left with the panel's full width and 50 dip
        // height.
        mostCurrent._pnladmob.AddView((android.view.View) (mostCurrent._adview.getObject()), Common.DipToCurrent(0), 0,
                mostCurrent._pnladmob.getWidth(), Common.DipToCurrent(50));
        mostCurrent._adview.LoadAd();
        return "";
    }

    public static String _backlistaselezione_click() throws Exception {
        mostCurrent._pnllistaplayerselect.setVisible(false);
        return "";
    }

    /**
     * Resetting the counter means the next Back shows the splash again instead of exiting.
     */
    public static String _backsplash_click() throws Exception {
        mostCurrent._panelsplashexit.setVisible(false);
        _backpresscount = 0;
        return "";
    }

    /**
     * Fills team codes 1 to 20, then parses the XML asset for each code in that order, so the
     * parser events see the teams one after another.
     */
    public static String _loadplayerlineup() throws Exception {
        _teamcodes[1] = 75;
        _teamcodes[2] = 76;
        _teamcodes[3] = 77;
        _teamcodes[4] = 78;
        _teamcodes[5] = 81;
        _teamcodes[6] = 83;
        _teamcodes[7] = 85;
        _teamcodes[8] = 86;
        _teamcodes[9] = 87;
        _teamcodes[10] = 88;
        _teamcodes[11] = 90;
        _teamcodes[12] = 91;
        _teamcodes[13] = 92;
        _teamcodes[14] = 93;
        _teamcodes[15] = 94;
        _teamcodes[16] = 95;
        _teamcodes[17] = 97;
        _teamcodes[18] = 100;
        _teamcodes[19] = 109;
        _teamcodes[20] = 115;
        // parse every playerteam<code>.xml asset
        for (int _i = 1; _i <= 20; _i++) {
            // The code is part of the asset name: slot 1 holds 75, giving "playerteam75.xml".
            File.InputStreamWrapper _inputstream1 = File.OpenInput(File.getDirAssets(),
                    "playerteam" + BA.NumberToString(_teamcodes[_i]) + ".xml");
            mostCurrent._xmlparser.Parse(_inputstream1.getObject(), "Parser");
            _inputstream1.Close();
            // A message box with the code is shown after each file, one per team.
            Common.Msgbox(BA.NumberToString(_teamcodes[_i]), "", mostCurrent.activityBA);
        }
        return "";
    }

    /**
     * Builds one 120 dip row of the match list: a black panel whose layout holds the date, both
     * team names and both logos.
     */
    public static PanelWrapper _createpnlformazioniprob(String _dataoraaa, String _casahome, String _trasferta, int _pwidth, int _pheight) throws Exception {
        PanelWrapper _ppp = new PanelWrapper();
        // The empty event name means the panel raises no click events; the list view handles taps.
        _ppp.Initialize(mostCurrent.activityBA, "");
        _ppp.setColor(Colors.Black);
        if (_getdevicediagonal() > 6.0F) {
            // Loading the layout binds the mostCurrent label and image fields to this row's new
            // views, so the setters below reach this row only.
            _ppp.LoadLayout("formazioni1", mostCurrent.activityBA);
        } else {
            _ppp.LoadLayout("formazioni1", mostCurrent.activityBA);
        }
        mostCurrent._datapartita.setText(_dataoraaa);
        // The date label is sized from its own text, from 55 down to at least 2.
        _autoscalelabeltext(mostCurrent._datapartita, mostCurrent._datapartita.getText(), 55.0F, 2.0F);
        mostCurrent._team11p.setText(_casahome);
        mostCurrent._team22p.setText(_trasferta);
        // Both team names are sized to fit the sample "FIORENTINA" rather than their own text, so
        // all rows get one size for a name of that length.
        _autoscalelabeltext(mostCurrent._team11p, "FIORENTINA", 55.0F, 2.0F);
        _autoscalelabeltext(mostCurrent._team22p, "FIORENTINA", 55.0F, 2.0F);
        // A missing logo leaves the row without it.
        _setteamimage(mostCurrent._form1logo, _casahome);
        _setteamimage(mostCurrent._form2logo, _trasferta);
        return _ppp;
    }

    /**
     * Builds one 50 dip lineup row: shirt number, name and shirt image for the home player on one
     * side and the away player on the other.
     */
    public static PanelWrapper _createpnlformazioniprobgiocatori(String _numa, String _numb, String _teamform1, String _teamform2, String _nameg1, String _nameg2, int _pwidth, int _pheight) throws Exception {
        PanelWrapper _sss = new PanelWrapper();
        _sss.Initialize(mostCurrent.activityBA, "");
        _sss.setColor(Colors.Black);
        if (_getdevicediagonal() > 6.0F) {
            _sss.LoadLayout("giocatoriprobbal1", mostCurrent.activityBA);
        } else {
            _sss.LoadLayout("giocatoriprobbal1", mostCurrent.activityBA);
        }
        // As with the match rows, these fields point at the views of the layout just loaded, so
        // each row gets its own values.
        mostCurrent._numa.setText(_numa);
        mostCurrent._numb.setText(_numb);
        mostCurrent._nomegiocatore1.setText(_nameg1);
        mostCurrent._nomegiocatore2.setText(_nameg2);
        // Names are sized to the sample "LICHSTEINEREEE" and numbers to "22", so every row uses
        // the same font sizes.
        _autoscalelabeltext(mostCurrent._nomegiocatore1, "LICHSTEINEREEE", 55.0F, 2.0F);
        _autoscalelabeltext(mostCurrent._nomegiocatore2, "LICHSTEINEREEE", 55.0F, 2.0F);
        _autoscalelabeltext(mostCurrent._numa, "22", 55.0F, 2.0F);
        _autoscalelabeltext(mostCurrent._numb, "22", 55.0F, 2.0F);
        // switchObjectToInt returns the position of the name in the list, or -1. Example: "INTER"
        // is at 6 and gets white text on a clear background; "JUVENTUS" at 18 gets black on white;
        // an unlisted name keeps the layout's colours.
        switch (BA.switchObjectToInt(_teamform1, "PALERMO", "CESENA", "CHIEVO", "LAZIO", "TORINO", "GENOA", "INTER", "SASSUOLO", "VERONA", "NAPOLI", "MILAN", "EMPOLI", "CAGLIARI", "FIORENTINA", "PARMA", "ROMA", "UDINESE", "SAMPDORIA", "JUVENTUS")) {
            case 0: case 1: case 2: case 3:
                mostCurrent._numa.setColor(Colors.Transparent);
                mostCurrent._numa.setTextColor(Colors.Black);
                break;
            case 4: case 5: case 6: case 7: case 8: case 9: case 10: case 11: case 12: case 13: case 14: case 15:
                mostCurrent._numa.setColor(Colors.Transparent);
                mostCurrent._numa.setTextColor(Colors.White);
                break;
            case 16: case 17: case 18:
                mostCurrent._numa.setColor(Colors.White);
                mostCurrent._numa.setTextColor(Colors.Black);
                break;
            default:
                break;
        }
        // Same colour rule as above, applied to the away number label.
        switch (BA.switchObjectToInt(_teamform2, "PALERMO", "CESENA", "CHIEVO", "LAZIO", "TORINO", "GENOA", "INTER", "SASSUOLO", "VERONA", "NAPOLI", "MILAN", "EMPOLI", "CAGLIARI", "FIORENTINA", "PARMA", "ROMA", "UDINESE", "SAMPDORIA", "JUVENTUS")) {
            case 0: case 1: case 2: case 3:
                mostCurrent._numb.setColor(Colors.Transparent);
                mostCurrent._numb.setTextColor(Colors.Black);
                break;
            case 4: case 5: case 6: case 7: case 8: case 9: case 10: case 11: case 12: case 13: case 14: case 15:
                mostCurrent._numb.setColor(Colors.Transparent);
                mostCurrent._numb.setTextColor(Colors.White);
                break;
            case 16: case 17: case 18:
                mostCurrent._numb.setColor(Colors.White);
                mostCurrent._numb.setTextColor(Colors.Black);
                break;
            default:
                break;
        }
        // A missing shirt image leaves the row without it.
        _setteamimage(mostCurrent._magliagiocatore1, _teamform1);
        _setteamimage(mostCurrent._magliagiocatore2, _teamform2);
        return _sss;
    }

    /**
     * Decodes each name in the list character by character and writes the results into _filenames
     * in the same order, replacing its earlier content.
     */
    public static String _decodefilename(List _arrayfiles) throws Exception {
        mostCurrent._filenames.Initialize();
        mostCurrent._filenames.Clear();
        // An empty list gives limit -1, so the loop is skipped and _filenames stays empty.
        int limit = _arrayfiles.getSize() - 1;
        for (int _fileloop = 0; _fileloop <= limit; _fileloop++) {
            String _currentfile = BA.ObjectToString(_arrayfiles.Get(_fileloop));
            String _codedfile = "";
            // For an empty name charLimit is -1 and the result is "".
            int charLimit = (int) (_getstringlength(_currentfile) - 1L);
            for (int _i = 0; _i <= charLimit; _i++) {
                String _thechar = _getcharatpos(_currentfile, _i, 1);
                // separators are copied unchanged, every other character is mapped through the substitution alphabets
                if (!_thechar.equals(" ") && !_thechar.equals(";") && !_thechar.equals(",") && !_thechar.equals("-") && !_thechar.equals(".")
                        && !_thechar.equals("?") && !_thechar.equals("'") && !_thechar.equals("/") && !_thechar.equals("\u00c8")
                        && !_thechar.equals("\u00d2") && !_thechar.equals("\u00cd")) {
                    // A character at index k of the second alphabet becomes the character at index
                    // k of the first. A character not in the second alphabet gives index -1, for
                    // which _getcharatpos returns "", so it is dropped from the output.
                    _codedfile = _codedfile + _getcharatpos("abcdtefgh\u00d9ikm\u00c8nopqrsuvlwx:y\u00c9z123\u00c04567890ABCDEFGHIJKLMNOPQRSTUVWXYZ",
                            (int) _getcharindex("JKLMNOPQR\u00c9ST\u00c0U6789012345ABCD\u00d9EIFGHVWXYZ:abctdeflghik\u00c8mnopqrsuvwxyz", _thechar), 1);
                } else {
                    _codedfile = _codedfile + _thechar;
                }
            }
            mostCurrent._filenames.Add(_codedfile);
        }
        return "";
    }

    /**
     * Exit button on the splash: closes the activity and ends the process with no further prompt.
     */
    public static String _exitsplash_click() throws Exception {
        mostCurrent._activity.Finish();
        Common.ExitApplication();
        return "";
    }

    // screen diagonal in inches
    public static float _getdevicediagonal() throws Exception {
        // Pixels divided by Scale and by 160 give inches per side. Example: 1920 x 1080 px at
        // Scale 3 gives 4.0 and 2.25, and sqrt(16 + 5.0625) = 4.59 inches.
        LayoutValues _values = Common.GetDeviceLayoutValues(mostCurrent.activityBA);
        return (float) Common.Sqrt(Common.Power((double) _values.Height / _values.Scale / 160.0, 2.0)
                + Common.Power((double) _values.Width / _values.Scale / 160.0, 2.0));
    }

    /**
     * Raised as the "globals" event on each activity creation. It creates new wrappers and lists
     * for the new instance and resets the scalar statics, so it must run before activity_create
     * uses any of them.
     */
    public static String _globals() throws Exception {
        mostCurrent._slidemenu = new slidemenu();
        // Each slot gets its own record object, so no two slots share one.
        mostCurrent._formationcoords = new _coordinataformazione[20];
        {
            int d0 = mostCurrent._formationcoords.length;
            for (int i0 = 0; i0 < d0; i0++) {
                mostCurrent._formationcoords[i0] = new _coordinataformazione();
            }
        }
        mostCurrent._goalkeepers = new List();
        mostCurrent._defenders = new List();
        mostCurrent._midfielders = new List();
        mostCurrent._attackers = new List();
        mostCurrent._allplayers = new List();
        _archivemode = "";
        mostCurrent._progressdialog = new customprogressdialog();
        _clickcount = 0;
        _pendingcount = 0;
        _temptext = "";
        _tempcount = 0;
        // Label and name arrays have 21 slots, so indexes 1 to 20 can be used directly.
        mostCurrent._labels = new LabelWrapper[21];
        {
            int d0 = mostCurrent._labels.length;
            for (int i0 = 0; i0 < d0; i0++) {
                mostCurrent._labels[i0] = new LabelWrapper();
            }
        }
        mostCurrent._images = new ImageViewWrapper[12];
        {
            int d0 = mostCurrent._images.length;
            for (int i0 = 0; i0 < d0; i0++) {
                mostCurrent._images[i0] = new ImageViewWrapper();
            }
        }
        mostCurrent._pendinglist = new List();
        _lineupnames = new String[21];
        // Filled with "" so no slot is ever null when read.
        Arrays.fill(_lineupnames, "");
        _quotazione = "";
        _cod = "";
        _giocatore = "";
        _squadra = "";
        _ruolo = "";
        _stato = "";
        _voto = "";
        _gol = "";
        _ammonizione = "";
        _espulsione = "";
        _rigore = "";
        _autorete = "";
        _assist = "";
        _media = "";
        _picks = "";
        _playerid = "";
        _playername = "";
        _height = "";
        _weight = "";
        _nationality = "";
        _teamid = "";
        _playernumber = "";
        _dateofbirth = "";
        _dateofsigning = "";
        _signing = "";
        // New array, so codes from an earlier instance are dropped; _loadplayerlineup fills slots
        // 1 to 20 again.
        _teamcodes = new int[21];
        _ratingdone = false;
        _rated = false;
        _ratingstatus = 0;
        // Only allocated here; activity_create initializes it and starts loading.
        mostCurrent._interstitialad = new AdmobInterstitialsAds();
        mostCurrent._adview = new AdViewWrapper();
        _backpresscount = 0;
        _tapcount = 0;
        _panelheight = 0L;
        mostCurrent._filenames = new List();
        mostCurrent._urllist = new List();
        mostCurrent._stringhelper = new stringfunctions();
        _responsejson = "";
        _adunitid = "";
        // Jobs are only created here; each must be initialized with a job name before it
        // downloads.
        mostCurrent._probabilijob = new httpjob();
        mostCurrent._secondjob = new httpjob();
        mostCurrent._thirdjob = new httpjob();
        mostCurrent._fourthjob = new httpjob();
        mostCurrent._fifthjob = new httpjob();
        mostCurrent._sixthjob = new httpjob();
        mostCurrent._seventhjob = new httpjob();
        mostCurrent._eighthjob = new httpjob();
        mostCurrent._form1logo = new ImageViewWrapper();
        mostCurrent._form2logo = new ImageViewWrapper();
        mostCurrent._datapartita = new LabelWrapper();
        mostCurrent._team11p = new LabelWrapper();
        mostCurrent._team22p = new LabelWrapper();
        mostCurrent._dovequando1 = new LabelWrapper();
        mostCurrent._partitaform1 = new LabelWrapper();
        mostCurrent._homeschema = new LabelWrapper();
        mostCurrent._awayschema = new LabelWrapper();
        mostCurrent._pnlformazioniteam = new PanelWrapper();
        mostCurrent._nomegiocatore1 = new LabelWrapper();
        mostCurrent._nomegiocatore2 = new LabelWrapper();
        mostCurrent._magliagiocatore2 = new ImageViewWrapper();
        mostCurrent._magliagiocatore1 = new ImageViewWrapper();
        mostCurrent._listaformazioniprob = new customlistview();
        mostCurrent._numa = new LabelWrapper();
        mostCurrent._numb = new LabelWrapper();
        _datafilename = "";
        mostCurrent._listapartiteprob = new customlistview();
        mostCurrent._pnlformprobabili = new PanelWrapper();
        mostCurrent._pnladmob = new PanelWrapper();
        mostCurrent._xmlparser = new SaxParser();
        mostCurrent._backlistaselezione = new ImageViewWrapper();
        mostCurrent._pnllistaplayerselect = new PanelWrapper();
        mostCurrent._squadrelist = new ListViewWrapper();
        mostCurrent._ruololist1 = new ListViewWrapper();
        mostCurrent._listaselezione = new customlistview();
        mostCurrent._lblsquadre1 = new LabelWrapper();
        mostCurrent._lblruolo = new LabelWrapper();
        mostCurrent._squadraselezionata = new LabelWrapper();
        mostCurrent._cercaplayer = new ButtonWrapper();
        mostCurrent._ruoloselezionato = new LabelWrapper();
        mostCurrent._lblnomeplayer = new LabelWrapper();
        mostCurrent._magliagiocatore = new ImageViewWrapper();
        mostCurrent._selectgiocatore = new ImageViewWrapper();
        mostCurrent._imageview2 = new ImageViewWrapper();
        mostCurrent._campoimage = new ImageViewWrapper();
        mostCurrent._pnlcampotitolari = new PanelWrapper();
        mostCurrent._listaschemaformazione = new ListViewWrapper();
        mostCurrent._pnlschemaformazione = new PanelWrapper();
        mostCurrent._lblschemaformazione = new LabelWrapper();
        mostCurrent._backcampoimage = new ImageViewWrapper();
        mostCurrent._lblrefresh = new LabelWrapper();
        mostCurrent._listaselezione1 = new ListViewWrapper();
        mostCurrent._actionmenu = new ImageViewWrapper();
        mostCurrent._panelregistrati1 = new PanelWrapper();
        mostCurrent._panelforgot = new PanelWrapper();
        _adhtml = "";
        mostCurrent._webmarimedia = new WebViewWrapper();
        mostCurrent._pnlmarimedia1 = new PanelWrapper();
        mostCurrent._panelsplashexit = new PanelWrapper();
        return "";
    }

    /**
     * Returns -1 when the character is absent, which makes _getcharatpos return "".
     */
    public static long _getcharindex(String _text, String _thechar) throws Exception {
        return _text.indexOf(_thechar);
    }

    /**
     * Called when an httpjob ends. Successful jobs are routed by job name; any failure only shows
     * a connection message. The job is released at the end in both cases.
     */
    public static String _jobdone(httpjob _job) throws Exception {
        JSONParser _parser = new JSONParser();
        Common.Log("JobName = " + _job._jobname + ", Success = " + BA.ObjectToString(_job._success));
        if (_job._success) {
            // Job names map to 0 to 3 in order; an unlisted name matches no case and only the
            // release below runs.
            switch (BA.switchObjectToInt(_job._jobname, "jobgiocatori", "jobtitolari", "jobcerca", "probabili")) {
                case 0: {
                    // The XML is streamed through the parser, whose end-element events update the
                    // static fields; the stream is closed right after parsing.
                    File.InputStreamWrapper _inputstream2 = _job._getinputstream();
                    mostCurrent._xmlparser.Parse(_inputstream2.getObject(), "Parser");
                    _inputstream2.Close();
                    if (mostCurrent._progressdialog._isshow) {
                        mostCurrent._progressdialog._hide();
                    }
                    break;
                }
                case 1: {
                    // The dialog is 95% of activity width, with -1 for the other two sizes, and is
                    // shown while the parse runs, then hidden once the selection panel is up.
                    mostCurrent._progressdialog._initialize(mostCurrent.activityBA, mostCurrent._activity,
                            Common.PerXToCurrent(95.0F, mostCurrent.activityBA), -1.0, -1.0, "", "",
                            Colors.DarkGray, Colors.Cyan, "Spinner", false);
                    mostCurrent._progressdialog._show("Download dati, attendere prego...", Colors.White);
                    // Both selection lists are cleared before parsing so the results do not mix
                    // with earlier ones.
                    mostCurrent._listaselezione._clear();
                    mostCurrent._listaselezione1.Clear();
                    File.InputStreamWrapper _inputstream2 = _job._getinputstream();
                    mostCurrent._xmlparser.Parse(_inputstream2.getObject(), "Parser");
                    _inputstream2.Close();
                    mostCurrent._pnllistaplayerselect.BringToFront();
                    mostCurrent._pnllistaplayerselect.setVisible(true);
                    if (mostCurrent._progressdialog._isshow) {
                        mostCurrent._progressdialog._hide();
                    }
                    break;
                }
                case 2: {
                    // The whole response text is shown in a message box before it is parsed.
                    Common.Msgbox(_job._getstring(), "", mostCurrent.activityBA);
                    mostCurrent._listaselezione._clear();
                    mostCurrent._listaselezione1.Clear();
                    File.InputStreamWrapper _inputstream2 = _job._getinputstream();
                    mostCurrent._xmlparser.Parse(_inputstream2.getObject(), "Parser");
                    _inputstream2.Close();
                    mostCurrent._pnllistaplayerselect.BringToFront();
                    mostCurrent._pnllistaplayerselect.setVisible(true);
                    break;
                }
                case 3: {
                    // The raw text is kept for _listapartiteprob_itemclick, which parses it again
                    // on each tap.
                    _responsejson = _job._getstring();
                    _parser.Initialize(_job._getstring());
                    Map _root = _parser.NextObject();
                    Map _match = new Map();
                    List _out = new List();
                    // The root object must have a "data" array of match objects; each match gives
                    // playingAt, homeTeam and awayTeam here.
                    _out.setObject((java.util.List) _root.Get("data"));
                    int limit = _out.getSize() - 1;
                    for (int _i = 0; _i <= limit; _i++) {
                        _match.setObject((Map.MyMap) _out.Get(_i));
                        // Each row is 120 dip high, and its value is the loop index, which a tap
                        // later uses to find the same entry in "data".
                        mostCurrent._listapartiteprob._add(_createpnlformazioniprob(BA.ObjectToString(_match.Get("playingAt")),
                                BA.ObjectToString(_match.Get("homeTeam")), BA.ObjectToString(_match.Get("awayTeam")),
                                mostCurrent._listapartiteprob._asview().getWidth(), Common.DipToCurrent(120)),
                                Common.DipToCurrent(120), _i);
                    }
                    // After all matches, one 50 dip row with the pnlmarimedia layout is added, and
                    // its web view loads _adhtml; its value is 0, so a tap on it opens the first
                    // match.
                    PanelWrapper _pp = new PanelWrapper();
                    _pp.Initialize(mostCurrent.activityBA, "");
                    _pp.LoadLayout("pnlmarimedia", mostCurrent.activityBA);
                    mostCurrent._webmarimedia.LoadHtml(_adhtml);
                    mostCurrent._listapartiteprob._add(_pp, Common.DipToCurrent(50), 0);
                    // From here the timer ticks each second until it finds the interstitial ready.
                    _adtimer.setEnabled(true);
                    // Only users whose rate.txt holds 0, or who have no such file, are asked to
                    // rate, and only after a download succeeds.
                    if (_ratingstatus == 0) {
                        _ratefunctions();
                    }
                    break;
                }
                default:
                    break;
            }
        } else {
            Common.Msgbox("Controlla la tua connessioone internet", "", mostCurrent.activityBA);
        }
        // Release runs after every case and after a failure, so the job's resources are not kept.
        _job._release();
        return "";
    }

    public static long _getstringlength(String _input) throws Exception {
        return _input.length();
    }

    /**
     * Shows an ad step for the tap, then parses the stored JSON again and fills the lineup panel
     * for the tapped match.
     */
    public static String _listapartiteprob_itemclick(int _position, Object _value) throws Exception {
        _tapcount = _tapcount + 1;
        // from the second tap on, every even tap shows the interstitial when it is ready
        if (_tapcount > 1) {
            if (mostCurrent._interstitialad.Status == 2 && _tapcount % 2 == 0) {
                mostCurrent._interstitialad.Show(mostCurrent.activityBA);
            } else {
                mostCurrent._webmarimedia.LoadHtml(_adhtml);
            }
        } else {
            mostCurrent._webmarimedia.LoadHtml(_adhtml);
        }
        JSONParser _parser = new JSONParser();
        // Parsing _responsejson again needs a prior successful "probabili" download; before that
        // it holds "".
        _parser.Initialize(_responsejson);
        Map _root = _parser.NextObject();
        Map _match = new Map();
        Map _match2 = new Map();
        List _outi = new List();
        _outi.setObject((java.util.List) _root.Get("data"));
        // The row value is the index into "data" that _jobdone stored, so _match and _match2 start
        // on the same match.
        _match.setObject((Map.MyMap) _outi.Get((int) BA.ObjectToNumber(_value)));
        _match2.setObject((Map.MyMap) _outi.Get((int) BA.ObjectToNumber(_value)));
        Common.Log(BA.ObjectToString(_match.Get("playingAt")));
        // setText accepts the raw map value, so playingAt is shown without conversion.
        mostCurrent._dovequando1.setText(_match.Get("playingAt"));
        _autoscalelabeltext(mostCurrent._dovequando1, mostCurrent._dovequando1.getText(), 55.0F, 2.0F);
        Common.Log(BA.ObjectToString(_match.Get("homeTeam")) + " - " + BA.ObjectToString(_match.Get("awayTeam")));
        mostCurrent._partitaform1.setText(BA.ObjectToString(_match.Get("homeTeam")) + " - " + BA.ObjectToString(_match.Get("awayTeam")));
        _autoscalelabeltext(mostCurrent._partitaform1, mostCurrent._partitaform1.getText(), 55.0F, 2.0F);
        String _local = BA.ObjectToString(_match.Get("homeTeam"));
        String _opponent = BA.ObjectToString(_match.Get("awayTeam"));
        Common.Log(BA.ObjectToString(_match.Get("homeSchema")) + " - " + BA.ObjectToString(_match.Get("awaySchema")));
        mostCurrent._homeschema.setText(_match.Get("homeSchema"));
        // Both formation labels are sized to fit the sample "4434142", not their own text.
        _autoscalelabeltext(mostCurrent._homeschema, "4434142", 55.0F, 2.0F);
        mostCurrent._awayschema.setText(_match.Get("awaySchema"));
        _autoscalelabeltext(mostCurrent._awayschema, "4434142", 55.0F, 2.0F);
        List _outinl = new List();
        // homeTitulars and awayTitulars are read from the same match, one list each.
        _outinl.setObject((java.util.List) _match.Get("homeTitulars"));
        List _outex = new List();
        _outex.setObject((java.util.List) _match2.Get("awayTitulars"));
        mostCurrent._listaformazioniprob._clear();
        // Rows follow the home list's length, and away entries are read by the same index, so
        // awayTitulars must have at least as many entries.
        int limit = _outinl.getSize() - 1;
        for (int _i = 0; _i <= limit; _i++) {
            _match.setObject((Map.MyMap) _outinl.Get(_i));
            Common.Log(BA.ObjectToString(_match.Get("player")) + "(" + BA.ObjectToString(_match.Get("number")) + ")");
            // _match and _match2 are reused here for the i-th home and away player after the team
            // names were read above.
            _match2.setObject((Map.MyMap) _outex.Get(_i));
            Common.Log(BA.ObjectToString(_match2.Get("player")) + "(" + BA.ObjectToString(_match2.Get("number")) + ")");
            mostCurrent._listaformazioniprob._add(_createpnlformazioniprobgiocatori(BA.ObjectToString(_match.Get("number")),
                    BA.ObjectToString(_match2.Get("number")), _local, _opponent, BA.ObjectToString(_match.Get("player")),
                    BA.ObjectToString(_match2.Get("player")),
                    mostCurrent._listaformazioniprob._asview().getWidth(), Common.DipToCurrent(50)),
                    Common.DipToCurrent(50), _i);
        }
        // Shown last, after all rows are added; Back or the list's own controls hide it again.
        mostCurrent._pnlformazioniteam.setVisible(true);
        mostCurrent._pnlformazioniteam.BringToFront();
        return "";
    }

    /**
     * Returns the substring from _start of length _howmuch, or "" when _howmuch is not positive or
     * _start is outside the word. Example: ("abc", 1, 1) gives "b" and ("abc", 3, 1) gives "".
     * Only _start is range checked, so _start + _howmuch must not pass the word's end.
     */
    public static String _getcharatpos(String _word, int _start, int _howmuch) throws Exception {
        return _howmuch > 0 && _start > -1 && _start < _word.length() ? _word.substring(_start, _start + _howmuch) : "";
    }

    /**
     * Called at each closing tag. Child values are stored in statics according to the enclosing
     * element, and a closing Player or PlayerFanta tag uses the values gathered so far. Values are
     * not cleared between records, so a record missing a tag keeps the previous record's value.
     */
    public static String _parser_endelement(String _uri, String _name, StringBuilderWrapper _text) throws Exception {
        // Parents holds the names of the elements that enclose the current one; IndexOf above -1
        // means Elenco_Giocatori is among them.
        if (mostCurrent._xmlparser.Parents.IndexOf("Elenco_Giocatori") > -1) {
            if (_name.equals("Cod")) {
                _cod = _text.ToString();
            } else if (_name.equals("Giocatore")) {
                _giocatore = _text.ToString();
            } else if (_name.equals("Squadra")) {
                _squadra = _text.ToString();
            } else if (_name.equals("Ruolo")) {
                _ruolo = _text.ToString();
            } else if (_name.equals("Stato")) {
                _stato = _text.ToString();
            } else if (_name.equals("Voto")) {
                _voto = _text.ToString();
            } else if (_name.equals("Gol")) {
                _gol = _text.ToString();
            } else if (_name.equals("Ammonizione")) {
                _ammonizione = _text.ToString();
            } else if (_name.equals("Espulsione")) {
                _espulsione = _text.ToString();
            } else if (_name.equals("Rigore")) {
                _rigore = _text.ToString();
            } else if (_name.equals("Autorete")) {
                _autorete = _text.ToString();
            } else if (_name.equals("Assist")) {
                _assist = _text.ToString();
            } else if (_name.equals("Media")) {
                _media = _text.ToString();
            } else if (_name.equals("Picks")) {
                _picks = _text.ToString();
            } else if (_name.equals("Quotazione")) {
                _quotazione = _text.ToString();
            }
        }
        if (mostCurrent._xmlparser.Parents.IndexOf("giocatori") > -1) {
            if (_name.equals("Id")) {
                _playerid = _text.ToString();
            } else if (_name.equals("Name")) {
                _playername = _text.ToString();
            } else if (_name.equals("Height")) {
                _height = _text.ToString();
            } else if (_name.equals("Weight")) {
                _weight = _text.ToString();
            } else if (_name.equals("Nationality")) {
                _nationality = _text.ToString();
            } else if (_name.equals("Team_Id")) {
                _teamid = _text.ToString();
            } else if (_name.equals("PlayerNumber")) {
                _playernumber = _text.ToString();
            } else if (_name.equals("DateOfBirth")) {
                _dateofbirth = _text.ToString();
            } else if (_name.equals("DateOfSigning")) {
                _dateofsigning = _text.ToString();
            } else if (_name.equals("Signing")) {
                _signing = _text.ToString();
            }
        }
        // A finished Player record is only written to the log as '#'-joined fields.
        if (_name.equals("Player")) {
            Common.Log(_playerid + "#" + _playername + "#" + _height + "#" + _weight + "#" + _nationality + "#" + _teamid + "#"
                    + _playernumber + "#" + _dateofbirth + "#" + _dateofsigning + "#" + _signing);
        }
        if (_name.equals("PlayerFanta")) {
            // The line has 15 '#'-separated fields in this order, with Quotazione fifth, not in
            // the order the tags are matched above.
            String _line = _cod + "#" + _giocatore + "#" + _squadra + "#" + _ruolo + "#" + _quotazione + "#" + _stato + "#"
                    + _voto + "#" + _gol + "#" + _ammonizione + "#" + _espulsione + "#" + _rigore + "#" + _autorete + "#"
                    + _assist + "#" + _media + "#" + _picks;
            // Roles P, D, C and A go to goalkeepers, defenders, midfielders and attackers; any
            // other role adds nothing.
            if (_ruolo.equals("P")) {
                if (_archivemode.equals("ARCHIVIOTOTALE")) {
                    mostCurrent._goalkeepers.Add(_line);
                }
            }
            if (_ruolo.equals("D")) {
                if (_archivemode.equals("ARCHIVIOTOTALE")) {
                    mostCurrent._defenders.Add(_line);
                }
            }
            if (_ruolo.equals("C")) {
                if (_archivemode.equals("ARCHIVIOTOTALE")) {
                    mostCurrent._midfielders.Add(_line);
                }
            }
            if (_ruolo.equals("A")) {
                if (_archivemode.equals("ARCHIVIOTOTALE")) {
                    mostCurrent._attackers.Add(_line);
                }
            }
        }
        return "";
    }

    public static String _parser_startelement(String _uri, String _name, SaxParser.AttributesWrapper _attributes) throws Exception {
        // Start tags only log their namespace URI; all data is read at end tags.
        Common.Log(_uri);
        return "";
    }

    public static String _process_globals() throws Exception {
        // Process globals run once per process, so this one timer object is shared by every
        // activity instance.
        _adtimer = new Timer();
        return "";
    }

    /**
     * Asks once per process for a rating, until the user accepts; the choice is stored in rate.txt
     * and read on the next launch. Returns _ratingdone as text.
     */
    public static String _ratefunctions() throws Exception {
        if (!_rated) {
            // Msgbox2 waits for the user's answer; only the Valuta button gives
            // DialogResponse.POSITIVE, and any other way out goes to the else branch.
            int _dialogresult = Common.Msgbox2("Se ha apprezzato questa app per cortesia fornisci il tuo feedback sullo store. Qualche secondo del tuo tempo pu\u00f2 aiutarci a creare un prodotto ottimizzato per le tue esigenze.",
                    "Ti piace questa App?", "Valuta", "Annulla", "",
                    Common.LoadBitmap(File.getDirAssets(), "icon.png").getObject(), mostCurrent.activityBA);
            if (_dialogresult == DialogResponse.POSITIVE) {
                _rated = true;
                RandomAccessFile _randomaccessfile = new RandomAccessFile();
                _randomaccessfile.Initialize(File.getDirInternal(), "rate.txt", false);
                // The file is freshly opened, so CurrentPosition is 0 and the int overwrites the
                // one activity_create reads.
                _randomaccessfile.WriteInt(1, _randomaccessfile.CurrentPosition);
                _randomaccessfile.Close();
                _ratingdone = true;
                IntentWrapper _rateintent = new IntentWrapper();
                // Opens this app's page in the store app through an ACTION_VIEW intent on a market
                // URI.
                _rateintent.Initialize(_rateintent.ACTION_VIEW, "market://details?id=com.valtezo.probabiliformazionia");
                Common.StartActivity(mostCurrent.activityBA, _rateintent.getObject());
                Common.ToastMessageShow("Grazie per il tuo feedback", true);
            } else {
                RandomAccessFile _randomaccessfile = new RandomAccessFile();
                _randomaccessfile.Initialize(File.getDirInternal(), "rate.txt", false);
                // Writing 0 keeps the prompt coming on later launches; _rated stays false, so the
                // menu's rate item asks again in this run.
                _randomaccessfile.WriteInt(0, _randomaccessfile.CurrentPosition);
                _randomaccessfile.Close();
                _ratingdone = true;
            }
        }
        return BA.ObjectToString(_ratingdone);
    }

    // shrinks the text size until the text fits the label height
    public static String _autoscalelabeltext(LabelWrapper _lbl, String _text, float _maxfontsize, float _minfontsize) throws Exception {
        StringUtils _su = new StringUtils();
        _lbl.setTextSize(_maxfontsize);
        // Apostrophes are removed only for measuring; the label keeps the text it already has.
        String _cleantext = _text.replace("'", "");
        int _height = _su.MeasureMultilineTextHeight((android.widget.TextView) (_lbl.getObject()), _cleantext);
        // Steps down by 1 from the maximum: with 55 and 2, a text that first fits at 40 takes 15
        // steps, and one that never fits stops at size 2.
        while (_height > _lbl.getHeight() && _maxfontsize > _minfontsize) {
            _maxfontsize -= 1.0F;
            _lbl.setTextSize(_maxfontsize);
            _height = _su.MeasureMultilineTextHeight((android.widget.TextView) (_lbl.getObject()), _cleantext);
        }
        return "";
    }

    // The team's image is the asset "italy/" plus the name that _vvv5 derives from the team. A
    // missing file is recorded as the last exception, and the view stays without it.
    public static String _setteamimage(ImageViewWrapper _view, String _team) throws Exception {
        try {
            _view.setBitmap(Common.LoadBitmap(File.getDirAssets(), "italy/" + mostCurrent._stringhelper._vvv5(_team) + ".png").getObject());
        } catch (Exception e) {
            processBA.setLastException(e);
        }
        return "";
    }

    /**
     * Tags are the ones given to _additem in activity_create: 2, 9 and 11.
     */
    public static String _slidemenu_click(Object _tag) throws Exception {
        // equals on the boxed tag matches only an Integer of the same value, so a tag stored as
        // another number type would match none of these.
        if (_tag.equals(2)) {
            mostCurrent._pnlformprobabili.setVisible(true);
        }
        if (_tag.equals(9)) {
            _ratefunctions();
        }
        if (_tag.equals(11)) {
            mostCurrent._activity.Finish();
            Common.ExitApplication();
        }
        return "";
    }

    /**
     * Splash click target: opens a store page through an ACTION_VIEW intent on its market URI.
     */
    public static String _splashexit_click() throws Exception {
        IntentWrapper _ii = new IntentWrapper();
        _ii.Initialize(_ii.ACTION_VIEW, "market://details?id=com.example.partnerapp");
        Common.StartActivity(mostCurrent.activityBA, _ii.getObject());
        return "";
    }

    public static String _squadrelist_itemclick(int _position, Object _value) throws Exception {
        // The tapped item's value is put into the label as it is.
        mostCurrent._squadraselezionata.setText(_value);
        return "";
    }

    /**
     * Ticks each second once _jobdone enables the timer; when the interstitial Status equals 2 it
     * is shown and the timer is stopped, so one enabling gives at most one showing.
     */
    public static String _timerintadmob_tick() throws Exception {
        if (mostCurrent._interstitialad.Status == 2) {
            mostCurrent._interstitialad.Show(mostCurrent.activityBA);
            _adtimer.setEnabled(false);
        }
        return "";
    }

    /**
     * Record with an index and x and y coordinates; IsInitialized stays false until Initialize is
     * called.
     */
    public static class _coordinataformazione {
        public boolean IsInitialized;
        public int ind;
        public long coordx;
        public long coordy;

        /**
         * Sets the flag and zeroes all three values, so calling it again resets a used record.
         */
        public void Initialize() {
            IsInitialized = true;
            ind = 0;
            coordx = 0L;
            coordy = 0L;
        }

        @Override
        public String toString() {
            // Formats the record's fields through the BA runtime's type formatting.
            return BA.TypeToString(this, false);
        }
    }
}
