/*
 * An Android activity for a ticket terminal. It scans ticket barcodes, looks tickets up, sells and
 * validates them through HTTP POSTs to validador.php on _serverip, and trades short text commands
 * with a local host over two TCP sockets. The code up to isAnyActivityVisible links the Android
 * lifecycle to the BA runtime: onCreate builds processBA and waits for the first layout, then
 * afterFirstLayout builds activityBA, runs _globals and raises activity_create, after which key,
 * menu, pause, resume and permission callbacks are forwarded as named events. The static
 * underscore methods are those event handlers; they share state through the view fields of
 * mostCurrent and through static strings such as _msg and _serverip. HTTP replies are handled in
 * _jobdone by job name, and socket replies are written into edittext1 so that
 * _edittext1_textchanged can dispatch them by prefix.
 */
package Valida.cais;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import b4a.example.dateutils;
import b4a.example3.customlistview;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The single live screen object; static handlers reach their views through mostCurrent, so they
 * assume it is set, which holds from onCreate or onResume until a pausing onPause clears it.
 */
public class main_2 extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is true; WaitForLayout,
	 * ResumeMessage and every static handler read views through it.
	 */
	public static main_2 mostCurrent;
	/**
	 * Guards WaitForLayout so the first-layout work runs at most once per onCreate; onCreate
	 * resets it to false and WaitForLayout sets it to true before calling afterFirstLayout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process; afterFirstLayout
	 * passes it as the FirstTime argument and then clears it.
	 */
	static boolean isFirst = true;
    /**
     * Makes initializeProcessGlobals run the module process-global initializers only once per
     * process, even when the activity is recreated.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime created by the first onCreate and kept across recreated activities;
	 * events, hooks and the paused flag all go through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime bound to layout; stays null until afterFirstLayout, which is why
	 * onResume tests it before posting a ResumeMessage.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem and turned into real menu entries in onCreateOptionsMenu; null
     * means no items were added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
    /**
     * Cached answer to whether an activity_keypress handler exists; null means it has not been
     * asked yet, and onKeyDown fills it on the first key press.
     */
    private Boolean onKeySubExist = null;
    /**
     * Same lazy cache as onKeySubExist, for the activity_keyup handler used by onKeyUp.
     */
    private Boolean onKeyUpSubExist = null;
	/**
	 * Read in onCreate: true makes the window take FLAG_FULLSCREEN.
	 */
	public static final boolean fullScreen = true;
	/**
	 * Read in onCreate: false requests FEATURE_NO_TITLE before the content view is set.
	 */
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance paused without finishing; the next onCreate in a live process
     * finishes it if it still exists and is a different object, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and keeps
     * mostCurrent, so isAnyActivityVisible stays true.
     */
    public static boolean dontPause;
    
	/**
	 * Returns the class literal; the handlers pass it as the event target when they initialize an
	 * httpjob or the camera helper.
	 */
	public static Class<?> getObject() {
		return main_2.class;
	}
	/**
	 * Makes this instance current, creates processBA on the first run or finishes an older paused
	 * instance, sets window features, installs an empty BALayout and starts polling for the first
	 * layout. The title feature must be requested before setContentView, which is why the window
	 * setup comes before the layout is attached.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// A null processBA means this is the first activity in the process: it builds the runtime,
		// loads the handler table from this class and records the screen density for layout
		// scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "Valida.cais", "Valida.cais.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A recreated activity finishes the instance that onPause remembered; the p != this
			// check keeps it from finishing itself.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // The runtime stays marked as paused until afterFirstLayout or ResumeMessage marks it
        // resumed, so events are not treated as coming from a visible activity before that.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		
        // Drops the weak reference to the previous activityBA so nothing reaches a stale activity
        // runtime until afterFirstLayout publishes the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset on every creation so that WaitForLayout runs afterFirstLayout again for this new
		// instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout waiter is handed to the starter helper, and it is posted here with a 5 ms
        // delay only when that call returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then copies the measured width
	 * and height into its layout params and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Skips the work if an earlier run already completed it.
			if (afterFirstLayout)
				return;
			// The activity may already have been paused with mostCurrent cleared; the waiter then
			// stops without rescheduling.
			if (mostCurrent == null)
				return;
            
			// A width of 0 means Android has not measured the layout yet, so the check is repeated
			// 5 ms later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured size before afterFirstLayout runs, so the
			// layouts loaded afterwards see fixed dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity runtime, publishes it as a weak reference, wraps the activity, runs the
	 * globals and raises activity_create, then marks the runtime resumed and raises
	 * activity_resume. The globals must come before activity_create because _activity_create uses
	 * the view fields that _globals creates.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while the layout was pending; this one then
        // does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "Valida.cais", "Valida.cais.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the view id counter so the views created for this activity are numbered from
        // zero again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime objects are announced through SHELL (first time only) and
        // CREATE events, and the activity wrapper is reinitialized for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			
            processBA.raiseEvent2(null, true, "CREATE", true, "Valida.cais.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Runs once per process; initializeGlobals below runs on every creation and resets all
        // per-activity fields through _globals.
        initializeProcessGlobals();
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first activity_create, so later creations in the same process see
		// FirstTime as false.
		isFirst = false;
		// The activity_create handler may have finished or replaced this instance, so resume is
		// raised only if this is still the current one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On Honeycomb and later the options menu is invalidated through reflection so the items
        // added during activity_create show up; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button when an activity_actionbarhomeclick handler exists, lets
	 * the oncreateoptionsmenu hook take over, and otherwise adds each collected item with its
	 * icon, show-as-action flag and click listener.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Reflection keeps these calls working on API levels without ActionBar; any exception
            // is printed and the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true has built the menu itself, so the default items are skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false when no items were added tells Android not to show a menu.
		if (menuItems == null)
			return false;
        for (final B4AMenuItem bmi : menuItems) {
            android.view.MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // addToBar asks Android to place the item in the action bar if there is room;
                    // it is applied only on Honeycomb and later.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // Each item raises "<eventName>_click" with the event name lowercased using BA.cul;
            // for example an item with event name Save raises save_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }


        
		return true;
	}   
	 /**
	  * Only the action bar home id is handled, by raising activity_actionbarhomeclick; every other
	  * item falls back to the default handling.
	  */
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
        	processBA.raiseEvent(null, "activity_actionbarhomeclick");
        	return true;
        }
        else
            return super.onOptionsItemSelected(item); 
    }
        /**
         * Runs the onprepareoptionsmenu hook and always returns true, so the menu is shown each
         * time it is opened.
         */
        @Override
        public boolean onPrepareOptionsMenu(android.view.Menu menu) {
            super.onPrepareOptionsMenu(menu);
		    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
		    return true;
            
        }
    /**
     * onStart and onStop only forward to their hooks after the base call.
     */
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }
    /**
     * The focus change is raised only when an activity_windowfocuschanged handler exists, passing
     * the new hasFocus value.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Listener attached to each menu item; a click raises the stored "<eventName>_click" event
	 * from the UI thread with the item title as sender and reports the click as consumed.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Gives the onkeydown hook the first chance, then, when an activity_keypress handler exists,
     * lets it decide; without a handler the key goes to the default handling.
     */
    @Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// The existence check is cached in onKeySubExist, so the handler table is searched only on
		// the first key press.
		if (onKeySubExist) {
            // On Jelly Bean MR2 and later the back key is consumed at once and activity_keypress
            // is raised on the next pass of the message loop, through HandleKeyDelayed; other keys
            // are handled synchronously.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            // For a non-back key, true from runDirectly consumes the key; false lets the default
            // handling run.
            if (new HandleKeyDelayed().runDirectly(keyCode))
                return true;
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Raises activity_keypress and reads the handler's Boolean. False on the back key finishes the
     * activity and counts as handled; false on any other key returns false; true or null counts as
     * handled. For example, a handler returning False on back closes the screen, while True keeps
     * it open.
     */
    private class HandleKeyDelayed implements Runnable {
        /**
         * Key code saved for the deferred call made through run.
         */
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res != null && !res.booleanValue()) {
                if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
                    finish();
                    return true;
                }
                return false;
            }
            return true;
        }
        
    }
	 /**
	  * The key-up counterpart: after the onkeyup hook, an activity_keyup handler that returns true
	  * or null consumes the key, and only an explicit false lets the default handling run.
	  */
	 @Override
     public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res.booleanValue())
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Replaces the stored intent so later getIntent calls return the new one, then forwards the
	 * intent to the onnewintent hook.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing before afterFirstLayout has created _activity, or when this is not the current
     * instance. Otherwise it dismisses any open message box, raises activity_pause with UserClosed
     * set to whether the activity is finishing, and, unless dontPause is set, marks the runtime
     * paused and clears mostCurrent.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An activity paused without finishing is remembered so that the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Clears previousOne so a destroyed activity is not finished again by a later onCreate.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current again. Before the first layout activityBA is null and
     * afterFirstLayout raises the resume itself; otherwise the resume is posted as a ResumeMessage
     * so it runs after this callback returns.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted by onResume and holding the activity only weakly; it resumes the runtime and raises
     * activity_resume only if that activity is still mostCurrent when the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
		    processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Gives the result to the runtime first, which hands it to whatever object started the
	 * request, then to the onactivityresult hook with only the request and result codes.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which the runtime maps to _globals; this recreates every view
	 * wrapper and resets the per-activity statics.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event per permission with the permission name and
     * whether it was granted; the arrays are read pairwise by index. The StartCamera resumable sub
     * waits on this event.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }
    /**
     * True between onResume and a pausing onPause, because mostCurrent is non-null only in that
     * window.
     */
    public static boolean isAnyActivityVisible() {
        return mostCurrent != null;
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Connected in activity_create to the configured ip and porta with a 2000 ms timeout; when it
 * connects, its streams become _astreams.
 */
public anywheresoftware.b4a.objects.SocketWrapper _socket1 = null;
public anywheresoftware.b4a.objects.SocketWrapper.ServerSocketWrapper _serversocket1 = null;
/**
 * Short-lived socket opened by _conecta (to _server on 19091) and by _status_click (to the ip
 * field on 9091); its streams become _comstrems, which sends the text of edittext1.
 */
public anywheresoftware.b4a.objects.SocketWrapper _socket2 = null;
public anywheresoftware.b4a.objects.SocketWrapper.ServerSocketWrapper _serversocket2 = null;
/**
 * Command channel over socket1 carrying "comandas", "comandas2", "S;<password>", "clientes", "&"
 * and "T;..." messages; incoming data is handled in _astreams_newdata.
 */
public anywheresoftware.b4a.randomaccessfile.AsyncStreams _astreams = null;
/**
 * Streams on socket2; replies are handled in _comstrems_newdata.
 */
public anywheresoftware.b4a.randomaccessfile.AsyncStreams _comstrems = null;
/**
 * Scanner view; results arrive in _zx1_scan_result, and StartCamera also uses it as the parent
 * panel for the camera preview.
 */
public zalmevan.zalmeVan _zx1 = null;
/**
 * Holds the current ticket code; it is filled from a scan, from an ingreunico lookup or from a
 * sale reply, and is sent in valida requests and T; messages.
 */
public anywheresoftware.b4a.objects.EditTextWrapper _codigo = null;
public swiftbutton _b1 = null;
public swiftbutton _b2 = null;
public swiftbutton _b3 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _prestador = null;
public anywheresoftware.b4a.objects.LabelWrapper _status = null;
public anywheresoftware.b4a.objects.EditTextWrapper _turista = null;
public anywheresoftware.b4a.objects.EditTextWrapper _chegada = null;
public anywheresoftware.b4a.objects.EditTextWrapper _visitantes = null;
public swiftbutton _but1 = null;
public swiftbutton _but2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label8 = null;
public anywheresoftware.b4a.audio.Beeper _som = null;
public b4xdrawer _ticket = null;
public anywheresoftware.b4a.objects.LabelWrapper _msn = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _msn2 = null;
public swiftbutton _sair = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelsituacao = null;
public swiftbutton _but3 = null;
public swiftbutton _but4 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelvenda = null;
public anywheresoftware.b4a.objects.EditTextWrapper _agente = null;
public anywheresoftware.b4a.objects.EditTextWrapper _nome = null;
public anywheresoftware.b4a.objects.EditTextWrapper _telefone = null;
public anywheresoftware.b4a.objects.EditTextWrapper _adu = null;
public anywheresoftware.b4a.objects.EditTextWrapper _doc = null;
public anywheresoftware.b4a.objects.EditTextWrapper _ise = null;
public anywheresoftware.b4a.objects.EditTextWrapper _mei = null;
public anywheresoftware.b4a.objects.EditTextWrapper _pgage = null;
public anywheresoftware.b4a.objects.EditTextWrapper _pgbor = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton2 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _totbor = null;
public anywheresoftware.b4a.objects.LabelWrapper _totpass = null;
public swiftbutton _vendebtn = null;
/**
 * Used as a mailbox: writing a socket reply into it raises _edittext1_textchanged, which
 * dispatches on the reply prefix, and _socket2_connected sends whatever text it holds.
 */
public anywheresoftware.b4a.objects.EditTextWrapper _edittext1 = null;
public swiftbutton _cancelar = null;
public anywheresoftware.b4a.objects.LabelWrapper _dataeve = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext2 = null;
public anywheresoftware.b4a.objects.ListViewWrapper _viewreservas = null;
public swiftbutton _atualiza = null;
/**
 * Terminal port text set by _portas_itemclick ("100" to "400") or read from porta.txt; " " or ""
 * means no terminal is configured. It is parsed as the socket1 port and, divided by 100, gives the
 * terminal number.
 */
public anywheresoftware.b4a.objects.LabelWrapper _porta = null;
/**
 * Directory scratch value; the settings file handlers set it to File.DirInternal, and the socket
 * handlers clear it.
 */
public static String _dir = "";
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.objects.EditTextWrapper _ip = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext3 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _portas = null;
public anywheresoftware.b4a.objects.EditTextWrapper _senha = null;
public anywheresoftware.b4a.objects.LabelWrapper _usuario = null;
public swiftbutton _butsenha = null;
public anywheresoftware.b4a.objects.LabelWrapper _labsenha = null;
public anywheresoftware.b4a.objects.EditTextWrapper _vagas = null;
/**
 * Host used by _conecta for socket2; _globals sets it to an empty string.
 */
public static String _server = "";
public anywheresoftware.b4a.objects.LabelWrapper _evento = null;
public static String _serverip = "";
/**
 * Producer code and name defaults set in _globals and copied into cod_pro and nom_pro by
 * activity_create; cod_pro is sent with ingre and venda requests.
 */
public static int _codpro = 0;
public static String _nomeprod = "";
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _cod_pro = null;
public anywheresoftware.b4a.objects.EditTextWrapper _bd_eve = null;
public anywheresoftware.b4a.objects.EditTextWrapper _cap_eve = null;
public anywheresoftware.b4a.objects.EditTextWrapper _cod_eve = null;
public anywheresoftware.b4a.objects.EditTextWrapper _nom_eve = null;
public anywheresoftware.b4a.objects.EditTextWrapper _nom_pro = null;
public anywheresoftware.b4a.objects.EditTextWrapper _val_eve = null;
public anywheresoftware.b4a.objects.EditTextWrapper _ven_eve = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelres = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelvalidos = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelvalidados = null;
public anywheresoftware.b4a.objects.LabelWrapper _la6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _ticval = null;
public anywheresoftware.b4a.objects.LabelWrapper _ticbor = null;
public anywheresoftware.b4a.objects.LabelWrapper _tictot = null;
public anywheresoftware.b4a.objects.ListViewWrapper _viewticket = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext7 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _disponibilidade = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelconfig = null;
public anywheresoftware.b4a.objects.EditTextWrapper _serv = null;
public anywheresoftware.b4a.objects.EditTextWrapper _even = null;
/**
 * Ten-second refresh timer whose tick calls _atualiza_click. It is enabled when the main panel is
 * shown (after login, after a scan or after a cancel) and disabled while scanning or selling.
 */
public anywheresoftware.b4a.objects.Timer _timer2 = null;
/**
 * Minimum gap in milliseconds between two barcode detections in _camera1_preview; _globals sets it
 * to 100.
 */
public static int _intervalbetweenpreviewsms = 0;
public anywheresoftware.b4j.object.JavaObject _detector = null;
/**
 * Time of the last detection run; a frame is processed only when now is later than this plus the
 * interval.
 */
public static long _lastpreview = 0L;
public bctoast _toast = null;
public anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
/**
 * True from _startcamerashared to _stopcamera; _btnstartstop_click and _but1_click use it to
 * choose between starting and stopping the camera.
 */
public static boolean _capturing = false;
public Object _nativecam = null;
public anywheresoftware.b4a.objects.CameraW _cam = null;
public anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
public Object _target = null;
/**
 * _msg is shared scratch space for outgoing commands and incoming replies; most socket handlers
 * overwrite it, so its value does not survive from one handler to the next.
 */
public static String _mresult = "";
public static String _msg = "";
public static String _tes = "";
public static String _event = "";
public static boolean _front = false;
public static String _nome_evento = "";
public Object _parameters = null;
public cameraexclass _camex = null;
public static int _previeworientation = 0;
public anywheresoftware.b4a.objects.EditTextWrapper _dateve = null;
public anywheresoftware.b4a.objects.EditTextWrapper _vlrpas = null;
public anywheresoftware.b4a.objects.EditTextWrapper _codprod = null;
public anywheresoftware.b4a.objects.EditTextWrapper _codeve = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _agu = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _emb = null;
public anywheresoftware.b4a.objects.ListViewWrapper _list_comandas = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lista_agentes = null;
public swiftbutton _botao_agentes = null;
public anotherprogressbar _aguarde = null;
public anywheresoftware.b4a.objects.ListViewWrapper _comanview = null;
public b4xswitch _bot_pag_ent = null;
public customlistview _clv1 = null;
/**
 * Pool of item layouts detached from rows that scrolled far out of view in
 * _clv1_visiblerangechanged; _getpanelfromcache takes the most recently added one back.
 */
public anywheresoftware.b4a.objects.collections.List _cachedpanels = null;
public swiftbutton _swiftbutton1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_comandas = null;
public swiftbutton _swiftbutton4 = null;
public swiftbutton _swiftbutton5 = null;
public anywheresoftware.b4a.objects.ListViewWrapper _comanview2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext4 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _produtor_codigo = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lista_agentes2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_agentes = null;
public dateutils _dateutils = null;
public starter _starter = null;
public b4xcollections _b4xcollections = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;
/**
 * Two-string record; Initialize sets both to empty and marks it initialized. _jobdone case 1
 * builds one per listed ticket and sets First and Second directly, without calling Initialize.
 */
public static class _twolines{
public boolean IsInitialized;
public String First;
public String Second;
public void Initialize() {
IsInitialized = true;
First = "";
Second = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * One thumbnail in a clv1 row: an asset file name, a title and a lazily loaded bitmap. Initialize
 * leaves Bitmap as an uninitialized wrapper, and that state is how _clv1_visiblerangechanged tells
 * a row that still needs loading.
 */
public static class _imagedata{
public boolean IsInitialized;
public String FileName;
public anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper Bitmap;
public String Title;
public void Initialize() {
IsInitialized = true;
FileName = "";
Bitmap = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
Title = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static String  _acende() throws Exception{
return "";
}
/**
 * Builds the screen and starts the terminal: drawer and layouts, stored settings, the socket to
 * the local host, the scanner look, the event fields and the refresh timer. It then hides every
 * panel, requests the ticket list, shows the password prompt, opens socket2 and requests the event
 * data. If no terminal port is stored it opens the configuration panel and returns before any
 * connection is made.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The drawer covers the activity with a left panel 90% of the screen width wide; its center panel
// loads the "main" layout and the left panel loads layout "3", which must happen before any view
// field below is used.
mostCurrent._ticket._initialize(mostCurrent.activityBA,main_2.getObject(),"",(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (mostCurrent._activity.getObject()))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA));
mostCurrent._ticket._getcenterpanel().LoadLayout("main",mostCurrent.activityBA);
mostCurrent._ticket._getleftpanel().LoadLayout("3",mostCurrent.activityBA);
// The panel cache must exist before clv1 scrolling can put layouts into it.
mostCurrent._cachedpanels.Initialize();
// Checking agu makes _atualiza_click ask for status "Valido"; its checked-change event also calls
// _atualiza_click.
mostCurrent._agu.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._comanview.getSingleLineLayout().Label.setTextSize((float) (14));
mostCurrent._comanview.getSingleLineLayout().setItemHeight((int) (45));
mostCurrent._comanview.getTwoLinesLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
anywheresoftware.b4a.keywords.Common.LogImpl("2131086","verificando arquivos...",0);
// Reads porta, ip, serv, even and the two checkboxes from the settings files; it opens the
// configuration panel itself if any file was missing.
_verifica_arquivos();
// The then-branch is empty on purpose: the code goes on only when porta holds something other than
// " " or an empty string.
if ((mostCurrent._porta.getText().equals(" ") == false) && (mostCurrent._porta.getText().equals("") == false)) { 
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("2131094","passei aqui",0);
// no terminal configured yet: open the configuration panel
_label2_longclick();
if (true) return "";
 };
// The serv folder is appended here, once per activity_create; _globals resets the host before each
// create, so the path is not added twice.
_serverip = _serverip+"/"+mostCurrent._serv.getText();
anywheresoftware.b4a.keywords.Common.LogImpl("2131099","ServerIP = "+_serverip,0);
mostCurrent._socket1.Initialize("Socket1");
// porta must hold a number or parseDouble throws; the connection result arrives in
// _socket1_connected.
mostCurrent._socket1.Connect(processBA,mostCurrent._ip.getText(),(int)(Double.parseDouble(mostCurrent._porta.getText())),(int) (2000));
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"vendaticket");
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"clientes");
mostCurrent._cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)));
// A Beeper of 20 ms at 2000 Hz, used as the scan and sale confirmation sound.
mostCurrent._som.Initialize((int) (20),(int) (2000));
mostCurrent._zx1.setLaserColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._zx1.setMaskColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (0),(int) (0),(int) (200)));
mostCurrent._zx1.setBorderColor(anywheresoftware.b4a.keywords.Common.Colors.Magenta);
mostCurrent._zx1.setBorderStrokeWidth((int) (5));
mostCurrent._zx1.setBorderLineLength((int) (40));
// The scanner stays hidden and idle until _but1_click or _b2_click starts it.
mostCurrent._zx1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._evento.setText(BA.<String>ObjectToCharSequence(mostCurrent._even.getText()));
mostCurrent._cod_pro.setText(BA.<String>ObjectToCharSequence(_codpro));
mostCurrent._nom_eve.setText(BA.<String>ObjectToCharSequence(mostCurrent._evento.getObject()));
mostCurrent._nom_pro.setText(BA.<String>ObjectToCharSequence(_nomeprod));
mostCurrent._bd_eve.setText(BA.<String>ObjectToCharSequence(_serverip));
// The date is formatted with whatever format is active at this point; dd/MM/yyyy is set just after
// and is then used by every later DateTime.Date call, except during the ticket date check in
// _jobdone.
mostCurrent._dataeve.setText(BA.<String>ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
// Timer2 starts disabled and ticks every 10 s once a handler enables it.
mostCurrent._timer2.Initialize(processBA,"Timer2",(long) (10000));
mostCurrent._panel_comandas.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("2131131","Formatando textos",0);
_formataedittext();
anywheresoftware.b4a.keywords.Common.LogImpl("2131134","Apagando tudo",0);
// Every panel and button is hidden first, so only the password prompt shown below is visible until
// the login reply.
_apagatudo();
anywheresoftware.b4a.keywords.Common.LogImpl("2131136","Atualizando",0);
_atualiza_click();
anywheresoftware.b4a.keywords.Common.LogImpl("2131138","fechando teclado",0);
_hidekeyboard();
mostCurrent._labsenha.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._senha.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._butsenha._mbase.setVisible(anywheresoftware.b4a.keywords.Common.True);
// _conecta opens socket2, which sends the current text of edittext1 once connected; _button7_click
// then requests the event data over HTTP.
_conecta();
_button7_click();
return "";
}
/**
 * Hides and stops the scanner so the camera is not kept while the activity is in the background.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._zx1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._zx1.stopScanner();
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * When the adult count field gains focus while holding "0", it is emptied, both payment radio
 * buttons are cleared and both amounts are reset to _myformat(0), "0.00". When it loses focus
 * while empty it is set back to "0", so the count is never left blank for the parseDouble calls in
 * the sale code.
 */
public static String  _adu_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True && (mostCurrent._adu.getText().equals("0"))) { 
mostCurrent._adu.setText(BA.<String>ObjectToCharSequence(""));
mostCurrent._radiobutton1.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._radiobutton3.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pgage.setText(BA.<String>ObjectToCharSequence(_myformat(0)));
mostCurrent._pgbor.setText(BA.<String>ObjectToCharSequence(_myformat(0)));
 }else 
{ if ((_hasfocus==anywheresoftware.b4a.keywords.Common.False && (mostCurrent._adu.getText().equals("")))) { 
mostCurrent._adu.setText(BA.<String>ObjectToCharSequence("0"));
 }};
return "";
}
public static String  _agente_ok_click() throws Exception{
mostCurrent._panel_agentes.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Switching the status filter reloads the ticket list so it shows the other status.
 */
public static String  _agu_checkedchange(boolean _checked) throws Exception{
_atualiza_click();
return "";
}
public static String  _apaga() throws Exception{
mostCurrent._but4._mbase.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panelvenda.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _apagacad() throws Exception{
return "";
}
/**
 * Hides every panel and main button; callers show what they need afterwards.
 */
public static String  _apagatudo() throws Exception{
mostCurrent._panelsituacao.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panelvenda.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panelconfig.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._but1._mbase.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._but2._mbase.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._but3._mbase.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._but4._mbase.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._msn.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._msn2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sair._mbase.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._b1._mbase.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._b2._mbase.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._b3._mbase.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Keeps the status panel visible but hides the sale panel, the message labels, the action buttons
 * and the password controls.
 */
public static String  _apagatudotemp() throws Exception{
mostCurrent._panelsituacao.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelvenda.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._but4._mbase.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._msn.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._msn2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sair._mbase.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._b1._mbase.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._b2._mbase.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._b3._mbase.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._senha.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._butsenha._mbase.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._labsenha.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Decodes each received chunk as UTF-8 and treats it as one whole reply; writing it into edittext1
 * raises _edittext1_textchanged, where it is parsed. _msg is then cleared.
 */
public static String  _astreams_newdata(byte[] _buffer) throws Exception{
_msg = "";
_dir = "";
_msg = anywheresoftware.b4a.keywords.Common.BytesToString(_buffer,(int) (0),_buffer.length,"UTF8");
mostCurrent._edittext1.setText(BA.<String>ObjectToCharSequence(_msg));
_msg = "";
return "";
}
/**
 * Requests the day's ticket list when checkbox1 is checked and otherwise only logs. The status
 * sent is "Valido" when agu is checked and "Validado" otherwise; the reply is handled in _jobdone
 * case ingre.
 */
public static String  _atualiza_click() throws Exception{
httpjob _dl = null;
String _st = "";
String _s_dia = "";
String _s_mes = "";
String _s_ano = "";
if (mostCurrent._checkbox1.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.LogImpl("22359298","...",0);
anywheresoftware.b4a.keywords.Common.LogImpl("22359299","Pulei atualização ...",0);
anywheresoftware.b4a.keywords.Common.LogImpl("22359300","...",0);
if (true) return "";
 };
_dl = new httpjob();
if (mostCurrent._agu.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_st = "Valido";}
else { 
_st = "Validado";};
// Day and month are zero-padded to two digits and joined as year-month-day: day 5 and month 3 give
// "yyyy-03-05".
_s_dia = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
if (_s_dia.length()==1) { 
_s_dia = "0"+_s_dia;};
_s_mes = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
if (_s_mes.length()==1) { 
_s_mes = "0"+_s_mes;};
_s_ano = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_s_dia = _s_ano+"-"+_s_mes+"-"+_s_dia;
_dl._initialize(processBA,"ingre",main_2.getObject());
anywheresoftware.b4a.keywords.Common.LogImpl("22359322","action ingre  >  datapro="+_s_dia+"status="+_st+"tipo="+mostCurrent._even.getText()+"produtor="+mostCurrent._cod_pro.getText(),0);
_dl._download2("http://"+_serverip+"/validador.php",new String[]{"action","ingre","datapro",_s_dia,"status",_st,"tipo",mostCurrent._even.getText(),"produtor",mostCurrent._cod_pro.getText()});
return "";
}
public static String  _atualizaevento() throws Exception{
return "";
}
/**
 * b1 toggles the scanner flash, b2 shows and starts the scanner, and b3 hides and stops it.
 */
public static String  _b1_click() throws Exception{
mostCurrent._zx1.toggleFlash();
return "";
}
public static String  _b2_click() throws Exception{
mostCurrent._zx1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._zx1.startScanner();
return "";
}
public static String  _b3_click() throws Exception{
mostCurrent._zx1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._zx1.stopScanner();
return "";
}
/**
 * Leaving the page releases the camera through _stopcamera.
 */
public static String  _b4xpage_disappear() throws Exception{
_stopcamera();
return "";
}
/**
 * Locks every sale input and the agent and payment controls; _habilitar_tela_venda reverses
 * exactly the same set.
 */
public static String  _bloquear_tela_venda() throws Exception{
mostCurrent._agente.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._nome.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._telefone.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._doc.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._adu.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mei.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ise.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pgage.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pgbor.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._botao_agentes._setenabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._bot_pag_ent._setenabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _bot_pag_ent_valuechanged(boolean _value) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("25767169",BA.ObjectToString(_value),0);
return "";
}
public static String  _botao_agentes_click() throws Exception{
mostCurrent._panel_agentes.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Toggles the camera on the _capturing flag.
 */
public static String  _btnstartstop_click() throws Exception{
if (_capturing==anywheresoftware.b4a.keywords.Common.False) { 
_startcamera();
 }else {
_stopcamera();
 };
return "";
}
/**
 * Sends "&" over socket1; _edittext1_textchanged calls it when the host answers "conectado".
 */
public static String  _buscaevento_click() throws Exception{
byte[] _buffer = null;
_msg = "&";
_buffer = _msg.getBytes("UTF8");
mostCurrent._astreams.Write(_buffer);
return "";
}
/**
 * Enters scan mode: locks the scan and sell buttons, shows but4 to leave, hides the status panel
 * and stops the refresh timer so list reloads do not run while scanning. It then starts the camera
 * or, if it was already capturing, stops it, and finally shows and starts the scanner.
 */
public static String  _but1_click() throws Exception{
mostCurrent._but1._setenabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._but3._setenabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._but2._mbase.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panelsituacao.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._but4._mbase.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._timer2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("21245191","passei na leiura de code de barras",0);
if (_capturing==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.LogImpl("21245194","start",0);
_startcamera();
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("21245197","stop",0);
_stopcamera();
 };
// _stopcamera hides zx1, so it is shown again here before startScanner.
mostCurrent._zx1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._zx1.startScanner();
return "";
}
public static String  _but2_click() throws Exception{
anywheresoftware.b4a.keywords.Common.ExitApplication();
return "";
}
/**
 * Opens the sale panel in "Vender" mode. _vendebtn_click chooses between selling and validating by
 * this label text, so it must be set here. The fields are reset to empty or zero, editing is
 * enabled, the refresh timer is stopped, and the seat availability and agent list are requested
 * over HTTP.
 */
public static String  _but3_click() throws Exception{
_limpacampos();
anywheresoftware.b4a.keywords.Common.LogImpl("21507330","Botao vende",0);
mostCurrent._vendebtn._xlbl.setText(BA.<String>ObjectToCharSequence("Vender"));
mostCurrent._vendebtn._xlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._timer2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panelsituacao.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panelvenda.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._but1._mbase.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._but3._mbase.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._but2._mbase.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._but4._mbase.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cancelar._mbase.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._vendebtn._mbase.setVisible(anywheresoftware.b4a.keywords.Common.True);
_limpacampos();
_habilitar_tela_venda();
_passabor();
_disponibilidade_click();
_button6_click();
return "";
}
/**
 * Leaves scan mode: stops the scanner, unlocks the scan and sell buttons, shows the status panel
 * again and restarts the refresh timer.
 */
public static String  _but4_click() throws Exception{
mostCurrent._zx1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._zx1.stopScanner();
mostCurrent._but1._setenabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._but3._setenabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._but4._mbase.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._but2._mbase.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelsituacao.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelvenda.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._timer2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * An empty password shows a warning and returns. Otherwise it sends "S;" plus the password over
 * socket1; for a password abc the message is "S;abc". A reply starting with "us" (logged in) or
 * "na" (not found) is handled in _edittext1_textchanged.
 */
public static String  _butsenha_click() throws Exception{
byte[] _buffer = null;
if ((mostCurrent._senha.getText().equals(""))) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.<String>ObjectToCharSequence("Não foi digitado a senha"),BA.<String>ObjectToCharSequence("Aviso"),mostCurrent.activityBA);
mostCurrent._senha.RequestFocus();
if (true) return "";
 };
if ((mostCurrent._senha.getText().equals("") == false)) { 
_msg = "S;"+mostCurrent._senha.getText();
_buffer = _msg.getBytes("UTF8");
mostCurrent._astreams.Write(_buffer);
 };
return "";
}
/**
 * Setting edittext1 to "passa" makes it the payload that _socket2_connected sends once _conecta
 * connects. A reply that starts with "passa" is then handled in _comstrems_newdata.
 */
public static String  _button1_click() throws Exception{
mostCurrent._edittext1.setText(BA.<String>ObjectToCharSequence("passa"));
_conecta();
return "";
}
/**
 * Saves porta, ip, serv and even as text files, and the two checkbox states as "true" or "false",
 * which _verifica_arquivos compares with "true". It then closes socket1 and finishes the activity
 * so the settings are read again on the next start.
 */
public static String  _button4_click() throws Exception{
String _st = "";
_dir = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
mostCurrent._portas.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ip.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Msgbox is modal in BA, so the files are written only after the user closes this notice.
anywheresoftware.b4a.keywords.Common.Msgbox(BA.<String>ObjectToCharSequence("Esta operação ira reiniciar o sistema"),BA.<String>ObjectToCharSequence(""),mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.File.WriteString(_dir,"porta.txt",mostCurrent._porta.getText());
anywheresoftware.b4a.keywords.Common.File.WriteString(_dir,"ip.txt",mostCurrent._ip.getText());
anywheresoftware.b4a.keywords.Common.File.WriteString(_dir,"serv.txt",mostCurrent._serv.getText());
anywheresoftware.b4a.keywords.Common.File.WriteString(_dir,"even.txt",mostCurrent._even.getText());
anywheresoftware.b4a.keywords.Common.File.WriteString(_dir,"serv.txt",mostCurrent._serv.getText());
anywheresoftware.b4a.keywords.Common.File.WriteString(_dir,"even.txt",mostCurrent._even.getText());
_st = BA.ObjectToString(mostCurrent._checkbox1.getChecked());
anywheresoftware.b4a.keywords.Common.File.WriteString(_dir,"vali.txt",_st);
_st = BA.ObjectToString(mostCurrent._checkbox2.getChecked());
anywheresoftware.b4a.keywords.Common.File.WriteString(_dir,"emba.txt",_st);
mostCurrent._button2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._porta.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._socket1.Close();
mostCurrent._activity.Finish();
mostCurrent._panelconfig.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _button5_click() throws Exception{
mostCurrent._panelconfig.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Requests the agent list; _jobdone case agentes refills lista_agentes from the nome_age fields.
 */
public static String  _button6_click() throws Exception{
httpjob _dl = null;
_dl = new httpjob();
_dl._initialize(processBA,"agentes",main_2.getObject());
_dl._download2("http://"+_serverip+"/validador.php",new String[]{"action","agentes"});
return "";
}
/**
 * Requests the event data for today and the configured event, when checkbox1 is checked. The reply
 * fills the event code, value and capacity fields in _jobdone case evento.
 */
public static String  _button7_click() throws Exception{
httpjob _dl = null;
String _s_dia = "";
String _s_mes = "";
String _s_ano = "";
if (mostCurrent._checkbox1.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.LogImpl("23735554","...",0);
anywheresoftware.b4a.keywords.Common.LogImpl("23735555","Pulei Buscando dados do evento...",0);
anywheresoftware.b4a.keywords.Common.LogImpl("23735556","...",0);
if (true) return "";
 };
anywheresoftware.b4a.keywords.Common.LogImpl("23735559","Buscando dados do evento...",0);
_dl = new httpjob();
_s_dia = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
if (_s_dia.length()==1) { 
_s_dia = "0"+_s_dia;};
_s_mes = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
if (_s_mes.length()==1) { 
_s_mes = "0"+_s_mes;};
_s_ano = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_s_dia = _s_ano+"-"+_s_mes+"-"+_s_dia;
_dl._initialize(processBA,"evento",main_2.getObject());
_dl._download2("http://"+_serverip+"/validador.php",new String[]{"action","evento","data",_s_dia,"evento",mostCurrent._even.getText()});
return "";
}
/**
 * Reads the first ten viewreservas items as integers, sorts them in ascending order and puts them
 * back; the list must hold at least ten numeric items.
 */
public static String  _buttonsort_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
int _i = 0;
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
for (_i = 0; _i <= 9; _i++) {
_l.Add((Object)((int)(BA.ObjectToNumber(mostCurrent._viewreservas.GetItem(_i)))));
}
_l.Sort(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._viewreservas.Clear();
for (_i = 0; _i <= 9; _i++) {
mostCurrent._viewreservas.AddSingleLine(BA.<String>ObjectToCharSequence(_l.Get(_i)));
}
return "";
}
/**
 * At most once per _intervalbetweenpreviewsms, wraps the preview bytes in a ByteBuffer, builds a
 * vision Frame of the camera preview size in YV12 format and runs the detector; when it finds any
 * barcodes, it reads rawValue of the first.
 */
public static String  _camera1_preview(byte[] _data) throws Exception{
anywheresoftware.b4j.object.JavaObject _frame = null;
anywheresoftware.b4j.object.JavaObject _buffer = null;
anywheresoftware.b4j.object.JavaObject _bb = null;
cameraexclass._camerasize _sz = null;
anywheresoftware.b4j.object.JavaObject _collectionofframes = null;
anywheresoftware.b4j.object.JavaObject _barcode = null;
if (anywheresoftware.b4a.keywords.Common.DateTime.getNow()>_lastpreview+_intervalbetweenpreviewsms) { 
_frame = new anywheresoftware.b4j.object.JavaObject();
_buffer = new anywheresoftware.b4j.object.JavaObject();
_bb = (anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _buffer.InitializeStatic("java.nio.ByteBuffer").RunMethod("wrap",new Object[]{(Object)(_data)})));
_frame.InitializeNewInstance(("com/google/android/gms/vision/Frame.Builder").replace("/","."),(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_sz = mostCurrent._camex._getpreviewsize();
_frame.RunMethod("setImageData",new Object[]{_bb.getObject(),(Object)(_sz.Width),(Object)(_sz.Height),(Object)(android.graphics.ImageFormat.YV12)});
_frame = (anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _frame.RunMethod("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_collectionofframes = (anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), mostCurrent._detector.RunMethod("detect",new Object[]{_frame.getObject()})));
// The timestamp is taken after detect returns, so the gap is counted from the end of the previous
// detection.
_lastpreview = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
if ((int)(BA.ObjectToNumber(_collectionofframes.RunMethod("size",(Object[])(anywheresoftware.b4a.keywords.Common.Null))))>0) { 
_barcode = (anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _collectionofframes.RunMethod("valueAt",new Object[]{(Object)(0)})));
BA.ObjectToString(_barcode.GetField("rawValue"));
};
 };
return "";
}
/**
 * Returns from the sale panel to the main screen, shows the three main buttons, restarts the
 * refresh timer and hides the keyboard.
 */
public static String  _cancelar_click() throws Exception{
mostCurrent._panelvenda.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panelsituacao.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._cancelar._mbase.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._vendebtn._mbase.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._but1._mbase.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._but2._mbase.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._but3._mbase.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._timer2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_hidekeyboard();
return "";
}
/**
 * Runs over every row on each scroll. Rows within ten of the visible range (for 20 to 25 visible
 * out of 300, rows 10 to 35) get a layout and four bitmaps loaded; rows outside that window drop
 * their bitmaps and return their layout to the cache.
 */
public static String  _clv1_visiblerangechanged(int _firstindex,int _lastindex) throws Exception{
int _index = 0;
_imagedata[] _item = null;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
anywheresoftware.b4a.objects.B4XViewWrapper _basepanel = null;
int _j = 0;
{
final int step1 = 1;
final int limit1 = (int) (mostCurrent._clv1._getsize()-1);
_index = (int) (0) ;
for (;_index <= limit1 ;_index = _index + step1 ) {
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = mostCurrent._clv1._getpanel(_index);
_item = (_imagedata[])(mostCurrent._clv1._getvalue(_index));
// only items near the visible range keep their bitmaps loaded
if (_index>=anywheresoftware.b4a.keywords.Common.Max(0,_firstindex-10) && _index<=anywheresoftware.b4a.keywords.Common.Min(_lastindex+10,mostCurrent._clv1._getsize()-1)) { 
// A row without child views gets a layout from the pool, or a newly loaded one when the pool is
// empty.
if (_p.getNumberOfViews()==0) { 
_getpanelfromcache(_p);};
// Bitmaps load only while the first image of the row is unloaded. Each is sized to a quarter of
// the row width and the full height; views 0 to 3 of the base panel show the images and views 4 to
// 7 their titles.
if (_item[(int) (0)].Bitmap.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_basepanel = new anywheresoftware.b4a.objects.B4XViewWrapper();
_basepanel = _p.GetView((int) (0));
{
final int step9 = 1;
final int limit9 = (int) (3);
_j = (int) (0) ;
for (;_j <= limit9 ;_j = _j + step9 ) {
_item[_j].Bitmap = mostCurrent._xui.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_item[_j].FileName,(int) (_p.getWidth()/(double)4),_p.getHeight(),anywheresoftware.b4a.keywords.Common.True);
_basepanel.GetView(_j).SetBitmap(_item[_j].Bitmap.getObject());
_basepanel.GetView((int) (_j+4)).setText(BA.<String>ObjectToCharSequence(_item[_j].Title));
 }
};
 }}
else {
// Rows that never got a layout or never loaded bitmaps have nothing to release and are skipped.
if (_p.getNumberOfViews()==0 || _item[(int) (0)].Bitmap.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) continue;
 };
{
final int step20 = 1;
final int limit20 = (int) (3);
_j = (int) (0) ;
for (;_j <= limit20 ;_j = _j + step20 ) {
// The image views are cleared and the item bitmaps reset to null wrappers, so the row is loaded
// again when it comes back in range.
_p.GetView((int) (0)).GetView(_j).SetBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
_item[_j].Bitmap = (anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null)));
 }
};
_basepanel = new anywheresoftware.b4a.objects.B4XViewWrapper();
_basepanel = _p.GetView((int) (0));
// The base panel is detached before it is pooled so _getpanelfromcache can add it to another row.
_basepanel.RemoveViewFromParent();
mostCurrent._cachedpanels.Add((Object)(_basepanel.getObject()));
 };
 }
};
return "";
}
/**
 * Logs the reply and shows it in edittext1, which also raises the prefix dispatcher. "resetado" is
 * answered with "resetar" over socket1 and socket2 is closed. A reply starting with "passa" puts
 * the rest into label2 (for "passa12" that is "12"), then "desc" is sent over socket1 and socket2
 * is closed.
 */
public static String  _comstrems_newdata(byte[] _buffer) throws Exception{
_msg = "";
_msg = anywheresoftware.b4a.keywords.Common.BytesToString(_buffer,(int) (0),_buffer.length,"UTF8");
anywheresoftware.b4a.keywords.Common.LogImpl("21769475",_msg,0);
mostCurrent._edittext1.setText(BA.<String>ObjectToCharSequence(_msg));
if ((_msg).equals("resetado")) { 
_msg = "resetar";
_buffer = _msg.getBytes("UTF8");
mostCurrent._astreams.Write(_buffer);
mostCurrent._socket2.Close();
 };
if (_msg.startsWith("passa")) { 
mostCurrent._label2.setText(BA.<String>ObjectToCharSequence(_msg.substring((int) (5),_msg.length())));
_msg = "desc";
_buffer = _msg.getBytes("UTF8");
mostCurrent._astreams.Write(_buffer);
mostCurrent._socket2.Close();
 };
return "";
}
/**
 * Opens a new socket2 to _server on port 19091 with a 1000 ms timeout; on success
 * _socket2_connected sends the current text of edittext1.
 */
public static String  _conecta() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("21835009","passei no conecta",0);
_dir = "";
mostCurrent._socket2.Initialize("Socket2");
mostCurrent._socket2.Connect(processBA,_server,(int) (19091),(int) (1000));
return "";
}
/**
 * Combines the requested barcode formats by reading each name as a static field of Barcode and
 * OR-ing the values together; a list holding QR_CODE and EAN_13 gives both bits. It builds the
 * detector with that mask, shows a toast if it is not operational, and enables but1 only when it
 * is.
 */
public static String  _createdetector(anywheresoftware.b4a.objects.collections.List _formats) throws Exception{
anywheresoftware.b4j.object.JavaObject _context = null;
anywheresoftware.b4j.object.JavaObject _builder = null;
anywheresoftware.b4j.object.JavaObject _barcode = null;
int _o = 0;
int _i = 0;
String _name = "";
boolean _available = false;
_context = new anywheresoftware.b4j.object.JavaObject();
_context.InitializeContext(processBA);
_builder = new anywheresoftware.b4j.object.JavaObject();
_builder.InitializeNewInstance(("com/google/android/gms/vision/barcode/BarcodeDetector.Builder").replace("/","."),new Object[]{(Object)(_context.getObject())});
_barcode = new anywheresoftware.b4j.object.JavaObject();
_barcode.InitializeStatic(("com/google/android/gms/vision/barcode/Barcode").replace("/","."));
_o = (int) (0);
{
final int step4 = 1;
final int limit4 = (int) (_formats.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_name = BA.ObjectToString(_formats.Get(_i));
_o = anywheresoftware.b4a.keywords.Common.Bit.Or(_o,(int)(BA.ObjectToNumber(_barcode.GetField(_name))));
 }
};
_builder.RunMethod("setBarcodeFormats",new Object[]{(Object)(_o)});
mostCurrent._detector = (anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _builder.RunMethod("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_available = BA.ObjectToBoolean(mostCurrent._detector.RunMethod("isOperational",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
if (_available==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._toast._show("Failed to create detector");};
mostCurrent._but1._mbase.setEnabled(_available);
return "";
}
/**
 * Builds an image item whose file name has ".jpg" appended; "azul" becomes "azul.jpg" in the
 * assets folder.
 */
public static _imagedata  _createitem(String _filename,String _title) throws Exception{
_imagedata _ri = null;
_ri = new _imagedata();
_ri.Initialize();
_ri.FileName = _filename+".jpg";
_ri.Title = _title;
if (true) return _ri;
return null;
}
/**
 * Requests seats and price for today and the configured event; the reply is parsed by position in
 * _jobdone case disponibilidade.
 */
public static String  _disponibilidade_click() throws Exception{
String _s_dia1 = "";
String _s_mes1 = "";
String _s_ano1 = "";
httpjob _dl = null;
anywheresoftware.b4a.keywords.Common.LogImpl("23276801","Verificando disponibilidade",0);
_dl = new httpjob();
_s_dia1 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
if (_s_dia1.length()==1) { 
_s_dia1 = "0"+_s_dia1;};
_s_mes1 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
if (_s_mes1.length()==1) { 
_s_mes1 = "0"+_s_mes1;};
_s_ano1 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_s_dia1 = _s_ano1+"-"+_s_mes1+"-"+_s_dia1;
_dl._initialize(processBA,"disponibilidade",main_2.getObject());
_dl._download2("http://"+_serverip+"/validador.php",new String[]{"action","disponibilidade","data",_s_dia1,"evento",mostCurrent._even.getText()});
return "";
}
/**
 * Dispatches replies from the local host. The previous text is copied to edittext3, then the new
 * text is tested in a fixed order: "resetado", empty, "ok" (shortened to "ok"), "conectado", "us",
 * "ev", "na", "ok", "(co" and "*". Each prefix branch returns after running, so only the first
 * match acts.
 */
public static String  _edittext1_textchanged(String _old,String _new) throws Exception{
int _asterisco = 0;
int _x = 0;
int _i = 0;
String _alterna = "";
byte[] _buffer = null;
mostCurrent._edittext3.setText(BA.<String>ObjectToCharSequence(_old));
anywheresoftware.b4a.keywords.Common.LogImpl("22424834","Resposta dp servidor local: "+_new,0);
anywheresoftware.b4a.keywords.Common.LogImpl("22424835",_old,0);
// "resetado" finishes the activity but does not return, so the text still goes through the prefix
// tests below.
if ((_new).equals("resetado")) { 
_msg = "resetar";
mostCurrent._activity.Finish();
 };
// The empty-text return also keeps the substring(0,1) test at the end from running on an empty
// string.
if ((_new).equals("")) { 
 if (true) return "";
 };
// Any reply that starts with "ok" is cut to exactly "ok", so its suffix is ignored by the tests
// below.
if (_new.startsWith("ok")) { 
_new = _new.substring((int) (0),(int) (2));
 };
// "conectado" shows the port with Conectado in the status label and asks for the event with "&".
if ((_new).equals("conectado")) { 
mostCurrent._status.setText(BA.<String>ObjectToCharSequence(mostCurrent._porta.getText()+"                   Conectado "));
_buscaevento_click();
if (true) return "";
 };
// "us" followed by the user name is the login reply: the name is shown, the password controls are
// hidden, the main buttons appear and the refresh timer starts.
if (_new.startsWith("us")) { 
mostCurrent._usuario.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._usuario.setText(BA.<String>ObjectToCharSequence(_new.substring((int) (2),_new.length())));
mostCurrent._senha.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._butsenha._mbase.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._labsenha.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panelsituacao.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._but1._mbase.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._but2._mbase.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._but3._mbase.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._but4._mbase.setVisible(anywheresoftware.b4a.keywords.Common.True);
_hidekeyboard();
mostCurrent._timer2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (true) return "";
 };
if (_new.startsWith("ev")) { 
_hidekeyboard();
_atualizaevento();
if (true) return "";
 };
// "na" means the user was not found; the password field is cleared so the user can try again.
if (_new.startsWith("na")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.<String>ObjectToCharSequence("Usuario não encontrado !"),BA.<String>ObjectToCharSequence("Aviso"),mostCurrent.activityBA);
mostCurrent._senha.setText(BA.<String>ObjectToCharSequence(""));
_hidekeyboard();
if (true) return "";
 };
// "ok" confirms that a comanda was opened: the sale panel closes, the main buttons come back, and
// the comanda list is requested again through _swiftbutton1_click.
if (_new.startsWith("ok")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.<String>ObjectToCharSequence("Comanda Aberta !"),BA.<String>ObjectToCharSequence("Aviso"),mostCurrent.activityBA);
mostCurrent._senha.setText(BA.<String>ObjectToCharSequence(""));
_hidekeyboard();
mostCurrent._panelvenda.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panelsituacao.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._but1._mbase.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._but2._mbase.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._but3._mbase.setVisible(anywheresoftware.b4a.keywords.Common.True);
_swiftbutton1_click();
if (true) return "";
 };
// Parses a comanda list. It drops the four-character prefix, removes parentheses, drops one more
// leading character and removes spaces; a payload of "0" clears nothing. Then it fills
// list_comandas, comanview and comanview2, and finally sends "clientes".
if (_new.startsWith("(co")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("22424903",_new,0);
// For example "(co ,123;456;*7)" becomes "123;456;*7" after these steps.
_msg = _new.substring((int) (4),_new.length());
_msg = _msg.replace("(","");
_msg = _msg.replace(")","");
_msg = _msg.substring((int) (1),_msg.length());
_msg = _msg.replace(" ","");
anywheresoftware.b4a.keywords.Common.LogImpl("22424909",_msg,0);
if ((_msg).equals(BA.NumberToString(0)) == false) { 
mostCurrent._comanview.Clear();
mostCurrent._comanview2.Clear();
mostCurrent._list_comandas.Clear();
// The loop collects entries of _x characters ending at each ';'. With "123;456;*7" it adds "123"
// and "456", records the '*' at index 8, and leaves _msg as "123;456".
_asterisco = 0;
_x = 0;
{
final int step129 = 1;
final int limit129 = (int) (_msg.length()-1);
_i = (int) (0) ;
for (;_i <= limit129 ;_i = _i + step129 ) {
if (_msg.charAt(_i)==BA.ObjectToChar("*")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("22424919",BA.ObjectToString(_msg.charAt(_i))+BA.NumberToString(_i),0);
_asterisco = _i;
 };
// each ';' closes one comanda entry of _x characters
if (_msg.charAt(_i)==BA.ObjectToChar(";")) { 
// Entries are added only while the payload's third character is not ';', so the payload is
// expected to start with an entry of at least three characters.
if (_msg.charAt((int) (2))!=BA.ObjectToChar(";")) { 
mostCurrent._list_comandas.AddSingleLine(BA.<String>ObjectToCharSequence(_msg.substring((int) (_i-_x),_i)));
mostCurrent._comanview.AddSingleLine(BA.<String>ObjectToCharSequence(_msg.substring((int) (_i-_x),_i)));
mostCurrent._comanview2.AddSingleLine(BA.<String>ObjectToCharSequence(_msg.substring((int) (_i-_x),_i)));
_x = (int) (0);
 };
 }else {
_x = (int) (_x+1);
 };
 }
};
anywheresoftware.b4a.keywords.Common.LogImpl("22424933",_msg.substring((int) (_asterisco+1)),0);
// Cuts _msg to just before the character that precedes the '*'; with the '*' at 8 that keeps
// indices 0 to 6.
_msg = _msg.substring((int) (0),(int) (_asterisco-1));
 };
_dir = "";
_msg = "clientes";
_buffer = _msg.getBytes("UTF8");
mostCurrent._astreams.Write(_buffer);
if (true) return "";
 };
// Parses the agent list: it drops the '*', removes parentheses, skips twelve more characters and
// removes spaces; a result of "0" means no agents and the list is left unchanged.
if ((_new.substring((int) (0),(int) (1))).equals("*")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("22424949",_new,0);
_msg = _new.substring((int) (1),_new.length());
_msg = _msg.replace("(","");
_msg = _msg.replace(")","");
_msg = _msg.substring((int) (12));
_msg = _msg.replace(" ","");
anywheresoftware.b4a.keywords.Common.LogImpl("22424955",_msg,0);
if ((_msg).equals(BA.NumberToString(0))) { 
if (true) return "";
 };
mostCurrent._lista_agentes2.Clear();
// only every other field is an agent name
_alterna = BA.NumberToString(1);
// The flag starts at "1" and is multiplied by -1 after each field, so it alternates between "1"
// and "-1" ("1" is parsed, times -1 gives "-1", and back), and fields 1, 3, 5 and so on are added
// to lista_agentes2.
_x = 0;
{
final int step170 = 1;
final int limit170 = (int) (_msg.length()-1);
_i = (int) (0) ;
for (;_i <= limit170 ;_i = _i + step170 ) {
if (_msg.charAt(_i)==BA.ObjectToChar("*")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("22424966",BA.ObjectToString(_msg.charAt(_i))+BA.NumberToString(_i),0);
 };
if (_msg.charAt(_i)==BA.ObjectToChar(";")) { 
if (_msg.charAt((int) (2))!=BA.ObjectToChar(";")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("22424970",_msg.substring((int) (_i-_x),_i),0);
if ((_alterna).equals(BA.NumberToString(1))) { 
mostCurrent._lista_agentes2.AddSingleLine(BA.<String>ObjectToCharSequence(_msg.substring((int) (_i-_x),_i)));
 };
_alterna = BA.NumberToString(Double.parseDouble(_alterna)*-1.0);
_x = (int) (0);
 };
 }else {
_x = (int) (_x+1);
 };
 }
};
 };
return "";
}
/**
 * Beeps when edittext2 changes; _inputbox2 writes the entered comanda there.
 */
public static String  _edittext2_textchanged(String _old,String _new) throws Exception{
mostCurrent._som.Beep();
return "";
}
public static String  _emb_checkedchange(boolean _checked) throws Exception{
_atualiza_click();
return "";
}
/**
 * Reads the sale fields and only logs them; the counts must be numeric and the amounts accept a
 * comma decimal, so "12,50" becomes 12.5.
 */
public static String  _emitetk_click() throws Exception{
String _eve = "";
int _adulto = 0;
int _meia = 0;
int _free = 0;
String _prod = "";
String _data = "";
String _nome = "";
String _passval = "";
String _tele = "";
String _doc = "";
String _codprod = "";
double _ticval = 0;
double _pagage = 0;
_eve = mostCurrent._evento.getText();
_adulto = (int)(Double.parseDouble(mostCurrent._adu.getText()));
_meia = (int)(Double.parseDouble(mostCurrent._mei.getText()));
_free = (int)(Double.parseDouble(mostCurrent._ise.getText()));
_prod = mostCurrent._label2.getText();
_data = mostCurrent._dateve.getText();
_nome = mostCurrent._nome.getText();
_passval = mostCurrent._vlrpas.getText();
_tele = mostCurrent._telefone.getText();
_doc = mostCurrent._doc.getText();
_codprod = mostCurrent._codprod.getText();
_ticval = (double)(Double.parseDouble(mostCurrent._pgbor.getText().replace(",",".")));
_pagage = (double)(Double.parseDouble(mostCurrent._pgage.getText().replace(",",".")));
anywheresoftware.b4a.keywords.Common.LogImpl("23801122",">eve - "+_eve+">adulto - "+BA.NumberToString(_adulto)+">meia - "+BA.NumberToString(_meia)+">free - "+BA.NumberToString(_free)+">agen - Agente>data  - "+_data+">paga - Recebimento Local>nome - "+_nome+">prod - "+_prod+">passval - "+_passval+">ticval - "+BA.NumberToString(_ticval)+">pagage - "+BA.NumberToString(_pagage)+">tele - "+_tele+">doc - "+_doc+">codagen - CAIS>codprod - "+_codprod,0);
return "";
}
/**
 * Goes through every camera id with reflection, loads its CameraInfo and returns the first whose
 * facing field equals 1 for a front camera or 0 for a back one. Id is -1 when none matches.
 */
public static cameraexclass._camerainfoandid  _findcamera(boolean _frontcamera) throws Exception{
cameraexclass._camerainfoandid _iai = null;
Object _ci = null;
int _numofcameras = 0;
int _i = 0;
_iai = new cameraexclass._camerainfoandid();
anywheresoftware.b4a.keywords.Common.LogImpl("21310724","findCamera",0);
_ci = mostCurrent._r.CreateObject("android.hardware.Camera$CameraInfo");
_numofcameras = (int)(BA.ObjectToNumber(mostCurrent._r.RunStaticMethod("android.hardware.Camera","getNumberOfCameras",(Object[])(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null))));
anywheresoftware.b4a.keywords.Common.LogImpl("21310728",BA.ObjectToString(mostCurrent._r.Target),0);
anywheresoftware.b4a.keywords.Common.LogImpl("21310729",BA.NumberToString(_numofcameras),0);
{
final int step4 = 1;
final int limit4 = (int) (_numofcameras-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
mostCurrent._r.RunStaticMethod("android.hardware.Camera","getCameraInfo",new Object[]{(Object)(_i),_ci},new String[]{"java.lang.int","android.hardware.Camera$CameraInfo"});
mostCurrent._r.Target = _ci;
anywheresoftware.b4a.keywords.Common.LogImpl("21310734","facing: "+BA.ObjectToString(mostCurrent._r.GetField("facing"))+", "+BA.NumberToString(_frontcamera ? 1 : 0),0);
if ((mostCurrent._r.GetField("facing")).equals((Object)(_frontcamera ? 1 : 0))) { 
_iai.CameraInfo = mostCurrent._r.Target;
_iai.Id = _i;
if (true) return _iai;
 };
 }
};
_iai.Id = (int) (-1);
if (true) return _iai;
return null;
}
public static String  _formataedittext() throws Exception{
return "";
}
/**
 * Formats with exactly two decimals and no grouping, then turns the decimal point into a comma:
 * 12.5 becomes "12,50".
 */
public static String  _formatmoeda(double _valor) throws Exception{
if (true) return anywheresoftware.b4a.keywords.Common.NumberFormat2(_valor,(int) (0),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False).replace(".",",");
return "";
}
/**
 * Uses the most recently pooled layout if there is one, removing it from the end of the pool and
 * filling the whole row panel; otherwise it loads the "Item" layout into the panel.
 */
public static String  _getpanelfromcache(anywheresoftware.b4a.objects.B4XViewWrapper _p) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _basepanel = null;
if (mostCurrent._cachedpanels.getSize()==0) { 
_p.LoadLayout("Item",mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.LogImpl("25308419","create item",0);
 }else {
_basepanel = new anywheresoftware.b4a.objects.B4XViewWrapper();
_basepanel = (anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (mostCurrent._cachedpanels.Get((int) (mostCurrent._cachedpanels.getSize()-1)))));
mostCurrent._cachedpanels.RemoveAt((int) (mostCurrent._cachedpanels.getSize()-1));
_p.AddView((android.view.View)(_basepanel.getObject()),(int) (0),(int) (0),_p.getWidth(),_p.getHeight());
 };
return "";
}
/**
 * Runs on every activity creation, before activity_create. It gives mostCurrent new, uninitialized
 * wrappers for every view and object and resets the statics: empty message strings, the default
 * host, producer 1, a 100 ms preview interval and _capturing false.
 */
public static String  _globals() throws Exception{
_nome_evento = "";
mostCurrent._socket1 = new anywheresoftware.b4a.objects.SocketWrapper();
mostCurrent._serversocket1 = new anywheresoftware.b4a.objects.SocketWrapper.ServerSocketWrapper();
mostCurrent._socket2 = new anywheresoftware.b4a.objects.SocketWrapper();
mostCurrent._serversocket2 = new anywheresoftware.b4a.objects.SocketWrapper.ServerSocketWrapper();
mostCurrent._astreams = new anywheresoftware.b4a.randomaccessfile.AsyncStreams();
mostCurrent._comstrems = new anywheresoftware.b4a.randomaccessfile.AsyncStreams();
_msg = "";
_mresult = "";
mostCurrent._zx1 = new zalmevan.zalmeVan();
mostCurrent._codigo = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._b1 = new swiftbutton();
mostCurrent._b2 = new swiftbutton();
mostCurrent._b3 = new swiftbutton();
_tes = "";
mostCurrent._prestador = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._status = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._turista = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._chegada = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._visitantes = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._but1 = new swiftbutton();
mostCurrent._but2 = new swiftbutton();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label8 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._som = new anywheresoftware.b4a.audio.Beeper();
mostCurrent._ticket = new b4xdrawer();
mostCurrent._msn = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._msn2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sair = new swiftbutton();
mostCurrent._cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
mostCurrent._panelsituacao = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._but3 = new swiftbutton();
mostCurrent._but4 = new swiftbutton();
mostCurrent._panelvenda = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._agente = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._nome = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._telefone = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._adu = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._doc = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._ise = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._mei = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._pgage = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._pgbor = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._radiobutton1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton3 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._totbor = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._totpass = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._vendebtn = new swiftbutton();
mostCurrent._edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._cancelar = new swiftbutton();
mostCurrent._dataeve = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edittext2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._viewreservas = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._atualiza = new swiftbutton();
mostCurrent._porta = new anywheresoftware.b4a.objects.LabelWrapper();
_dir = "";
mostCurrent._xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
mostCurrent._ip = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittext3 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._portas = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._senha = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._usuario = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._butsenha = new swiftbutton();
mostCurrent._labsenha = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._vagas = new anywheresoftware.b4a.objects.EditTextWrapper();
_server = "";
mostCurrent._evento = new anywheresoftware.b4a.objects.LabelWrapper();
_serverip = "203.0.113.10";
_codpro = (int) (1);
_nomeprod = "produtora";
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cod_pro = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._bd_eve = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._cap_eve = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._cod_eve = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._nom_eve = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._nom_pro = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._val_eve = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._ven_eve = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._labelres = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelvalidos = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelvalidados = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._la6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ticval = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ticbor = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._tictot = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._viewticket = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._edittext7 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._disponibilidade = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panelconfig = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._serv = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._even = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._timer2 = new anywheresoftware.b4a.objects.Timer();
_intervalbetweenpreviewsms = (int) (100);
mostCurrent._detector = new anywheresoftware.b4j.object.JavaObject();
mostCurrent._toast = new bctoast();
mostCurrent._rp = new anywheresoftware.b4a.objects.RuntimePermissions();
_capturing = false;
mostCurrent._nativecam = new Object();
mostCurrent._cam = new anywheresoftware.b4a.objects.CameraW();
mostCurrent._r = new anywheresoftware.b4a.agraham.reflection.Reflection();
mostCurrent._target = new Object();
_event = "";
_front = false;
_lastpreview = 0L;
mostCurrent._parameters = new Object();
mostCurrent._camex = new cameraexclass();
_previeworientation = (int) (0);
mostCurrent._dateve = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._vlrpas = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._codprod = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._codeve = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._agu = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._emb = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._list_comandas = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._lista_agentes = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._botao_agentes = new swiftbutton();
mostCurrent._aguarde = new anotherprogressbar();
mostCurrent._comanview = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._bot_pag_ent = new b4xswitch();
mostCurrent._clv1 = new customlistview();
mostCurrent._cachedpanels = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._swiftbutton1 = new swiftbutton();
mostCurrent._panel_comandas = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._swiftbutton4 = new swiftbutton();
mostCurrent._swiftbutton5 = new swiftbutton();
mostCurrent._comanview2 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._edittext4 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._checkbox1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._checkbox2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._produtor_codigo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lista_agentes2 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._panel_agentes = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Unlocks the sale inputs and the agent and payment controls that _bloquear_tela_venda locks.
 */
public static String  _habilitar_tela_venda() throws Exception{
mostCurrent._agente.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._nome.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._telefone.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._doc.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._adu.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mei.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ise.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pgage.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pgbor.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._botao_agentes._setenabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._bot_pag_ent._setenabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Hides the soft keyboard for the current activity.
 */
public static String  _hidekeyboard() throws Exception{
anywheresoftware.b4a.phone.Phone _phone = null;
_phone = new anywheresoftware.b4a.phone.Phone();
_phone.HideKeyboard(mostCurrent._activity);
return "";
}
/**
 * Requests the comanda list over socket1, then shows a modal input dialog. If the entry matches
 * any comanview item it warns and asks again by calling itself; otherwise the entry is written to
 * edittext2, which beeps.
 */
public static String  _inputbox2() throws Exception{
anywheresoftware.b4a.agraham.dialogs.InputDialog _inp = null;
int _z = 0;
_swiftbutton3_click();
_inp = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
_inp.setHint("Digite a comanda");
_inp.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (196),(int) (255),(int) (140),(int) (0)));
_inp.Show("Entre com a Comanda",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null),"Sim",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null),"Nãp",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._comanview.getSize()-1);
_z = (int) (0) ;
for (;_z <= limit3 ;_z = _z + step3 ) {
if (_inp.getInput().equals(BA.ObjectToString(mostCurrent._comanview.GetItem(_z)))) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.<String>ObjectToCharSequence("comanda ja aberta"),BA.<String>ObjectToCharSequence(""),mostCurrent.activityBA);
_inputbox2();
if (true) return "";
 };
 }
};
mostCurrent._edittext2.setText(BA.<String>ObjectToCharSequence(_inp.getInput()));
return "";
}
/**
 * Same focus rule as _adu_focuschanged, for the free-ticket count.
 */
public static String  _ise_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True && (mostCurrent._ise.getText().equals("0"))) { 
mostCurrent._ise.setText(BA.<String>ObjectToCharSequence(""));
mostCurrent._radiobutton1.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._radiobutton3.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pgage.setText(BA.<String>ObjectToCharSequence(_myformat(0)));
mostCurrent._pgbor.setText(BA.<String>ObjectToCharSequence(_myformat(0)));
 }else 
{ if ((_hasfocus==anywheresoftware.b4a.keywords.Common.False && (mostCurrent._ise.getText().equals("")))) { 
mostCurrent._ise.setText(BA.<String>ObjectToCharSequence("0"));
 }};
return "";
}
/**
 * Handles every HTTP reply: it hides the progress dialog, parses the body as JSON and switches on
 * the job name given at _initialize. A failed job shows a no-connection toast instead, and in both
 * cases the job is released at the end.
 */
public static String  _jobdone(httpjob _job) throws Exception{
String _res = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _rows = null;
anywheresoftware.b4a.objects.collections.Map _entry = null;
int _x = 0;
String _l = "";
int _total = 0;
int _validos = 0;
int _paxvalidos = 0;
int _validados = 0;
int _paxvalidados = 0;
String _status = "";
String _ticpag = "";
String _pagamento = "";
_twolines _tline = null;
int _i = 0;
int _inicio = 0;
String _livres = "";
double _valor = 0;
String _ext = "";
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_job._success) { 
_res = _job._getstring();
anywheresoftware.b4a.keywords.Common.LogImpl("2786438","Back from Job:"+_job._jobname,0);
anywheresoftware.b4a.keywords.Common.LogImpl("2786440","Response from server: "+_res,0);
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_res);
switch (BA.switchObjectToInt(_job._jobname,"ingreunico","ingre","evento","disponibilidade","agentes","reserva","venda","valida")) {
case 0: {
// single ticket lookup
anywheresoftware.b4a.keywords.Common.LogImpl("2786448","Passei na resposta do ingreunico",0);
// Ticket lookup: a reply exactly 16 characters long is treated as "not found" and the sale panel
// is closed. Otherwise the fields are cleared, editing is enabled, and each row fills the form.
if (_res.length()==16) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.<String>ObjectToCharSequence("Ticket não localizado"),BA.<String>ObjectToCharSequence("Aviso"),mostCurrent.activityBA);
_cancelar_click();
if (true) return "";
 };
_rows = new anywheresoftware.b4a.objects.collections.List();
_limpacampos();
_habilitar_tela_venda();
_rows.Initialize();
_rows = _parser.NextArray();
anywheresoftware.b4a.keywords.Common.LogImpl("2786460",BA.NumberToString(_rows.getSize()),0);
{
final int step21 = 1;
final int limit21 = (int) (_rows.getSize()-1);
_x = (int) (0) ;
for (;_x <= limit21 ;_x = _x + step21 ) {
_entry = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_rows.Get(_x)));
// A row with an empty name is a read error; the panel is closed and nothing else is shown.
if ((_entry.Get((Object)("nome"))).equals("")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.<String>ObjectToCharSequence("Erro de leitura"),BA.<String>ObjectToCharSequence("Aviso"),mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.LogImpl("2786466","Erro de leitura",0);
_cancelar_click();
if (true) return "";
 };
mostCurrent._codigo.setText(BA.<String>ObjectToCharSequence(_entry.Get((Object)("tra"))));
mostCurrent._nome.setText(BA.<String>ObjectToCharSequence(_entry.Get((Object)("nome"))));
mostCurrent._telefone.setText(BA.<String>ObjectToCharSequence(_entry.Get((Object)("telefone"))));
mostCurrent._doc.setText(BA.<String>ObjectToCharSequence(_entry.Get((Object)("documento"))));
mostCurrent._adu.setText(BA.<String>ObjectToCharSequence(_entry.Get((Object)("adulto"))));
mostCurrent._mei.setText(BA.<String>ObjectToCharSequence(_entry.Get((Object)("meia"))));
mostCurrent._ise.setText(BA.<String>ObjectToCharSequence(_entry.Get((Object)("free"))));
// The amounts come back as numbers and are shown with a comma decimal through _formatmoeda.
mostCurrent._pgage.setText(BA.<String>ObjectToCharSequence(_formatmoeda((double)(BA.ObjectToNumber(_entry.Get((Object)("pag_age")))))));
mostCurrent._pgbor.setText(BA.<String>ObjectToCharSequence(_formatmoeda((double)(BA.ObjectToNumber(_entry.Get((Object)("tic_pag")))))));
_l = BA.ObjectToString(_entry.Get((Object)("status")));
anywheresoftware.b4a.keywords.Common.LogImpl("2786483",_l,0);
// The status test accepts three spellings; a validated or cancelled ticket still fills the form,
// and the validated case is checked again after the loop.
if ((_l).equals("Validado") || (_l).equals("VALIDADO") || (_l).equals("validado")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.<String>ObjectToCharSequence("Ticket já validado"),BA.<String>ObjectToCharSequence("Aviso"),mostCurrent.activityBA);
 };
if ((_l).equals("Cancelado") || (_l).equals("CANCELADO") || (_l).equals("cancelado")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.<String>ObjectToCharSequence("Ticket cancelado"),BA.<String>ObjectToCharSequence("Aviso"),mostCurrent.activityBA);
 };
anywheresoftware.b4a.keywords.Common.LogImpl("2786497",BA.ObjectToString(_entry.Get((Object)("data")))+" > "+anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),0);
// Today is formatted as yyyy-MM-dd to compare with the server date, and the dd/MM/yyyy format is
// put back on both the failing and the passing path, so later DateTime.Date calls are not
// affected.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
anywheresoftware.b4a.keywords.Common.LogImpl("2786499",BA.ObjectToString(_entry.Get((Object)("data")))+" > "+anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),0);
// the ticket is only valid on the current day
if ((_entry.Get((Object)("data"))).equals(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())) == false) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.<String>ObjectToCharSequence("Ticket fora do prazo"),BA.<String>ObjectToCharSequence("Aviso"),mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
_cancelar_click();
if (true) return "";
 };
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
BA.ObjectToNumber(_entry.Get((Object)("tic_val")));
// Chooses a payment radio button from which amount is zero: only the agent amount zero checks
// radiobutton1, and only the on-board amount zero checks radiobutton3.
if (mostCurrent._pgage.getText().equals(BA.NumberToString(0)) && mostCurrent._pgbor.getText().equals(BA.NumberToString(0)) == false) { 
mostCurrent._radiobutton1.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._pgage.getText().equals(BA.NumberToString(0)) == false && mostCurrent._pgbor.getText().equals(BA.NumberToString(0))) { 
mostCurrent._radiobutton3.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
 }
};
// After the loop the sale panel is shown in "Embarcar" mode, so _vendebtn_click sends a valida
// request. _l holds the status of the last row, and a validated ticket has its button label
// hidden.
_apagatudo();
mostCurrent._panelsituacao.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ticket._setleftopen(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panelvenda.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._cancelar._mbase.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._vendebtn._mbase.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._vendebtn._xlbl.setText(BA.<String>ObjectToCharSequence("Embarcar"));
if ((_l).equals("Validado") || (_l).equals("VALIDADO") || (_l).equals("validado")) { 
mostCurrent._vendebtn._xlbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Msgbox(BA.<String>ObjectToCharSequence("Ticket já validado"),BA.<String>ObjectToCharSequence("Aviso"),mostCurrent.activityBA);
if (true) return "";
 };
mostCurrent._panel_comandas.setVisible(anywheresoftware.b4a.keywords.Common.False);
 break; }
// Counts and lists the day's tickets. Each row adds to the total; "Valido" or "valido" rows add to
// validos and their adulto, meia and free to paxvalidos, and "Validado" rows do the same for
// validados. For one Valido row with 2+1+0 and one Validado row with 1+0+0 the labels show 2
// total, 1 and 1 tickets, 4 passengers and 1 on board.
case 1: {
// list of the day's tickets and totals
_rows = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._viewreservas.Clear();
mostCurrent._viewticket.Clear();
_rows.Initialize();
_rows = _parser.NextArray();
{
final int step73 = 1;
final int limit73 = (int) (_rows.getSize()-1);
_x = (int) (0) ;
for (;_x <= limit73 ;_x = _x + step73 ) {
_total = _total+1;
_entry = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_rows.Get(_x)));
if ((_entry.Get((Object)("status"))).equals((Object)("Valido")) || (_entry.Get((Object)("status"))).equals((Object)("valido"))) { 
_validos = _validos+1;
_paxvalidos = (int) (_paxvalidos+(BA.ObjectToNumber(_entry.Get((Object)("adulto")))+BA.ObjectToNumber(_entry.Get((Object)("meia")))+BA.ObjectToNumber(_entry.Get((Object)("free")))));
 };
if ((_entry.Get((Object)("status"))).equals((Object)("Validado"))) { 
_validados = _validados+1;
_paxvalidados = (int) (_paxvalidados+(BA.ObjectToNumber(_entry.Get((Object)("adulto")))+BA.ObjectToNumber(_entry.Get((Object)("meia")))+BA.ObjectToNumber(_entry.Get((Object)("free")))));
 };
_status = "";
// The filter becomes VALIDADO when emb is checked and VALIDO when agu is checked, agu winning if
// both are. It is compared with the uppercased row status, so any spelling of that status is
// listed.
if (mostCurrent._emb.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_status = "VALIDADO";};
if (mostCurrent._agu.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_status = "VALIDO";};
if (BA.ObjectToString(_entry.Get((Object)("status"))).toUpperCase().equals(_status)) { 
_ticpag = BA.ObjectToString(_entry.Get((Object)("tic_pag")));
_pagamento = BA.ObjectToString(_entry.Get((Object)("pagamento")));
_tline = new _twolines();
_tline.First = BA.ObjectToString(_entry.Get((Object)("nome")))+"  Ag. > "+BA.ObjectToString(_entry.Get((Object)("cod_age")));
_tline.Second = "  Valor > R$  "+_ticpag+"   Pag. > "+_pagamento+"  Ag. > "+BA.ObjectToString(_entry.Get((Object)("cod_age")));
mostCurrent._viewreservas.AddSingleLine(BA.<String>ObjectToCharSequence(_tline.First));
mostCurrent._viewreservas.getSingleLineLayout().Label.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD_ITALIC));
mostCurrent._viewreservas.getSingleLineLayout().setItemHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._viewreservas.getSingleLineLayout().Label.setTextSize((float) (12));
// viewticket gets one tic_cod for each line added to viewreservas, so the same position in both
// lists is the same ticket, which _viewreservas_itemclick relies on.
mostCurrent._viewticket.AddSingleLine(BA.<String>ObjectToCharSequence(_entry.Get((Object)("tic_cod"))));
 };
// Set on every row, so dateve ends with the ticket date of the last row.
mostCurrent._dateve.setText(BA.<String>ObjectToCharSequence(_entry.Get((Object)("tic_dat"))));
mostCurrent._codprod.setText(BA.<String>ObjectToCharSequence(mostCurrent._cod_pro.getText()));
 }
};
mostCurrent._labelres.setText(BA.<String>ObjectToCharSequence(_total));
mostCurrent._labelvalidados.setText(BA.<String>ObjectToCharSequence(_validados));
mostCurrent._labelvalidos.setText(BA.<String>ObjectToCharSequence(_validos));
mostCurrent._la6.setText(BA.<String>ObjectToCharSequence(_paxvalidos+_paxvalidados));
mostCurrent._totpass.setText(BA.<String>ObjectToCharSequence(_paxvalidos+_paxvalidados));
mostCurrent._totbor.setText(BA.<String>ObjectToCharSequence(_paxvalidados));
mostCurrent._ticval.setText(BA.<String>ObjectToCharSequence(_validos));
mostCurrent._ticbor.setText(BA.<String>ObjectToCharSequence(_validados));
mostCurrent._tictot.setText(BA.<String>ObjectToCharSequence(_validos+_validados));
 break; }
// Event data: each row overwrites the producer, event code, value, capacity and sold fields, so
// the last row wins.
case 2: {
// event data
_rows = new anywheresoftware.b4a.objects.collections.List();
_rows.Initialize();
_rows = _parser.NextArray();
{
final int step140 = 1;
final int limit140 = (int) (_rows.getSize()-1);
_x = (int) (0) ;
for (;_x <= limit140 ;_x = _x + step140 ) {
_entry = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_rows.Get(_x)));
mostCurrent._produtor_codigo.setText(BA.<String>ObjectToCharSequence(_entry.Get((Object)("Cod_pro"))));
mostCurrent._cod_eve.setText(BA.<String>ObjectToCharSequence(_entry.Get((Object)("Cod_eve"))));
mostCurrent._codeve.setText(BA.<String>ObjectToCharSequence(_entry.Get((Object)("Cod_eve"))));
mostCurrent._val_eve.setText(BA.<String>ObjectToCharSequence(_entry.Get((Object)("valor_evento"))));
mostCurrent._vlrpas.setText(BA.<String>ObjectToCharSequence(_entry.Get((Object)("valor_evento"))));
mostCurrent._cap_eve.setText(BA.<String>ObjectToCharSequence(_entry.Get((Object)("capacidade"))));
mostCurrent._ven_eve.setText(BA.<String>ObjectToCharSequence(_entry.Get((Object)("vendidos"))));
 }
};
 break; }
// Position parsing of the raw reply: for "##12 - 35.5" followed by ten more characters, the '-' at
// index 5 gives livres "12" (from index 2 to before index 4) and the price starts at index 7 and
// ends ten characters before the end, giving 35.5. A later '-' overrides an earlier one.
case 3: {
// availability: free seats before the '-', price after it
_livres = "";
anywheresoftware.b4a.keywords.Common.LogImpl("2786625",BA.NumberToString(_res.length()),0);
{
final int step150 = 1;
final int limit150 = (int) (_res.length()-1);
_i = (int) (1) ;
for (;_i <= limit150 ;_i = _i + step150 ) {
anywheresoftware.b4a.keywords.Common.LogImpl("2786628",_res.substring(_i,(int) (_i+1)),0);
if ((_res.substring(_i,(int) (_i+1))).equals("-")) { 
_livres = _res.substring((int) (2),(int) (_i-1));
_inicio = (int) (_i+2);
anywheresoftware.b4a.keywords.Common.LogImpl("2786632",_livres,0);
 };
 }
};
_valor = (double)(Double.parseDouble(_res.substring(_inicio,(int) (_res.length()-10))));
mostCurrent._val_eve.setText(BA.<String>ObjectToCharSequence(_valor));
mostCurrent._vagas.setText(BA.<String>ObjectToCharSequence(_livres));
 break; }
// Refills lista_agentes with the nome_age of every row.
case 4: {
anywheresoftware.b4a.keywords.Common.LogImpl("2786640","carregando lista de agentes",0);
_rows = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lista_agentes.Clear();
_rows.Initialize();
_rows = _parser.NextArray();
{
final int step162 = 1;
final int limit162 = (int) (_rows.getSize()-1);
_x = (int) (0) ;
for (;_x <= limit162 ;_x = _x + step162 ) {
_entry = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_rows.Get(_x)));
anywheresoftware.b4a.keywords.Common.LogImpl("2786649",BA.ObjectToString(_entry.Get((Object)("nome_age"))),0);
mostCurrent._lista_agentes.AddSingleLine(BA.<String>ObjectToCharSequence(_entry.Get((Object)("nome_age"))));
 }
};
 break; }
case 5: {
 break; }
// The loop starts at index 1 and keeps only characters with codes 48 to 57, the ASCII digits, so a
// reply like x{A12B3} gives "123". The form is then locked and _vendebtn_click runs in Embarcar
// mode to validate the new ticket.
case 6: {
// sale done: keep only the digits of the returned ticket code and board it
anywheresoftware.b4a.keywords.Common.LogImpl("2786661",_res,0);
_ext = "";
anywheresoftware.b4a.keywords.Common.LogImpl("2786662",BA.NumberToString(_res.length()),0);
{
final int step184 = 1;
final int limit184 = (int) (_res.length()-1);
_i = (int) (1) ;
for (;_i <= limit184 ;_i = _i + step184 ) {
anywheresoftware.b4a.keywords.Common.LogImpl("2786664",BA.NumberToString(_i)+">"+_res.substring(_i,(int) (_i+1))+">"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar(_res.substring(_i,(int) (_i+1))))),0);
if (anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar(_res.substring(_i,(int) (_i+1))))>47 && anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar(_res.substring(_i,(int) (_i+1))))<58) { 
_ext = _ext+_res.substring(_i,(int) (_i+1));
 };
 }
};
mostCurrent._vendebtn._xlbl.setText(BA.<String>ObjectToCharSequence("Embarcar"));
mostCurrent._codigo.setText(BA.<String>ObjectToCharSequence(_ext));
_bloquear_tela_venda();
_vendebtn_click();
 break; }
// A successful validation shows the comanda panel and focuses edittext4, whose number
// _swiftbutton5_click sends to the local host.
case 7: {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.<String>ObjectToCharSequence("Ingresso Validado"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel_comandas.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edittext4.RequestFocus();
 break; }
}
;
}else { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.<String>ObjectToCharSequence("Não encontrei uma conexão com a internet."),anywheresoftware.b4a.keywords.Common.True);
 };
_job._release();
return "";
}
/**
 * Opens the configuration panel over everything else and refills the terminal spinner with four
 * entries, which _portas_itemclick turns into ports 100 to 400.
 */
public static String  _label2_longclick() throws Exception{
mostCurrent._panelconfig.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelsituacao.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panelvenda.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._senha.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._labsenha.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._butsenha._mbase.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._but3._mbase.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._but1._mbase.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._but2._mbase.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._but4._mbase.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._portas.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._portas.Clear();
mostCurrent._portas.Add("terminal 1");
mostCurrent._portas.Add("terminal 2");
mostCurrent._portas.Add("terminal 3");
mostCurrent._portas.Add("terminal 4");
return "";
}
/**
 * Resets the ticket form: texts empty, counts "0", amounts _formatmoeda(0), and the agent panel
 * closed.
 */
public static String  _limpacampos() throws Exception{
mostCurrent._codigo.setText(BA.<String>ObjectToCharSequence(""));
mostCurrent._nome.setText(BA.<String>ObjectToCharSequence(""));
mostCurrent._telefone.setText(BA.<String>ObjectToCharSequence(""));
mostCurrent._doc.setText(BA.<String>ObjectToCharSequence(""));
mostCurrent._adu.setText(BA.<String>ObjectToCharSequence("0"));
mostCurrent._mei.setText(BA.<String>ObjectToCharSequence("0"));
mostCurrent._ise.setText(BA.<String>ObjectToCharSequence("0"));
mostCurrent._pgbor.setText(BA.<String>ObjectToCharSequence(_formatmoeda(0)));
mostCurrent._pgage.setText(BA.<String>ObjectToCharSequence(_formatmoeda(0)));
mostCurrent._edittext4.setText(BA.<String>ObjectToCharSequence(""));
mostCurrent._panel_agentes.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Both agent lists put the tapped name into the agente field, close the agent panel and show the
 * agent button again.
 */
public static String  _lista_agentes_itemclick(int _position,Object _value) throws Exception{
mostCurrent._agente.setText(BA.ObjectToCharSequence(_value));
mostCurrent._panel_agentes.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._botao_agentes._mbase.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _lista_agentes2_itemclick(int _position,Object _value) throws Exception{
mostCurrent._agente.setText(BA.ObjectToCharSequence(_value));
mostCurrent._panel_agentes.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._botao_agentes._mbase.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Same focus rule as _adu_focuschanged, for the half-price count.
 */
public static String  _mei_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True && (mostCurrent._mei.getText().equals("0"))) { 
mostCurrent._mei.setText(BA.<String>ObjectToCharSequence(""));
mostCurrent._radiobutton1.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._radiobutton3.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pgage.setText(BA.<String>ObjectToCharSequence(_myformat(0)));
mostCurrent._pgbor.setText(BA.<String>ObjectToCharSequence(_myformat(0)));
 }else 
{ if ((_hasfocus==anywheresoftware.b4a.keywords.Common.False && (mostCurrent._mei.getText().equals("")))) { 
mostCurrent._mei.setText(BA.<String>ObjectToCharSequence("0"));
 }};
return "";
}
/**
 * Same flow as _zx1_scan_result: it beeps twice, drops the last character of the scanned text (so
 * the text must not be empty), starts the ingreunico lookup, leaves scan mode and opens the sale
 * panel. The lookup reply, which comes later, switches the panel to Embarcar.
 */
public static String  _myabbarcode_barcodefound(String _text,String _format) throws Exception{
httpjob _dl = null;
mostCurrent._som.Beep();
mostCurrent._som.Beep();
anywheresoftware.b4a.keywords.Common.LogImpl("2458755","B4A scan text = "+_text,0);
anywheresoftware.b4a.keywords.Common.LogImpl("2458756","B4A scan format = "+_format,0);
mostCurrent._codigo.setText(BA.<String>ObjectToCharSequence(_text));
mostCurrent._codigo.setText(BA.<String>ObjectToCharSequence(mostCurrent._codigo.getText().substring((int) (0),mostCurrent._codigo.getText().length()-1)));
_dl = new httpjob();
_dl._initialize(processBA,"ingreunico",main_2.getObject());
_dl._download2("http://"+_serverip+"/validador.php",new String[]{"action","ingreunico","tick",mostCurrent._codigo.getText()});
_but4_click();
_but3_click();
return "";
}
public static String  _myabbarcode_canceled() throws Exception{
mostCurrent._panelsituacao.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Formats with at least one integer digit, exactly two decimals and a decimal point, no grouping:
 * 0 gives "0.00" and 35 gives "35.00".
 */
public static String  _myformat(double _n1) throws Exception{
if (true) return anywheresoftware.b4a.keywords.Common.NumberFormat2(_n1,(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _passabor() throws Exception{
return "";
}
public static String  _pgage_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pgage.SelectAll();
 };
return "";
}
public static String  _pgbor_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pgbor.SelectAll();
 };
return "";
}
/**
 * Maps terminal 1 to 4 to port text 100, 200, 300 or 400.
 */
public static String  _portas_itemclick(int _position,Object _value) throws Exception{
if (_value.equals((Object)("terminal 1"))) { 
mostCurrent._porta.setText(BA.<String>ObjectToCharSequence(100));
 };
if (_value.equals((Object)("terminal 2"))) { 
mostCurrent._porta.setText(BA.<String>ObjectToCharSequence(200));
 };
if (_value.equals((Object)("terminal 3"))) { 
mostCurrent._porta.setText(BA.<String>ObjectToCharSequence(300));
 };
if (_value.equals((Object)("terminal 4"))) { 
mostCurrent._porta.setText(BA.<String>ObjectToCharSequence(400));
 };
return "";
}
/**
 * Runs the process-global initializers of this module and the helper modules once per process; a
 * checked exception from any of them is rethrown as a RuntimeException.
 */
public static void initializeProcessGlobals() {
    if (main_2.processGlobalsRun == false) {
	    main_2.processGlobalsRun = true;
		try {
		        dateutils._process_globals();
main_2._process_globals();
starter._process_globals();
b4xcollections._process_globals();
httputils2service._process_globals();
xuiviewsutils._process_globals();
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Charges the whole amount to pgage and sets pgbor to "0.00": adults times the event value, plus
 * half the value per half-price ticket; free tickets add nothing. With 2 adults, 1 half and a
 * value of 30 that is 60 + 15 = 75. It runs on both check and uncheck.
 */
public static String  _radiobutton1_checkedchange(boolean _checked) throws Exception{
mostCurrent._pgage.setText(BA.<String>ObjectToCharSequence(Double.parseDouble(_myformat(Double.parseDouble(mostCurrent._adu.getText())*Double.parseDouble(mostCurrent._val_eve.getText())))+Double.parseDouble(mostCurrent._mei.getText())*(Double.parseDouble(mostCurrent._val_eve.getText())/(double)2)));
mostCurrent._pgbor.setText(BA.<String>ObjectToCharSequence(_myformat(0)));
return "";
}
/**
 * The mirror of _radiobutton1_checkedchange: the same total goes to pgbor and pgage is set to
 * "0.00".
 */
public static String  _radiobutton3_checkedchange(boolean _checked) throws Exception{
mostCurrent._pgbor.setText(BA.<String>ObjectToCharSequence(Double.parseDouble(_myformat(Double.parseDouble(mostCurrent._adu.getText())*Double.parseDouble(mostCurrent._val_eve.getText())))+Double.parseDouble(mostCurrent._mei.getText())*(Double.parseDouble(mostCurrent._val_eve.getText())/(double)2)));
mostCurrent._pgage.setText(BA.<String>ObjectToCharSequence(_myformat(0)));
return "";
}
public static String  _sair_click() throws Exception{
anywheresoftware.b4a.keywords.Common.ExitApplication();
return "";
}
/**
 * On connect, it wraps socket1 in _astreams and requests the comanda list with "comandas2". On
 * failure it shows the port as Desconectado and a modal dialog. Reconectar runs _status_click;
 * Seguir switches to validator-only mode, with the main buttons and refresh timer on and the login
 * prompt hidden.
 */
public static boolean  _socket1_connected(boolean _connected) throws Exception{
int _result = 0;
byte[] _buffer = null;
anywheresoftware.b4a.keywords.Common.LogImpl("21966081","passando no socket1",0);
if (_connected==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._astreams.Initialize(processBA,mostCurrent._socket1.getInputStream(),mostCurrent._socket1.getOutputStream(),"Astreams");
mostCurrent._status.setText(BA.<String>ObjectToCharSequence("Conectado"));
_dir = "";
_msg = "comandas2";
_buffer = _msg.getBytes("UTF8");
mostCurrent._astreams.Write(_buffer);
 }else {
mostCurrent._status.setText(BA.<String>ObjectToCharSequence(mostCurrent._porta.getText()+"                   Desconectado"));
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.<String>ObjectToCharSequence("Terminal desconectado do computador principal! "),BA.<String>ObjectToCharSequence("Desconectado"),"Reconectar"," ","Seguir",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
// label1 receives the numeric dialog result before it is compared with the positive and negative
// button codes.
mostCurrent._label1.setText(BA.<String>ObjectToCharSequence(_result));
if (_result==android.content.DialogInterface.BUTTON_POSITIVE) { 
_status_click();
 };
// "Seguir": keep working as a validator only
if (_result==android.content.DialogInterface.BUTTON_NEGATIVE) { 
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.<String>ObjectToCharSequence("Este terminal ira funcionar somente como validador! "),BA.<String>ObjectToCharSequence("Aviso"),""," ","Ok",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
mostCurrent._usuario.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._usuario.setText(BA.<String>ObjectToCharSequence(""));
mostCurrent._senha.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._butsenha._mbase.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._labsenha.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panelsituacao.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._but1._mbase.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._but2._mbase.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._but3._mbase.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._but4._mbase.setVisible(anywheresoftware.b4a.keywords.Common.True);
_hidekeyboard();
mostCurrent._timer2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 };
return false;
}
/**
 * Sends the current text of edittext1 over the new socket2. When that text is a terminal port
 * (100, 200, 300 or 400), as _status_click sets it, the activity finishes after sending.
 */
public static boolean  _socket2_connected(boolean _connected) throws Exception{
byte[] _buffer = null;
if (_connected==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._comstrems.Initialize(processBA,mostCurrent._socket2.getInputStream(),mostCurrent._socket2.getOutputStream(),"comstrems");
_msg = "";
_msg = mostCurrent._edittext1.getText();
_dir = "";
_msg = mostCurrent._edittext1.getText();
_buffer = _msg.getBytes("UTF8");
mostCurrent._comstrems.Write(_buffer);
if ((_msg).equals("100") || (_msg).equals("200") || (_msg).equals("300") || (_msg).equals("400")) { 
mostCurrent._activity.Finish();
 };
 };
return false;
}
/**
 * Starts the camera flow as a resumable sub so it can wait for the permission and camera-ready
 * events without blocking.
 */
public static void  _startcamera() throws Exception{
ResumableSub_StartCamera rsub = new ResumableSub_StartCamera(null);
rsub.resume(processBA, null);
}
/**
 * A state machine. State 0 requests the camera permission and waits for activity_permissionresult;
 * state 1 stops with a toast if it was denied; state 4 marks the camera started, opens the camera
 * inside zx1 and waits for camera1_ready; state 7 turns on continuous focus and the preview, and
 * state 9 shows an error toast and stops the camera. parent is null, which works because
 * mostCurrent, _startcamerashared, _stopcamera and getObject are static.
 */
public static class ResumableSub_StartCamera extends BA.ResumableSub {
public ResumableSub_StartCamera(main_2 parent) {
this.parent = parent;
}
main_2 parent;
String _permission = "";
boolean _result = false;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("24128769","startando camera",0);
parent.mostCurrent._rp.CheckAndRequest(processBA,parent.mostCurrent._rp.PERMISSION_CAMERA);
anywheresoftware.b4a.keywords.Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 11;
return;
case 11:
this.state = 1;
// The permission event delivers the permission name and a granted flag, in that order.
_permission = (String) result[0];
_result = (Boolean) result[1];
;
if (true) break;

case 1:
this.state = 4;
if (_result==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.mostCurrent._toast._show("No permission!");
if (true) return ;
 if (true) break;

case 4:
this.state = 5;
parent._startcamerashared();
// The camera helper is given zx1 as its panel and Camera1 as its event prefix, so its ready and
// preview events arrive as camera1_ready and camera1_preview.
parent.mostCurrent._camex._initialize(parent.mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(parent.mostCurrent._zx1.getObject()))),anywheresoftware.b4a.keywords.Common.False,parent.getObject(),"Camera1");
anywheresoftware.b4a.keywords.Common.WaitFor("camera1_ready", processBA, this, null);
this.state = 12;
return;
case 12:
this.state = 5;
_success = (Boolean) result[0];
;
if (true) break;

case 5:
this.state = 10;
if (_success) { 
this.state = 7;
}else {
this.state = 9;
}if (true) break;

case 7:
this.state = 10;
parent.mostCurrent._camex._setcontinuousautofocus();
parent.mostCurrent._camex._commitparameters();
parent.mostCurrent._camex._startpreview();
 if (true) break;

case 9:
this.state = 10;
parent.mostCurrent._toast._show("Error opening camera");
parent._stopcamera();
 if (true) break;

case 10:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
public static void  _b4xpage_permissionresult(String _permission,boolean _result) throws Exception{
}
public static void  _camera1_ready(boolean _success) throws Exception{
}
/**
 * Sets but1 to "Stop", shows zx1 and sets _capturing before the camera is opened.
 */
public static String  _startcamerashared() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("24063233","startando camera shareada",0);
mostCurrent._but1._mbase.setText(BA.<String>ObjectToCharSequence("Stop"));
mostCurrent._zx1.setVisible(anywheresoftware.b4a.keywords.Common.True);
_capturing = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Writes porta into edittext1 and opens socket2 to the ip field on port 9091, so on connect
 * _socket2_connected sends the port value and then finishes the activity.
 */
public static String  _status_click() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("22621441","reset porta",0);
mostCurrent._edittext1.setText(BA.<String>ObjectToCharSequence(mostCurrent._porta.getText()));
mostCurrent._socket2.Initialize("Socket2");
mostCurrent._socket2.Connect(processBA,mostCurrent._ip.getText(),(int) (9091),(int) (1000));
return "";
}
public static String  _status_longclick() throws Exception{
return "";
}
/**
 * Clears _capturing, sets but1 back to "Start", hides zx1 and releases the camera helper only if
 * it was initialized.
 */
public static String  _stopcamera() throws Exception{
_capturing = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._but1._mbase.setText(BA.<String>ObjectToCharSequence("Start"));
mostCurrent._zx1.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._camex.IsInitialized()) { 
mostCurrent._camex._release();};
return "";
}
/**
 * Requests the comanda list with "comandas2"; the reply arrives through _astreams_newdata and is
 * parsed in the "(co" branch.
 */
public static String  _swiftbutton1_click() throws Exception{
byte[] _buffer = null;
_dir = "";
_msg = "comandas2";
_buffer = _msg.getBytes("UTF8");
mostCurrent._astreams.Write(_buffer);
return "";
}
/**
 * Fills clv1 with 300 rows 100 dip tall, each holding four colored image items; row n is titled #n
 * to #n+3, so row 1 shows #1 to #4 and row 2 shows #2 to #5. Bitmaps are loaded only when
 * _clv1_visiblerangechanged brings a row into range.
 */
public static String  _swiftbutton2_click() throws Exception{
int _index = 0;
_imagedata _image1 = null;
_imagedata _image2 = null;
_imagedata _image3 = null;
_imagedata _image4 = null;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
{
final int step3 = 1;
final int limit3 = (int) (300);
_index = (int) (1) ;
for (;_index <= limit3 ;_index = _index + step3 ) {
_image1 = _createitem("azul","Image #"+BA.NumberToString(_index));
_image2 = _createitem("verde","Image #"+BA.NumberToString(_index+1));
_image3 = _createitem("vermelho","Image #"+BA.NumberToString(_index+2));
_image4 = _createitem("amarelo","Image #"+BA.NumberToString(_index+3));
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = mostCurrent._xui.CreatePanel(processBA,"");
_p.SetLayoutAnimated((int) (1),(int) (0),(int) (0),mostCurrent._clv1._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
mostCurrent._clv1._add(_p,(Object)(new _imagedata[]{_image1,_image2,_image3,_image4}));
 }
};
return "";
}
/**
 * Requests the comanda list with "comandas"; _inputbox2 sends this before asking for a comanda
 * number.
 */
public static String  _swiftbutton3_click() throws Exception{
byte[] _buffer = null;
_dir = "";
_msg = "comandas";
_buffer = _msg.getBytes("UTF8");
mostCurrent._astreams.Write(_buffer);
return "";
}
public static String  _swiftbutton4_click() throws Exception{
mostCurrent._panel_comandas.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Sends the validated ticket to the local host as a semicolon-separated T; message. Fields in
 * order: terminal number, 1, ticket code, agent, name, the three counts, 0, true, the on-board
 * amount, an empty field, 0, the comanda number and pag or naopago from the payment switch.
 * edittext4 must hold a number, since it is parsed as the comanda.
 */
public static String  _swiftbutton5_click() throws Exception{
int _comanda = 0;
String _evento = "";
String _codeve = "";
double _adu_temp = 0;
double _mei_temp = 0;
double _ise_temp = 0;
String _agente_temp = "";
String _codpro_temp = "";
String _dat_temp = "";
String _nom_temp = "";
double _pasval_temp = 0;
String _tel_temp = "";
String _cpf_temp = "";
double _tic_pag_temp_pagage = 0;
double _tic_pag_temp_tra = 0;
double _pax_temp = 0;
String _hora = "";
String _minuto = "";
int _port = 0;
double _tic_val = 0;
boolean _msgpag = false;
String _cliente = "";
byte[] _buffer = null;
_comanda = (int)(Double.parseDouble(mostCurrent._edittext4.getText()));
mostCurrent._panel_comandas.setVisible(anywheresoftware.b4a.keywords.Common.False);
_evento = mostCurrent._evento.getText();
_codeve = mostCurrent._cod_eve.getText();
_adu_temp = (double)(Double.parseDouble(mostCurrent._adu.getText()));
_mei_temp = (double)(Double.parseDouble(mostCurrent._mei.getText()));
_ise_temp = (double)(Double.parseDouble(mostCurrent._ise.getText()));
_agente_temp = mostCurrent._agente.getText();
_codpro_temp = mostCurrent._cod_pro.getText();
_dat_temp = mostCurrent._dateve.getText();
_nom_temp = mostCurrent._nome.getText();
_pasval_temp = (double)(Double.parseDouble(mostCurrent._vlrpas.getText()));
_tel_temp = mostCurrent._telefone.getText();
_cpf_temp = mostCurrent._doc.getText();
_tic_pag_temp_pagage = (double)(Double.parseDouble(mostCurrent._pgage.getText().replace(",",".")));
_tic_pag_temp_tra = (double)(Double.parseDouble(mostCurrent._pgbor.getText().replace(",",".")));
_pax_temp = Double.parseDouble(mostCurrent._adu.getText())+Double.parseDouble(mostCurrent._mei.getText())+Double.parseDouble(mostCurrent._ise.getText());
_hora = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
if (_hora.length()==1) { 
_hora = "0"+_hora;};
_minuto = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
if (_minuto.length()==1) { 
_minuto = "0"+_minuto;};
_port = (int) (Double.parseDouble(mostCurrent._porta.getText()));
// _conecta is called here as well, so socket2 reconnects and sends the current text of edittext1.
_conecta();
_hidekeyboard();
// terminal number: port 100 -> 1, 200 -> 2, ...
_port = (int) (Double.parseDouble(mostCurrent._porta.getText())/(double)100);
// The terminal number is the port divided by 100: port 200 gives 2.
_tic_val = anywheresoftware.b4a.keywords.Common.Sqrt(Double.parseDouble(mostCurrent._adu.getText()))+anywheresoftware.b4a.keywords.Common.Sqrt(Double.parseDouble(mostCurrent._mei.getText()))+anywheresoftware.b4a.keywords.Common.Sqrt(Double.parseDouble(mostCurrent._ise.getText()));
anywheresoftware.b4a.keywords.Common.LogImpl("25439548",BA.ObjectToString(mostCurrent._bot_pag_ent._getvalue()),0);
_msgpag = mostCurrent._bot_pag_ent._getvalue();
anywheresoftware.b4a.keywords.Common.LogImpl("25439550",BA.ObjectToString(_msgpag),0);
_cliente = "naopago";
if (_msgpag==anywheresoftware.b4a.keywords.Common.True) { 
_cliente = "pag";
 };
mostCurrent._som.Beep();
// With terminal 2, code 555, agent AG, name N, counts 2/1/0, on-board "75,50" and comanda 12,
// paid: "T;2;1;555;AG;N;2;1;0;0;true;75.5;;0;12;pag;".
_msg = "T;"+BA.NumberToString(_port)+";"+BA.NumberToString(1)+";"+mostCurrent._codigo.getText()+";"+mostCurrent._agente.getText()+";"+mostCurrent._nome.getText()+";"+mostCurrent._adu.getText()+";"+mostCurrent._mei.getText()+";"+mostCurrent._ise.getText()+";"+"0"+";"+"true"+";"+BA.NumberToString(_tic_pag_temp_tra)+";"+""+";"+"0"+";"+BA.NumberToString(_comanda)+";"+_cliente+";";
anywheresoftware.b4a.keywords.Common.LogImpl("25439558",_msg,0);
_buffer = _msg.getBytes("UTF8");
mostCurrent._astreams.Write(_buffer);
return "";
}
/**
 * Off shows lista_agentes and on shows lista_agentes2; exactly one of them is visible.
 */
public static String  _switch_agentes_valuechanged(boolean _value) throws Exception{
if (_value==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._lista_agentes.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lista_agentes2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._lista_agentes.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lista_agentes2.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Each tick reloads the ticket list; _atualiza_click skips it when checkbox1 is unchecked.
 */
public static String  _timer2_tick() throws Exception{
_atualiza_click();
return "";
}
public static String  _valida_sistema() throws Exception{
return "";
}
/**
 * Runs by mode, chosen from the button label. "Vender" checks the name, the passenger count and
 * the payment type, then posts a venda request; its reply, in _jobdone case venda, extracts the
 * ticket code and calls back here in "Embarcar" mode. "Embarcar" checks the name and count, then
 * posts a valida request with today's date and time.
 */
public static String  _vendebtn_click() throws Exception{
String _tipo = "";
httpjob _dl = null;
String _eve = "";
int _adulto = 0;
int _meia = 0;
int _free = 0;
String _agen = "";
String _prod = "";
String _data = "";
String _nome = "";
double _pasval = 0;
String _tele = "";
String _doc = "";
String _pagage = "";
int _pax = 0;
String _s_dia = "";
String _s_mes = "";
String _s_ano = "";
String _s_hora = "";
String _s_minuto = "";
String _hora = "";
anywheresoftware.b4a.keywords.Common.LogImpl("21572866","Botao valida",0);
if ((mostCurrent._vendebtn._xlbl.getText()).equals("Vender")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("21572869","Vender Ticket",0);
if ((mostCurrent._nome.getText()).equals("")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.<String>ObjectToCharSequence("O nome esta em branco"),BA.<String>ObjectToCharSequence(""),mostCurrent.activityBA);
mostCurrent._nome.RequestFocus();
if (true) return "";
 };
if (Double.parseDouble(mostCurrent._adu.getText())+Double.parseDouble(mostCurrent._mei.getText())+Double.parseDouble(mostCurrent._ise.getText())<1) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.<String>ObjectToCharSequence("Nenhum passageiro adicionado"),BA.<String>ObjectToCharSequence(""),mostCurrent.activityBA);
mostCurrent._edittext3.RequestFocus();
if (true) return "";
 };
// A sale needs a payment type: radiobutton1 is sent as "Recebimento Local" and radiobutton3 as
// "Pagamento a Bordo".
if (mostCurrent._radiobutton1.getChecked()==anywheresoftware.b4a.keywords.Common.False && mostCurrent._radiobutton3.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.<String>ObjectToCharSequence("Nenhum forma de pagamento selecinado"),BA.<String>ObjectToCharSequence(""),mostCurrent.activityBA);
mostCurrent._radiobutton1.RequestFocus();
if (true) return "";
 };
_tipo = "";
if (mostCurrent._radiobutton1.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_tipo = "Recebimento Local";};
if (mostCurrent._radiobutton3.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_tipo = "Pagamento a Bordo";};
// Any count that is not a number is replaced by 0 and the total is checked again, so the values
// sent are parseable integers.
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._adu.getText())==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._adu.setText(BA.<String>ObjectToCharSequence(0));};
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._mei.getText())==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mei.setText(BA.<String>ObjectToCharSequence(0));};
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._ise.getText())==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._ise.setText(BA.<String>ObjectToCharSequence(0));};
anywheresoftware.b4a.keywords.Common.LogImpl("21572899","adu  >"+mostCurrent._adu.getText()+"mei  >"+mostCurrent._mei.getText()+" ise  >"+mostCurrent._ise.getText(),0);
if (Double.parseDouble(mostCurrent._adu.getText())+Double.parseDouble(mostCurrent._mei.getText())+Double.parseDouble(mostCurrent._ise.getText())<1) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.<String>ObjectToCharSequence("Nenhum passageiro adicionado"),BA.<String>ObjectToCharSequence(""),mostCurrent.activityBA);
mostCurrent._edittext3.RequestFocus();
if (true) return "";
 };
_dl = new httpjob();
Double.parseDouble(mostCurrent._porta.getText());
_eve = mostCurrent._cod_eve.getText();
_adulto = (int)(Double.parseDouble(mostCurrent._adu.getText()));
_meia = (int)(Double.parseDouble(mostCurrent._mei.getText()));
_free = (int)(Double.parseDouble(mostCurrent._ise.getText()));
_agen = mostCurrent._agente.getText();
_prod = mostCurrent._cod_pro.getText();
_data = mostCurrent._dateve.getText();
_nome = mostCurrent._nome.getText();
_pasval = (double)(Double.parseDouble(mostCurrent._vlrpas.getText()));
_tele = mostCurrent._telefone.getText();
_doc = mostCurrent._doc.getText();
_pagage = mostCurrent._pgage.getText();
// pax is the sum of adults, half-price and free tickets; 2 + 1 + 0 sends pax 3.
_pax = (int) (Double.parseDouble(mostCurrent._adu.getText())+Double.parseDouble(mostCurrent._mei.getText())+Double.parseDouble(mostCurrent._ise.getText()));
_s_dia = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
if (_s_dia.length()==1) { 
_s_dia = "0"+_s_dia;};
_s_mes = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
if (_s_mes.length()==1) { 
_s_mes = "0"+_s_mes;};
_s_ano = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_s_dia = _s_ano+"-"+_s_mes+"-"+_s_dia;
_dl._initialize(processBA,"venda",main_2.getObject());
anywheresoftware.b4a.keywords.Common.LogImpl("21572958","action reserva  >  eve="+_eve+"pax="+BA.NumberToString(_pax)+"data="+_s_dia,0);
anywheresoftware.b4a.keywords.Common.LogImpl("21572960",">pax - "+BA.NumberToString(_pax)+"  >eve - "+_eve+">adulto - "+BA.NumberToString(_adulto)+">meia - "+BA.NumberToString(_meia)+">free - "+BA.NumberToString(_free)+">agen - "+_agen+">data  - "+_data+">paga - "+_tipo+">nome - "+_nome+">prod - "+_prod+">passval - "+BA.NumberToString(_pasval)+">ticval - "+mostCurrent._pgbor.getText()+">pagage - "+mostCurrent._pgage.getText()+">tele - "+_tele+">doc - "+_doc+">codagen - "+mostCurrent._agente.getText()+">codprod - "+mostCurrent._codprod.getText()+"pag_age - "+_pagage,0);
// pgage is sent twice, as pagage and as pag_age, and the agent text is sent both as agen and
// codagen.
_dl._download2("http://"+_serverip+"/validador.php",new String[]{"action","venda","pax",BA.NumberToString(_pax),"eve",_eve,"adulto",BA.NumberToString(_adulto),"meia",BA.NumberToString(_meia),"free",BA.NumberToString(_free),"agen",_agen,"data",_data,"paga",_tipo,"nome",_nome,"prod",_prod,"passval",BA.NumberToString(_pasval),"ticval",mostCurrent._pgbor.getText(),"pagage",mostCurrent._pgage.getText(),"tele",_tele,"doc",_doc,"codagen",mostCurrent._agente.getText(),"codprod",mostCurrent._codprod.getText(),"pag_age",_pagage});
if (true) return "";
 };
if ((mostCurrent._vendebtn._xlbl.getText()).equals("Embarcar")) {
if ((mostCurrent._nome.getText()).equals("")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.<String>ObjectToCharSequence("O nome esta em branco"),BA.<String>ObjectToCharSequence(""),mostCurrent.activityBA);
mostCurrent._nome.RequestFocus();
if (true) return "";
 };
if (Double.parseDouble(mostCurrent._adu.getText())+Double.parseDouble(mostCurrent._mei.getText())+Double.parseDouble(mostCurrent._ise.getText())<1) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.<String>ObjectToCharSequence("Nenhum passageiro adicionado"),BA.<String>ObjectToCharSequence(""),mostCurrent.activityBA);
mostCurrent._edittext3.RequestFocus();
if (true) return "";
 };
_dl = new httpjob();
_s_dia = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
if (_s_dia.length()==1) { 
_s_dia = "0"+_s_dia;};
_s_mes = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
if (_s_mes.length()==1) { 
_s_mes = "0"+_s_mes;};
_s_ano = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_s_hora = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
if (_s_hora.length()==1) { 
_s_hora = "0"+_s_hora;};
_s_minuto = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
if (_s_minuto.length()==1) { 
_s_minuto = "0"+_s_minuto;};
// Hour and minute are zero-padded and seconds fixed at zero, so 9:05 is sent as "09:05:00".
_hora = _s_hora+":"+_s_minuto+":00";
_s_ano = _s_ano+"-"+_s_mes+"-"+_s_dia;
_dl._initialize(processBA,"valida",main_2.getObject());
anywheresoftware.b4a.keywords.Common.LogImpl("21573011","action  valida > data>"+_s_ano+"  tick>"+mostCurrent._codigo.getText()+"   hora>"+_hora,0);
_dl._download2("http://"+_serverip+"/validador.php",new String[]{"action","valida","data",_s_ano,"tick",mostCurrent._codigo.getText(),"hora",_hora});
 };
return "";
}
/**
 * Reads each settings file from the internal directory into its field. A missing file is created,
 * with " " for the text settings or "true" for the two flags, and sets _falta; a flag file counts
 * as checked only when it holds exactly "true". A new porta.txt holds " ", which activity_create
 * treats as no terminal configured.
 */
public static String  _verifica_arquivos() throws Exception{
boolean _falta = false;
_falta = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.LogImpl("23604481","...",0);
anywheresoftware.b4a.keywords.Common.LogImpl("23604482","Verificando arquivos...",0);
anywheresoftware.b4a.keywords.Common.LogImpl("23604483","...",0);
_dir = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
if (anywheresoftware.b4a.keywords.Common.File.Exists(_dir,"porta.txt")==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._porta.setText(BA.<String>ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.File.ReadString(_dir,"porta.txt")));
 }else {
_falta = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.File.WriteString(_dir,"porta.txt"," ");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(_dir,"ip.txt")==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._ip.setText(BA.<String>ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.File.ReadString(_dir,"ip.txt")));
 }else {
_falta = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.File.WriteString(_dir,"ip.txt"," ");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(_dir,"serv.txt")==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._serv.setText(BA.<String>ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.File.ReadString(_dir,"serv.txt")));
 }else {
_falta = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.File.WriteString(_dir,"serv.txt"," ");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(_dir,"even.txt")==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._even.setText(BA.<String>ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.File.ReadString(_dir,"even.txt")));
 }else {
_falta = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.File.WriteString(_dir,"even.txt"," ");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(_dir,"vali.txt")==anywheresoftware.b4a.keywords.Common.True) { 
if ((anywheresoftware.b4a.keywords.Common.File.ReadString(_dir,"vali.txt")).equals("true")) { 
mostCurrent._checkbox1.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._checkbox1.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
_falta = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.File.WriteString(_dir,"vali.txt","true");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(_dir,"emba.txt")==anywheresoftware.b4a.keywords.Common.True) { 
if ((anywheresoftware.b4a.keywords.Common.File.ReadString(_dir,"emba.txt")).equals("true")) { 
mostCurrent._checkbox2.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._checkbox2.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
_falta = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.File.WriteString(_dir,"emba.txt","true");
 };
// any missing settings file opens the configuration panel
if (_falta==anywheresoftware.b4a.keywords.Common.True) { 
_label2_longclick();};
return "";
}
/**
 * Looks up the tapped ticket; the code comes from viewticket at the same position, since both
 * lists are filled together in _jobdone case ingre.
 */
public static String  _viewreservas_itemclick(int _position,Object _value) throws Exception{
httpjob _dl = null;
String _tick_temp = "";
_dl = new httpjob();
_tick_temp = BA.ObjectToString(mostCurrent._viewticket.GetItem(_position));
_dl._initialize(processBA,"ingreunico",main_2.getObject());
_dl._download2("http://"+_serverip+"/validador.php",new String[]{"action","ingreunico","tick",_tick_temp});
return "";
}
/**
 * Beeps twice, stores the scanned text minus its last character in codigo (so a scan must not be
 * empty), posts an ingreunico lookup, leaves scan mode and opens the sale panel. The lookup reply
 * then fills the form and relabels the button "Embarcar".
 */
public static String  _zx1_scan_result(String _text,String _format) throws Exception{
httpjob _dl = null;
mostCurrent._som.Beep();
mostCurrent._som.Beep();
anywheresoftware.b4a.keywords.Common.LogImpl("2393219","B4A scan text = "+_text,0);
anywheresoftware.b4a.keywords.Common.LogImpl("2393220","B4A scan format = "+_format,0);
mostCurrent._codigo.setText(BA.<String>ObjectToCharSequence(_text));
mostCurrent._codigo.setText(BA.<String>ObjectToCharSequence(mostCurrent._codigo.getText().substring((int) (0),mostCurrent._codigo.getText().length()-1)));
_dl = new httpjob();
_dl._initialize(processBA,"ingreunico",main_2.getObject());
_dl._download2("http://"+_serverip+"/validador.php",new String[]{"action","ingreunico","tick",mostCurrent._codigo.getText()});
_but4_click();
_but3_click();
return "";
}
}
